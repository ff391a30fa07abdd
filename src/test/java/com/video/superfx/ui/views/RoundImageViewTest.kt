/*
 * Draws RoundImageView offscreen with Robolectric's native graphics and checks the colours of
 * single pixels. The draw helper applies the attributes built by its lambda, shows a 100x100
 * all-red image in a view laid out at exactly 100x100, and renders the view into a new bitmap.
 * Each test then reads the centre and corners of that bitmap.
 */
package com.video.superfx.ui.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundImageViewTest {

    /**
     * The view is measured and laid out before draw, so it has its 100x100 bounds when it renders.
     * The output bitmap starts fully transparent, so any pixel the view leaves unpainted reads as
     * Color.TRANSPARENT.
     */
    private fun draw(attrs: Robolectric.AttributeSetBuilder.() -> Unit): Bitmap {
        val builder = Robolectric.buildAttributeSet()
        builder.attrs()
        val view = RoundImageView(RuntimeEnvironment.getApplication(), builder.build())
        val image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.RED)
        view.setImageBitmap(image)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        val output = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(output))
        return output
    }

    @Test
    fun circularDrawsTheImageAsACircle() {
        val output = draw { addAttribute(com.video.superfx.R.attr.circular, "true") }
        assertEquals(Color.RED, output.getPixel(50, 50))
        // (2,2) and (97,97) are about 67 px from the centre (50,50), outside the circle of radius
        // 50, while the centre stays red.
        assertEquals(Color.TRANSPARENT, output.getPixel(2, 2))
        assertEquals(Color.TRANSPARENT, output.getPixel(97, 97))
    }

    @Test
    fun borderWidthDrawsTheRoundedRectangle() {
        val output = draw {
            addAttribute(com.video.superfx.R.attr.borderWidth, "10px")
            addAttribute(com.video.superfx.R.attr.borderColor, "#0000ff")
        }
        // The image is 10 px smaller per axis and centred, so the border shows at both corners.
        assertEquals(Color.BLUE, output.getPixel(95, 95))
        assertEquals(Color.BLUE, output.getPixel(2, 2))
        assertEquals(Color.RED, output.getPixel(50, 50))
        val rounded = draw {
            addAttribute(com.video.superfx.R.attr.borderWidth, "10px")
            addAttribute(com.video.superfx.R.attr.borderColor, "#0000ff")
            addAttribute(com.video.superfx.R.attr.cornerRadius, "30px")
        }
        // The image's far corner is rounded as well
        assertEquals(Color.BLUE, rounded.getPixel(88, 88))
    }
}
