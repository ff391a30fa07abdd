package app.resource.common.utils

import android.os.Environment

import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * The app's folder in the public Movies folder, made when missing; throws IOException when
     * it can't be made (for example where a file has its name).
     */
    fun getSaveDir(): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "VideoEditor")
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Cannot make $dir")
        }
        return dir.path
    }
}
