/*
 * Shows a finished video from a file path passed in the launching intent, loops it in an ExoPlayer
 * view, and offers share, save, close and home buttons. start() puts the path into an intent
 * extra, and onCreate reads it back. initClick wires each button. initData builds the player,
 * prepares the file source and installs a tap handler on the video view. The player field is
 * created in initData, paused in onPause, resumed in onResume and released in onDestroy, all
 * through null-safe calls, so if setup failed or was skipped those lifecycle calls do nothing.
 */
package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.FileDataSource

import com.video.superfx.R

import app.common.util.ResourceUtils
import app.resource.ViewIds
import app.resource.common.prefs.PreferenceKeys
import app.resource.common.prefs.Preferences
import app.main.core.util.manager.Analytics
import app.resource.common.utils.FileUtils
import app.resource.common.utils.ShareUtils
import app.resource.ui.activity.BaseActivity
import app.resource.ui.activity.PreviewDelayedRunnable
import app.resource.ui.activity.VideoClickHandler
import app.resource.ui.activity.VideoInfoRunnable

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.sdk27.coroutines.onClick

class PreviewActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    /**
     * Null when the intent has no extra under videoPathExtraKey, in which case initData skips all
     * setup.
     */
    private var videoPath: String? = null
    private var player: SimpleExoPlayer? = null

    companion object {

        /**
         * start() and onCreate both use this key, so changing it on one side only leaves videoPath
         * null.
         */
        val videoPathExtraKey = "videoPath"

        fun start(context: Context, videoPath: String): Unit {
            context.startActivity(
                Intent(context, PreviewActivity::class.java).apply {
                    putExtra(videoPathExtraKey, videoPath)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the path is already set for anything that super.onCreate
        // triggers.
        this.videoPath = intent.getStringExtra(PreviewActivity.videoPathExtraKey)
        super.onCreate(savedInstanceState)
    }

    override fun initClick(): Unit {
        // The three share buttons differ only in the target package name passed to shareVideo, and
        // each builds a File from videoPath at click time.
        findViewById<LinearLayout>(ViewIds.previewFacebookShare).onClick {
            ShareUtils.shareVideo(
                this@PreviewActivity,
                "",
                File(videoPath),
                "com.facebook.katana",
                "com.video.superfx"
            )
        }
        findViewById<LinearLayout>(ViewIds.previewInstagramShare).onClick {
            ShareUtils.shareVideo(
                this@PreviewActivity,
                "",
                File(videoPath),
                "com.instagram.android",
                "com.video.superfx"
            )
        }
        findViewById<LinearLayout>(ViewIds.previewYoutubeShare).onClick {
            ShareUtils.shareVideo(
                this@PreviewActivity,
                "",
                File(videoPath),
                "com.google.android.youtube",
                "com.video.superfx"
            )
        }

        findViewById<LinearLayout>(ViewIds.previewSave).onClick {
            try {
                // The target path is the save directory plus the video's own file name, so a video
                // at /x/clip.mp4 gives saveDir/clip.mp4. A media scan broadcast is sent for that
                // path, and the success toast follows unless something here throws.
                val dpath = FileUtils.getSaveDir() + '/' + File(videoPath).name
                val uri = Uri.fromFile(File(dpath))
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                sendBroadcast(intent)
                Toast.makeText(this@PreviewActivity, getString(R.string.save_success), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this@PreviewActivity, getString(R.string.save_failed), Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<ImageView>(ViewIds.previewClose).onClick { finish() }
        findViewById<LinearLayout>(ViewIds.previewMore).onClick {
            if (videoPath != null) {
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "video/*"
                    // From API 24 (N), a content URI from the FileProvider authority in
                    // R.string.authority is shared, because file URIs passed to other apps are
                    // rejected from N on. Below that, the plain file URI is used. Any failure is
                    // swallowed and nothing is shown.
                    val screenshotUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this@PreviewActivity,
                            getString(R.string.authority),
                            File(videoPath)
                        )
                    } else {
                        Uri.fromFile(File(videoPath))
                    }
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri)
                    startActivity(Intent.createChooser(sharingIntent, "Share to"))
                } catch (ex: Exception) {
                }
            }
        }
        findViewById<ImageView>(ViewIds.previewGoHome).onClick {
            MainActivity.start(this@PreviewActivity)
        }
    }


    override fun initData() {
        val _videoPath = this.videoPath
        // A null or empty path skips the player, the rate prompt and the tap handler entirely.
        if (!_videoPath.isNullOrEmpty()) {
            val videoWidthHeight = ResourceUtils.getVideoInfo(_videoPath)
            // The size info goes to a runnable posted on the view, so it runs on a later pass of
            // the UI message queue rather than right away.
            findViewById<PlayerView>(ViewIds.previewVideoView).post(VideoInfoRunnable(videoWidthHeight, this))
            try {
                player = SimpleExoPlayer.Builder(this).build()
                findViewById<PlayerView>(ViewIds.previewVideoView).player = player
                player?.setRepeatMode(Player.REPEAT_MODE_ALL)
                player?.setPlayWhenReady(true)

                val dataSource = FileDataSource()
                // Opening the file only probes it. A failure is logged as previewFailed with the
                // exception message, or an empty string when there is none, and setup continues.
                try {
                    dataSource.open(DataSpec(Uri.fromFile(File(_videoPath))))
                } catch (e: Exception) {
                    Analytics.logEvent(
                        "previewFailed",
                        hashMapOf<String, Any>("reason" to (e.localizedMessage ?: ""))
                    )
                }

                val dataSourceFactory = DefaultDataSourceFactory(
                    this,
                    Util.getUserAgent(this, "ExoTest")
                )
                // The media source is built from the URI the probe opened. The probe is then
                // closed, since ExoPlayer reads through its own data source made by the factory.
                val videoSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(dataSource.uri)
                dataSource.close()
                player?.prepare(videoSource)
                // The rate prompt appears only while the rateUs preference is false, and only if
                // nothing above threw.
                if (!Preferences.getBoolean(PreferenceKeys.rateUs)) {
                    showRateUs("rate_us_from_save_effect")
                }
            } catch (e: Exception) {
                // Any failure in player setup shows a toast, and the tap handler below is still
                // installed.
                Toast.makeText(this, getString(R.string.preview_failed), Toast.LENGTH_SHORT).show()
            }


            // Handler and runnable are shared with the video click handler.
            val handler = Ref.ObjectRef<Handler>()
            // Each Ref is a mutable holder, so an element assigned later through it is seen by
            // everything holding the same Ref.
            handler.element = Handler()
            val runnable = Ref.ObjectRef<Runnable>()
            runnable.element = PreviewDelayedRunnable(this)
            findViewById<PlayerView>(ViewIds.previewVideoView).onClick(
                handler = VideoClickHandler(
                    handler,
                    runnable,
                    null,
                    this
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy. The field is not cleared, so it still points at the
        // released player.
        player?.release()
    }


    override fun onPause() {
        super.onPause()
        // Pausing and resuming only toggle playWhenReady, so the position and the prepared source
        // are kept.
        player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

}
