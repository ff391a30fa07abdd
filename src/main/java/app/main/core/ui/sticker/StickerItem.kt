package app.main.core.ui.sticker

import com.xiaopo.flying.sticker.Sticker

/**
 * A track of the editor's timeline over [range] (milliseconds): a sticker, or a music when [musicId] is set, shown as [title];
 * a text's track holds its text [sticker].
 */
class StickerItem(
    @JvmField val range: IntRange, @JvmField val musicId: String? = null, @JvmField val title: String? = null,
    @JvmField val sticker: Sticker? = null
)
