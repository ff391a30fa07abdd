package app.main.core.ui.sticker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The editor's strip of sticker tracks under the filter timeline: [stickerDurations] in the order
 * added, and [currentHandlingSticker], the track the delete button acts on.
 */
class StickerManager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val stickerDurations = ArrayList<StickerItem>()

    var currentHandlingSticker: StickerItem? = null
}
