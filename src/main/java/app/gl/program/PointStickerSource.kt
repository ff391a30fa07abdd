package app.gl.program

/** A point sticker's drawable, on a texture of its bitmap. */
class PointStickerSource(drawable: Drawable) : Sticker(drawable)
