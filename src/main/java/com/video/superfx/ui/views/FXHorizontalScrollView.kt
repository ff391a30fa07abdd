package com.video.superfx.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A timeline of the editor. [videoIsAutoPlaying] is set while the editor's video plays; a touch on
 * the timeline calls [onDragStart] as it begins and [onDragEnd] as it ends.
 */
class FXHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    var videoIsAutoPlaying = false

    var onDragStart: (() -> Any?)? = null
    var onDragEnd: (() -> Any?)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDragStart?.invoke()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onDragEnd?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }
}
