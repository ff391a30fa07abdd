/*
 * Click handler for the music controls of AddStickerActivity, with type picking the action. Types
 * 0 to 2 confirm the music, hide the music panel or hide the music type panel. Type 3 deletes the
 * music of the sticker being handled. Type 4 opens the volume panel for that sticker, plays its
 * track and wires the duration seek bar. Types 3 and 4 act only while their button is in the
 * selected state, and both find the sticker through the activity's StickerManager and the track in
 * the MusicManager singleton by the sticker's musicId.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import app.main.core.ui.listener.MusicHideVolumeListener;
import app.main.core.ui.listener.RangeSeekListener;
import app.main.core.ui.listener.ThumbTouchListener;
import app.main.core.ui.sticker.StickerItem;
import app.main.core.ui.sticker.StickerManager;
import app.main.core.util.manager.MusicManager;
import com.video.superfx.R;
import com.video.superfx.models.MusicModel;
import com.video.superfx.ui.activity.AddStickerActivity;
import com.video.superfx.ui.views.SeekBarView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MusicClickListener implements View.OnClickListener {
    public final int type;
    public final AddStickerActivity activity;

    public MusicClickListener(int type, AddStickerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StickerItem currentHandlingSticker;
        MusicModel candidate;
        if (type == 0) {
            AddStickerActivity.confirmMusic(this.activity);
        } else if (type == 1) {
            AddStickerActivity.showMusicPanel(this.activity, false);
        } else if (type == 2) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(ViewIds.cl_music_type_container);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_music_type_container");
            this.activity.setPanelVisible(constraintLayout, false);
        } else if (type == 3) {
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.iv_delete_music);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_delete_music");
            // A click on the unselected delete button does nothing. Nothing is deleted either when
            // there is no StickerManager or no sticker currently handled.
            if (imageView.isSelected()) {
                this.activity.pausePlayback();
                StickerManager stickerManager = this.activity.getStickerManager();
                if (!(stickerManager == null || (currentHandlingSticker = stickerManager.getCurrentHandlingSticker()) == null)) {
                    StickerManager stickerManager2 = this.activity.getStickerManager();
                    if (stickerManager2 != null) {
                        ArrayList<StickerItem> stickerDurations = stickerManager2.getStickerDurations();
                        if (stickerDurations != null) {
                            // The sticker is dropped from the duration list and its track from
                            // MusicManager. A missing list skips only the first removal.
                            stickerDurations.remove(currentHandlingSticker);
                        }
                    }
                    MusicManager.INSTANCE.remove(currentHandlingSticker.musicId);
                    AddStickerActivity.setDeleteMusicSelected(this.activity, false);
                    AddStickerActivity.setEditMusicSelected(this.activity, false);
                    this.activity.refreshMusicTracks(true);
                    StickerManager stickerManager3 = this.activity.getStickerManager();
                    if (stickerManager3 != null) {
                        stickerManager3.setCurrentHandlingSticker(null);
                    }
                }
            }
        } else if (type == 4) {
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.iv_edit_music);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_edit_music");
            if (imageView2.isSelected()) {
                // Playback is paused and the volume panel shown before the sticker is checked, so
                // both happen even when no matching track is found.
                this.activity.pausePlayback();
                View volumeView = this.activity.findCachedView(ViewIds.view_volume);
                Intrinsics.checkExpressionValueIsNotNull(volumeView, "view_volume");
                this.activity.setPanelVisible(volumeView, true);
                StickerManager manager = this.activity.getStickerManager();
                if (manager != null) {
                    StickerItem currentHandlingSticker2 = manager.getCurrentHandlingSticker();
                    // selectedStart and selectedEnd are mutable holders passed to both the range
                    // listener and the thumb listener below, so both work on the same pair of
                    // values. Both start at 0.
                    Ref.IntRef selectedStart = new Ref.IntRef();
                    selectedStart.element = 0;
                    Ref.IntRef selectedEnd = new Ref.IntRef();
                    selectedEnd.element = 0;
                    if (currentHandlingSticker2 != null) {
                        // Linear search for the first MusicModel whose id equals the sticker's
                        // musicId. Intrinsics.areEqual treats two nulls as equal, and no match
                        // leaves candidate null and skips the rest.
                        Iterator<MusicModel> it = MusicManager.INSTANCE.getMusicList().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                            if (Intrinsics.areEqual(candidate.getId(), currentHandlingSticker2.musicId)) {
                                break;
                            }
                        }
                        MusicModel musicModel = candidate;
                        if (musicModel != null) {
                            MusicManager.INSTANCE.play(musicModel.getPath());
                            long total = musicModel.getTotal();
                            String string = this.activity.getString(R.string.total_duration);
                            TextView textView = (TextView) this.activity.findCachedView(ViewIds.tv_title_volume);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title_volume");
                            String str = currentHandlingSticker2.title;
                            if (str == null) {
                                // A sticker without a title shows an empty heading.
                                str = "";
                            }
                            textView.setText(str);
                            TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.tv_music_total_time);
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_music_total_time");
                            Intrinsics.checkExpressionValueIsNotNull(string, "stringFormat");
                            // total is divided by 1000 before formatElapsedTime, which takes
                            // seconds. For example, 185000 becomes 185 seconds and prints as 03:05
                            // inside the total_duration format.
                            textView2.setText(String.format(string, DateUtils.formatElapsedTime(total / 1000)));
                            TextView textView3 = (TextView) this.activity.findCachedView(ViewIds.tv_music_current_time);
                            Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_music_current_time");
                            // The current position label starts at 00:00.
                            textView3.setText(DateUtils.formatElapsedTime(0L));
                            ((ImageView) this.activity.findCachedView(ViewIds.iv_hide_volume)).setOnClickListener(new MusicHideVolumeListener(currentHandlingSticker2, this.activity));
                            SeekBarView seekBarView = (SeekBarView) this.activity.findCachedView(ViewIds.seek_bar_duration);
                            seekBarView.setSelectedMinValue(0L);
                            seekBarView.setSelectedMaxValue(total);
                            // The seek bar spans 0 to total, and the selected range is set from
                            // the track's stored duration start and end, each divided by 1000.
                            seekBarView.setSelectedRange(musicModel.getDuration().start / 1000L, musicModel.getDuration().end / 1000L);
                            seekBarView.setMinShootTime(0L);
                            seekBarView.setNotifyWhileDragging(true);
                            seekBarView.setAbsoluteMinValuePrim(0.0d);
                            seekBarView.setAbsoluteMaxValuePrim(total);
                            seekBarView.setOnRangeSeekBarChangeListener(new RangeSeekListener(total, musicModel, selectedStart, selectedEnd, currentHandlingSticker2, this.activity));
                            seekBarView.setOnThumbTouchListener(new ThumbTouchListener(total, musicModel, selectedStart, selectedEnd, currentHandlingSticker2, this.activity));
                        }
                    }
                }
            }
        } else {
            // Types outside 0 to 4 throw a NullPointerException via throw null.
            throw null;
        }
    }
}
