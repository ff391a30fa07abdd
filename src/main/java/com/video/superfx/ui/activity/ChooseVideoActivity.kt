package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.webkit.MimeTypeMap

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.video.superfx.R

import app.resource.ViewIds
import app.resource.ui.adapter.FilterAdapter

import java.io.File

/**
 * Lists the video files of the device's public Movies folder in rv_videos; a tap on one opens the
 * editor on it.
 */
class ChooseVideoActivity : AppCompatActivity() {

    companion object {

        const val videoParamExtraKey = "videoParam"

        fun start(context: Context, videoParam: String?): Unit {
            context.startActivity(Intent(context, ChooseVideoActivity::class.java).putExtra(videoParamExtraKey, videoParam))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_video)
        // Passed on to the editor with the chosen video; null when the home screen opened this
        val videoParam = intent.getStringExtra(videoParamExtraKey)
        // listFiles gives null for a folder that is missing or may not be read: the list is empty.
        val videos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles().orEmpty()
            .filter { it.isFile && MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension.lowercase())?.startsWith("video/") == true }
            .sortedBy { it.name }
        findViewById<RecyclerView>(ViewIds.rv_videos).adapter =
            FilterAdapter(videos.map { it.name }) { AddStickerActivity.start(this, videos[it].path, videoParam) }
    }
}
