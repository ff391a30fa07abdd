/*
 * Opens the effects option panel from two toolbar icons, but only while the clicked icon's view is
 * in the selected state. Mode 0 comes from the edit icon: it pauses playback first and records
 * true in a shared boolean box. Mode 1 comes from the effect icon: it leaves playback alone and
 * records false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.video.superfx.R;
import com.video.superfx.ui.activity.AddStickerActivity;

import app.resource.ui.adapter.TrackItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EditEffectClickListener implements View.OnClickListener {
    public final int mode;
    public final AddStickerActivity activity;
    public final TrackItem item;
    /**
     * Kotlin's mutable box, shared with whoever created this listener, so the value written here
     * is visible to them afterwards.
     */
    public final Ref.BooleanRef state;

    public EditEffectClickListener(int mode, AddStickerActivity activity, TrackItem item, Ref.BooleanRef state) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ImageView imageView = (ImageView) this.activity.findCachedView(app.resource.ViewIds.iv_edit_func);
                // Throws if the cached lookup returned null, and the message names the view id.
                Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_edit_func");
                // An unselected icon makes the click do nothing, and the shared flag keeps its
                // value.
                if (imageView.isSelected()) {
                    this.activity.pausePlayback();
                    AddStickerActivity.showOptionPanel(this.activity, this.item, R.string.effects, true);
                    this.state.element = true;
                    return;
                }
                return;
            case 1:
                ImageView imageView2 = (ImageView) this.activity.findCachedView(app.resource.ViewIds.iv_effect_func);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_effect_func");
                if (imageView2.isSelected()) {
                    AddStickerActivity.showOptionPanel(this.activity, this.item, R.string.effects, true);
                    this.state.element = false;
                    return;
                }
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
