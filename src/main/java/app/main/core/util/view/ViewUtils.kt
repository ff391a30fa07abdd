package app.main.core.util.view

import android.view.View

object ViewUtils {
    /** Sets the drawable [resId] as [view]'s background. */
    @JvmStatic
    fun applyDrawable(view: View, resId: Int): Unit = view.setBackgroundResource(resId)
}
