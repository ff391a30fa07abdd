package app.sticker.render

import android.opengl.Matrix
import app.gl.program.TimeRange
import app.gl.program.effect.Effect
import app.gl.program.effect.EffectState
import app.gl.program.effect.TransitionEffect

/**
 * A sticker over the video, shown while the playback position (milliseconds) is in [timeRange].
 * It is centred at [x], [y] (view pixels from the top left), [width] by [height] pixels, turned
 * clockwise by [rotation] degrees.
 */
open class StickerModel(var timeRange: TimeRange) {
    /** Milliseconds it stays past its range; the renderer sets it for a video sticker started late. */
    var offset = 0

    /** A text sticker's text, by which the editor finds its model. */
    var text: String? = null
    var x = 0f
    var y = 0f
    var width = 0f
    var height = 0f
    var rotation = 0f

    /** The transform the editor gives a bitmap sticker, applied over the quad of [computeMatrix]. */
    var transformInfo: TransformInfo? = null

    /** Repeats while the sticker shows; the editor keeps it and [transition] apart. */
    @JvmField
    var loopEffect: Effect? = null

    @JvmField
    var transition: TransitionEffect? = null

    fun setLoopEffect(effect: Effect?) {
        loopEffect = effect
    }

    /** The opacity the last [computeMatrix] gave, which the renderer draws the sticker with. */
    var alpha = 1f
        private set

    /**
     * The sticker's quad in a view of [viewWidth] x [viewHeight] pixels at the playback position
     * [index]: four corners of x, y, z (bottom left, bottom right, top left, top right) in the
     * renderer's projection, where the view's short side spans -1..1 and y points up. [rotation]
     * turns it clockwise, in degrees. The [transition] runs at the ends of [timeRange] and the
     * [loopEffect] from its start: they move, scale and turn the quad and set [alpha].
     */
    open fun computeMatrix(viewWidth: Int, viewHeight: Int, index: Int, rotation: Float = this.rotation): FloatArray {
        val state = EffectState()
        val time = (index - timeRange.start).toLong()
        transition?.apply(state, time, (timeRange.end - timeRange.start).toLong())
        loopEffect?.loop(state, time)
        alpha = state.alpha
        val unit = 2f / minOf(viewWidth, viewHeight)
        val model = FloatArray(16)
        Matrix.setIdentityM(model, 0)
        Matrix.translateM(model, 0, (x - viewWidth / 2f) * unit, (viewHeight / 2f - y) * unit, 0f)
        Matrix.rotateM(model, 0, -rotation - state.spin, 0f, 0f, 1f)
        Matrix.scaleM(model, 0, width * unit / 2, height * unit / 2, 1f)
        Matrix.translateM(model, 0, 2 * state.dx, 2 * state.dy, 0f)
        Matrix.scaleM(model, 0, state.scaleX, state.scaleY, 1f)
        val quad = FloatArray(12)
        val corner = FloatArray(4)
        for (i in 0 until 4) {
            val unitCorner = floatArrayOf(if (i % 2 == 0) -1f else 1f, if (i < 2) -1f else 1f, 0f, 1f)
            Matrix.multiplyMV(corner, 0, model, 0, unitCorner, 0)
            corner.copyInto(quad, i * 3, 0, 3)
        }
        return quad
    }

    /** A 4x4 matrix the editor's sticker view gives for the sticker. */
    class TransformInfo(val transformationMatrix: FloatArray)
}
