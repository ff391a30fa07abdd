package app.video.util

import android.util.Size
import app.common.util.ResourceUtils

object SizeUtils {
    /** The screen's size in pixels. */
    fun screen(): Size = ResourceUtils.getContext(null).resources.displayMetrics.let {
        Size(it.widthPixels, it.heightPixels)
    }

    /** [size] made smaller, keeping its aspect, until it fits the screen; the screen for an empty size. */
    fun fit(size: Size): Size {
        val screen = screen()
        if (size.width <= 0 || size.height <= 0) return screen
        val scale = minOf(1f, screen.width.toFloat() / size.width, screen.height.toFloat() / size.height)
        return Size((size.width * scale).toInt(), (size.height * scale).toInt())
    }
}
