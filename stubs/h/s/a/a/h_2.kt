// Stand-in for the sticker of the sticker library com.xiaopo.flying.sticker (not served), under
// the compiled short name h.s.a.a.h_2 that the project's files call.
package h.s.a.a

import android.graphics.Canvas
import android.graphics.Matrix

/** A sticker of a StickerView: its [width] x [height] box, placed in the view by [matrix]. */
abstract class h_2 {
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
