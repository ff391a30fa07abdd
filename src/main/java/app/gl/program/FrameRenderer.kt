package app.gl.program

import android.graphics.Bitmap
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import app.gl.util.GlUtil

/**
 * Draws the video renderer's frames on the GL thread: [renderPass] draws the video layer into a
 * framebuffer, the filter, beauty and mirror passes draw its texture again into their own,
 * [drawDrawable] puts the result on screen and [presentFrame] the stickers over it.
 */
class FrameRenderer {
    var viewWidth = 0
    var viewHeight = 0
    var projectionMatrix = identity()

    /** The texture matrix of the video's SurfaceTexture. */
    var textureMatrix = identity()

    /** The texture matrix of the video stickers' SurfaceTextures. */
    var transformMatrix = identity()

    private val videoProgram = TextureProgram(VIDEO_FRAGMENT, GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
    private val bitmapProgram = TextureProgram(BITMAP_FRAGMENT)
    val filter = TextureProgram(FILTER_FRAGMENT)
    val beauty = TextureProgram(BEAUTY_FRAGMENT)
    val program = PaintDrawable2dProgram()

    /** A texture for a video's SurfaceTexture. */
    fun createTexture() = GlUtil.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)

    fun createBitmapTexture(bitmap: Bitmap): Int {
        val textureId = GlUtil.createTexture(GLES20.GL_TEXTURE_2D)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        return textureId
    }

    /**
     * Draws the drawables that are no stickers (the video layer) into a new framebuffer, left
     * bound, and returns its texture and the framebuffer, which the caller deletes.
     */
    fun renderPass(drawables: List<Drawable>): Pair<Int, IntArray> {
        val framebuffers = videoProgram.createFramebuffer(viewWidth, viewHeight)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        drawables.filter { !it.isSticker }.forEach { draw(it) }
        return Pair(videoProgram.outputTexture, framebuffers)
    }

    /** Draws the quad of [drawable] with the whole of the 2D texture [textureId], unblended. */
    fun drawDrawable(drawable: Drawable, textureId: Int) {
        GLES20.glDisable(GLES20.GL_BLEND)
        bitmapProgram.draw(projectionMatrix, drawable.matrix, IDENTITY, Drawable.FULL_TEXTURE, textureId)
    }

    /** Draws the stickers among [drawables] over what is drawn, blending their alpha, each at its opacity. */
    fun presentFrame(drawables: List<Drawable>) {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        drawables.filter { it.isSticker }.forEach { draw(it) }
    }

    /** The filter pass over [textureId]; its tint changes with [time], in seconds. */
    fun renderFilter(drawable: Drawable, textureId: Int, time: Int) = runPass(filter, drawable, textureId, time)

    /** The beauty pass over [textureId]: smooths and lightens it. */
    fun renderBeauty(drawable: Drawable, textureId: Int, time: Int) = runPass(beauty, drawable, textureId, time)

    /** The mirror pass over [textureId], in the program's mirror type. */
    fun renderEffect(drawable: Drawable, textureId: Int): Int {
        val vertices = drawable.matrix
        program.draw(
            projectionMatrix, GlUtil.createFloatBuffer(vertices), 0, 4, vertices.size / 4, vertices.size,
            IDENTITY, GlUtil.createFloatBuffer(Drawable.FULL_TEXTURE), 8, textureId, viewWidth, viewHeight
        )
        return program.outputTexture
    }

    /** Deletes the passes' textures, and their programs when [programs] is true. */
    fun releaseSurface(programs: Boolean) {
        listOf(videoProgram, bitmapProgram, filter, beauty, program).forEach { it.release(programs) }
    }

    private fun runPass(pass: TextureProgram, drawable: Drawable, textureId: Int, time: Int): Int {
        val framebuffers = pass.createFramebuffer(viewWidth, viewHeight)
        pass.draw(projectionMatrix, drawable.matrix, IDENTITY, Drawable.FULL_TEXTURE, textureId, time.toFloat())
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteFramebuffers(1, framebuffers, 0)
        return pass.outputTexture
    }

    private fun draw(drawable: Drawable) {
        val model = drawable.transform?.copyOf() ?: identity()
        drawable.sizeMatrix?.let { Matrix.multiplyMM(model, 0, model.copyOf(), 0, it, 0) }
        val mvp = FloatArray(16)
        Matrix.multiplyMM(mvp, 0, projectionMatrix, 0, model, 0)
        if (drawable.type != DrawableType.VIDEO) {
            bitmapProgram.draw(mvp, drawable.matrix, IDENTITY, drawable.textureCoords, drawable.textureId, alpha = drawable.alpha)
        } else {
            val texMatrix = if (drawable.isSticker) transformMatrix else textureMatrix
            videoProgram.draw(mvp, drawable.matrix, texMatrix, drawable.textureCoords, drawable.textureId, alpha = drawable.alpha)
        }
    }

    /** Draws one textured quad with a fragment shader of its own; [target] is the texture's kind. */
    class TextureProgram(fragmentShader: String, private val target: Int = GLES20.GL_TEXTURE_2D) : ShaderProgram() {
        private val positionLocation: Int
        private val textureCoordLocation: Int
        private val mvpMatrixLocation: Int
        private val texMatrixLocation: Int
        private val timeLocation: Int
        private val alphaLocation: Int

        init {
            programHandle = GlUtil.createProgram(VERTEX_SHADER, fragmentShader)
            if (programHandle == 0) throw RuntimeException("Unable to create program")
            positionLocation = GLES20.glGetAttribLocation(programHandle, "aPosition")
            GlUtil.checkLocation(positionLocation, "aPosition")
            textureCoordLocation = GLES20.glGetAttribLocation(programHandle, "aTextureCoord")
            GlUtil.checkLocation(textureCoordLocation, "aTextureCoord")
            mvpMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix")
            texMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uTexMatrix")
            // -1 when the shader has no time, and GL then ignores the value set
            timeLocation = GLES20.glGetUniformLocation(programHandle, "uTime")
            alphaLocation = GLES20.glGetUniformLocation(programHandle, "uAlpha")
        }

        /**
         * [vertices]: 4 corners of 2 or 3 floats; [textureCoords]: 4 groups whose first 2 floats
         * count. A group's stride in bytes (its floats times 4) is the array's length.
         */
        fun draw(
            mvp: FloatArray, vertices: FloatArray, texMatrix: FloatArray, textureCoords: FloatArray,
            textureId: Int, time: Float = 0f, alpha: Float = 1f
        ) {
            GLES20.glUseProgram(programHandle)
            GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvp, 0)
            GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)
            GLES20.glUniform1f(timeLocation, time)
            GLES20.glUniform1f(alphaLocation, alpha)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(target, textureId)
            GLES20.glEnableVertexAttribArray(positionLocation)
            GLES20.glVertexAttribPointer(
                positionLocation, vertices.size / 4, GLES20.GL_FLOAT, false, vertices.size,
                GlUtil.createFloatBuffer(vertices)
            )
            GLES20.glEnableVertexAttribArray(textureCoordLocation)
            GLES20.glVertexAttribPointer(
                textureCoordLocation, 2, GLES20.GL_FLOAT, false, textureCoords.size,
                GlUtil.createFloatBuffer(textureCoords)
            )
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GlUtil.checkGlError("glDrawArrays")
            GLES20.glDisableVertexAttribArray(positionLocation)
            GLES20.glDisableVertexAttribArray(textureCoordLocation)
            GLES20.glBindTexture(target, 0)
            GLES20.glUseProgram(0)
        }
    }

    companion object {
        private val IDENTITY = identity()

        private fun identity() = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }"""

        private const val VIDEO_FRAGMENT = """#extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            uniform float uAlpha;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;
            }"""

        private const val BITMAP_FRAGMENT = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            uniform float uAlpha;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;
            }"""

        // Sepia, mixed in at a strength that swings with the seconds of playback
        private const val FILTER_FRAGMENT = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            uniform float uTime;
            void main() {
                vec4 color = texture2D(sTexture, vTextureCoord);
                vec3 sepia = vec3(dot(color.rgb, vec3(0.393, 0.769, 0.189)),
                    dot(color.rgb, vec3(0.349, 0.686, 0.168)), dot(color.rgb, vec3(0.272, 0.534, 0.131)));
                gl_FragColor = vec4(mix(color.rgb, sepia, 0.6 + 0.4 * sin(uTime)), color.a);
            }"""

        // Half the pixel, half the mean of four neighbours, a little lighter
        private const val BEAUTY_FRAGMENT = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            void main() {
                float d = 0.003;
                vec4 color = texture2D(sTexture, vTextureCoord);
                vec4 mean = (texture2D(sTexture, vTextureCoord + vec2(d, 0.0))
                    + texture2D(sTexture, vTextureCoord - vec2(d, 0.0))
                    + texture2D(sTexture, vTextureCoord + vec2(0.0, d))
                    + texture2D(sTexture, vTextureCoord - vec2(0.0, d))) / 4.0;
                gl_FragColor = vec4(min(mix(color.rgb, mean.rgb, 0.5) * 1.08, 1.0), color.a);
            }"""
    }
}
