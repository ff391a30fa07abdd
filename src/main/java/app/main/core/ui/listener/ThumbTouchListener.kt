package app.main.core.ui.listener

import app.main.core.ui.sticker.StickerItem
import app.main.core.util.manager.MusicManager
import com.video.superfx.models.MusicModel
import com.video.superfx.ui.activity.AddStickerActivity
import com.video.superfx.ui.views.SeekBarView

import kotlin.jvm.internal.Ref

/**
 * As a thumb of the volume panel's bar is let go, the bar's range becomes [music]'s start and end
 * as [RangeSeekListener] sets them, and the music plays from its start.
 */
class ThumbTouchListener(
    total: Long,
    private val music: MusicModel,
    selectedStart: Ref.IntRef,
    selectedEnd: Ref.IntRef,
    sticker: StickerItem,
    activity: AddStickerActivity
) : SeekBarView.OnThumbTouchListener {

    private val range = RangeSeekListener(total, music, selectedStart, selectedEnd, sticker, activity)

    override fun onThumbReleased(bar: SeekBarView): Unit {
        range.onRangeSeekBarValuesChanged(bar, bar.selectedMinValue, bar.selectedMaxValue)
        MusicManager.play(music.path, music.duration.start)
    }
}
