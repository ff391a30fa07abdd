/*
 * Follows the editor's music flow. Two fake audio files, a 95 s song and a 2 s effect, are
 * registered with the media player and metadata shadows and then picked through the music panels.
 * The results are checked in the sticker manager's tracks, in MusicManager's list and player, read
 * directly, and in the track views.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.manager.MusicManager
import app.resource.ViewIds.*
import com.video.superfx.ui.views.FXHorizontalScrollView
import com.video.superfx.ui.views.SeekBarView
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
class EditorMusicTest {

    private val app = RuntimeEnvironment.getApplication()
    private val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
    private val song = audio(File(folder, "song.mp3"), 95000)
    private val bell = audio(File(folder, "effects/bell.wav"), 2000)
    /**
     * Declared after song and bell, so both files are registered before the activity is set up.
     */
    private val activity = Robolectric.buildActivity(
        AddStickerActivity::class.java, Intent(app, AddStickerActivity::class.java).putExtra("videoPath", "clip.mp4")
    ).setup().get()
    /**
     * A getter, so each use asks the activity again.
     */
    private val manager get() = activity.getStickerManager()!!

    /** An audio file of [ms] milliseconds, as the media player and metadata reader know it. */
    private fun audio(file: File, ms: Int) = file.apply { parentFile!!.mkdirs(); writeText("") }.also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(ms, 0))
        ShadowMediaMetadataRetriever.addMetadata(it.path, METADATA_KEY_DURATION, "$ms")
    }

    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    private fun click(id: Int) = view(id).performClick()
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * A RecyclerView lays out no rows until it is measured and laid out; the fixed 400x800 box
     * gives it room.
     */
    private fun children(id: Int) = (view(id) as ViewGroup).run {
        measure(0, 0)
        layout(0, 0, 400, 800)
        (0 until childCount).map { getChildAt(it) as TextView }
    }
    private fun rows() = children(rv_music_featured).map { it.text.toString() }
    private fun tracks() = children(ll_music_container)

    /** At 1 s the song is chosen in the featured list and used. */
    private fun addSong() {
        // The position is in ms, and the track should start there.
        activity.renderer!!.currentIndex = 1000
        click(iv_music)
        click(iv_tracks)
        children(rv_music_featured).single { it.text == "song" }.performClick()
        click(iv_music_confirm)
    }

    @Test
    fun aChosenMusicIsUsedAsATrackFromThePositionAndPlaysWithTheVideo() {
        addSong()
        val track = manager.stickerDurations.single()
        // 1000 + 95000 = 96000: the track runs from the position for the song's full length.
        assertEquals(listOf(1000..96000, "song"), listOf(track.range, track.title))
        assertEquals(listOf(track.musicId to song.path), MusicManager.musicList.map { it.id to it.path })
        assertEquals(listOf("song"), tracks().map { it.text.toString() })
        assertFalse(shown(cl_music_type_container))
        assertTrue(MusicManager.player!!.isPlaying)
        assertTrue((view(nsv_container_music) as FXHorizontalScrollView).videoIsAutoPlaying)
    }

    @Test
    fun aTrackIsDeletedOnlyWhileDeleteIsSelected() {
        addSong()
        tracks().single().performClick()
        assertTrue(view(iv_delete_music).isSelected)
        // With delete unselected, the click below must leave the track in place.
        AddStickerActivity.setDeleteMusicSelected(activity, false)
        click(iv_delete_music)
        assertEquals(1, manager.stickerDurations.size)
        AddStickerActivity.setDeleteMusicSelected(activity, true)
        click(iv_delete_music)
        assertTrue(manager.stickerDurations.isEmpty() && MusicManager.musicList.isEmpty() && tracks().isEmpty())
        assertFalse(view(iv_delete_music).isSelected || view(iv_edit_music).isSelected)
    }

    @Test
    fun editFillsTheVolumePanelFromTheMusicAndADragSetsItsRange() {
        addSong()
        tracks().single().performClick()
        click(iv_edit_music)
        assertTrue(shown(view_volume))
        // 95000 ms shows as 01:35.
        assertEquals(listOf("song", "00:00", "Total 01:35"), listOf(text(tv_title_volume), text(tv_music_current_time), text(tv_music_total_time)))
        val bar = view(seek_bar_duration) as SeekBarView
        assertEquals(listOf(0L, 95000L), listOf(bar.selectedMinValue, bar.selectedMaxValue))
        // The start thumb is dragged to the middle of the bar.
        bar.layout(0, 0, 1000, 32)
        // Releasing at x = 500 on the 1000 px bar puts the start at half of 95000, which is 47500
        // ms and shows as 00:47.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f).forEach { (action, x) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 16f, 0))
        }
        val music = MusicManager.musicList.single()
        assertEquals(listOf(47500L, 95000L), listOf(music.duration.start, music.duration.end))
        assertEquals("00:47", text(tv_music_current_time))
        // Idling lets the seek reach the player.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(47500, MusicManager.player!!.currentPosition)
        click(iv_hide_volume)
        assertFalse(shown(view_volume))
        // Hiding the panel stops playback.
        assertFalse(MusicManager.player!!.isPlaying)
    }

    @Test
    fun eachTabShowsItsList() {
        click(iv_music)
        click(iv_effects_music)
        assertTrue(shown(cl_music_type_container))
        // The effects tab lists the effect and hides the confirm button.
        assertEquals(listOf("bell"), rows())
        assertFalse(shown(iv_music_confirm))
        click(tv_featured_type)
        assertEquals(listOf("song"), rows())
        assertTrue(shown(iv_music_confirm) && view(tv_featured_type).isSelected)
        click(tv_effects_music_type)
        assertEquals(listOf("bell"), rows())
        click(iv_back)
        assertFalse(shown(cl_music_type_container))
        assertTrue(shown(cl_music_container))
        click(iv_tracks)
        assertEquals(listOf("song"), rows())
        click(iv_close)
        assertFalse(shown(cl_music_type_container) || shown(cl_music_container) || shown(view_black))
    }

    @Test
    fun aTappedEffectIsAddedAsATrackAtThePosition() {
        // The effect's 2000 ms run from position 2000 gives 2000..4000.
        activity.renderer!!.currentIndex = 2000
        click(iv_music)
        click(iv_effects_music)
        // single fails unless the list holds just the bell.
        children(rv_music_featured).single().performClick()
        val track = manager.stickerDurations.single()
        assertEquals(listOf(2000..4000, "bell"), listOf(track.range, track.title))
        assertEquals(bell.path, MusicManager.musicList.single().path)
        assertEquals(listOf("bell"), tracks().map { it.text.toString() })
    }
}
