/*
 * Click handler for the text sticker controls of AddStickerActivity. Type 0 adds a text sticker,
 * and type 1 closes the text panel and commits the current text sticker. Committing removes a
 * sticker whose text is null or blank, and otherwise applies the style string selected in the text
 * style adapter. The adapter selection is then reset whether or not a sticker was found.
 */
package unnamed;

import android.view.View;

import app.main.core.ui.adapter.TextStyleAdapter;
import com.video.superfx.ui.activity.AddStickerActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.resource.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StickerClickListener implements View.OnClickListener {
    public final int type;
    public final AddStickerActivity activity;

    public StickerClickListener(int type, AddStickerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            AddStickerActivity.addTextSticker(this.activity);
        } else if (type == 1) {
            AddStickerActivity.showTextPanel(this.activity, false);
            StickerView stickerView = (StickerView) this.activity.findCachedView(ViewIds.sticker_view);
            Intrinsics.checkExpressionValueIsNotNull(stickerView, "sticker_view");
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker != null) {
                // A sticker that is not a TextSticker is treated as no sticker, and nothing is
                // committed.
                if (!(currentSticker instanceof TextSticker)) {
                    currentSticker = null;
                }
                TextSticker textSticker = (TextSticker) currentSticker;
                if (textSticker != null) {
                    String text = textSticker.text;
                    // Null text, or blank text, removes the sticker
                    // instead of styling it.
                    if (text == null || StringsKt.isBlank(text)) {
                        this.activity.removeBlankText();
                    } else {
                        TextStyleAdapter styleAdapter = this.activity.getTextStyleAdapter();
                        int size = styleAdapter.items.size();
                        int selectedPosition = styleAdapter.selectedPosition;
                        // A negative selectedPosition, such as the -1 set below, applies the empty
                        // string as the style.
                        this.activity.applyTextStyle(textSticker, selectedPosition < 0 || size < selectedPosition ? "" : styleAdapter.items.get(selectedPosition));
                    }
                }
            }
            TextStyleAdapter adapter = this.activity.getTextStyleAdapter();
            // Resetting to -1 and notifying the adapter clears the highlighted style, so the next
            // commit uses no selection unless one is picked.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        } else {
            // Types other than 0 and 1 throw a NullPointerException via throw null.
            throw null;
        }
    }
}
