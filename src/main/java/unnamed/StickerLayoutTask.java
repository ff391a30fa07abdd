/*
 * Runnable that sizes the music panels of AddStickerActivity, with type picking the panel. Types 0
 * to 3 each give one panel the height left in the root layout after the navigation bar and the
 * video container. Type 0 sets the music type container, 1 the music container, 2 the music
 * effects view and 3 the volume view. Type 4 instead pads the music row on both sides by half the
 * screen width minus the indicator width. The heights come from measured views, so the task must
 * run after layout, when getHeight is no longer 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import com.blankj.utilcode.util.ScreenUtils;
import com.video.superfx.R;
import com.video.superfx.ui.activity.AddStickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StickerLayoutTask implements Runnable {
    public final int type;
    public final AddStickerActivity activity;

    public StickerLayoutTask(int type, AddStickerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each type touches exactly one view and the branches share no state, so a task runs its
        // one job and returns.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Types outside 0 to 4 throw a NullPointerException via throw null.
                            throw null;
                        }
                        int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(R.dimen.indicator_width);
                        // Example: a 1080 px screen and a 40 px indicator width give 540 - 40 =
                        // 500 px of padding on the left and right. An indicator wider than half
                        // the screen makes the padding negative.
                        int padding = (ScreenUtils.getScreenWidth() / 2) - dimensionPixelSize;
                        ((LinearLayout) this.activity.findCachedView(ViewIds.ll_music_container)).setPadding(padding, 0, padding, 0);
                        return;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_root);
                    // Each checkExpressionValueIsNotNull throws if the cached lookup returned
                    // null.
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "csl_root");
                    int height = constraintLayout.getHeight();
                    RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.tb_navigation);
                    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "tb_navigation");
                    int height2 = height - relativeLayout.getHeight();
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_video_container);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "csl_video_container");
                    // Example: root 2000, navigation bar 150 and video container 1100 px leave
                    // 2000 - 150 - 1100 = 750 px for the volume view. If the bar and the video are
                    // taller than the root, the result goes negative, and -1 or -2 would be read
                    // as MATCH_PARENT or WRAP_CONTENT.
                    int height3 = height2 - constraintLayout2.getHeight();
                    View volumeView = this.activity.findCachedView(ViewIds.view_volume);
                    Intrinsics.checkExpressionValueIsNotNull(volumeView, "view_volume");
                    ViewGroup.LayoutParams layoutParams = volumeView.getLayoutParams();
                    // The same LayoutParams object is edited and then set back through
                    // setLayoutParams, which makes the view request a new layout. Changing the
                    // height field alone would not.
                    layoutParams.height = height3;
                    View volumeView2 = this.activity.findCachedView(ViewIds.view_volume);
                    Intrinsics.checkExpressionValueIsNotNull(volumeView2, "view_volume");
                    volumeView2.setLayoutParams(layoutParams);
                    return;
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_root);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout3, "csl_root");
                int height4 = constraintLayout3.getHeight();
                RelativeLayout relativeLayout2 = (RelativeLayout) this.activity.findCachedView(ViewIds.tb_navigation);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "tb_navigation");
                int height5 = height4 - relativeLayout2.getHeight();
                ConstraintLayout constraintLayout4 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_video_container);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout4, "csl_video_container");
                // Same subtraction as the other branches, here for the music effects view.
                int height6 = height5 - constraintLayout4.getHeight();
                View effectsView = this.activity.findCachedView(ViewIds.view_music_effects);
                Intrinsics.checkExpressionValueIsNotNull(effectsView, "view_music_effects");
                ViewGroup.LayoutParams layoutParams2 = effectsView.getLayoutParams();
                layoutParams2.height = height6;
                View effectsView2 = this.activity.findCachedView(ViewIds.view_music_effects);
                Intrinsics.checkExpressionValueIsNotNull(effectsView2, "view_music_effects");
                effectsView2.setLayoutParams(layoutParams2);
                return;
            }
            ConstraintLayout constraintLayout5 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_root);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout5, "csl_root");
            int height7 = constraintLayout5.getHeight();
            RelativeLayout relativeLayout3 = (RelativeLayout) this.activity.findCachedView(ViewIds.tb_navigation);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "tb_navigation");
            int height8 = height7 - relativeLayout3.getHeight();
            ConstraintLayout constraintLayout6 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_video_container);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout6, "csl_video_container");
            // Same remaining height, applied to the music container.
            int height9 = height8 - constraintLayout6.getHeight();
            ConstraintLayout constraintLayout7 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_container);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout7, "cl_music_container");
            ViewGroup.LayoutParams layoutParams3 = constraintLayout7.getLayoutParams();
            layoutParams3.height = height9;
            ConstraintLayout constraintLayout8 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_container);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout8, "cl_music_container");
            constraintLayout8.setLayoutParams(layoutParams3);
            return;
        }
        ConstraintLayout constraintLayout9 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_root);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout9, "csl_root");
        int height10 = constraintLayout9.getHeight();
        RelativeLayout relativeLayout4 = (RelativeLayout) this.activity.findCachedView(ViewIds.tb_navigation);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "tb_navigation");
        int height11 = height10 - relativeLayout4.getHeight();
        ConstraintLayout constraintLayout10 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_video_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout10, "csl_video_container");
        // Type 0 applies the remaining height to the music type container, the panel that
        // MusicTabClickListener shows and MusicClickListener type 2 hides.
        int height12 = height11 - constraintLayout10.getHeight();
        ConstraintLayout constraintLayout11 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_type_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout11, "cl_music_type_container");
        ViewGroup.LayoutParams layoutParams4 = constraintLayout11.getLayoutParams();
        layoutParams4.height = height12;
        ConstraintLayout constraintLayout12 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_type_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout12, "cl_music_type_container");
        constraintLayout12.setLayoutParams(layoutParams4);
    }
}
