package app.resource.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.core.content.FileProvider

import com.video.superfx.R

import java.io.File

object ShareUtils {

    /**
     * Sends the video file with the text to the app packageName, through the URI that the
     * FileProvider of appId (authority "appId.fileprovider") gives; where that app is not
     * installed, a toast says so.
     */
    fun shareVideo(activity: Activity, text: String, file: File, packageName: String, appId: String): Unit {
        try {
            activity.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.app_not_installed, packageName), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .setPackage(packageName)
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "$appId.fileprovider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
