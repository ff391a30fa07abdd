/*
 * Tests PreviewActivity, which plays an exported clip and offers share, save, home and rating
 * actions. The video is a small file in the cache directory. Each test builds one activity through
 * start() and keeps its controller, so pause and resume can be driven later. click idles the main
 * looper before it reads the started intent, so work posted by a click has run. Shared streams are
 * expected as content URIs of the app's file provider, built from the video's absolute path.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.resource.ViewIds
import app.resource.ui.activity.VideoClickHandler
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The file is non-empty and lives in the cache directory; its name, clip.mp4, is expected
     * again in the saved path.
     */
    private val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
    /**
     * The save test expects the copy in a VideoEditor folder inside this directory.
     */
    private val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
    private val main = shadowOf(Looper.getMainLooper())

    private fun start() = Robolectric.buildActivity(
        PreviewActivity::class.java, Intent(app, PreviewActivity::class.java).putExtra("videoPath", video.path)
    ).setup()

    private val controller = start()
    private val activity = controller.get()
    /**
     * The PlayerView's player is taken once, right after setup, and the tests read playWhenReady
     * from it.
     */
    private val player = activity.findViewById<PlayerView>(ViewIds.previewVideoView).player!!

    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        main.idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun shareButtonsSendTheVideoToTheirApps() {
        // Each button is paired with the package its share intent must target.
        mapOf(
            ViewIds.previewFacebookShare to "com.facebook.katana",
            ViewIds.previewInstagramShare to "com.instagram.android",
            ViewIds.previewYoutubeShare to "com.google.android.youtube"
        ).forEach { (id, app) ->
            shadowOf(activity.packageManager).addPackage(app)
            // The package was added to the shadow package manager just before, so it counts as
            // installed and the click has to produce an intent.
            val intent = click(id)!!
            assertEquals(Intent.ACTION_SEND to app, intent.action to intent.`package`)
            // The expected URI is the provider authority, then "root", then the file's absolute
            // path.
            assertEquals(Uri.parse("content://com.video.superfx.fileprovider/root${video.path}"), intent.getParcelableExtra(Intent.EXTRA_STREAM))
        }
    }

    @Test
    fun shareSaysWhenTheAppIsNotInstalled() {
        // No package is registered here, so no intent starts and a toast names the package that is
        // missing.
        assertNull(click(ViewIds.previewFacebookShare))
        assertEquals("The app com.facebook.katana is not installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveAsksForAMediaScanInTheSaveFolder() {
        click(ViewIds.previewSave)
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        // The scan is expected for Movies/VideoEditor/clip.mp4, which keeps the source file's
        // name.
        assertEquals(Uri.fromFile(File(movies, "VideoEditor/clip.mp4")), scan.data)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveFailsWhereTheSaveFolderCannotBeMade() {
        movies.mkdirs()
        // A plain file named VideoEditor takes the folder's path, so the folder cannot be made and
        // save must report failure.
        File(movies, "VideoEditor").writeText("")
        click(ViewIds.previewSave)
        assertEquals("The video could not be saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeCloses() {
        click(ViewIds.previewClose)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moreOffersTheVideoInAChooser() {
        val send = click(ViewIds.previewMore)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("video/*", send?.type)
        assertEquals(Uri.parse("content://com.video.superfx.fileprovider/root${video.path}"), send?.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun homeOpensTheHomeScreen() {
        assertEquals(MainActivity::class.java.name, click(ViewIds.previewGoHome)?.component?.className)
    }

    @Test
    fun rateUsShowsUntilTheUserRates() {
        // The rating dialog is already showing straight after setup.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(ViewIds.ib_star4).performClick()
        dialog.findViewById<View>(ViewIds.rate_button).performClick()
        // Rating opens the app's store page through a market URI and closes the dialog.
        assertEquals("market://details?id=com.video.superfx", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(dialog.isShowing)
        // A second activity shows no new dialog, so the latest dialog is still the first one and
        // the rating outlasts a single activity.
        start()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun tapOnTheVideoPausesAndResumes() {
        val button = activity.findViewById<View>(ViewIds.previewPlayButton)
        activity.findViewById<View>(ViewIds.previewVideoView).tapWithAFinger()
        // The first tap pauses playback and shows the play button.
        assertEquals(false to View.VISIBLE, player.playWhenReady to button.visibility)
        // After the handler's delay has passed, the play button hides again.
        main.idleFor(Duration.ofMillis(VideoClickHandler.delayMillis))
        assertEquals(View.GONE, button.visibility)
        activity.findViewById<View>(ViewIds.previewVideoView).tapWithAFinger()
        // The second tap resumes playback with the button still hidden.
        assertEquals(true to View.GONE, player.playWhenReady to button.visibility)
    }

    @Test
    fun playbackStopsWhileTheScreenIsNotInFront() {
        // Pausing the activity stops playback, and resuming it starts playback again.
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
    }

    @Test
    fun theVideoViewTakesTheVideosAspect() {
        // A width of 400 and a height of 200 are registered for the path before a new activity
        // starts and reads them.
        ShadowMediaMetadataRetriever.addMetadata(video.path, METADATA_KEY_VIDEO_WIDTH, "400")
        ShadowMediaMetadataRetriever.addMetadata(video.path, METADATA_KEY_VIDEO_HEIGHT, "200")
        val view = start().get().findViewById<View>(ViewIds.previewVideoView)
        main.idle()
        val parent = view.parent as View
        // The ratio is 2:1, so the view fills its parent's width at half that height; a parent 320
        // wide would give 320 x 160.
        assertEquals(parent.width to parent.width / 2, view.width to view.height)
    }
}
