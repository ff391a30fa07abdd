/*
 * Starts one of the app's activities under Robolectric from system properties, follows the clicks
 * it is given and prints what each screen shows. Activities started inside the app go into a list
 * whose last entry is the screen in front. Each click goes to that screen, finished activities
 * leave the list, and the front screen is drawn to a PNG at the end.
 */
package com.video.superfx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (its section "Start" gives the options), not a test: the pom's plain
 * test run leaves it out. Starts an activity as `am start` does, clicks the views -Dclick names,
 * prints each screen's class and visible views, and writes a PNG of the screen in front.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // With no activity property, the launcher activity opens. A name starting with a dot is
        // taken relative to the package, so .x means the package name followed by .x.
        val name = System.getProperty("activity").orEmpty()
        val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        // -Dextras=a=1,b=2 puts two string extras. Entries without '=' are skipped, and a value
        // keeps any later '=' signs.
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }
            .forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val shown = mutableListOf(start(intent))
        for (id in System.getProperty("click").orEmpty().split(',').filter { it.isNotEmpty() }) {
            println("click $id")
            val activity = shown.last()
            activity.findViewById<View>(app.resources.getIdentifier(id, "id", app.packageName)).performClick()
            // Idling runs the click's posted work before the test looks for a started activity.
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            // Only intents for this package open a new screen; the others are just printed.
            if (next?.component?.packageName == app.packageName) shown += start(next)
            else if (next != null) println("started ${next.toUri(0)} ${next.extras ?: ""}")
            if (activity.isFinishing) shown -= activity.also { println("finished ${it.javaClass.name}") }
            // With every screen finished there is nothing to draw, so no PNG is written.
            if (shown.isEmpty()) return
        }
        val window = shown.last().window.decorView
        val png = File(System.getProperty("png", "target/start.png"))
        // Native graphics mode makes draw put real pixels into the bitmap.
        val image = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(image))
        png.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png ${png.absolutePath}")
    }

    /**
     * Needs an explicit component, which both the launcher intent and named intents carry; setup
     * drives the activity to resumed.
     */
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("activity ${activity.javaClass.name} ${intent.extras ?: ""}")
        printViews(activity.window.decorView)
        return activity
    }

    private fun printViews(view: View) {
        // A hidden view hides its whole subtree, so returning here skips all of it.
        if (!view.isShown) return
        // Only ids in the app's 0x7f resource package get names; other ids print as '-' when the
        // view has text.
        val id = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else null
        val text = (view as? TextView)?.text ?: view.contentDescription
        if (id != null || !text.isNullOrEmpty()) println("  ${id ?: "-"}  ${text ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i))
    }
}
