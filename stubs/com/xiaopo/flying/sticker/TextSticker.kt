// Stand-in for the TextSticker of the sticker library com.xiaopo.flying.sticker (not served).
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint

/** A text sticker: [text] drawn with [paint]; [modelText] the text of its StickerModel, by which the editor finds the model. */
open class TextSticker(@JvmField var text: String?) : Sticker() {
    @JvmField
    var modelText: String? = null

    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 48f
        color = Color.WHITE
    }

    override val width get() = paint.measureText(text.orEmpty()).toInt()
    override val height get() = paint.fontSpacing.toInt()

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        canvas.drawText(text.orEmpty(), 0f, -paint.ascent(), paint)
        canvas.restore()
    }
}
