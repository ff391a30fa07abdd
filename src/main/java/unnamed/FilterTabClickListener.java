/*
 * Handles clicks that open an option panel for the track item it was built with. Mode 0 always
 * opens its panel and passes false as the last flag. Mode 1 acts only when the filter icon is in
 * the selected state, and it passes true.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.video.superfx.R;
import com.video.superfx.ui.activity.AddStickerActivity;

import app.resource.ui.adapter.TrackItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the effects option panel and mode 1 opens the filters panel.
 */
public final class FilterTabClickListener implements View.OnClickListener {
    public final int mode;
    public final AddStickerActivity activity;
    public final TrackItem item;

    public FilterTabClickListener(int mode, AddStickerActivity activity, TrackItem item) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddStickerActivity.showOptionPanel(this.activity, this.item, R.string.effects, false);
                return;
            case 1:
                ImageView imageView = (ImageView) this.activity.findCachedView(app.resource.ViewIds.iv_filter_func);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_filter_func");
                // An unselected filter icon makes the click do nothing.
                if (imageView.isSelected()) {
                    AddStickerActivity.showOptionPanel(this.activity, this.item, R.string.filters, true);
                    return;
                }
                return;
            default:
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
