/*
 * Tests HomeVideoPlayActivity, started with a title, a video path and a videoParam extra. Each
 * click returns the next activity that Robolectric recorded as started, or null if none was. The
 * tests cover close, try-now with its Analytics log line, the VIP unlock source, and pausing and
 * playing by touch on the video.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.view.View
import app.resource.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeVideoPlayActivityTest {

    private val activity = Robolectric.buildActivity(
        HomeVideoPlayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeVideoPlayActivity::class.java)
            .putExtra("title", "Neon").putExtra("video", "/sdcard/neon.mp4").putExtra("videoParam", "neon")
    ).setup().get()

    /**
     * nextStartedActivity takes the recorded intent off Robolectric's record, so each call sees
     * only intents started since the previous call.
     */
    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun closeCloses() {
        click(ViewIds.iv_close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tryNowLogsTheVideoAndOpensTheChooserWithItsParam() {
        val intent = click(ViewIds.btn_try_now)
        assertEquals(ChooseVideoActivity::class.java.name, intent?.component?.className)
        // The videoParam extra is forwarded to the chooser under its key.
        assertEquals("neon", intent?.getStringExtra(ChooseVideoActivity.videoParamExtraKey))
        // The last line logged under the "Analytics" tag must name the title extra.
        assertEquals("clickTryNow {videoName=Neon}", ShadowLog.getLogsForTag("Analytics").last().msg)
    }

    @Test
    fun unlockOpensVipFromTheHomeVideo() {
        assertEquals("homeVideo", click(ViewIds.tv_unlock_video)?.getStringExtra(GetVipActivity.sourceExtraKey))
    }

    @Test
    fun aFingerOnTheVideoPausesAndAnotherPlays() {
        assertTrue(activity.player!!.playWhenReady)
        // tapWithAFinger sends a real down and up through the root view, so the touch path is
        // tested rather than performClick; each tap flips playWhenReady.
        activity.findViewById<View>(ViewIds.video_view).tapWithAFinger()
        assertFalse(activity.player!!.playWhenReady)
        activity.findViewById<View>(ViewIds.video_view).tapWithAFinger()
        assertTrue(activity.player!!.playWhenReady)
    }
}
