package app.common.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.opengl.Matrix
import android.util.Log
import com.video.superfx.common.CommonApplication
import io.reactivex.disposables.Disposable

object ResourceUtils {
    /** [owner] when it is a Context, else the application. */
    fun getContext(owner: Any?): Context = owner as? Context ?: CommonApplication.instance

    /** A copy of the 4x4 [matrix] scaled by [scale] along x and y. */
    fun scaleMatrix(scale: Float, matrix: FloatArray): FloatArray =
        FloatArray(16).also { Matrix.scaleM(it, 0, matrix, 0, scale, scale, 1f) }

    /** Disposes [disposable] unless it is disposed, logging what it throws. */
    fun disposeQuietly(disposable: Disposable?) {
        try {
            if (disposable?.isDisposed == false) disposable.dispose()
        } catch (e: Exception) {
            Log.w("ResourceUtils", "dispose failed", e)
        }
    }

    /**
     * The video's width and height from its metadata; 0 for a value that can't be read.
     */
    fun getVideoInfo(path: String): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            return Pair(width, height)
        } catch (e: RuntimeException) {
            return Pair(0, 0)
        } finally {
            retriever.release()
        }
    }
}
