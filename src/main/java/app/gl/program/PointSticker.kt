package app.gl.program

import android.graphics.Bitmap
import android.opengl.Matrix
import app.sticker.render.StickerModel

/** A bitmap sticker that follows a point of the body, as [pointTransform] gives it. */
class PointSticker(timeRange: TimeRange, var bitmap: Bitmap) : StickerModel(timeRange) {
    val pointTransform = PointTransform()

    /** The point's size matrix (4x4, identity until a pose sets it) and rotation in degrees. */
    class PointTransform {
        var sizeMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
        var rotation = 0f
    }
}
