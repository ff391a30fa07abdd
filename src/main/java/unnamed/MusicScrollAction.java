/*
 * A Kotlin no-argument callback tied to the music timeline of the sticker-editing activity. Mode 0
 * pauses playback only when the music scroll container reports that the video is auto-playing.
 * Mode 1 turns the timeline and the overlay back on. Both modes return Unit.
 */
package unnamed;

import com.video.superfx.ui.activity.AddStickerActivity;
import com.video.superfx.ui.views.FXHorizontalScrollView;

import app.resource.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicScrollAction extends Lambda implements Function0 {
    public final int mode;
    public final AddStickerActivity activity;

    public MusicScrollAction(int mode, AddStickerActivity activity) {
        // Arity 0: the callback is invoked with no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FXHorizontalScrollView fXHorizontalScrollView = (FXHorizontalScrollView) this.activity.findCachedView(ViewIds.nsv_container_music);
                if (fXHorizontalScrollView.getVideoIsAutoPlaying()) {
                    this.activity.pausePlayback();
                }
                return Unit.INSTANCE;
            case 1:
                AddStickerActivity.setTimelineEnabled(this.activity, true);
                AddStickerActivity.setOverlayEnabled(this.activity, true);
                return Unit.INSTANCE;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
