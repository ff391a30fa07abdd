/*
 * Plays one home video in a looping ExoPlayer and routes its buttons to HomeVideoClickListener.
 * onCreate builds the HomeVideo and the player, which stays in the player field until onDestroy
 * releases it. onPause only stops playback, and no later step restarts it, so the play icon must
 * be tapped to resume.
 */
package com.video.superfx.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

import com.video.superfx.R
import com.video.superfx.common.config.HomeVideo

import app.resource.ViewIds

import unnamed.HomeVideoClickListener

/**
 * Plays a home video. The intent's string extras "title" and "video" (a path or URI) make its
 * HomeVideo, and "videoParam" is passed on to the video chooser.
 */
class HomeVideoPlayActivity : AppCompatActivity() {

    @JvmField
    var homeVideo: HomeVideo? = null

    @JvmField
    var videoParam: String? = null

    var player: SimpleExoPlayer? = null

    companion object {

        /**
         * Opens the VIP screen with "homeVideo" as its source label.
         */
        @JvmStatic
        fun handleSecondaryAction(activity: HomeVideoPlayActivity): Unit {
            GetVipActivity.start(activity, "homeVideo")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_video_play)
        // A HomeVideo is built only when "video" is present; without it homeVideo stays null, the
        // title view gets null text and the player gets no media.
        homeVideo = intent.getStringExtra("video")?.let { HomeVideo(intent.getStringExtra("title"), it) }
        videoParam = intent.getStringExtra(ChooseVideoActivity.videoParamExtraKey)
        findViewById<TextView>(ViewIds.tv_video_title).text = homeVideo?.title

        // The local val lets the click lambda below capture a non-null player, while the field
        // serves onPause and onDestroy.
        val player = SimpleExoPlayer.Builder(this).build()
        this.player = player
        findViewById<PlayerView>(ViewIds.video_view).player = player
        homeVideo?.let {
            player.setMediaItem(MediaItem.fromUri(it.video))
            // REPEAT_MODE_ALL restarts the single item when it ends, so the video loops.
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.prepare()
            player.playWhenReady = true
        }
        // Flipping playWhenReady pauses or resumes at the current position.
        findCachedView(ViewIds.iv_play)?.setOnClickListener { player.playWhenReady = !player.playWhenReady }
        // The index is HomeVideoClickListener's type.
        listOf(ViewIds.iv_close, ViewIds.btn_try_now, ViewIds.tv_unlock_video, ViewIds.video_view)
            .forEachIndexed { type, id -> findCachedView(id)?.setOnClickListener(HomeVideoClickListener(type, this)) }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** The video stops while another screen is in front. */
    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used again; it frees the player's decoders and other
        // resources.
        player?.release()
    }
}
