/*
 * Draws a bound 2D texture through a shader program that repeats the image in a grid chosen by a
 * mode uniform: three stacked bands, a 2x2 grid or a 3x3 grid. The init block compiles and links
 * both shader sources and then caches every attribute and uniform location, so construction needs
 * a current GL context. setMirrorType only stores the enum. Its float value reaches the shader's
 * mode uniform on the next draw call. draw binds the program, uploads the matrices, texture unit 0
 * and mode, feeds both attribute buffers and issues one triangle strip. It then unbinds the GL
 * state it touched.
 */
package app.gl.program

import android.opengl.GLES20
import android.util.Log
import app.gl.util.GlUtil
import java.nio.FloatBuffer

/**
 * Extends ShaderProgram, whose programHandle field receives the linked program name in init.
 */
class PaintDrawable2dProgram : ShaderProgram() {
    val tag = "PaintDrawable2dProgram"

    /**
     * Each vertex is transformed by uMVPMatrix. Its texture coordinate is transformed by
     * uTexMatrix, and only xy is passed on as vTextureCoord.
     */
    val vertexShader = (
            "uniform mat4 uMVPMatrix;\n" +
                    "        uniform mat4 uTexMatrix;\n" +
                    "        attribute vec4 aPosition;\n" +
                    "        attribute vec4 aTextureCoord;\n" +
                    "        varying vec2 vTextureCoord;\n" +
                    "        void main() {\n" +
                    "            gl_Position = uMVPMatrix * aPosition;\n" +
                    "            vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                    "        }"
            )


    /**
     * mode is tested for exact float equality against 3.0, 4.0 and 9.0, the MirrorType values.
     * Mode 3 keeps x and maps each third of the height onto the middle third of the texture: uv.y
     * 0.1 becomes 0.433, 0.5 stays 0.5 and 0.9 becomes 0.567. Mode 4 rescales each half of x and y
     * to 0..1, so (0.75, 0.25) samples (0.5, 0.5). Mode 9 does the same for each third: uv.x 0.8
     * becomes (0.8 - 0.667) * 3 = 0.4.
     */
    val fragmentShader = ("\n" +
            "       precision mediump float;\n" +
            "\n" +
            "       varying vec2 vTextureCoord;\n" +
            "       uniform sampler2D sTexture;\n" +
            "       uniform float mode;\n" +
            "       void main() {\n" +
            "           vec2 uv = vTextureCoord.xy;\n" +
            "           if (mode == 3.0) {\n" +
            "             float y;\n" +
            "             // 0.0～0.5 范围内显示0.25～0.75范围的像素\n" +
            "             if (uv.y >= 0.0 && uv.y <= 1.0 / 3.0) {\n" +
            "                 y = uv.y + 1.0 / 3.0;\n" +
            "             } else if (uv.y > 1.0 / 3.0 && uv.y <= 1.0 - 1.0 /3.0) {\n" +
            "                 // 0.5～1.0范围内显示 0.25～0.75范围的像素\n" +
            "                 y = uv.y;\n" +
            "             } else {\n" +
            "                y = uv.y - 1.0 / 3.0;\n" +
            "             }\n" +
            "             \n" +
            "             // 获取纹理像素，用于显示\n" +
            "             gl_FragColor = texture2D(sTexture, vec2(uv.x, y));\n" +
            "           } else if (mode == 4.0) {\n" +
            "             if (uv.x <= 0.5) {\n" +
            "                 uv.x = uv.x * 2.0;\n" +
            "             }else {\n" +
            "                 uv.x = (uv.x - 0.5) * 2.0;\n" +
            "             }\n" +
            "             \n" +
            "             if (uv.y <= 0.5) {\n" +
            "                 uv.y = uv.y * 2.0;\n" +
            "             }else {\n" +
            "                 uv.y = (uv.y - 0.5) * 2.0;\n" +
            "             }\n" +
            "             \n" +
            "             gl_FragColor = texture2D(sTexture, uv);\n" +
            "           } else if (mode == 9.0) {\n" +
            "                if (uv.x <= 1.0 / 3.0) {\n" +
            "                  uv.x = uv.x * 3.0;\n" +
            "                }else if (uv.x <= 2.0 / 3.0) {\n" +
            "                    uv.x = (uv.x - 1.0 / 3.0) * 3.0;\n" +
            "                }else {\n" +
            "                    uv.x = (uv.x - 2.0 / 3.0) * 3.0;\n" +
            "                }\n" +
            "                \n" +
            "                if (uv.y <= 1.0 / 3.0) {\n" +
            "                    uv.y = uv.y * 3.0;\n" +
            "                }else if (uv.y <= 2.0 / 3.0) {\n" +
            "                    uv.y = (uv.y - 1.0 / 3.0) * 3.0;\n" +
            "                }else {\n" +
            "                    uv.y = (uv.y - 2.0 / 3.0) * 3.0;\n" +
            "                }\n" +
            "    \n" +
            "                gl_FragColor = texture2D(sTexture, uv);\n" +
            "           }\n" +
            "       }\n" +
            "\n" +
            "      \n" +
            "       ")

    /**
     * Filled once in init and reused by every draw. They are valid only for programHandle.
     */
    var mvpMatrixLocation: Int
    var texMatrixLocation: Int
    var positionLocation: Int
    var textureCoordLocation: Int
    var textureLocation: Int
    var modeLocation: Int

    /**
     * The program must exist before any lookup, because each glGet*Location call queries
     * programHandle. A zero handle means compiling or linking failed, so construction throws
     * instead of caching useless locations.
     */
    init {
        programHandle = GlUtil.createProgram(vertexShader, fragmentShader)
        GlUtil.checkGlError("createProgram")
        if (programHandle == 0) {
            throw RuntimeException("Unable to create program")
        }
        Log.d(tag, "Created program $programHandle $tag")

        positionLocation = GLES20.glGetAttribLocation(programHandle, "aPosition")
        GlUtil.checkLocation(positionLocation, "aPosition")
        textureCoordLocation = GLES20.glGetAttribLocation(programHandle, "aTextureCoord")
        GlUtil.checkLocation(textureCoordLocation, "aTextureCoord")
        mvpMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix")
        GlUtil.checkLocation(mvpMatrixLocation, "uMVPMatrix")
        texMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uTexMatrix")
        GlUtil.checkLocation(texMatrixLocation, "uTexMatrix")

        textureLocation = GLES20.glGetUniformLocation(programHandle, "sTexture")

        modeLocation = GLES20.glGetUniformLocation(programHandle, "mode")
        GlUtil.checkLocation(modeLocation, "mode")
    }

    /**
     * Stays at the 2x2 grid until setMirrorType is called.
     */
    private var mirrorType = MirrorType.FOUR

    /**
     * Each value is the exact float that the fragment shader compares mode against.
     */
    enum class MirrorType(var value: Float) {
        THREE(3.0f),
        FOUR(4.0f),
        NINE(9.0f),
    }

    fun setMirrorType(mirrorType: MirrorType) {
        this.mirrorType = mirrorType
    }

    /**
     * Positions use coordsPerVertex floats per vertex, and texture coordinates always use two.
     * Both are read with their own strides. width and height go only to createFramebuffer, and the
     * first name in the array it returns is deleted at the end.
     */
    fun draw(
        mvpMatrix: FloatArray,
        vertexBuffer: FloatBuffer,
        firstVertex: Int,
        vertexCount: Int,
        coordsPerVertex: Int,
        vertexStride: Int,
        texMatrix: FloatArray,
        texBuffer: FloatBuffer,
        texStride: Int,
        textureId: Int,
        width: Int,
        height: Int
    ) {
        GlUtil.checkGlError("draw start")
        GLES20.glUseProgram(programHandle)

        // 创建一个 FBO 来渲染纹理
        val framebuffers = createFramebuffer(width, height)

        // 设置 MVP 矩阵
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)
        GlUtil.checkGlError("glUniformMatrix4fv")

        // 设置纹理变换矩阵
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)
        GlUtil.checkGlError("glUniformMatrix4fv")

        // 绑定纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // The sampler reads texture unit 0, matching the glActiveTexture call above.
        GLES20.glUniform1i(textureLocation, 0)

        // Uploaded on every draw, so a setMirrorType call between draws applies to the next frame.
        GLES20.glUniform1f(modeLocation, mirrorType.value)

        // 设置顶点属性
        GLES20.glEnableVertexAttribArray(positionLocation)
        GlUtil.checkGlError("glEnableVertexAttribArray")
        GLES20.glVertexAttribPointer(
            positionLocation, coordsPerVertex,
            GLES20.GL_FLOAT, false, vertexStride, vertexBuffer
        )
        GlUtil.checkGlError("glVertexAttribPointer")

        // 设置纹理坐标属性
        GLES20.glEnableVertexAttribArray(textureCoordLocation)
        GlUtil.checkGlError("glEnableVertexAttribArray")
        GLES20.glVertexAttribPointer(
            textureCoordLocation, 2,
            GLES20.GL_FLOAT, false, texStride, texBuffer
        )
        GlUtil.checkGlError("glVertexAttribPointer")

        // 绘制纹理
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount)
        GlUtil.checkGlError("glDrawArrays")

        // Rewinding sets each buffer's position back to 0, so the next caller or draw starts from
        // the first element.
        vertexBuffer.rewind()
        texBuffer.rewind()

        // 解除 FBO 和属性设置
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // Attribute arrays and the texture binding are cleared so that later programs on the same
        // context do not inherit them.
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(textureCoordLocation)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

        // 删除 FBO
        GLES20.glDeleteFramebuffers(1, framebuffers, 0)

        // Leaves no program current. draw rebinds programHandle at its start, so repeated calls
        // still work.
        GLES20.glUseProgram(0)
    }
}
