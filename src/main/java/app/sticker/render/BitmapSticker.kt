package app.sticker.render

import android.graphics.Bitmap
import app.gl.program.TimeRange

/** A sticker showing [bitmap], e.g. a text drawn into it. */
class BitmapSticker(timeRange: TimeRange, var bitmap: Bitmap) : StickerModel(timeRange)
