/*
 * Tests MainActivity's navigation and its storage permission gate, along with
 * ChooseVideoActivity's list of the public Movies folder. Each click returns the next started
 * intent. Edit asks for write and read storage with request code 2 and opens the chooser only
 * after a granted result; a denied result opens nothing.
 */
package com.video.superfx.ui.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ViewIds
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The order matters, because it is compared as a list with the permissions the activity
     * requested.
     */
    private val storage = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val chooser = ChooseVideoActivity::class.java.name

    /**
     * A new chooser is built on each call, so it scans the folder as the test has just left it.
     */
    private fun videoList() =
        Robolectric.buildActivity(ChooseVideoActivity::class.java).setup().get().findViewById<RecyclerView>(ViewIds.rv_videos)

    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pickAVideoOpensTheChooser() {
        assertEquals(chooser, click(ViewIds.view_videos)?.component?.className)
    }

    @Test
    fun editAsksForStorageAndOpensTheChooserOnceGranted() {
        click(ViewIds.btn_edit)
        val request = shadowOf(activity).lastRequestedPermission
        // The result callbacks below have to pass this same code.
        assertEquals(2, request.requestCode)
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        // The shadow grant makes later permission checks pass, while the result callback is what
        // opens the chooser the first time.
        shadowOf(activity.application).grantPermissions(*storage)
        activity.onRequestPermissionsResult(2, storage, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertEquals(chooser, shadowOf(activity).nextStartedActivity.component?.className)
        // Granted now, so the next click opens the chooser at once.
        assertEquals(chooser, click(ViewIds.btn_edit)?.component?.className)
    }

    @Test
    fun editOpensNothingWhenStorageIsRefused() {
        click(ViewIds.btn_edit)
        // With both permissions denied, no intent is started.
        activity.onRequestPermissionsResult(2, storage, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun settingsOpensTheSettings() {
        assertEquals(SettingActivity::class.java.name, click(ViewIds.iv_setting)?.component?.className)
    }

    @Test
    fun vipBannerOpensVipFromTheHomeScreen() {
        assertEquals("MainBottom", click(ViewIds.iv_crown_bottom)?.getStringExtra(GetVipActivity.sourceExtraKey))
    }

    @Test
    fun hideHidesTheVipBanner() {
        click(ViewIds.iv_close)
        // Idling runs anything the hide posted to the main thread before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.iv_crown_bottom).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.iv_close).visibility)
    }

    @Test
    fun chooserListsTheVideosOfTheMoviesFolder() {
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        movies.mkdirs()
        // Only the video files are listed, sorted by name: "a.3gp" comes before "b.mp4", and
        // "notes.txt" is left out.
        listOf("b.mp4", "a.3gp", "notes.txt").forEach { File(movies, it).writeText("") }
        val list = videoList()
        assertEquals(listOf("a.3gp", "b.mp4"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun chooserShowsAnEmptyListWithoutAMoviesFolder() {
        // This test creates no Movies folder, so the adapter reports 0 items instead of failing.
        assertEquals(0, videoList().adapter?.itemCount)
    }
}
