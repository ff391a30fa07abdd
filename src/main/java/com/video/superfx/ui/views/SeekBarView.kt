/*
 * Turns values into pixel positions and back with a linear scale between two insets of half the
 * view height. From that scale it draws the track, the selected span and two thumbs, and it
 * updates the selection from touches. The thumb chosen on ACTION_DOWN, kept in draggingMin,
 * decides which bound move changes for the rest of the gesture.
 */
package com.video.superfx.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A range seek bar over [absoluteMinValuePrim]..[absoluteMaxValuePrim]: its two thumbs select
 * [selectedMinValue]..[selectedMaxValue], at least [minShootTime] apart. A touch drags the thumb
 * nearer to it; [onRangeSeekBarChangeListener] hears the range as it moves when
 * [notifyWhileDragging], and as the thumb is let go, when [onThumbTouchListener] hears it too.
 */
class SeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnRangeSeekBarChangeListener {
        fun onRangeSeekBarValuesChanged(bar: SeekBarView, min: Long, max: Long)
    }

    fun interface OnThumbTouchListener {
        fun onThumbReleased(bar: SeekBarView)
    }

    var absoluteMinValuePrim = 0.0
    var absoluteMaxValuePrim = 0.0
    /**
     * Same units as the absolute range; setSelectedRange takes seconds and stores them times 1000.
     */
    var selectedMinValue = 0L
    var selectedMaxValue = 0L
    /**
     * Smallest gap that move keeps between the two bounds, in the same units.
     */
    var minShootTime = 0L
    var notifyWhileDragging = false
    var onRangeSeekBarChangeListener: OnRangeSeekBarChangeListener? = null
    var onThumbTouchListener: OnThumbTouchListener? = null

    /**
     * True while the current gesture drags the min thumb; set only on ACTION_DOWN.
     */
    private var draggingMin = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Selects [start]..[end], given in seconds. */
    fun setSelectedRange(start: Long, end: Long): Unit {
        selectedMinValue = start * 1000
        selectedMaxValue = end * 1000
        invalidate()
    }

    /** Thumbs are drawn this far into the bar at its ends. */
    private val inset get() = height / 2f

    /**
     * Example: min 0, max 10000, width 220 and height 20 give inset 10 and a span of 200, so value
     * 2500 lands at x = 10 + 0.25 * 200 = 60.
     */
    private fun toX(value: Long): Float =
        inset + ((value - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim)).toFloat() * (width - 2 * inset)

    /**
     * Inverse of toX, clamped so touches past the insets pin to an end; with the numbers above x =
     * 60 gives 2500, and toLong drops any fraction.
     */
    private fun toValue(x: Float): Long =
        (absoluteMinValuePrim + (x - inset) / (width - 2 * inset) * (absoluteMaxValuePrim - absoluteMinValuePrim))
            .coerceIn(absoluteMinValuePrim, absoluteMaxValuePrim).toLong()

    override fun onDraw(canvas: Canvas): Unit {
        // An empty or inverted range would make toX divide by zero or flip, so nothing is drawn.
        if (absoluteMaxValuePrim <= absoluteMinValuePrim) return
        val y = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawRect(inset, y - 2, width - inset, y + 2, paint)
        paint.color = Color.rgb(0x21, 0x96, 0xF3)
        canvas.drawRect(toX(selectedMinValue), y - 3, toX(selectedMaxValue), y + 3, paint)
        listOf(selectedMinValue, selectedMaxValue).forEach { canvas.drawCircle(toX(it), y, inset * 0.8f, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are refused while disabled, without a valid range, or when the view is too
        // narrow for a positive span, since toValue divides by width - 2 * inset.
        if (!isEnabled || absoluteMaxValuePrim <= absoluteMinValuePrim || width <= 2 * inset) return false
        val value = toValue(event.x)
        when (event.actionMasked) {
            // Picks the thumb nearer the touch, and a tie goes to min: with 2000..6000 and a touch
            // at 4000, 2000 <= 2000, so min is dragged.
            MotionEvent.ACTION_DOWN -> draggingMin = value - selectedMinValue <= selectedMaxValue - value
            MotionEvent.ACTION_MOVE -> {
                move(value)
                if (notifyWhileDragging) onRangeSeekBarChangeListener?.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue)
            }
            // On release the final value is applied and always reported, even when
            // notifyWhileDragging is off, and only then is the release signalled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                move(value)
                onRangeSeekBarChangeListener?.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue)
                onThumbTouchListener?.onThumbReleased(this)
            }
        }
        invalidate()
        return true
    }

    private fun move(value: Long): Unit {
        // Keeps each bound at least minShootTime from the other: with max 6000 and minShootTime
        // 1000, dragging min to 5500 stops it at 5000.
        if (draggingMin) selectedMinValue = value.coerceAtMost(selectedMaxValue - minShootTime)
        else selectedMaxValue = value.coerceAtLeast(selectedMinValue + minShootTime)
    }
}
