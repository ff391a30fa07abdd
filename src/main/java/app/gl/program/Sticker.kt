package app.gl.program

import android.opengl.GLES20

/** What the renderer draws for a sticker model: [drawable] on its texture. */
open class Sticker(val drawable: Drawable) {
    /**
     * Frees what the sticker holds; here its texture, which takes the GL thread (elsewhere the
     * call does nothing, and the renderer queues the delete itself).
     */
    open fun release() {
        GLES20.glDeleteTextures(1, intArrayOf(drawable.textureId), 0)
    }
}
