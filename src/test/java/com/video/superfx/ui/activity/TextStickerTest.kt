/*
 * Tests text stickers in AddStickerActivity. Adding a text creates both a TextSticker on the
 * StickerView and a BitmapSticker model in the renderer; the style and animation tabs change that
 * model, and tracks on the filter strip can be selected and deleted. The activity is built with GL
 * events run inline and the text panel already open. The helpers idle the main looper after each
 * click, so posted UI work is done before the asserts. Tracks are tapped with raw touch events on
 * the sticker manager, laid out at 300 x 40.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.opengl.GLSurfaceView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.gl.program.TimeRange
import app.gl.program.effect.AlphaEffect
import app.gl.program.effect.BlinkEffect
import app.gl.program.effect.MoveEffect
import app.gl.program.effect.ZoomEffect
import app.resource.ViewIds.*
import app.resource.ui.adapter.FilterAdapter
import app.sticker.render.BitmapSticker
import com.video.superfx.R
import com.video.superfx.ui.views.FXHorizontalScrollView
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextStickerTest {
    private val activity = Robolectric.buildActivity(
        AddStickerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddStickerActivity::class.java).putExtra("videoPath", "/sdcard/clip.mp4")
    ).setup().get().also {
        // The GL thread's queue, run at once
        it.renderer!!.surfaceView = object : GLSurfaceView(it) { override fun queueEvent(r: Runnable) = r.run() }
        // The text panel is opened during construction, so every test can type at once.
        it.findViewById<View>(iv_text).performClick()
        idle()
    }
    private val stickerView = activity.findViewById<StickerView>(sticker_view)
    /**
     * This is a getter, so each use reads the renderer's current model list.
     */
    private val models get() = activity.renderer!!.stickerModels

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
    private fun pick(list: Int, row: Int) =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(row)!!.itemView.performClick().also { idle() }
    /**
     * Typing and tapping iv_text_select adds the text; the result is the renderer's last model, so
     * add depends on new models being appended.
     */
    private fun add(text: String): BitmapSticker {
        activity.findViewById<EditText>(et_input_text).setText(text)
        click(iv_text_select)
        return models.last() as BitmapSticker
    }
    private val manager get() = activity.getStickerManager()!!
    /**
     * Sticker texts are paired with model texts, so one assert checks that the two lists stay in
     * step.
     */
    private fun texts() = stickerView.stickers.map { (it as TextSticker).text } to models.map { it.text }

    /** Taps the middle of the [row]th track on the filter panel's strip, laid out 300 x 40. */
    private fun tapTrack(row: Int) {
        click(iv_filter)
        // A fixed 300 x 40 layout gives the track rows a known height.
        manager.layout(0, 0, 300, 40)
        // The 40 px are split evenly between the tracks: with two tracks, row 0 is tapped at y =
        // 10 and row 1 at y = 30, both at x = 150, the middle.
        val y = (row + 0.5f) * 40 / manager.stickerDurations.size
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { manager.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, 150f, y, 0)) }
        idle()
    }

    /**
     * A tab counts as highlighted when its background was created from bg_in_out_round, as the
     * shadow drawable records.
     */
    private fun highlighted(id: Int) =
        shadowOf(activity.findViewById<View>(id).background).createdFromResId == R.drawable.bg_in_out_round

    @Test
    fun anAddedTextIsAStickerAndAModelOverTheVideo() {
        val model = add("Hello")
        assertEquals("Hello", (stickerView.currentSticker as TextSticker).text)
        assertEquals("Hello", model.text)
        // A text added at position 0 covers 0..3000 ms, on the renderer and on the timeline alike.
        assertEquals(TimeRange(0, 3000), model.timeRange)
        // A bitmap wider than 1 px shows that the text was drawn into the model's picture.
        assertTrue(model.bitmap.width > 1)
        // It is the sticker handled on the timeline
        assertEquals(0..3000, activity.getStickerManager()!!.currentHandlingSticker!!.range)
    }

    @Test
    fun doneRemovesABlankText() {
        // A text of a single space counts as blank, so done removes its sticker, model and track
        // and hides the text panel.
        add(" ")
        click(iv_text_close)
        assertTrue(stickerView.stickers.isEmpty())
        assertTrue(models.isEmpty())
        assertTrue(manager.stickerDurations.isEmpty())
        assertNull(manager.currentHandlingSticker)
        assertEquals(View.GONE, activity.findViewById<View>(cl_text_rootView).visibility)
    }

    @Test
    fun donePutsThePickedStyleOnTheStickerAndItsPicture() {
        val model = add("Hello")
        val bitmap = model.bitmap
        // Font row 1 is expected to give the serif typeface once done is pressed.
        pick(rv_fonts, 1)
        click(iv_text_close)
        assertEquals(Typeface.create("serif", Typeface.NORMAL), (stickerView.currentSticker as TextSticker).paint.typeface)
        // The picture is drawn again into a new bitmap, not changed in place.
        assertNotSame(bitmap, model.bitmap)
        // After done, the style list shows no selection (-1).
        assertEquals(-1, activity.textStyleAdapter.selectedPosition)
    }

    @Test
    fun eachTabIsSelectedAloneAndShowsItsAnimation() {
        add("Hello")
        // Row 2 is picked on the In tab; the pick on the Out tab must not overwrite it.
        pick(rv_basic_effect, 2)
        click(tv_out)
        val basic = activity.findViewById<RecyclerView>(rv_basic_effect).adapter as FilterAdapter
        assertTrue(activity.findViewById<View>(tv_out).isSelected && !activity.findViewById<View>(tv_in).isSelected)
        pick(rv_basic_effect, 5)
        click(tv_in)
        assertTrue(activity.findViewById<View>(tv_in).isSelected && !activity.findViewById<View>(tv_out).isSelected)
        // Back on the In tab the list shows its own row 2 again, not the Out tab's row 5.
        assertEquals(2, basic.selectedPosition)
    }

    @Test
    fun aBasicAnimationOnTheInTabGoesInAndOut() {
        val model = add("Hello")
        pick(rv_basic_effect, 2)
        // On the In tab, a basic pick sets Zoom effects for both the way in and the way out.
        assertTrue(model.transition!!.inEffect is ZoomEffect && model.transition!!.outEffect is ZoomEffect)
        // The out effect's index matches the picked row, 2.
        assertEquals(2, model.transition!!.outEffect!!.index)
        assertTrue(highlighted(tv_in) && highlighted(tv_out))
    }

    @Test
    fun aBasicAnimationOnTheOutTabSetsOnlyTheOut() {
        val model = add("Hello")
        click(tv_out)
        pick(rv_basic_effect, 4)
        // On the Out tab only the out effect is set: row 4 gives a MoveEffect and leaves the in
        // effect null.
        assertNull(model.transition!!.inEffect)
        assertTrue(model.transition!!.outEffect is MoveEffect)
        assertTrue(!highlighted(tv_in) && highlighted(tv_out))
        // With a transition there, the in effect stays.
        click(tv_in)
        pick(rv_basic_effect, 1)
        click(tv_out)
        pick(rv_basic_effect, 3)
        // Picks on the In tab (row 1) and then the Out tab (row 3) keep the Alpha in effect and
        // set a leaving out effect with index 3.
        assertTrue(model.transition!!.inEffect is AlphaEffect)
        assertFalse(model.transition!!.outEffect!!.entering)
        assertEquals(3, model.transition!!.outEffect!!.index)
    }

    @Test
    fun aLoopAnimationReplacesTheTransition() {
        val model = add("Hello")
        pick(rv_basic_effect, 2)
        pick(rv_loop_effect, 2)
        // Loop row 2 gives a BlinkEffect with a 300 ms interval, and it clears the transition set
        // just before.
        assertTrue(model.loopEffect is BlinkEffect)
        assertEquals(300L, model.loopEffect!!.interval)
        assertNull(model.transition)
        assertTrue(!highlighted(tv_in) && !highlighted(tv_out))
        // The loop picker group becomes visible, and both tab highlights are cleared.
        assertEquals(View.VISIBLE, activity.findViewById<View>(group_loop).visibility)
    }

    @Test
    fun aTrackTappedOnTheStripIsDeletedWithItsText() {
        add("Morning run")
        add("Day 3")
        // Row 0 is the first text added, so it becomes the handled sticker and the delete button
        // turns selected.
        tapTrack(0)
        assertEquals("Morning run", (manager.currentHandlingSticker!!.sticker as TextSticker).text)
        assertTrue(activity.findViewById<View>(iv_delete_func).isSelected)
        // The current track is marked
        val colors = ArrayList<Int>()
        // The canvas stub records each track rectangle's paint color in drawing order.
        manager.draw(object : Canvas() { override fun drawRect(rect: RectF, paint: Paint) { colors += paint.color } })
        // The current track, drawn first, is blue; the other is dark gray.
        assertEquals(listOf(activity.getColor(android.R.color.holo_blue_light), Color.DKGRAY), colors)
        click(iv_delete_func)
        // The delete removes the text from the StickerView and from the renderer.
        assertEquals(listOf("Day 3") to listOf("Day 3"), texts())
    }

    @Test
    fun ofTwoTextsAddedAtOnePositionTheSecondIsDeletedAlone() {
        add("Morning run")
        add("Day 3")
        // Both texts start at position 0, yet row 1 selects only the second, so the delete goes by
        // track rather than by position.
        tapTrack(1)
        click(iv_delete_func)
        assertEquals(listOf("Morning run") to listOf("Morning run"), texts())
    }

    @Test
    fun afterADeleteInsideAnotherTextsRangeTheVideoPlaysAgain() {
        add("Morning run")
        add("Day 3")
        tapTrack(1)
        click(iv_delete_func)
        // Position 0 lies in the remaining text's range: the delete's play-state pass disables play.
        assertFalse(activity.findViewById<View>(iv_play).isEnabled)
        // Confirming closes the filter panel before the video is tapped.
        click(iv_confirm_filter)
        activity.findViewById<View>(glsv_video).tapWithAFinger()
        // A tap on the GL video view is expected to start autoplay in the filter scroll view and
        // enable play again.
        assertTrue(activity.findViewById<FXHorizontalScrollView>(nsv_container_filter).videoIsAutoPlaying)
        assertTrue(activity.findViewById<View>(iv_play).isEnabled)
    }
}
