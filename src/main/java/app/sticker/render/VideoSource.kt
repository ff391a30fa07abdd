package app.sticker.render

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import app.gl.program.Drawable
import app.gl.program.Sticker

/**
 * The video file at [path] drawn by [drawable]: [playback] plays it into [surfaceTexture], which
 * streams the frames to the drawable's texture.
 */
class VideoSource(val path: String, drawable: Drawable) : Sticker(drawable) {
    val surfaceTexture = SurfaceTexture(drawable.textureId)
    private val surface = Surface(surfaceTexture)

    /** Set once a frame has come, and stays set. */
    @Volatile
    var frameAvailable = false

    /** Milliseconds by which its timing lags the video's: it shows that much longer. 0 unless set. */
    var startOffset = 0

    val playback = Playback()

    init {
        surfaceTexture.setOnFrameAvailableListener { frameAvailable = true }
    }

    /** Releases the player and the surface; the texture is the renderer's to delete. */
    override fun release() {
        playback.release()
        surface.release()
        surfaceTexture.release()
    }

    inner class Playback {
        private val player = MediaPlayer()
        private var preparing = false
        private var autoPlay = false

        /** The file is open and can play. */
        var prepared = false
            private set

        /** Playback has started once. */
        var ready = false
            private set

        /** Opens the file unless it is open, and starts once prepared when [autoPlay] is true. */
        fun play(loop: Boolean, autoPlay: Boolean) {
            this.autoPlay = autoPlay
            if (prepared) {
                player.isLooping = loop
                if (autoPlay) start()
                return
            }
            if (preparing) return
            try {
                player.reset()
                player.setDataSource(path)
                player.setSurface(surface)
                player.isLooping = loop
                player.setOnPreparedListener {
                    preparing = false
                    prepared = true
                    if (this.autoPlay) start()
                }
                player.prepareAsync()
                preparing = true
            } catch (e: Exception) {
                Log.e("VideoSource", "Cannot play $path", e)
            }
        }

        private fun start() {
            player.start()
            ready = true
        }

        fun pause() {
            if (prepared && player.isPlaying) player.pause()
        }

        fun release() {
            prepared = false
            ready = false
            player.release()
        }

        /** The playback position in milliseconds, 0 before the file is prepared. */
        fun currentIndex() = if (prepared) player.currentPosition else 0

        /** The video's length in milliseconds, 0 before the file is prepared. */
        fun duration() = if (prepared) player.duration else 0
    }
}
