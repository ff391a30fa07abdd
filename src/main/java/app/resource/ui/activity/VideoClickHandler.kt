package app.resource.ui.activity

import android.app.Activity
import android.os.Handler
import android.view.View

import com.google.android.exoplayer2.ui.PlayerView

import app.resource.ViewIds

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The preview's tap on the video: pauses a playing player and shows previewPlayButton, which
 * handler hides again after delayMillis by running runnable; or resumes a paused one and hides
 * the button. continuation is the compiled form's completion, unused here.
 */
class VideoClickHandler(
    private val handler: Ref.ObjectRef<Handler>,
    private val runnable: Ref.ObjectRef<Runnable>,
    continuation: Continuation<*>?,
    private val activity: Activity
) : suspend (CoroutineScope, View?) -> Unit {

    companion object {
        const val delayMillis = 1500L
    }

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val player = activity.findViewById<PlayerView>(ViewIds.previewVideoView).player ?: return
        val button = activity.findViewById<View>(ViewIds.previewPlayButton)
        handler.element.removeCallbacks(runnable.element)
        player.playWhenReady = !player.playWhenReady
        if (player.playWhenReady) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            handler.element.postDelayed(runnable.element, delayMillis)
        }
    }
}
