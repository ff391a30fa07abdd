/*
 * Runnable that sizes the filter panels of AddStickerActivity, with type choosing the job. Type 0
 * gives the bottom filter panel and the filter container the height left in the root layout once
 * the navigation bar and the video container are taken out. Type 1 pads the container on both
 * sides by half the screen width minus the indicator width. It reads measured view heights, so it
 * yields sensible values only after layout has run.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import com.blankj.utilcode.util.ScreenUtils;
import com.video.superfx.R;
import com.video.superfx.ui.activity.AddStickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomFiltersTask implements Runnable {
    public final int type;
    public final AddStickerActivity activity;

    public BottomFiltersTask(int type, AddStickerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any type other than 0 or 1 throws a NullPointerException via throw null.
        if (type != 0) {
            if (type == 1) {
                // For example, a 1080 px wide screen with a 40 px indicator width gives 540 - 40 =
                // 500 px on the left and right.
                int padding = (ScreenUtils.getScreenWidth() / 2) - this.activity.getResources().getDimensionPixelSize(R.dimen.indicator_width);
                ((ConstraintLayout) this.activity.findCachedView(ViewIds.cl_container)).setPadding(padding, 0, padding, 0);
                return;
            }
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_bottom_filters);
        // Each checkExpressionValueIsNotNull throws if the cached lookup returned null.
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_bottom_filters");
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_root);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "csl_root");
        int height = constraintLayout2.getHeight();
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.tb_navigation);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "tb_navigation");
        int height2 = height - relativeLayout.getHeight();
        ConstraintLayout constraintLayout3 = (ConstraintLayout) this.activity.findCachedView(ViewIds.csl_video_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout3, "csl_video_container");
        // Example: root 2000, navigation bar 150 and video container 1100 px give 750 px. Before
        // layout every height is 0, which gives a height of 0.
        layoutParams.height = height2 - constraintLayout3.getHeight();
        ConstraintLayout constraintLayout4 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_bottom_filters);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout4, "cl_bottom_filters");
        // Setting the edited LayoutParams back through setLayoutParams is what makes the view
        // request a new layout.
        constraintLayout4.setLayoutParams(layoutParams);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_filters_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout5, "cl_filters_container");
        ViewGroup.LayoutParams layoutParams2 = constraintLayout5.getLayoutParams();
        // The filter container copies the height just computed, so both panels end up the same
        // height.
        layoutParams2.height = layoutParams.height;
        ConstraintLayout constraintLayout6 = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_filters_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout6, "cl_filters_container");
        constraintLayout6.setLayoutParams(layoutParams2);
    }
}
