package com.video.superfx.ui.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** A finger's tap, a down and an up dispatched through the window, at [x], [y] of this view. */
fun View.tapWithAFinger(x: Float = width / 8f, y: Float = height / 8f) {
    val at = IntArray(2).also(::getLocationInWindow)
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, it, at[0] + x, at[1] + y, 0)) }
    shadowOf(Looper.getMainLooper()).idle()
}
