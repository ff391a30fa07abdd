/*
 * Runs one of two no-argument jobs on an AddStickerActivity, picked by kind. Kind 0 stops auto
 * play, but only while the filter scroll view reports that its video is still auto playing. Kind 1
 * turns the activity's controls and preview back on. Both return Unit.INSTANCE.
 */
package unnamed;

import com.video.superfx.ui.activity.AddStickerActivity;
import com.video.superfx.ui.views.FXHorizontalScrollView;

import app.resource.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoPlayStopLambda extends Lambda implements Function0 {
    public final int kind;
    public final AddStickerActivity activity;

    public AutoPlayStopLambda(int kind, AddStickerActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here, because throw null raises a
                // NullPointerException.
                throw null;
            }
            AddStickerActivity.setControlsEnabled(activity, true);
            AddStickerActivity.setPreviewEnabled(activity, true);
            return Unit.INSTANCE;
        }
        // Stop the filter preview if it is still auto playing
        if (((FXHorizontalScrollView) activity.findCachedView(ViewIds.nsv_container_filter)).getVideoIsAutoPlaying()) {
            activity.stopAutoPlay();
        }
        return Unit.INSTANCE;
    }
}
