package app.main.core.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.main.core.util.manager.MusicManager
import com.video.superfx.common.config.MusicEffect

import java.io.File

/**
 * The sound effects, the audio files of the Music folder's "effects" folder; a tap hands one to
 * [onSelect].
 */
class MusicAdapter(private val onSelect: (MusicEffect) -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val effects = MusicManager.audioFiles(File(MusicManager.musicFolder, "effects"))
        .map { MusicEffect(it.nameWithoutExtension, it.path) }

    override fun getItemCount(): Int = effects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
        (holder.itemView as TextView).text = effects[position].name
        holder.itemView.setOnClickListener { onSelect(effects[position]) }
    }
}
