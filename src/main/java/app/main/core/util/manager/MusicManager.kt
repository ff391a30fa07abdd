package app.main.core.util.manager

import android.media.MediaPlayer
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap

import com.video.superfx.models.MusicModel

import java.io.File

/**
 * The music of the editor's tracks, [musicList], and the one [player] that plays a music.
 */
object MusicManager {

    val musicList = ArrayList<MusicModel>()

    /** The player of the music played last; null before one could be played. */
    var player: MediaPlayer? = null
        private set

    /** The device's public Music folder; its "effects" folder holds the sound effects. */
    val musicFolder: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)

    /** The audio files of [folder] by name; none when it is missing or may not be read. */
    fun audioFiles(folder: File): List<File> = folder.listFiles().orEmpty()
        .filter { it.isFile && MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension.lowercase())?.startsWith("audio/") == true }
        .sortedBy { it.name }

    /** Plays the audio file at [path] from [from] milliseconds, in place of the music playing. */
    @JvmOverloads
    fun play(path: String, from: Long = 0): Unit {
        player?.release()
        player = try {
            MediaPlayer().apply {
                setDataSource(path)
                prepare()
                seekTo(from.toInt())
                start()
            }
        } catch (e: Exception) {
            Log.e("MusicManager", "Cannot play $path", e)
            null
        }
    }

    fun pause(): Unit {
        player?.takeIf { it.isPlaying }?.pause()
    }

    /** Drops the music of the track whose music is [musicId]. */
    fun remove(musicId: String?): Unit {
        musicList.removeAll { it.id == musicId }
    }
}
