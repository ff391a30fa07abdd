/*
 * Handles the in and out tabs of a text animation picker. Mode 0 selects the in tab and deselects
 * the out tab, and mode 1 does the reverse. Both then, only while the shared boolean is false,
 * reset the adapter's selection and mark again the position held in the shared int box. The two
 * boxes are Kotlin Ref objects, so changes their creator makes after construction are seen at
 * click time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.video.superfx.ui.activity.AddStickerActivity;

import app.resource.ui.adapter.FilterAdapter;
import app.resource.ui.helper.TextInOutHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TextInOutClickListener implements View.OnClickListener {
    public final int mode;
    public final AddStickerActivity activity;
    public final FilterAdapter adapter;
    public final TextInOutHelper helper;
    public final Ref.IntRef positionRef;
    public final Ref.BooleanRef state;

    /**
     * Parameters arrive in a different order from the fields: helper and state come before adapter
     * and positionRef.
     */
    public TextInOutClickListener(int mode, AddStickerActivity activity, TextInOutHelper helper, Ref.BooleanRef state, FilterAdapter adapter, Ref.IntRef positionRef) {
        this.mode = mode;
        this.activity = activity;
        this.helper = helper;
        this.state = state;
        this.adapter = adapter;
        this.positionRef = positionRef;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView tvIn = (TextView) this.activity.findCachedView(app.resource.ViewIds.tv_in);
                Intrinsics.checkExpressionValueIsNotNull(tvIn, "tv_in");
                this.helper.setTabSelected(tvIn, true);
                TextView tvOut = (TextView) this.activity.findCachedView(app.resource.ViewIds.tv_out);
                Intrinsics.checkExpressionValueIsNotNull(tvOut, "tv_out");
                this.helper.setTabSelected(tvOut, false);
                // When the shared flag is true, only the tabs change and the list keeps its
                // current selection.
                if (!this.state.element) {
                    this.adapter.resetSelection();
                    // selectedPosition is assigned first and the same value is passed on, so this
                    // notification covers only that row. For example, with positionRef holding 3,
                    // row 3 becomes selected and notifyItemChanged(3) refreshes it.
                    this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.positionRef.element);
                    return;
                }
                return;
            case 1:
                TextView tvIn2 = (TextView) this.activity.findCachedView(app.resource.ViewIds.tv_in);
                Intrinsics.checkExpressionValueIsNotNull(tvIn2, "tv_in");
                this.helper.setTabSelected(tvIn2, false);
                TextView tvOut2 = (TextView) this.activity.findCachedView(app.resource.ViewIds.tv_out);
                Intrinsics.checkExpressionValueIsNotNull(tvOut2, "tv_out");
                this.helper.setTabSelected(tvOut2, true);
                if (!this.state.element) {
                    this.adapter.resetSelection();
                    this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.positionRef.element);
                    return;
                }
                return;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
