/*
 * A Kotlin one-argument function object that applies a chosen music effect to the sticker-editing
 * activity and returns Unit. Modes 0 and 1 run the same code.
 */
package unnamed;

import com.video.superfx.common.config.MusicEffect;
import com.video.superfx.ui.activity.AddStickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicEffectSelectListener extends Lambda implements Function1 {
    public final int mode;
    public final AddStickerActivity activity;

    public MusicEffectSelectListener(int mode, AddStickerActivity activity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes a single argument.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MusicEffect musicEffect = (MusicEffect) obj;
                // A null effect is rejected by Kotlin's parameter check, which throws with the
                // parameter name it, so applyMusicEffect is never reached with null.
                if (musicEffect == null) {
                    Intrinsics.checkParameterIsNotNull(musicEffect, "it");
                    throw null;
                }
                AddStickerActivity.applyMusicEffect(this.activity, musicEffect);
                // Unit.INSTANCE is returned because Function1 must return an object.
                return Unit.INSTANCE;
            case 1:
                MusicEffect musicEffect2 = (MusicEffect) obj;
                if (musicEffect2 == null) {
                    Intrinsics.checkParameterIsNotNull(musicEffect2, "it");
                    throw null;
                }
                AddStickerActivity.applyMusicEffect(this.activity, musicEffect2);
                return Unit.INSTANCE;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
