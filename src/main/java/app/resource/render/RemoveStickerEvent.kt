package app.resource.render

import android.opengl.GLES20
import app.sticker.render.VideoStickerRenderer

/**
 * Run on the GL thread: removes the model whose range starts at [stickerId] from the renderer's
 * models, and releases the sticker drawn for it and deletes its texture, as the renderer does
 * when a video sticker leaves its range (a bitmap's texture, deleted by its release, is then no
 * texture, and GL ignores the name).
 */
class RemoveStickerEvent(private val renderer: VideoStickerRenderer, private val stickerId: Int) : Runnable {
    override fun run() {
        val model = renderer.stickerModels.find { it.timeRange.start == stickerId } ?: return
        renderer.stickerModels.remove(model)
        renderer.stickerVideoSourceMap.remove(model)?.let {
            it.release()
            GLES20.glDeleteTextures(1, intArrayOf(it.drawable.textureId), 0)
        }
    }
}
