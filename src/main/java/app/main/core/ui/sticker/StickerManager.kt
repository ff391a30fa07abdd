package app.main.core.ui.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The editor's strip of sticker tracks under the filter timeline: [stickerDurations] in the order
 * added, and [currentHandlingSticker], the track the delete button acts on. It shows the sticker
 * tracks (the music ones are listed elsewhere) one row each, across its width by their ranges, the
 * current one marked; a tap on one makes it current and hands it to [onStickerPicked], a tap beside
 * every track clicks the strip.
 */
class StickerManager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val stickerDurations = ArrayList<StickerItem>()

    var currentHandlingSticker: StickerItem? = null
        set(value) {
            field = value
            invalidate()
        }

    var onStickerPicked: ((StickerItem) -> Unit)? = null

    private val paint = Paint()

    init {
        setWillNotDraw(false)
    }

    private fun stickerTracks() = stickerDurations.filter { it.musicId == null }

    /** Where the [row]th of [tracks] lies: its range against the latest end of them all. */
    private fun bounds(tracks: List<StickerItem>, row: Int): RectF {
        val scale = width.toFloat() / maxOf(1, tracks.maxOf { it.range.last })
        val rowHeight = height.toFloat() / tracks.size
        return RectF(tracks[row].range.first * scale, row * rowHeight, tracks[row].range.last * scale, (row + 1) * rowHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val tracks = stickerTracks()
        tracks.forEachIndexed { row, track ->
            paint.color = if (track === currentHandlingSticker) context.getColor(android.R.color.holo_blue_light) else Color.DKGRAY
            canvas.drawRect(bounds(tracks, row), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracks = stickerTracks()
        val track = tracks.filterIndexed { row, _ -> bounds(tracks, row).contains(event.x, event.y) }.firstOrNull()
            ?: return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            currentHandlingSticker = track
            onStickerPicked?.invoke(track)
        }
        return true
    }
}
