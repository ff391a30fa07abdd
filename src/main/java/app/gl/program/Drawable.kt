package app.gl.program

import app.sticker.render.StickerModel

/**
 * A textured quad. [matrix] holds its four corners (bottom left, bottom right, top left, top
 * right), three floats each, in the renderer's projection; [textureCoords] the texture point of
 * each corner, the first two floats of its group of two or three.
 */
class Drawable(
    var textureId: Int,
    @JvmField var matrix: FloatArray = FloatArray(12),
    @JvmField var textureCoords: FloatArray = FULL_TEXTURE,
    /** A sticker is drawn over the frame; the others make the video layer. */
    var isSticker: Boolean = true,
    var type: DrawableType = DrawableType.VIDEO,
    /** The drawing mode its maker tags it with (2 for a point sticker); nothing reads it yet. */
    var mode: Int = 0,
) {
    /** Scales (and may place) a point sticker: applied to the quad before [transform]. */
    var sizeMatrix: FloatArray? = null
    var rotation = 0f
    /** The video sticker's tag. */
    var tagId = 0
    /** A 4x4 matrix applied to the quad before the projection. */
    var transform: FloatArray? = null
    var info: StickerModel.TransformInfo? = null
    /** Its opacity: a sticker's, from its model's effects. */
    var alpha = 1f

    fun setMatrix(matrix: FloatArray) {
        this.matrix = matrix
    }

    fun setTextureCoords(textureCoords: FloatArray) {
        this.textureCoords = textureCoords
    }

    companion object {
        /** The whole texture, its origin at the bottom left as GL keeps it. */
        val FULL_TEXTURE = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
    }
}
