package app.main.core.ui.listener

import android.text.format.DateUtils
import android.widget.TextView

import app.main.core.ui.sticker.StickerItem
import app.resource.ViewIds
import com.video.superfx.models.MusicModel
import com.video.superfx.ui.activity.AddStickerActivity
import com.video.superfx.ui.views.SeekBarView

import kotlin.jvm.internal.Ref

/**
 * The volume panel's bar of the track [sticker]: the range selected, within 0..[total]
 * milliseconds, becomes [music]'s start and end and is kept in [selectedStart] and [selectedEnd]
 * (shared with [ThumbTouchListener]); tv_music_current_time shows the start.
 */
class RangeSeekListener(
    private val total: Long,
    private val music: MusicModel,
    private val selectedStart: Ref.IntRef,
    private val selectedEnd: Ref.IntRef,
    sticker: StickerItem,
    private val activity: AddStickerActivity
) : SeekBarView.OnRangeSeekBarChangeListener {

    override fun onRangeSeekBarValuesChanged(bar: SeekBarView, min: Long, max: Long): Unit {
        selectedStart.element = min.coerceIn(0, total).toInt()
        selectedEnd.element = max.coerceIn(0, total).toInt()
        music.duration.start = selectedStart.element.toLong()
        music.duration.end = selectedEnd.element.toLong()
        (activity.findCachedView(ViewIds.tv_music_current_time) as TextView).text = DateUtils.formatElapsedTime(music.duration.start / 1000)
    }
}
