/*
 * Each row is a padded TextView made in code. A tap stores the tapped row as the selection,
 * rebinds every row so that only that row carries the round background, and then calls onPick with
 * the index. resetSelection clears the mark without calling onPick.
 */
package app.resource.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.video.superfx.R

/**
 * A row of names, [items], to pick one from: a tap highlights the row as [selectedPosition] (-1:
 * none) and hands its index to [onPick].
 */
open class FilterAdapter(@JvmField val items: List<String>, private val onPick: (Int) -> Any? = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedPosition = -1

    fun resetSelection(): Unit {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 8, 24, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).apply {
            text = items[position]
            // Resource 0 clears the background, so a recycled row keeps no highlight from the item
            // it showed before.
            setBackgroundResource(if (position == selectedPosition) R.drawable.bg_in_out_round else 0)
            setOnClickListener {
                selectedPosition = holder.adapterPosition
                // Rebinding all rows removes the highlight from the row picked before, and this
                // happens before onPick runs.
                notifyDataSetChanged()
                onPick(selectedPosition)
            }
        }
    }
}
