package app.main.core.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.main.core.util.manager.MusicManager
import com.video.superfx.models.MusicModel

import java.io.File

/**
 * The music of the audio files in the device's public Music folder; a tap chooses one, [chosen],
 * which the editor's confirmMusic adds as a track.
 */
class MusicFeaturedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val music = MusicManager.audioFiles(MusicManager.musicFolder).map { MusicModel.of(it.path) }

    var chosen: MusicModel? = null
        private set

    override fun getItemCount(): Int = music.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
        val item = music[position]
        (holder.itemView as TextView).text = File(item.path).nameWithoutExtension
        holder.itemView.setBackgroundResource(if (item === chosen) android.R.color.holo_blue_light else 0)
        holder.itemView.setOnClickListener {
            chosen = item
            notifyDataSetChanged()
        }
    }
}
