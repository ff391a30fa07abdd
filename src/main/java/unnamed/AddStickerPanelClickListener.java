/*
 * Maps a mode, fixed at construction, to one action on the sticker-editing activity when a view is
 * clicked, so one class serves many buttons. Modes come in pairs that run the same code: 0 and 1
 * show the sticker panel, 2 and 3 the filter panel, 4 and 5 the text panel, and 6 and 7 the music
 * panel. Modes 8 and 9 reset the panels and then re-enable stickers, 10 and 11 hide the overlay,
 * and 12 hides the music panel.
 */
package unnamed;

import android.view.View;

import com.video.superfx.ui.activity.AddStickerActivity;

public final class AddStickerPanelClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, and only the values 0 to 12 have an action.
     */
    public final int mode;
    public final AddStickerActivity activity;

    public AddStickerPanelClickListener(int mode, AddStickerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddStickerActivity.setStickerPanelVisible(this.activity, true);
                return;
            case 1:
                AddStickerActivity.setStickerPanelVisible(this.activity, true);
                return;
            case 2:
                AddStickerActivity.setFilterPanelVisible(this.activity, true);
                return;
            case 3:
                AddStickerActivity.setFilterPanelVisible(this.activity, true);
                return;
            case 4:
                AddStickerActivity.setTextPanelVisible(this.activity, true);
                return;
            case 5:
                AddStickerActivity.setTextPanelVisible(this.activity, true);
                return;
            case 6:
                AddStickerActivity.setMusicPanelVisible(this.activity, true);
                return;
            case 7:
                AddStickerActivity.setMusicPanelVisible(this.activity, true);
                return;
            case 8:
                // The panels are reset first, and sticker editing is switched on only after that.
                AddStickerActivity.resetPanels(this.activity);
                this.activity.setStickerEnabled(true);
                return;
            case 9:
                AddStickerActivity.resetPanels(this.activity);
                this.activity.setStickerEnabled(true);
                return;
            case 10:
                AddStickerActivity.hideOverlay(this.activity);
                return;
            case 11:
                AddStickerActivity.hideOverlay(this.activity);
                return;
            case 12:
                AddStickerActivity.setMusicPanelVisible(this.activity, false);
                return;
            default:
                // throw null raises a NullPointerException, so any mode outside 0 to 12 fails at
                // click time instead of being ignored.
                throw null;
        }
    }
}
