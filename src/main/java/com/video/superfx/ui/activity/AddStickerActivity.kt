package com.video.superfx.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.video.superfx.R
import com.video.superfx.common.config.MusicEffect
import com.video.superfx.models.MusicModel
import com.video.superfx.ui.views.FXHorizontalScrollView
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

import app.common.util.ResourceUtils
import app.editor.state.StateController
import app.gl.program.EffectItem
import app.gl.program.TimeRange
import app.main.core.ui.adapter.MusicAdapter
import app.main.core.ui.adapter.MusicFeaturedAdapter
import app.main.core.ui.adapter.TextStyleAdapter
import app.main.core.ui.sticker.StickerItem
import app.main.core.ui.sticker.StickerManager
import app.main.core.util.manager.MusicManager
import app.resource.ViewIds
import app.resource.ui.adapter.FilterAdapter
import app.resource.ui.adapter.TrackItem
import app.resource.ui.helper.TextInOutHelper
import app.sticker.render.BitmapSticker
import app.sticker.render.VideoStickerRenderer
import app.video.util.SizeUtils

import java.io.File
import java.util.UUID

import kotlin.jvm.internal.Ref

import unnamed.AddStickerPanelClickListener
import unnamed.AutoPlayStopLambda
import unnamed.BottomFiltersTask
import unnamed.EditEffectClickListener
import unnamed.FilterTabClickListener
import unnamed.InOutObserver
import unnamed.MusicClickListener
import unnamed.MusicEffectSelectListener
import unnamed.MusicScrollAction
import unnamed.MusicTabClickListener
import unnamed.StickerClickListener
import unnamed.StickerDeleteClickListener
import unnamed.StickerEffectLambda
import unnamed.StickerLayoutTask
import unnamed.TextInOutClickListener

/**
 * The editor, on the video file of the intent's "videoPath" extra; "videoParam" is kept to be
 * passed on. glsv_video shows the video through a [VideoStickerRenderer], sticker_view holds the
 * stickers over it, iv_play (or a tap on the video) plays or pauses it.
 *
 * The tool bar opens the panels (AddStickerPanelClickListener, modes 0 to 7 on iv_stickers,
 * tv_stickers, iv_filter, tv_filter, iv_text, tv_text, iv_music, tv_music); mode 8 is on the filter
 * panel's iv_confirm_filter, 9 on the sticker panel's iv_check, 10 and 11 on the overlay view_black
 * and its iv_overlay, 12 on the music panel's iv_down_music. The two timelines nsv_container_filter
 * and nsv_container_music call AutoPlayStopLambda and MusicScrollAction 0 as a drag starts and 1 as
 * it ends. The members the listeners of `unnamed/` call have the form they call: the static ones
 * are in the companion.
 */
class AddStickerActivity : AppCompatActivity() {

    var videoParam: String? = null

    var renderer: VideoStickerRenderer? = null
        private set

    private var playing = false

    companion object {

        const val videoPathExtraKey = "videoPath"

        fun start(context: Context, videoPath: String, videoParam: String?): Unit {
            context.startActivity(
                Intent(context, AddStickerActivity::class.java).putExtra(videoPathExtraKey, videoPath)
                    .putExtra(ChooseVideoActivity.videoParamExtraKey, videoParam)
            )
        }

        /** The panels of the editor, all under the video. */
        private val panels = intArrayOf(
            ViewIds.cl_bottom, ViewIds.cl_bottom_filters, ViewIds.cl_filters_container, ViewIds.cl_text_rootView,
            ViewIds.cl_music_container, ViewIds.cl_music_type_container, ViewIds.view_music_effects, ViewIds.view_volume
        )

        @JvmStatic
        fun setStickerPanelVisible(activity: AddStickerActivity, visible: Boolean): Unit =
            activity.setToolPanelVisible(ViewIds.cl_bottom, visible)

        @JvmStatic
        fun setFilterPanelVisible(activity: AddStickerActivity, visible: Boolean): Unit =
            activity.setToolPanelVisible(ViewIds.cl_bottom_filters, visible)

        @JvmStatic
        fun setMusicPanelVisible(activity: AddStickerActivity, visible: Boolean): Unit =
            activity.setToolPanelVisible(ViewIds.cl_music_container, visible)

        /** The text panel leaves the video and its stickers open to editing. */
        @JvmStatic
        fun setTextPanelVisible(activity: AddStickerActivity, visible: Boolean): Unit =
            activity.setPanelVisible(activity.findCachedView(ViewIds.cl_text_rootView)!!, visible)

        // Text stickers

        /** How long a text shows while the video's length is unknown, in ms. */
        private const val textSpan = 3000

        /** Shows or hides the text panel; hiding it hides the keyboard too. */
        @JvmStatic
        fun showTextPanel(activity: AddStickerActivity, show: Boolean): Unit {
            setTextPanelVisible(activity, show)
            if (!show) KeyboardUtils.hideSoftInput(activity)
        }

        /**
         * Adds the text typed in et_input_text as a text sticker in the middle of sticker_view, and
         * its picture as a [BitmapSticker] to the renderer, from the playback position to the
         * video's end (or for [textSpan] ms while the video's length is unknown).
         */
        @JvmStatic
        fun addTextSticker(activity: AddStickerActivity): Unit {
            val text = (activity.findCachedView(ViewIds.et_input_text) as EditText).text.toString()
            val stickerView = activity.findCachedView(ViewIds.sticker_view) as StickerView
            val sticker = TextSticker(text).apply { modelText = text }
            sticker.matrix.setTranslate((stickerView.width - sticker.width) / 2f, (stickerView.height - sticker.height) / 2f)
            stickerView.addSticker(sticker)
            val renderer = activity.renderer ?: return
            var start = renderer.videoSource?.playback?.currentIndex() ?: 0
            // The start names the model (RemoveStickerEvent): where one already starts, this one starts a millisecond on
            while (renderer.stickerModels.any { it.timeRange.start == start }) start++
            val end = renderer.videoSource?.playback?.duration() ?: 0
            val model = BitmapSticker(TimeRange(start, if (end > start) end else start + textSpan), textBitmap(sticker))
            model.text = text
            model.x = stickerView.width / 2f
            model.y = stickerView.height / 2f
            model.width = model.bitmap.width.toFloat()
            model.height = model.bitmap.height.toFloat()
            renderer.addStickerModel(renderer.stickerModels.size, model)
            // Its track, the sticker now handled
            activity.getStickerManager()?.run {
                currentHandlingSticker = StickerItem(model.timeRange.start..model.timeRange.end, sticker = sticker).also { stickerDurations += it }
            }
        }

        /** [sticker]'s text drawn with its paint, as big as the sticker (at least 1 x 1). */
        private fun textBitmap(sticker: TextSticker): Bitmap =
            Bitmap.createBitmap(maxOf(1, sticker.width), maxOf(1, sticker.height), Bitmap.Config.ARGB_8888).also {
                Canvas(it).drawText(sticker.text.orEmpty(), 0f, -sticker.paint.ascent(), sticker.paint)
            }

        /** Hides every panel and the overlay; sticker editing stays as it is. */
        @JvmStatic
        fun resetPanels(activity: AddStickerActivity): Unit {
            panels.forEach { activity.setPanelVisible(activity.findCachedView(it)!!, false) }
            hideOverlay(activity)
        }

        @JvmStatic
        fun hideOverlay(activity: AddStickerActivity): Unit =
            activity.setPanelVisible(activity.findCachedView(ViewIds.view_black)!!, false)

        /** The filter panel's function buttons. */
        @JvmStatic
        fun setControlsEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setEnabled(enabled, ViewIds.iv_edit_func, ViewIds.iv_effect_func, ViewIds.iv_filter_func, ViewIds.iv_delete_func)

        /** The video preview: while it is disabled a tap on it does nothing. */
        @JvmStatic
        fun setPreviewEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setEnabled(enabled, ViewIds.glsv_video)

        /** The music timeline's track buttons. */
        @JvmStatic
        fun setTimelineEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setEnabled(enabled, ViewIds.iv_tracks, ViewIds.iv_effects_music, ViewIds.iv_edit_music, ViewIds.iv_delete_music)

        /** While the overlay is disabled a tap doesn't hide it. */
        @JvmStatic
        fun setOverlayEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setEnabled(enabled, ViewIds.view_black, ViewIds.iv_overlay)

        // Effects, filters and sticker tracks

        /**
         * Titles the option panel [titleRes] and lists the names of array/effects in rv_effects, a
         * tap applying the name over [item]; [show] opens the panel, else (a tab of the open panel)
         * only its content changes.
         */
        @JvmStatic
        fun showOptionPanel(activity: AddStickerActivity, item: TrackItem, titleRes: Int, show: Boolean): Unit {
            (activity.findCachedView(ViewIds.tv_filter_title) as TextView).setText(titleRes)
            val names = activity.resources.getStringArray(R.array.effects)
            (activity.findCachedView(ViewIds.rv_effects) as RecyclerView).adapter =
                FilterAdapter(names.toList()) { activity.applyEffect(item, names[it]) }
            if (show) activity.setPanelVisible(activity.findCachedView(ViewIds.cl_filters_container)!!, true)
        }

        /** No sticker on the video stays picked. */
        @JvmStatic
        fun clearSelection(activity: AddStickerActivity): Unit =
            (activity.findCachedView(ViewIds.sticker_view) as StickerView).run { currentSticker = null; invalidate() }

        /** The delete button, selected while a track is chosen: it deletes only then. */
        @JvmStatic
        fun setSelectionEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setSelected(enabled, ViewIds.iv_delete_func)

        /** The edit, effect and filter buttons, selected while a track is chosen: they open the option panel only then. */
        @JvmStatic
        fun setEditEnabled(activity: AddStickerActivity, enabled: Boolean): Unit =
            activity.setSelected(enabled, ViewIds.iv_edit_func, ViewIds.iv_effect_func, ViewIds.iv_filter_func)

        // Music tracks

        /** The music chosen in the featured list becomes a track from the current position and plays with the video. */
        @JvmStatic
        fun confirmMusic(activity: AddStickerActivity): Unit {
            val chosen = activity.featuredMusic.value.chosen ?: return
            val music = chosen.copy(id = UUID.randomUUID().toString())
            activity.addMusicTrack(music, File(music.path).nameWithoutExtension)
            if (!activity.playing) activity.togglePlayback()
            MusicManager.play(music.path)
        }

        /** The sound effect becomes a track at the current position. */
        @JvmStatic
        fun applyMusicEffect(activity: AddStickerActivity, effect: MusicEffect): Unit =
            activity.addMusicTrack(MusicModel.of(effect.path), effect.name)

        /** Shows the music panel, or hides it with the type and volume panels opened from it, stopping the music. */
        @JvmStatic
        fun showMusicPanel(activity: AddStickerActivity, show: Boolean): Unit {
            setMusicPanelVisible(activity, show)
            if (show) return
            listOf(ViewIds.cl_music_type_container, ViewIds.view_volume).forEach { activity.setPanelVisible(activity.findCachedView(it)!!, false) }
            MusicManager.pause()
        }

        /** Marks the type panel's featured tab ([tracks]) or its effects tab; Use, for the music chosen, shows only on the first. */
        @JvmStatic
        fun selectTracksTab(activity: AddStickerActivity, tracks: Boolean): Unit {
            activity.setSelected(tracks, ViewIds.tv_featured_type)
            activity.setSelected(!tracks, ViewIds.tv_effects_music_type)
            activity.setPanelVisible(activity.findCachedView(ViewIds.iv_music_confirm)!!, tracks)
        }

        /** The music panel's delete button, selected while a music track is current: it deletes only then. */
        @JvmStatic
        fun setDeleteMusicSelected(activity: AddStickerActivity, selected: Boolean): Unit =
            activity.setSelected(selected, ViewIds.iv_delete_music)

        /** The music panel's edit button, selected while a music track is current: it opens the volume panel only then. */
        @JvmStatic
        fun setEditMusicSelected(activity: AddStickerActivity, selected: Boolean): Unit =
            activity.setSelected(selected, ViewIds.iv_edit_music)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_sticker)
        videoParam = intent.getStringExtra(ChooseVideoActivity.videoParamExtraKey)
        val surfaceView = findCachedView(ViewIds.glsv_video) as GLSurfaceView
        val renderer = VideoStickerRenderer(surfaceView, intent.getStringExtra(videoPathExtraKey).orEmpty())
        this.renderer = renderer
        // The sizes the renderer fits and crops the video with
        val (videoWidth, videoHeight) = ResourceUtils.getVideoInfo(renderer.videoPath)
        renderer.videoSize = Size(videoWidth, videoHeight)
        renderer.screenSize = SizeUtils.screen()
        surfaceView.setEGLContextClientVersion(2)
        surfaceView.preserveEGLContextOnPause = true
        surfaceView.setRenderer(renderer)

        // The index is AddStickerPanelClickListener's mode.
        listOf(
            ViewIds.iv_stickers, ViewIds.tv_stickers, ViewIds.iv_filter, ViewIds.tv_filter, ViewIds.iv_text, ViewIds.tv_text,
            ViewIds.iv_music, ViewIds.tv_music, ViewIds.iv_confirm_filter, ViewIds.iv_check, ViewIds.view_black,
            ViewIds.iv_overlay, ViewIds.iv_down_music
        ).forEachIndexed { mode, id -> findCachedView(id)!!.setOnClickListener(AddStickerPanelClickListener(mode, this)) }
        listOf(ViewIds.iv_play, ViewIds.glsv_video).forEach { findCachedView(it)!!.setOnClickListener { togglePlayback() } }
        // A tap on the filter timeline starts a track item; StickerDeleteClickListener's mode is the index.
        findCachedView(ViewIds.cl_container)!!.setOnClickListener { startTrackItem() }
        findCachedView(ViewIds.iv_hide_effects)!!.setOnClickListener { setPanelVisible(findCachedView(ViewIds.cl_filters_container)!!, false) }
        listOf(ViewIds.ib_close, ViewIds.ll_sticker_duration_container, ViewIds.iv_delete_func)
            .forEachIndexed { mode, id -> findCachedView(id)!!.setOnClickListener(StickerDeleteClickListener(mode, this)) }
        // A track tapped on the strip is the one to delete.
        getStickerManager()!!.onStickerPicked = { setSelectionEnabled(this, true) }
        setUpTextPanel()
        (findCachedView(ViewIds.nsv_container_filter) as FXHorizontalScrollView).apply {
            onDragStart = AutoPlayStopLambda(0, this@AddStickerActivity)
            onDragEnd = AutoPlayStopLambda(1, this@AddStickerActivity)
        }
        (findCachedView(ViewIds.nsv_container_music) as FXHorizontalScrollView).apply {
            onDragStart = MusicScrollAction(0, this@AddStickerActivity)
            onDragEnd = MusicScrollAction(1, this@AddStickerActivity)
        }
        setUpMusic()
        // A view runs what is posted to it after its first layout, when the sizes these read are set.
        val root = findCachedView(ViewIds.csl_root)!!
        (0..1).forEach { root.post(BottomFiltersTask(it, this)) }
        (0..4).forEach { root.post(StickerLayoutTask(it, this)) }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun setPanelVisible(panel: View, visible: Boolean): Unit {
        panel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides a panel of the tool bar, with the overlay over the video; stickers can't be edited meanwhile. */
    private fun setToolPanelVisible(id: Int, visible: Boolean): Unit {
        setPanelVisible(findCachedView(id)!!, visible)
        setPanelVisible(findCachedView(ViewIds.view_black)!!, visible)
        setStickerEnabled(!visible)
    }

    fun setStickerEnabled(enabled: Boolean): Unit = setEnabled(enabled, ViewIds.sticker_view)

    fun setPlayEnabled(enabled: Boolean): Unit = setEnabled(enabled, ViewIds.iv_play)

    private fun setEnabled(enabled: Boolean, vararg ids: Int): Unit = ids.forEach { findCachedView(it)!!.isEnabled = enabled }

    /**
     * Plays the video from where it is, the timelines marked as auto playing, or pauses it; iv_play, which a delete
     * inside a sticker's range disables, takes taps again.
     */
    private fun togglePlayback(): Unit {
        setPlayEnabled(true)
        if (playing) return pausePlayback()
        renderer?.videoSource?.playback?.play(loop = false, autoPlay = true)
        setAutoPlaying(true)
    }

    fun pausePlayback(): Unit {
        renderer?.videoSource?.playback?.pause()
        MusicManager.pause()
        setAutoPlaying(false)
    }

    /** Stops the timelines' auto play: the video pauses. */
    fun stopAutoPlay(): Unit = pausePlayback()

    private fun setAutoPlaying(on: Boolean): Unit {
        playing = on
        listOf(ViewIds.nsv_container_filter, ViewIds.nsv_container_music)
            .forEach { (findCachedView(it) as FXHorizontalScrollView).videoIsAutoPlaying = on }
    }

    // Text stickers

    /** The text styles of rv_fonts: font families. */
    val textStyleAdapter by lazy { TextStyleAdapter(resources.getStringArray(R.array.text_styles).toList()) }

    /**
     * The text panel: the styles in rv_fonts; the basic (in/out) animations in rv_basic_effect and
     * the loop ones in rv_loop_effect, handed to StickerEffectLambda 0 and 1; tv_in and tv_out
     * (TextInOutClickListener 0 and 1) choose the end a basic animation goes to, and are
     * highlighted (InOutObserver 0 and 1) while that end has one; Add and Done
     * (StickerClickListener 0 and 1).
     */
    private fun setUpTextPanel(): Unit {
        (findCachedView(ViewIds.rv_fonts) as RecyclerView).adapter = textStyleAdapter
        val inActive = MutableLiveData(false)
        val outActive = MutableLiveData(false)
        val inIndex = Ref.IntRef()
        val outIndex = Ref.IntRef()
        val controller = StateController()
        val loopChosen = Ref.BooleanRef()
        val basic = FilterAdapter(
            resources.getStringArray(R.array.basic_animations).toList(),
            StickerEffectLambda(0, this, controller, loopChosen, inIndex, outIndex, inActive, outActive)
        )
        val loop = FilterAdapter(
            resources.getStringArray(R.array.loop_animations).toList(),
            StickerEffectLambda(1, this, inActive, outActive, inIndex, outIndex, controller, loopChosen)
        )
        (findCachedView(ViewIds.rv_basic_effect) as RecyclerView).adapter = basic
        (findCachedView(ViewIds.rv_loop_effect) as RecyclerView).adapter = loop
        inActive.observe(this, InOutObserver<Boolean>(0, this))
        outActive.observe(this, InOutObserver<Boolean>(1, this))
        val helper = TextInOutHelper()
        helper.setTabSelected(findCachedView(ViewIds.tv_in) as TextView, true)
        findCachedView(ViewIds.tv_in)!!.setOnClickListener(TextInOutClickListener(0, this, helper, loopChosen, basic, inIndex))
        findCachedView(ViewIds.tv_out)!!.setOnClickListener(TextInOutClickListener(1, this, helper, loopChosen, basic, outIndex))
        findCachedView(ViewIds.iv_text_select)!!.setOnClickListener(StickerClickListener(0, this))
        findCachedView(ViewIds.iv_text_close)!!.setOnClickListener(StickerClickListener(1, this))
    }

    /** Removes the current text sticker, its track, and its model from the renderer. */
    fun removeBlankText(): Unit {
        val stickerView = findCachedView(ViewIds.sticker_view) as StickerView
        val sticker = stickerView.currentSticker as? TextSticker ?: return
        stickerView.remove(sticker)
        getStickerManager()?.run {
            stickerDurations.removeAll { it.sticker === sticker }
            if (currentHandlingSticker?.sticker === sticker) currentHandlingSticker = null
        }
        val renderer = renderer ?: return
        renderer.surfaceView?.queueEvent {
            renderer.stickerModels.find { it.text == sticker.modelText }?.let {
                renderer.stickerModels.remove(it)
                renderer.stickerVideoSourceMap.remove(it)?.release()
            }
        }
    }

    /** Draws [sticker] in the font family [style] ("": the default), and redraws its model's picture. */
    fun applyTextStyle(sticker: TextSticker, style: String): Unit {
        sticker.paint.typeface = Typeface.create(style, Typeface.NORMAL)
        findCachedView(ViewIds.sticker_view)!!.invalidate()
        val renderer = renderer ?: return
        val bitmap = textBitmap(sticker)
        renderer.surfaceView?.queueEvent {
            (renderer.stickerModels.find { it.text == sticker.modelText } as? BitmapSticker)?.let {
                it.bitmap = bitmap
                it.width = bitmap.width.toFloat()
                it.height = bitmap.height.toFloat()
                renderer.updateBitmapSticker(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(ViewIds.glsv_video) as GLSurfaceView).onResume()
    }

    override fun onPause() {
        pausePlayback()
        (findCachedView(ViewIds.glsv_video) as GLSurfaceView).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        renderer?.release()
        super.onDestroy()
    }

    // Effects, filters and sticker tracks

    fun getStickerManager(): StickerManager? = findCachedView(ViewIds.ll_sticker_duration_container) as StickerManager?

    /**
     * A track item from the current position to the video's end, for the edit, effect and filter
     * buttons (EditEffectClickListener 0 and 1, FilterTabClickListener 1) and the option panel's
     * effect_tab (FilterTabClickListener 0); the four buttons are selected.
     */
    private fun startTrackItem(): Unit {
        val item = TrackItem((renderer?.currentIndex ?: 0)..(renderer?.videoSource?.playback?.duration() ?: 0))
        val state = Ref.BooleanRef()
        findCachedView(ViewIds.iv_edit_func)!!.setOnClickListener(EditEffectClickListener(0, this, item, state))
        findCachedView(ViewIds.iv_effect_func)!!.setOnClickListener(EditEffectClickListener(1, this, item, state))
        findCachedView(ViewIds.effect_tab)!!.setOnClickListener(FilterTabClickListener(0, this, item))
        findCachedView(ViewIds.iv_filter_func)!!.setOnClickListener(FilterTabClickListener(1, this, item))
        setSelectionEnabled(this, true)
        setEditEnabled(this, true)
    }

    /**
     * The effect picked replaces the item's own, first in the renderer's list so that it applies
     * over the older ones; the list is replaced, not changed, as the GL thread reads it.
     */
    private fun applyEffect(item: TrackItem, name: String): Unit {
        val renderer = renderer ?: return
        val effect = EffectItem(name, TimeRange(item.range.first, item.range.last))
        renderer.effectItems = ArrayList(listOf(effect) + renderer.effectItems.filter { it !== item.effect })
        item.effect = effect
    }

    private fun setSelected(selected: Boolean, vararg ids: Int): Unit = ids.forEach { findCachedView(it)!!.isSelected = selected }

    // Music tracks

    /** The featured music: the list of the type panel's featured tab and of iv_tracks, and the choice for confirmMusic. */
    private val featuredMusic = lazy { MusicFeaturedAdapter() }

    /** The sound effects: of the type panel's effects tab, with MusicEffectSelectListener 0, and of iv_effects_music, with 1. */
    private val musicEffects = listOf(0, 1).map { mode -> lazy { MusicAdapter(MusicEffectSelectListener(mode, this)) } }

    /**
     * MusicClickListener 0 to 4 go on the type panel's iv_music_confirm (Use), iv_close and iv_back, and on the music
     * panel's iv_delete_music and iv_edit_music; MusicTabClickListener 0 to 3 on tv_featured_type, tv_effects_music_type,
     * iv_effects_music and iv_tracks, each given first the lazy of the list it shows. Adding music is always open:
     * iv_tracks and iv_effects_music stay selected. A new editor has no music.
     */
    private fun setUpMusic(): Unit {
        MusicManager.musicList.clear()
        listOf(ViewIds.iv_music_confirm, ViewIds.iv_close, ViewIds.iv_back, ViewIds.iv_delete_music, ViewIds.iv_edit_music)
            .forEachIndexed { type, id -> findCachedView(id)!!.setOnClickListener(MusicClickListener(type, this)) }
        listOf(ViewIds.tv_featured_type, ViewIds.tv_effects_music_type, ViewIds.iv_effects_music, ViewIds.iv_tracks).forEachIndexed { type, id ->
            val (shown, spare) = if (type == 0 || type == 3) featuredMusic to musicEffects[0] else musicEffects[type - 1] to featuredMusic
            findCachedView(id)!!.setOnClickListener(MusicTabClickListener(type, this, shown, spare))
        }
        setSelected(true, ViewIds.iv_tracks, ViewIds.iv_effects_music)
    }

    /** Adds [music] as the track [title] from the current position over the music's length, and closes the type panel. */
    private fun addMusicTrack(music: MusicModel, title: String): Unit {
        val position = renderer?.currentIndex ?: 0
        MusicManager.musicList += music
        getStickerManager()?.stickerDurations?.add(StickerItem(position..position + music.total.toInt(), music.id, title))
        setPanelVisible(findCachedView(ViewIds.cl_music_type_container)!!, false)
        refreshMusicTracks(true)
    }

    /**
     * Lists the music tracks in ll_music_container, the current one marked unless [clearSelection]; a tap on one makes
     * it current and selects iv_delete_music and iv_edit_music.
     */
    fun refreshMusicTracks(clearSelection: Boolean): Unit {
        val container = findCachedView(ViewIds.ll_music_container) as ViewGroup
        container.removeAllViews()
        val manager = getStickerManager() ?: return
        manager.stickerDurations.filter { it.musicId != null }.forEach { track ->
            val view = TextView(this).apply { text = track.title; setPadding(32, 16, 32, 16) }
            if (!clearSelection && track === manager.currentHandlingSticker) view.setBackgroundResource(android.R.color.holo_blue_light)
            view.setOnClickListener {
                manager.currentHandlingSticker = track
                setDeleteMusicSelected(this, true)
                setEditMusicSelected(this, true)
                refreshMusicTracks(false)
            }
            container.addView(view)
        }
    }
}
