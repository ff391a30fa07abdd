package app.main.core.ui.adapter

import app.main.core.util.manager.MusicManager
import app.resource.ui.adapter.FilterAdapter
import com.video.superfx.models.MusicModel

import java.io.File

/**
 * The music of the audio files in the device's public Music folder; a tap chooses one, [chosen],
 * which the editor's confirmMusic adds as a track.
 */
class MusicFeaturedAdapter private constructor(private val music: List<MusicModel>) :
    FilterAdapter(music.map { File(it.path).nameWithoutExtension }) {

    constructor() : this(MusicManager.audioFiles(MusicManager.musicFolder).map { MusicModel.of(it.path) })

    val chosen: MusicModel?
        get() = music.getOrNull(selectedPosition)
}
