package app.main.core.ui.sticker

/** A track of the editor's timeline over [range] (milliseconds): a sticker, or a music when [musicId] is set, shown as [title]. */
class StickerItem(@JvmField val range: IntRange, @JvmField val musicId: String? = null, @JvmField val title: String? = null)
