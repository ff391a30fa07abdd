package app.main.core.ui.adapter

import app.main.core.util.manager.MusicManager
import app.resource.ui.adapter.FilterAdapter
import com.video.superfx.common.config.MusicEffect

import java.io.File

/**
 * The sound effects, the audio files of the Music folder's "effects" folder; a tap hands one to
 * the function given.
 */
class MusicAdapter private constructor(effects: List<MusicEffect>, onSelect: (MusicEffect) -> Any?) :
    FilterAdapter(effects.map { it.name }, { onSelect(effects[it]) }) {

    constructor(onSelect: (MusicEffect) -> Any?) : this(
        MusicManager.audioFiles(File(MusicManager.musicFolder, "effects")).map { MusicEffect(it.nameWithoutExtension, it.path) },
        onSelect
    )
}
