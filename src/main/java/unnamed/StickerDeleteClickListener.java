/*
 * Handles clicks on the sticker-editing screen, with the mode picking one of three roles: hide the
 * sticker panel, clear the current sticker selection, or delete the selected sticker. Deletion
 * removes the sticker in three places: the renderer, through an event on the GL thread, the
 * manager's duration list, and the on-screen sticker view. It then clears the selection and
 * disables the select and edit controls. After mode 2, whether or not anything was deleted, the
 * play control is recomputed from the remaining stickers' ranges and the renderer's current frame
 * index.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.video.superfx.ui.activity.AddStickerActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.resource.render.RemoveStickerEvent;
import app.sticker.render.VideoStickerRenderer;
import app.main.core.ui.sticker.StickerItem;
import app.main.core.ui.sticker.StickerManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class StickerDeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final AddStickerActivity activity;

    public StickerDeleteClickListener(int mode, AddStickerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddStickerActivity.setStickerPanelVisible(this.activity, false);
                return;
            case 1:
                // Mode 1 clears the selection in the activity and in the manager, then turns off
                // the selection and edit controls without deleting anything.
                AddStickerActivity.clearSelection(this.activity);
                StickerManager stickerManager = this.activity.getStickerManager();
                if (stickerManager != null) {
                    stickerManager.setCurrentHandlingSticker(null);
                }
                FrameLayout frameLayout = this.activity.getStickerManager();
                if (frameLayout != null) {
                    // Invalidation schedules a redraw, so the cleared selection is no longer
                    // drawn.
                    frameLayout.invalidate();
                }
                AddStickerActivity.setSelectionEnabled(this.activity, false);
                AddStickerActivity.setEditEnabled(this.activity, false);
                return;
            case 2:
                ImageView imageView = (ImageView) this.activity.findCachedView(app.resource.ViewIds.iv_delete_func);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_delete_func");
                // Deletion happens only while the delete icon is selected, but the play-state
                // update below still runs when it is not.
                if (imageView.isSelected()) {
                    this.activity.pausePlayback();
                    StickerManager stickerManager2 = this.activity.getStickerManager();
                    if (stickerManager2 != null) {
                        StickerItem stickerItem = stickerManager2.getCurrentHandlingSticker();
                        if (stickerItem != null) {
                            // The first value of the sticker's range is what the renderer event
                            // receives as the sticker id.
                            int stickerId = stickerItem.range.getFirst();
                            VideoStickerRenderer renderer = this.activity.getRenderer();
                            if (renderer != null) {
                                GLSurfaceView surfaceView = renderer.surfaceView;
                                if (surfaceView != null) {
                                    // The renderer-side removal is queued onto the GL thread,
                                    // since GL state may only be touched there. Without a renderer
                                    // or surface, only the list entry and its text sticker are removed.
                                    surfaceView.queueEvent(new RemoveStickerEvent(renderer, stickerId));
                                }
                            }
                            // Removing the entry here means the play-state loop below no longer
                            // considers it.
                            stickerManager2.getStickerDurations().remove(stickerItem);
                            ((StickerView) this.activity.findCachedView(app.resource.ViewIds.sticker_view)).remove(stickerItem.sticker);
                        }
                        // Reached even when no sticker was being handled, so the selection ends up
                        // cleared either way.
                        stickerManager2.setCurrentHandlingSticker(null);
                        AddStickerActivity.setSelectionEnabled(this.activity, false);
                        AddStickerActivity.setEditEnabled(this.activity, false);
                    }
                }
                // Update the play state from each remaining sticker's range at the current position
                StickerManager stickerManager3 = this.activity.getStickerManager();
                if (stickerManager3 != null) {
                    Iterable<StickerItem> stickerDurations = stickerManager3.getStickerDurations();
                    if (stickerDurations != null) {
                        // Each item writes the play state in turn, so the last item in the list
                        // decides the result. With ranges 0..10 then 20..30 at index 5, play is
                        // first set false, then true. With no renderer every item sets it true,
                        // and an empty list leaves it untouched.
                        for (StickerItem stickerItem2 : stickerDurations) {
                            IntRange range = stickerItem2.range;
                            VideoStickerRenderer renderer2 = this.activity.getRenderer();
                            Integer position;
                            if (renderer2 != null) {
                                // The renderer's currentIndex is the position tested against each
                                // range, and it is read again on every pass.
                                position = renderer2.currentIndex;
                            } else {
                                position = null;
                            }
                            if (position != null && range.contains(position.intValue())) {
                                this.activity.setPlayEnabled(false);
                                continue;
                            }
                            this.activity.setPlayEnabled(true);
                        }
                    }
                }
                return;
            default:
                // Modes other than 0 to 2 throw a NullPointerException.
                throw null;
        }
    }
}
