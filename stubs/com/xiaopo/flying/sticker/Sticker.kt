// Stand-in for the Sticker of the sticker library com.xiaopo.flying.sticker (not served).
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.Matrix

/** A sticker of a StickerView: its [width] x [height] box, placed in the view by [matrix]. */
abstract class Sticker {
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** Whether the view point [x], [y] falls in the placed box. */
    fun contains(x: Float, y: Float): Boolean {
        val point = floatArrayOf(x, y)
        Matrix().also { matrix.invert(it) }.mapPoints(point)
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }
}
