package app.gl.program

import android.opengl.GLES20
import app.gl.util.GlUtil

/**
 * A GL program, and the texture its off-screen draws go into: [createFramebuffer] binds a
 * framebuffer on that texture, which is kept from call to call while the size stays the same.
 */
open class ShaderProgram {
    var programHandle = 0

    /** The texture the framebuffers of [createFramebuffer] draw into, 0 before the first. */
    var outputTexture = 0
        private set
    private var outputWidth = 0
    private var outputHeight = 0

    /**
     * Binds a new framebuffer that draws into [outputTexture] ([width] x [height]) and returns it
     * in an array for glDeleteFramebuffers, which is the caller's to call.
     */
    fun createFramebuffer(width: Int, height: Int): IntArray {
        if (outputTexture == 0 || width != outputWidth || height != outputHeight) {
            release(false)
            outputTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D)
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
            )
            outputWidth = width
            outputHeight = height
        }
        val framebuffers = IntArray(1)
        GLES20.glGenFramebuffers(1, framebuffers, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0])
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outputTexture, 0
        )
        GlUtil.checkGlError("createFramebuffer")
        return framebuffers
    }

    /** Deletes [outputTexture], and the program too when [program] is true. */
    fun release(program: Boolean) {
        if (outputTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(outputTexture), 0)
        outputTexture = 0
        if (program && programHandle != 0) {
            GLES20.glDeleteProgram(programHandle)
            programHandle = 0
        }
    }
}
