/*
 * Checks AddStickerActivity's tool panels, overlay, timeline drags and renderer setup under
 * Robolectric. It clicks views by id and reads their visibility and enabled state. The editor
 * opens on an empty file in the public Movies folder, with shadows supplying metadata and
 * playback. preparedVideo gives the renderer its surface on the test thread and pulls out the
 * MediaPlayer, so drags can be checked against the real play state.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resource.ViewIds.*
import app.sticker.render.VideoSource
import app.video.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.video.superfx.R
import com.video.superfx.ui.views.FXHorizontalScrollView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AddStickerActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * An empty file is enough, since sizes and durations come from the shadows each test
     * registers.
     */
    private val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4")
        .apply { parentFile!!.mkdirs(); writeText("") }

    private fun editor(intent: Intent = Intent(app, AddStickerActivity::class.java).putExtra("videoPath", video.path)) =
        Robolectric.buildActivity(AddStickerActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Lazy, so a test that builds its own editor does not also start the default one.
     */
    private val activity by lazy { editor() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    private fun click(id: Int) = view(id).performClick()

    /** The renderer's surface comes, as the GL thread would bring it, and the video is prepared. */
    private fun preparedVideo(): MediaPlayer {
        // A 5000 ms clip that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        val renderer = activity.renderer!!
        // The surface callbacks come in GL order, then idling lets the preparation finish.
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 320, 180)
        idle()
        // The player is private to Playback, so it is read by reflection.
        return VideoSource.Playback::class.java.getDeclaredField("player")
            .apply { isAccessible = true }.get(renderer.videoSource!!.playback) as MediaPlayer
    }

    private fun touch(id: Int, action: Int) =
        view(id).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))

    @Test
    fun aTappedVideoOfTheChooserOpensTheEditorOnIt() {
        val chooser = Robolectric.buildActivity(
            ChooseVideoActivity::class.java, Intent(app, ChooseVideoActivity::class.java).putExtra("videoParam", "neon")
        ).setup().get()
        // The chooser was given videoParam "neon", and the tapped row's intent must carry it on to
        // the editor.
        chooser.findViewById<RecyclerView>(rv_videos).getChildAt(0).performClick()
        val intent = shadowOf(chooser).nextStartedActivity
        assertEquals(AddStickerActivity::class.java.name, intent.component?.className)
        // Registered before the editor is built, because the renderer's size is checked right
        // after creation.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        val editor = editor(intent)
        assertEquals(video.path, editor.renderer!!.videoPath)
        // The renderer fits the video's size to the screen's
        assertEquals(Size(640, 360), editor.renderer!!.videoSize)
        assertEquals(SizeUtils.screen(), editor.renderer!!.screenSize)
        assertEquals("neon", editor.videoParam)
    }

    @Test
    fun eachToolOpensItsPanelOverTheVideo() {
        // Each tool's icon and label open the same panel.
        val panels = mapOf(
            iv_stickers to cl_bottom, tv_stickers to cl_bottom, iv_filter to cl_bottom_filters, tv_filter to cl_bottom_filters,
            iv_text to cl_text_rootView, tv_text to cl_text_rootView, iv_music to cl_music_container, tv_music to cl_music_container
        )
        for ((tool, panel) in panels) {
            click(tool)
            assertTrue(shown(panel))
            // The text panel leaves the stickers open to editing; the others cover the video.
            assertEquals(panel != cl_text_rootView, shown(view_black))
            assertEquals(panel == cl_text_rootView, view(sticker_view).isEnabled)
            // Reset between tools, so each click starts with the panels closed and sticker editing
            // on.
            AddStickerActivity.resetPanels(activity)
            activity.setStickerEnabled(true)
        }
    }

    @Test
    fun doneHidesEveryPanelAndTheOverlayAndTurnsStickerEditingOn() {
        for ((tool, done) in listOf(iv_filter to iv_confirm_filter, iv_stickers to iv_check)) {
            click(tool)
            // The filters container is opened by hand, so done is seen to hide it too.
            activity.setPanelVisible(view(cl_filters_container), true)
            click(done)
            listOf(cl_bottom, cl_bottom_filters, cl_filters_container, view_black).forEach { assertFalse(shown(it)) }
            assertTrue(view(sticker_view).isEnabled)
        }
    }

    @Test
    fun hideClosesTheMusicPanel() {
        click(iv_music)
        click(iv_down_music)
        assertFalse(shown(cl_music_container))
        assertFalse(shown(view_black))
        assertTrue(view(sticker_view).isEnabled)
    }

    @Test
    fun aTapOnTheOverlayHidesItAndLeavesThePanel() {
        // The dark overlay and its image dismiss the overlay alike.
        for (overlay in listOf(view_black, iv_overlay)) {
            click(iv_filter)
            click(overlay)
            assertFalse(shown(view_black))
            assertTrue(shown(cl_bottom_filters))
        }
    }

    /**
     * Shared drag check. First, disable turns off the views in enabled. Then a press on the
     * timeline during auto play must pause it and keep those views off, and the release must turn
     * them back on.
     */
    private fun dragStopsAutoPlayThenEnables(timeline: Int, disable: () -> Unit, enabled: List<Int>) {
        val player = preparedVideo()
        // Without auto play a drag starts nothing.
        touch(timeline, MotionEvent.ACTION_DOWN)
        assertFalse(player.isPlaying)
        click(iv_play)
        assertTrue(player.isPlaying)
        assertTrue((view(timeline) as FXHorizontalScrollView).videoIsAutoPlaying)
        disable()
        touch(timeline, MotionEvent.ACTION_DOWN)
        assertFalse(player.isPlaying)
        assertFalse((view(timeline) as FXHorizontalScrollView).videoIsAutoPlaying)
        enabled.forEach { assertFalse(view(it).isEnabled) }
        touch(timeline, MotionEvent.ACTION_UP)
        enabled.forEach { assertTrue(view(it).isEnabled) }
    }

    @Test
    fun aDragOnTheFilterTimelineStopsAutoPlayThenEnablesTheControlsAndPreview() = dragStopsAutoPlayThenEnables(
        nsv_container_filter,
        { AddStickerActivity.setControlsEnabled(activity, false); AddStickerActivity.setPreviewEnabled(activity, false) },
        listOf(iv_edit_func, iv_effect_func, iv_filter_func, iv_delete_func, glsv_video)
    )

    @Test
    fun aDragOnTheMusicTimelinePausesAutoPlayThenEnablesTheTimelineAndOverlay() = dragStopsAutoPlayThenEnables(
        nsv_container_music,
        { AddStickerActivity.setTimelineEnabled(activity, false); AddStickerActivity.setOverlayEnabled(activity, false) },
        listOf(iv_tracks, iv_effects_music, iv_edit_music, iv_delete_music, view_black, iv_overlay)
    )

    @Test
    fun thePanelsUnderTheVideoTakeTheHeightLeftAndTheTimelinesStartAtTheMark() {
        // The height left under the toolbar and the video; each panel below must be given exactly
        // that.
        val left = view(csl_root).height - view(tb_navigation).height - view(csl_video_container).height
        assertTrue(left > 0)
        listOf(cl_bottom_filters, cl_filters_container, cl_music_type_container, cl_music_container, view_music_effects, view_volume)
            .forEach { assertEquals(left, view(it).layoutParams.height) }
        // Half the screen width less the indicator's width, so a timeline's start sits under the
        // mark. For example, a 1080 px screen with a 4 px indicator gives 536 px on each side.
        val pad = ScreenUtils.getScreenWidth() / 2 - activity.resources.getDimensionPixelSize(R.dimen.indicator_width)
        listOf(cl_container, ll_music_container).forEach { assertEquals(listOf(pad, pad), listOf(view(it).paddingLeft, view(it).paddingRight)) }
    }
}
