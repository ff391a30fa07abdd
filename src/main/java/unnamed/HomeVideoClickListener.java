package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.main.core.util.manager.Analytics;
import com.video.superfx.common.config.HomeVideo;
import com.video.superfx.ui.activity.ChooseVideoActivity;
import com.video.superfx.ui.activity.HomeVideoPlayActivity;

import java.util.HashMap;

import app.resource.ViewIds;

/**
 * Click handler for HomeVideoPlayActivity. Type 0 closes, 1 logs and opens the video chooser, 2
 * runs the secondary action, and 3 forwards to the play button. Other types fail in throw null.
 */
public final class HomeVideoClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public HomeVideoClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            ((HomeVideoPlayActivity) this.activity).finish();
        } else if (type == 1) {
            Analytics analytics = Analytics.INSTANCE;
            HomeVideo homeVideo = ((HomeVideoPlayActivity) this.activity).homeVideo;
            String str;
            // Falls back to "unknown" when the video or its title is null, so the event always
            // carries videoName.
            if (homeVideo == null || (str = homeVideo.getTitle()) == null) {
                str = "unknown";
            }
            HashMap hashMap = new HashMap();
            hashMap.put("videoName", str);
            analytics.logEvent("clickTryNow", hashMap);
            ChooseVideoActivity.Companion.start((HomeVideoPlayActivity) this.activity, ((HomeVideoPlayActivity) this.activity).videoParam);
        } else if (type == 2) {
            HomeVideoPlayActivity.handleSecondaryAction((HomeVideoPlayActivity) this.activity);
        } else if (type == 3) {
            ((ImageView) ((HomeVideoPlayActivity) this.activity).findCachedView(ViewIds.iv_play)).callOnClick();
        } else {
            throw null;
        }
    }
}
