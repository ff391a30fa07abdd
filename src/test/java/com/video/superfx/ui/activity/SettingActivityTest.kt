/*
 * Tests SettingActivity's back button, its VIP entries, the rate row and the feedback row. click
 * returns the next intent recorded as started, or null.
 */
package com.video.superfx.ui.activity

import android.content.Intent
import android.view.View
import app.resource.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun backCloses() {
        // The back icon is looked up inside nav_bar, the bar that holds it.
        activity.findViewById<View>(ViewIds.nav_bar).findViewById<View>(ViewIds.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun getAndTheBannerOpenVipFromSettings() {
        // Each click takes one intent off the record; both the button and the banner must open
        // GetVipActivity tagged "settings".
        for (id in listOf(ViewIds.btn_get, ViewIds.iv_bg)) {
            val intent = click(id)
            assertEquals(GetVipActivity::class.java.name, intent?.component?.className)
            assertEquals("settings", intent?.getStringExtra(GetVipActivity.sourceExtraKey))
        }
    }

    @Test
    fun rateUsOpensTheAppsStorePage() {
        val intent = click(ViewIds.cell_rate)
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals("market://details?id=com.video.superfx", intent?.dataString)
    }

    @Test
    fun adviceOffersTheMailApps() {
        // The advice row starts a chooser, and the mail intent sits in its EXTRA_INTENT.
        val mail = click(ViewIds.cell_advice)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SENDTO, mail?.action)
        assertEquals("mailto:feedback@mail.example", mail?.dataString)
        // Only the fixed prefix of the subject is checked.
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Feedback from "))
    }
}
