// Stand-in for the StickerView of the sticker library com.xiaopo.flying.sticker, which no registry
// serves: what the project calls, and what a sticker view needs to hold, pick and draw stickers.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Draws its stickers over its children in the order added. The sticker last added, or last tapped
 * while the view is enabled, is current; a touch that goes down beside every sticker leaves none
 * current and is not taken, so it goes on to the view under this one.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val stickers = ArrayList<Sticker>()

    var currentSticker: Sticker? = null

    init {
        setWillNotDraw(false)
    }

    fun addSticker(sticker: Sticker): StickerView {
        stickers += sticker
        currentSticker = sticker
        invalidate()
        return this
    }

    fun remove(sticker: Sticker?): Boolean {
        if (currentSticker === sticker) currentSticker = null
        invalidate()
        return stickers.remove(sticker)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            currentSticker = stickers.lastOrNull { it.contains(event.x, event.y) }
            invalidate()
            return currentSticker != null
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        stickers.forEach { it.draw(canvas) }
    }
}
