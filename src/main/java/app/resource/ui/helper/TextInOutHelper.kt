package app.resource.ui.helper

import android.graphics.Typeface
import android.widget.TextView

/** The text panel's in and out tabs: the selected one is shown bold. */
class TextInOutHelper {
    fun setTabSelected(tab: TextView, selected: Boolean): Unit {
        tab.isSelected = selected
        tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
