package app.resource.ui.activity

import android.app.Activity
import android.view.View

import app.resource.ViewIds

/**
 * Hides the preview's play button again; VideoClickHandler posts it with a delay.
 */
class PreviewDelayedRunnable(private val activity: Activity) : Runnable {

    override fun run() {
        activity.findViewById<View>(ViewIds.previewPlayButton).visibility = View.GONE
    }
}
