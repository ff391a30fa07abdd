package unnamed;

import android.view.View;
import android.widget.TextView;

import com.video.superfx.ui.activity.AddStickerActivity;

import app.resource.ui.adapter.FilterAdapter;
import app.resource.ui.helper.TextInOutHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Mode 0 selects the in tab and mode 1 the out tab. In both, the other tab is deselected, so
 * exactly one stays selected.
 */
public final class TextInOutClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;
    public final Object adapter;
    public final Object helper;
    public final Object positionRef;
    public final Object state;

    /**
     * The argument order (helper, state, adapter, positionRef) differs from the field order, so
     * callers must pass them in this order.
     */
    public TextInOutClickListener(int mode, Object activity, Object helper, Object state, Object adapter, Object positionRef) {
        this.mode = mode;
        this.activity = activity;
        this.helper = helper;
        this.state = state;
        this.adapter = adapter;
        this.positionRef = positionRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView tvIn = (TextView) ((AddStickerActivity) this.activity).findCachedView(app.resource.ViewIds.tv_in);
                Intrinsics.checkExpressionValueIsNotNull(tvIn, "tv_in");
                ((TextInOutHelper) this.helper).setTabSelected(tvIn, true);
                TextView tvOut = (TextView) ((AddStickerActivity) this.activity).findCachedView(app.resource.ViewIds.tv_out);
                Intrinsics.checkExpressionValueIsNotNull(tvOut, "tv_out");
                ((TextInOutHelper) this.helper).setTabSelected(tvOut, false);
                // While the state flag is false, a tab switch clears the adapter selection and
                // restores the saved position. While it is true, the adapter is left untouched.
                if (!((Ref.BooleanRef) this.state).element) {
                    ((FilterAdapter) this.adapter).resetSelection();
                    FilterAdapter filterAdapter = (FilterAdapter) this.adapter;
                    // selectedPosition is assigned before notifyItemChanged reads it, so the
                    // rebound row is the restored one.
                    filterAdapter.notifyItemChanged(filterAdapter.selectedPosition = ((Ref.IntRef) this.positionRef).element);
                    return;
                }
                return;
            case 1:
                TextView tvIn2 = (TextView) ((AddStickerActivity) this.activity).findCachedView(app.resource.ViewIds.tv_in);
                Intrinsics.checkExpressionValueIsNotNull(tvIn2, "tv_in");
                ((TextInOutHelper) this.helper).setTabSelected(tvIn2, false);
                TextView tvOut2 = (TextView) ((AddStickerActivity) this.activity).findCachedView(app.resource.ViewIds.tv_out);
                Intrinsics.checkExpressionValueIsNotNull(tvOut2, "tv_out");
                ((TextInOutHelper) this.helper).setTabSelected(tvOut2, true);
                if (!((Ref.BooleanRef) this.state).element) {
                    ((FilterAdapter) this.adapter).resetSelection();
                    FilterAdapter filterAdapter2 = (FilterAdapter) this.adapter;
                    filterAdapter2.notifyItemChanged(filterAdapter2.selectedPosition = ((Ref.IntRef) this.positionRef).element);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
