package app.gl.program

/** A bitmap sticker's drawable, on a texture of the bitmap. */
class BitmapStickerSource(drawable: Drawable) : Sticker(drawable)
