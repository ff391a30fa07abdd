package app.resource.ui.activity

import android.app.Activity
import android.view.View

import app.resource.ViewIds

/**
 * Sizes the preview's player view to the video's aspect (videoWidthHeight), as large as fits in
 * its parent; a video of unknown size leaves it as it is. Runs once the parent is laid out.
 */
class VideoInfoRunnable(private val videoWidthHeight: Pair<Int, Int>, private val activity: Activity) : Runnable {

    override fun run() {
        val (width, height) = videoWidthHeight
        if (width <= 0 || height <= 0) {
            return
        }
        val parent = activity.findViewById<View>(ViewIds.previewVideoViewParent)
        val scale = minOf(parent.width.toFloat() / width, parent.height.toFloat() / height)
        val view = activity.findViewById<View>(ViewIds.previewVideoView)
        view.layoutParams = view.layoutParams.apply {
            this.width = (width * scale).toInt()
            this.height = (height * scale).toInt()
        }
    }
}
