package app.main.core.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ui.adapter.FilterAdapter

/** The text styles to pick from: font family names, each row shown in its font. */
class TextStyleAdapter(items: List<String>) : FilterAdapter(items) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as TextView).typeface = Typeface.create(items[position], Typeface.NORMAL)
    }
}
