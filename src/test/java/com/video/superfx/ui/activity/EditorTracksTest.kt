/*
 * Robolectric tests for AddStickerActivity's editing timeline. They cover effects picked on a
 * track of the filter timeline, the delete button that works only while sticker selection is on,
 * clearing the selection from the track strip, and closing the sticker panel. startTrack gives the
 * renderer a 5000 ms media duration through ShadowMediaPlayer, drives the GL callbacks by hand and
 * idles the main looper before tapping the timeline. The helpers must run in order, startTrack
 * then open then pick, because pick reads the option list that open has just shown. Effects are
 * read back as name and time-range pairs in the renderer's list order.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.graphics.Canvas
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gl.program.TimeRange
import app.main.core.ui.sticker.StickerItem
import app.resource.ViewIds.*
import app.sticker.render.StickerModel
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.Sticker
import java.io.File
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class EditorTracksTest {

    /**
     * The application context supplies the cache directory and the intent that starts the
     * activity.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The file stays empty; startTrack registers a 5000 ms duration for this path, and that
     * duration is why every effect range below ends at 5000.
     */
    private val video = File(app.cacheDir, "clip.mp4").apply { writeText("") }
    /**
     * setup() drives the activity through create, start and resume before get(), and JUnit makes a
     * new test instance, and so a new activity, for each test.
     */
    private val activity = Robolectric.buildActivity(
        AddStickerActivity::class.java, Intent(app, AddStickerActivity::class.java).putExtra("videoPath", video.path)
    ).setup().get()
    /**
     * These are getters, not vals, so each use reads the activity's current renderer and manager;
     * after the reflection below sets the renderer to null, `renderer` would throw while `manager`
     * still works.
     */
    private val renderer get() = activity.renderer!!
    private val manager get() = activity.getStickerManager()!!
    /**
     * The four toolbar buttons whose selected state is checked together: all become selected after
     * a track tap, and all are cleared by a tap on the strip.
     */
    private val buttons = listOf(iv_edit_func, iv_effect_func, iv_filter_func, iv_delete_func)

    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    private fun click(id: Int) = view(id).performClick()
    private fun title() = (view(tv_filter_title) as TextView).text.toString()
    /**
     * Pairs compare as a whole list, so both the order of effects and their ranges are asserted.
     */
    private fun effects() = renderer.effectItems.map { it.name to it.timeRange }

    /** The 5 s video prepared and played to [position] (as the renderer reads it), then a tap on the filter timeline. */
    private fun startTrack(position: Int) {
        // MediaInfo takes the duration (5000 ms) and a preparation delay of 0, so the shadow
        // player prepares as soon as the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        // Robolectric runs no GL thread, so the renderer's surface callbacks are called directly
        // with null GL objects and a 320 x 180 surface.
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 320, 180)
        // Idling runs everything the surface setup posted to the main thread before the position
        // is set.
        shadowOf(Looper.getMainLooper()).idle()
        // A track tapped at position 1000 gives an effect range starting at 1000, as the first
        // test traces.
        renderer.currentIndex = position
        click(cl_container)
    }

    /** Taps the option panel's name [name] after checking it lists every effect name. */
    private fun pick(name: String) {
        // Robolectric does not lay out this list by itself, so it is measured with unspecified (0)
        // specs and laid out at 400 x 800; every row has to fit, or the name comparison below
        // fails.
        val list = view(rv_effects) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 400, 800)
        val items = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // The shown names must equal the effects string array, in the same order.
        assertEquals(activity.resources.getStringArray(com.video.superfx.R.array.effects).toList(), items.map { it.text.toString() })
        // first() throws if no row shows the name, so a missing name fails the test.
        items.first { it.text == name }.performClick()
    }

    /** Hides the option panel and opens it with [button], which does nothing while it isn't selected. */
    private fun open(button: Int, title: String) {
        // Hiding the panel first makes the assertFalse below prove that the disabled click opened
        // nothing, rather than seeing a panel that was already open.
        click(iv_hide_effects)
        AddStickerActivity.setEditEnabled(activity, false)
        click(button)
        assertFalse(shown(cl_filters_container))
        AddStickerActivity.setEditEnabled(activity, true)
        click(button)
        assertTrue(shown(cl_filters_container))
        // The title tells which list the panel shows, "Effects" or "Filters".
        assertEquals(title, title())
    }

    @Test
    fun anEffectPickedOnATrackAppliesFromItsStartToTheVideosEnd() {
        startTrack(1000)
        // A tap on the timeline selects all four toolbar buttons.
        buttons.forEach { assertTrue(view(it).isSelected) }
        open(iv_effect_func, "Effects")
        pick("Mirror 3")
        // The track starts at position 1000 and ends at the 5000 ms duration.
        assertEquals(listOf("Mirror 3" to TimeRange(1000, 5000)), effects())
        // Edit picks the track's effect again: it replaces the first.
        open(iv_edit_func, "Effects")
        pick("Beauty")
        assertEquals(listOf("Beauty" to TimeRange(1000, 5000)), effects())
        // A later track's effect comes first, so it applies over the older one.
        renderer.currentIndex = 3000
        click(cl_container)
        open(iv_effect_func, "Effects")
        pick("Filter")
        assertEquals(listOf("Filter" to TimeRange(3000, 5000), "Beauty" to TimeRange(1000, 5000)), effects())
    }

    @Test
    fun theFilterButtonOpensTheFiltersAndTheEffectTabSwitchesToEffects() {
        // At position 0 the picked effect covers the whole clip, 0..5000.
        startTrack(0)
        open(iv_filter_func, "Filters")
        // The effect tab changes the panel's title, and so the list it shows, without closing the
        // panel.
        click(effect_tab)
        assertEquals("Effects", title())
        pick("Mirror 9")
        assertEquals(listOf("Mirror 9" to TimeRange(0, 5000)), effects())
    }

    @Test
    fun theChosenStickerIsDeletedOnlyWhileDeleteIsSelectedWithAndWithoutARenderer() {
        // Events queued for the GL thread run inline, so the renderer's removal of the model has
        // finished before the asserts.
        renderer.surfaceView = object : GLSurfaceView(app) {
            override fun queueEvent(r: Runnable) = r.run()
        }
        // This single model has the same range, 1000..2000, as the first sticker item, and it is
        // expected to go when that item is deleted.
        renderer.stickerModels += StickerModel(TimeRange(1000, 2000))
        val (first, second) = listOf(StickerItem(1000..2000), StickerItem(3000..4000))
        manager.stickerDurations += listOf(first, second)
        manager.currentHandlingSticker = first
        // Selection is off, so this click removes nothing and both items stay.
        click(iv_delete_func)
        assertEquals(2, manager.stickerDurations.size)
        // With selection on, the delete removes the handled item and its model, clears the handled
        // sticker and deselects the delete button.
        AddStickerActivity.setSelectionEnabled(activity, true)
        click(iv_delete_func)
        assertEquals(listOf(second), manager.stickerDurations)
        assertTrue(renderer.stickerModels.isEmpty())
        assertNull(manager.currentHandlingSticker)
        assertFalse(view(iv_delete_func).isSelected)

        // Reflection sets the private renderer field to null so that the delete runs without a
        // renderer; the durations list must still empty.
        AddStickerActivity::class.java.getDeclaredField("renderer").apply { isAccessible = true }.set(activity, null)
        manager.currentHandlingSticker = second
        AddStickerActivity.setSelectionEnabled(activity, true)
        click(iv_delete_func)
        assertTrue(manager.stickerDurations.isEmpty())
    }

    @Test
    fun afterADeleteTheLastStickersRangeDecidesWhetherPlayIsEnabled() {
        // Ranges: 0..999, 2000..2999, 4000..4999; the last one is handled and is deleted first.
        val tracks = listOf(StickerItem(0..999), StickerItem(2000..2999), StickerItem(4000..4999))
        manager.stickerDurations += tracks
        manager.currentHandlingSticker = tracks[2]
        AddStickerActivity.setSelectionEnabled(activity, true)
        renderer.currentIndex = 2500
        // After the delete, the last remaining range is 2000..2999; position 2500 lies inside it,
        // so play is expected disabled.
        click(iv_delete_func)
        assertFalse(view(iv_play).isEnabled)
        // 500 is in the first range, not the last one.
        renderer.currentIndex = 500
        // This second click is expected to reevaluate play at the new position; 500 lies outside
        // the last range, and play comes back enabled.
        click(iv_delete_func)
        assertTrue(view(iv_play).isEnabled)
    }

    @Test
    fun aTapOnTheTrackStripClearsTheSelection() {
        val stickers = view(sticker_view) as StickerView
        // A 10 x 10 sticker that draws nothing gives the StickerView a current sticker for the tap
        // to clear.
        stickers.addSticker(object : Sticker() {
            override val width = 10
            override val height = 10
            override fun draw(canvas: Canvas) {}
        })
        manager.currentHandlingSticker = StickerItem(0..999)
        AddStickerActivity.setSelectionEnabled(activity, true)
        AddStickerActivity.setEditEnabled(activity, true)
        // One tap on the strip is expected to clear the view's current sticker, the handled item
        // and all four toolbar buttons.
        click(ll_sticker_duration_container)
        assertNull(stickers.currentSticker)
        assertNull(manager.currentHandlingSticker)
        buttons.forEach { assertFalse(view(it).isSelected) }
    }

    @Test
    fun closeHidesTheStickerPanel() {
        // The sticker panel is opened first, so that close has something to hide.
        click(iv_stickers)
        click(ib_close)
        // Close hides both the bottom panel and the view_black overlay.
        assertFalse(shown(cl_bottom))
        assertFalse(shown(view_black))
    }
}
