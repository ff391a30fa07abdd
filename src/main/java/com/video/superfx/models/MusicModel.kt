package com.video.superfx.models

import android.media.MediaMetadataRetriever
import android.util.Log

import java.util.UUID

/**
 * A music of the editor's tracks: the audio file at [path], [total] milliseconds long, of which
 * [duration] plays (milliseconds; all of it until it is set).
 */
data class MusicModel(val id: String, val path: String, val total: Long) {

    val duration = Duration(0, total)

    class Duration(@JvmField var start: Long, @JvmField var end: Long)

    companion object {

        /** The music of the audio file at [path] under a new id; its length is 0 when it can't be read. */
        fun of(path: String): MusicModel {
            val retriever = MediaMetadataRetriever()
            val total = try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: RuntimeException) {
                Log.e("MusicModel", "Cannot read $path", e)
                0L
            } finally {
                retriever.release()
            }
            return MusicModel(UUID.randomUUID().toString(), path, total)
        }
    }
}
