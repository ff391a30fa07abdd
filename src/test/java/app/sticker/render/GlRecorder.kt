/*
 * Stands in for GLES20 under Robolectric so renderers run without a GPU. Each generated texture,
 * framebuffer, shader and program takes the next number from one counter, every status query
 * reports GL_TRUE, and each draw records the texture bound last. The counter and the bound texture
 * live in the companion and carry over between tests; tests clear only drawn and deleted.
 */
package app.sticker.render

import android.opengl.GLES20
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** GLES20 that hands out names, compiles and links everything, and records the textures drawn and deleted. */
@Implements(GLES20::class)
class GlRecorder {
    companion object {
        /**
         * Pre-incremented, so names start at 1 and 0 is never handed out.
         */
        private var names = 0
        private var bound = 0
        val drawn = ArrayList<Int>()
        val deleted = ArrayList<Int>()

        private fun name(count: Int, ids: IntArray, offset: Int) {
            for (i in 0 until count) ids[offset + i] = ++names
        }

        @JvmStatic @Implementation fun glGenTextures(n: Int, ids: IntArray, offset: Int) = name(n, ids, offset)
        @JvmStatic @Implementation fun glGenFramebuffers(n: Int, ids: IntArray, offset: Int) = name(n, ids, offset)
        @JvmStatic @Implementation fun glCreateShader(type: Int) = ++names
        @JvmStatic @Implementation fun glCreateProgram() = ++names
        @JvmStatic @Implementation fun glGetShaderiv(shader: Int, name: Int, params: IntArray, offset: Int) {
            params[offset] = GLES20.GL_TRUE
        }
        @JvmStatic @Implementation fun glGetProgramiv(program: Int, name: Int, params: IntArray, offset: Int) {
            params[offset] = GLES20.GL_TRUE
        }
        @JvmStatic @Implementation fun glBindTexture(target: Int, texture: Int) {
            bound = texture
        }
        @JvmStatic @Implementation fun glDrawArrays(mode: Int, first: Int, count: Int) {
            // Records the texture bound at draw time, whatever target it was bound to.
            drawn += bound
        }
        @JvmStatic @Implementation fun glDeleteTextures(n: Int, ids: IntArray, offset: Int) {
            for (i in 0 until n) deleted += ids[offset + i]
        }
    }
}
