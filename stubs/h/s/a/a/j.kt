// Stand-in for the text sticker of the sticker library com.xiaopo.flying.sticker (not served),
// under the compiled short name h.s.a.a.j that the project's files call.
package h.s.a.a

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint

/** A text sticker: [s] its text, drawn with [paint]; [k] the text of its StickerModel, by which the editor finds the model. */
open class j(@JvmField var s: String?) : h_2() {
    @JvmField
    var k: String? = null

    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 48f
        color = Color.WHITE
    }

    override val width get() = paint.measureText(s.orEmpty()).toInt()
    override val height get() = paint.fontSpacing.toInt()

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        canvas.drawText(s.orEmpty(), 0f, -paint.ascent(), paint)
        canvas.restore()
    }
}
