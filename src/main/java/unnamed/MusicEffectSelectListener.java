package unnamed;

import com.video.superfx.common.config.MusicEffect;
import com.video.superfx.ui.activity.AddStickerActivity;

import x.q.c.h_2;

/**
 * Applies a chosen music effect to the activity. Modes 0 and 1 behave the same.
 */
public final class MusicEffectSelectListener extends x.q.c.i implements x.q.b.b {
    public final int mode;
    public final Object activity;

    public MusicEffectSelectListener(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MusicEffect musicEffect = (MusicEffect) obj;
                // A null effect never reaches applyMusicEffect, because this branch always ends in
                // a throw.
                if (musicEffect == null) {
                    h_2.a("it");
                    throw null;
                }
                AddStickerActivity.applyMusicEffect((AddStickerActivity) this.activity, musicEffect);
                return x.j.a;
            case 1:
                MusicEffect musicEffect2 = (MusicEffect) obj;
                if (musicEffect2 == null) {
                    h_2.a("it");
                    throw null;
                }
                AddStickerActivity.applyMusicEffect((AddStickerActivity) this.activity, musicEffect2);
                return x.j.a;
            default:
                throw null;
        }
    }
}
