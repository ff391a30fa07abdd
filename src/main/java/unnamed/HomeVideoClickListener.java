/*
 * Click handler for HomeVideoPlayActivity, where type picks the action. Type 0 closes the screen,
 * and type 1 logs a clickTryNow analytics event and opens the video chooser with the activity's
 * videoParam. Type 2 runs the activity's secondary action, and type 3 forwards the click to the
 * play button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.main.core.util.manager.Analytics;
import com.video.superfx.common.config.HomeVideo;
import com.video.superfx.ui.activity.ChooseVideoActivity;
import com.video.superfx.ui.activity.HomeVideoPlayActivity;

import java.util.HashMap;

import app.resource.ViewIds;

public final class HomeVideoClickListener implements View.OnClickListener {
    public final int type;
    public final HomeVideoPlayActivity activity;

    public HomeVideoClickListener(int type, HomeVideoPlayActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            this.activity.finish();
        } else if (type == 1) {
            Analytics analytics = Analytics.INSTANCE;
            HomeVideo homeVideo = this.activity.homeVideo;
            String str;
            // A missing video or a missing title is logged as videoName "unknown" rather than
            // null.
            if (homeVideo == null || (str = homeVideo.getTitle()) == null) {
                str = "unknown";
            }
            HashMap hashMap = new HashMap();
            hashMap.put("videoName", str);
            analytics.logEvent("clickTryNow", hashMap);
            ChooseVideoActivity.Companion.start(this.activity, this.activity.videoParam);
        } else if (type == 2) {
            HomeVideoPlayActivity.handleSecondaryAction(this.activity);
        } else if (type == 3) {
            ((ImageView) this.activity.findCachedView(ViewIds.iv_play)).callOnClick();
        } else {
            // Types outside 0 to 3 throw a NullPointerException via throw null.
            throw null;
        }
    }
}
