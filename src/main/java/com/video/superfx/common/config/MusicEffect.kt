package com.video.superfx.common.config

/**
 * A sound effect of the editor's music: its name and the path of its audio file.
 */
data class MusicEffect(val name: String, val path: String)
