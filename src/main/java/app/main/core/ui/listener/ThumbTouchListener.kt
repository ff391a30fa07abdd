package app.main.core.ui.listener

import app.main.core.ui.sticker.StickerItem
import app.main.core.util.manager.MusicManager
import com.video.superfx.models.MusicModel
import com.video.superfx.ui.activity.AddStickerActivity
import com.video.superfx.ui.views.SeekBarView

import kotlin.jvm.internal.Ref

/**
 * As a thumb of the volume panel's bar is let go, [music] plays from its start, which the bar's
 * [RangeSeekListener] has just set from the range (the bar calls it before this).
 */
class ThumbTouchListener(
    total: Long,
    private val music: MusicModel,
    selectedStart: Ref.IntRef,
    selectedEnd: Ref.IntRef,
    sticker: StickerItem,
    activity: AddStickerActivity
) : SeekBarView.OnThumbTouchListener {

    override fun onThumbReleased(bar: SeekBarView): Unit {
        MusicManager.play(music.path, music.duration.start)
    }
}
