/*
 * Plays one video as a full-view background on a GLSurfaceView and layers video, bitmap and point
 * stickers over it, each shown only while the playback index is inside its time range.
 * onSurfaceChanged builds the FrameRenderer, the projection and the two background drawables that
 * share one external texture, then starts the main VideoSource. Each onDrawFrame reads the index
 * and latches the newest frame. It then has buildDrawables create or release sticker sources,
 * renders an offscreen pass, applies at most one named effect and presents. stickerVideoSourceMap
 * is the state shared by the draw path and the public add, update and release methods, and GL
 * deletions are posted to the render thread with queueEvent.
 */
package app.sticker.render

import ai.djoy.sdk.Pose
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.util.Log
import android.util.Size
import app.common.util.ResourceUtils
import app.gl.program.BitmapStickerSource
import app.gl.program.Drawable
import app.gl.program.DrawableType
import app.gl.program.EffectItem
import app.gl.program.FrameRenderer
import app.gl.program.PaintDrawable2dProgram
import app.gl.program.PointSticker
import app.gl.program.PointStickerSource
import app.gl.program.Sticker
import app.video.util.SizeUtils
import com.video.superfx.R
import com.video.superfx.common.CommonApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The GLSurfaceView.Renderer callbacks run on the GL thread, so every GLES20 call made from them
 * has a current context; public methods reach that thread through surfaceView.queueEvent.
 */
class VideoStickerRenderer(surfaceView: GLSurfaceView, var videoPath: String) : GLSurfaceView.Renderer {

    /**
     * Used to post work to the GL thread and to request renders; every use goes through a safe
     * call.
     */
    @JvmField var surfaceView: GLSurfaceView? = surfaceView

    /**
     * Recreated on each onSurfaceChanged; until the first one it is null, and onDrawFrame then
     * throws and skips the frame.
     */
    private var renderer: FrameRenderer? = null
    /**
     * The main background video; null until onSurfaceChanged creates it, and null again after
     * release(), which also sets needsInit so the next surface change rebuilds it.
     */
    var videoSource: VideoSource? = null
    private var pose: Pose? = null

    companion object {
        /**
         * Also written as the third component of every vertex and crop array, so those z values
         * are zero.
         */
        val nearPlane = 0f
        val farPlane = 1000f
    }

    // sticker models
    @JvmField var stickerModels = ArrayList<StickerModel>()
    //video effects
    var effectItems = ArrayList<EffectItem>()

    /**
     * Holds the live source for each model that is currently in range; buildDrawables adds an
     * entry when the frame index enters the model's range and removes it when the index leaves,
     * while updateBitmapSticker, releaseStickers and release also read or change it.
     */
    internal val stickerVideoSourceMap = ConcurrentHashMap<StickerModel, Sticker>()

    private val projectionMatrix = FloatArray(16)

    /**
     * Stay at 100 until the first onSurfaceChanged; they size sticker matrices and the
     * glReadPixels area in captureFrame.
     */
    private var viewWidth = 100
    private var viewHeight = 100
    private var viewAspect = 1f
    /**
     * Taken from videoSize in onSurfaceChanged, so videoSize must be set first; with the default
     * 0x0 the float division is 0/0, which gives NaN.
     */
    private var videoAspect: Float = 0.toFloat()

    /**
     * Invoked on the GL thread at the end of every onSurfaceChanged, including the calls that only
     * refresh coordinates.
     */
    var onReady: (() -> Unit)? = null

    /**
     * Set by onSurfaceChanged and release; together with a null videoSource it lets
     * onSurfaceChanged create the textures, drawables and main source.
     */
    var needsInit: Boolean = false
    /**
     * When true, onDrawFrame only clears to opaque black and scheduleRender returns at once.
     */
    private var released: Boolean = false

    /**
     * Called on the GL thread with the new playback index whenever it differs from the one seen on
     * the previous frame.
     */
    var onTextureChanged: ((index: Int) -> Unit)? = null

    @JvmField var currentIndex: Int = 0
    /**
     * Starts equal to currentIndex (0), so a first frame at index 0 does not fire
     * onTextureChanged.
     */
    private var previousIndex: Int = currentIndex

    /**
     * The 30 ms render ticker from scheduleRender; each new ticker disposes the one before it.
     */
    var disposable: Disposable? = null

    var frameSubject = PublishSubject.create<Int>()

    /**
     * videoSize drives the aspect, crop and non-full-screen buffer size; screenSize is compared
     * with it in computeProjectionMatrices.
     */
    var videoSize: Size = Size(0, 0)
    var screenSize: Size = Size(0, 0)

    /**
     * Both hold texture 0 until onSurfaceChanged replaces them. The primary one is drawn first
     * with cropped coordinates, and the secondary one is handed to the main VideoSource.
     */
    private var primaryDrawable = Drawable(0)
    private var secondaryDrawable = Drawable(0)

    /**
     * Refilled every frame from the main SurfaceTexture, and the same array instance is handed to
     * the renderer each time.
     */
    private val textureMatrix = FloatArray(16)

    // Transform matrix of the sticker video frames
    private val stickerTextureMatrix = FloatArray(16)

    /**
     * applyEffect matches effect names against indices 0 to 4 of this array, so the order of its
     * entries decides which effect each name triggers.
     */
    private val effectNames = ResourceUtils.getContext(this).resources.getStringArray(R.array.effects)

    /**
     * Sized width * height * 4 bytes in onSurfaceChanged for RGBA readback, for example 1080 x
     * 1920 gives 8,294,400 bytes.
     */
    private var pixelBuffer: ByteBuffer? = null
    /**
     * Holds the upright copy of the first frame after a surface change, made by captureFrame.
     */
    private var frameBitmap: Bitmap? = null

    private var lastBitmap: Bitmap? = null

    //是否为第一帧
    private var firstFrame = true

    /**
     * The whole frame runs inside one try, so an exception anywhere only logs and drops that
     * frame. The steps must stay in this order: latch the frame, read its transform, build the
     * list, render the pass, unbind, apply the effect, then present.
     */
    override fun onDrawFrame(gl: GL10?) {
        try {
            Log.e("jdoe", "onDrawFrameStart")
            // The clear happens only when a renderer exists, because it sits inside
            // renderer?.apply.
            if (released) {
                renderer?.apply {
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                    GLES20.glDisable(GLES20.GL_BLEND)
                }
                Log.e("jdoe", "onDrawFrameEnd")
                return
            }

            // Falls back to 0 when there is no source or playback, so stickers whose range starts
            // at 0 can still appear.
            currentIndex = videoSource?.playback?.currentIndex() ?: 0
            if (previousIndex != currentIndex) {
                onTextureChanged?.invoke(currentIndex)
                previousIndex = currentIndex
            }

            // Latches the newest decoded frame into the external texture shared by both background
            // drawables; it must come before getTransformMatrix, whose matrix describes the
            // latched image.
            videoSource?.surfaceTexture?.updateTexImage()

            videoSource?.surfaceTexture?.getTransformMatrix(textureMatrix)
            renderer?.textureMatrix = textureMatrix

            // Throws when onSurfaceChanged has not yet run; the catch below turns this into a
            // skipped frame.
            val frameRenderer = renderer ?: throw NullPointerException()

            // The returned list always starts with the primary and then the secondary drawable, so
            // drawables[0] below is the primary background.
            val drawables = buildDrawables(
                frameRenderer,
                primaryDrawable,
                secondaryDrawable,
                stickerVideoSourceMap,
                currentIndex,
                stickerModels,
            )

            // first is the texture holding the pass output, and second is the framebuffer id array
            // that is deleted below once the pass is done.
            val renderResult = frameRenderer.renderPass(drawables)
            val outputTextureId = renderResult?.first

            // The capture comes before the unbind below, so glReadPixels reads whatever
            // framebuffer is bound at this point; firstFrame is reset by each onSurfaceChanged.
            if (firstFrame){
                if (drawables.isNotEmpty()) {
                    captureFrame()
                    firstFrame = false
                }
            }

            // Binding 0 returns drawing to the window surface, so the final draw reaches the
            // screen; only the pass framebuffer is deleted next, and its texture is still used.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            renderResult?.second?.let {
                GLES20.glDeleteFramebuffers(
                    1,
                    it,
                    0
                )
            }

            // applyEffect gives null when no effect covers the index, so the draw falls back to
            // the pass output, and then to texture 0.
            val effectTextureId = applyEffect(outputTextureId, drawables[0], currentIndex)
            frameRenderer.drawDrawable(drawables[0], effectTextureId ?: outputTextureId ?: 0)

            frameRenderer.presentFrame(drawables)

            Log.e("jdoe", "onDrawFrameEnd")
        } catch (e: Exception) {
            Log.e("jdoe", "onDrawFrameException", e)
        }
    }


    /**
     * Runs on every size change and rebuilds the renderer, readback buffer, projection and
     * coordinates for the new size.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        pixelBuffer = ByteBuffer.allocateDirect(width * height * 4).apply {
            this.order(ByteOrder.LITTLE_ENDIAN)
        }
        Log.e("jdoe", "surfaceChange")
        renderer = FrameRenderer()
        needsInit = true
        GLES20.glViewport(0, 0, width, height)
        renderer!!.viewWidth = width
        renderer!!.viewHeight = height

        viewWidth = width
        viewHeight = height
        // For example 1080 x 1920 gives 0.5625.
        viewAspect = width.toFloat() / height.toFloat()
        videoAspect = videoSize.width.toFloat() / videoSize.height.toFloat()

        // Set MVP matrix and texture coordinates
        val textureCoords = FloatArray(12)
        val viewCoords = FloatArray(12)

        // Fills both arrays in place; it leaves them untouched if either one is shorter than 12.
        computeProjectionMatrices(projectionMatrix, viewCoords, textureCoords)
        // Pass the projection matrix to the renderer
        renderer!!.projectionMatrix = projectionMatrix


        // If a video source exists but its playback is not ready, just update texture matrices
        if (videoSource != null && videoSource?.playback?.ready != true) {
            // Chooses the axis to crop so the video fills the view. A 1920 x 1080 video (aspect
            // 1.778) in a 0.5625 view crops width: xAxis = (1920 - 1080 * 0.5625) / 2 / 1920 ≈
            // 0.342, so u runs from 0.342 to 0.658.
            var resizeCoords = if (videoAspect >= viewAspect) {
                // Video is wider than view, crop the width
                computeTextureCrop(true)
            } else {
                // Video is taller than view, crop the height
                computeTextureCrop(false)
            }

            // This path only refreshes the drawables that already exist; their texture ids are
            // kept.
            primaryDrawable.setMatrix(viewCoords)
            // Apply crop coordinates
            primaryDrawable.setTextureCoords(resizeCoords)
            // Secondary drawable has no crop coordinates or size change
            secondaryDrawable.setMatrix(textureCoords)
        } else {
            // Reached when the source is ready or absent; textures and sources are created only
            // when there is no source and needsInit is set.
            renderer!!.run {
                // Otherwise setup rendering data for the first time

                if (videoSource == null && needsInit) {
                    val tc = FloatArray(12)
                    val vc = FloatArray(12)

                    // Pass the projection matrix to the renderer
                    computeProjectionMatrices(this@VideoStickerRenderer.projectionMatrix, vc, tc)
                    // Inside run the bare name resolves to the renderer's own property, which is
                    // why the outer field is reached with a qualified this.
                    projectionMatrix = this@VideoStickerRenderer.projectionMatrix

                    // Configure texture coordinates
                    val resizeCoords = if (videoAspect >= viewAspect) {
                        // Video is wider than view, crop the width
                        computeTextureCrop(true)
                    } else {
                        // Video is taller than view, crop the height
                        computeTextureCrop(false)
                    }

                    // Both primary and secondary drawables share the same textureId
                    val textureId = renderer!!.createTexture()
                    // The secondary drawable takes the texture coordinates computed above as its
                    // matrix and has no crop.
                    secondaryDrawable = Drawable(textureId, matrix = tc, isSticker = false)
                    // Primary drawable uses video frame coordinates and cropped texture coordinates
                    primaryDrawable =
                        Drawable(
                            textureId,
                            matrix = vc,
                            textureCoords = resizeCoords,
                            isSticker = false
                        )

                    // Created full screen, so its SurfaceTexture buffers take the screen size;
                    // looping and autoplay are both off.
                    videoSource = createVideoSource(secondaryDrawable, videoPath, true)
                    videoSource?.playback?.play(loop = false, autoPlay = false)
                }
            }
        }

        // Fires after every surface change, whether or not a source was created.
        onReady?.invoke()

        // Makes the next frame drawn with stickers or background be captured again at the new
        // size.
        firstFrame = true


    }

    /**
     * Only fetches the pose here; every GL object is created later, in onSurfaceChanged.
     */
    override fun onSurfaceCreated(unused: GL10?, config: EGLConfig?) {
        Log.e("jdoe", "surfaceCreated")
        pose = CommonApplication.getPose()

    }


    /**
     * Wraps the path and drawable in a VideoSource and sets its SurfaceTexture buffer size: the
     * fitted video size when not full screen, otherwise the screen size. setDefaultBufferSize sets
     * the size of the buffers the producer receives.
     */
    private fun createVideoSource(
        drawable: Drawable,
        path: String,
        fullScreen: Boolean
    ): VideoSource {
        val fixedFrame = VideoSource(path, drawable)
        if (!fullScreen) {
            // Size the frame buffer after the video
            SizeUtils.fit(videoSize).apply {
                // Each frame is received into this SurfaceTexture
                fixedFrame.surfaceTexture.setDefaultBufferSize(
                    this.width,
                    this.height
                )
            }
        } else {
            SizeUtils.screen().apply {
                fixedFrame.surfaceTexture.setDefaultBufferSize(
                    this.width, this.height
                )
            }
        }
        return fixedFrame
    }

    /**
     * The insert is queued so the list changes on the GL thread, the same thread on which
     * buildDrawables reads it. An index past the end throws, and the model is then appended, for
     * example index 5 on a list of 2 puts it at position 2.
     */
    fun addStickerModel(index: Int, model: StickerModel) {
        surfaceView?.queueEvent { ->
            try {
                stickerModels.add(index, model)
            } catch (e: Exception) {
                stickerModels.add(model)
            }
        }
    }

    /**
     * The first effect item whose timeRange contains the index wins; the return inside apply
     * leaves applyEffect itself. The three mirror names set the program's mirror type before
     * renderEffect, and a name that matches none of the five gives null.
     */
    private fun applyEffect(textureId: Int?, drawable: Drawable, currentIndex: Int): Int? {
        // Integer division, so index 2500 gives 2.
        var captureTime = currentIndex / 1000
        effectItems.find { currentIndex in it.timeRange }?.apply {
            return when (name) {
                effectNames[0] -> renderer?.renderFilter(drawable, textureId ?: 0, captureTime)
                effectNames[1] -> renderer?.renderBeauty(drawable, textureId ?: 0, captureTime)
                effectNames[2] -> {
                    renderer?.program?.setMirrorType(PaintDrawable2dProgram.MirrorType.THREE)
                    renderer?.renderEffect(drawable, textureId ?: 0)
                }
                effectNames[3] -> {
                    renderer?.program?.setMirrorType(PaintDrawable2dProgram.MirrorType.FOUR)
                    renderer?.renderEffect(drawable, textureId ?: 0)
                }
                effectNames[4] -> {
                    renderer?.program?.setMirrorType(PaintDrawable2dProgram.MirrorType.NINE)
                    renderer?.renderEffect(drawable, textureId ?: 0)
                }
                else -> null
            }
        }
        return null
    }

    /**
     * Rebuilds the draw list every frame. Sticker sources are created lazily when their model
     * enters range and released when it leaves, then every live source is positioned for this
     * frame. Stickers follow the map's iteration order, not the order of stickerModels. The
     * parameters shadow the fields of the same names.
     */
    private fun buildDrawables(
        renderer: FrameRenderer,
        primaryDrawable: Drawable,
        secondaryDrawable: Drawable,
        stickers: ConcurrentHashMap<StickerModel, Sticker>,
        frameIndex: Int,
        stickerModels: ArrayList<StickerModel>
    ): ArrayList<Drawable> {
        // Built under the renderer's monitor, so two calls to buildDrawables cannot interleave.
        var drawables = ArrayList<Drawable>()
        synchronized(this) {
            // Add wrapped primary drawable first
            drawables.add(primaryDrawable)
            // And secondary one
            drawables.add(secondaryDrawable)
            // Add stickers whose time range covers the frame and release the others

            stickerModels.filterIsInstance<VideoSticker>().forEach { model ->
                val stickerVideo = (stickers[model] as? VideoSource)
                // Startup offset of the existing source, or 0 when none exists yet.
                val offset = stickerVideo?.startOffset ?: 0
                // The inclusive range is stretched by the model offset and the source offset, for
                // example range 100..200 with offset 10 and startOffset 0 stays visible through
                // 210.
                if (frameIndex in (model.timeRange.start..(model.timeRange.end + model.offset + offset))) {
                    if (!stickers.containsKey(model)) {
                        // A fresh texture for each entry into range; it is deleted when the model
                        // leaves range.
                        val textureId = renderer.createTexture()
                        val drawable = Drawable(
                            textureId,
                            model.computeMatrix(viewWidth, viewHeight, frameIndex)
                        )
                        val sticker = createVideoSource(drawable, model.path, true)
                        // Records how late the sticker started, for example first seen at 115 with
                        // a start of 100 gives 15; anything above 30 resets to 0. This value then
                        // stretches the range end on later frames.
                        model.offset = frameIndex - model.timeRange.start
                        if (model.offset > 30) {
                            model.offset = 0
                        }
                        sticker.playback.play(
                            loop = true,
                            autoPlay = true
                        )
                        stickers.put(model, sticker)
                    } else {
                        // play is issued again on every in-range frame until the playback reports
                        // prepared.
                        val stickerVideo = (stickers[model] as? VideoSource)?.playback
                        if (stickerVideo != null && !stickerVideo.prepared) {
                            stickerVideo.play(
                                loop = true,
                                autoPlay = true
                            )
                        }
                    }
                } else {
                    // The texture id is read from the map before the entry is removed, so the
                    // right texture is deleted.
                    if (stickers.containsKey(model)) {
                        stickers[model]?.release()
                        GLES20.glDeleteTextures(
                            1,
                            intArrayOf(stickers[model]?.drawable?.textureId ?: 0),
                            0
                        )
                        stickers.remove(model)
                    }
                }
            }

            // Bitmap stickers get a texture uploaded from the model's bitmap once per entry into
            // range.
            stickerModels.filterIsInstance<BitmapSticker>().forEach { model ->
                if (frameIndex in (model.timeRange.start..(model.timeRange.end + model.offset))) {
                    if (!stickers.containsKey(model)) {
                        val textureId = renderer.createBitmapTexture(model.bitmap)
                        // Four (u, v) pairs, with v = 1 on the first two corners and 0 on the last
                        // two.
                        val textureCoords = floatArrayOf(
                            0.0f,
                            1.0f,
                            1f,
                            1f,
                            0.0f,
                            0.0f,
                            1.0f,
                            0.0f
                        )
                        val drawable = Drawable(
                            textureId = textureId,
                            matrix = model.computeMatrix(viewWidth, viewHeight, frameIndex),
                            textureCoords = textureCoords,
                            type = DrawableType.BITMAP
                        )
                        stickers[model] = BitmapStickerSource(drawable)
                    }
                } else {
                    if (stickers.containsKey(model)) {
                        stickers[model]?.release()
                        stickers.remove(model)
                    }
                }
            }

            // Point stickers work like bitmap stickers, but they also carry a size matrix and
            // rotation taken from the model's point transform when created.
            stickerModels.filterIsInstance<PointSticker>().forEach{ model ->
                if (frameIndex in (model.timeRange.start..(model.timeRange.end + model.offset))){
                    if (!stickers.containsKey(model)) {
                        val textureId = renderer.createBitmapTexture(model.bitmap)
                        val textureCoords = floatArrayOf(
                            0.0f,
                            1.0f,
                            1f,
                            1f,
                            0.0f,
                            0.0f,
                            1.0f,
                            0.0f
                        )
                        val drawable = Drawable(
                            textureId = textureId,
                            matrix = model.computeMatrix(viewWidth, viewHeight, frameIndex),
                            textureCoords = textureCoords,
                            type = DrawableType.POINT,
                            mode = 2
                        )
                        drawable.sizeMatrix = ResourceUtils.scaleMatrix(0.14f, model.pointTransform.sizeMatrix)
                        // Stored on the drawable so each later frame can reuse it when it
                        // recomputes the matrix.
                        drawable.rotation = model.pointTransform.rotation

                        stickers[model] = PointStickerSource(drawable)
                    }
                }else{
                    if (stickers.containsKey(model)) {
                        stickers[model]?.release()
                        stickers.remove(model)
                    }
                }
            }

            // Walks every live source, including ones created in this call, and positions it for
            // the frame.
            for (entry in stickers) {
                when (entry.value) {
                    is VideoSource -> {
                        (entry.value as VideoSource).surfaceTexture.updateTexImage()
                        // A video sticker is drawn only once its SurfaceTexture has a frame; its
                        // matrix uses the index minus the source's startOffset.
                        if ((entry.value as VideoSource).frameAvailable) {
                            (entry.value as VideoSource).drawable.setMatrix(
                                entry.key.computeMatrix(
                                    viewWidth,
                                    viewHeight,
                                    frameIndex - (entry.value as? VideoSource)?.startOffset!!
                                )
                            )
                            (entry.key as? VideoSticker)?.let {
                                (entry.value as VideoSource).drawable.tagId = it.tagId
                            }
                            drawables.add((entry.value as VideoSource).drawable)
                            (entry.value as VideoSource).surfaceTexture.getTransformMatrix(stickerTextureMatrix)
                            // Every video sticker writes into the same array, so after the loop it
                            // holds the transform of the last video sticker visited.
                            renderer.transformMatrix = stickerTextureMatrix
                        }
                    }
                    is BitmapStickerSource -> {
                        (entry.value as BitmapStickerSource).drawable.setMatrix(
                            entry.key.computeMatrix(
                                viewWidth,
                                viewHeight,
                                frameIndex
                            )
                        )
                        // When the model has transform info, its matrix and the info are copied
                        // onto the drawable each frame.
                        entry.key.transformInfo?.let {
                            (entry.value as BitmapStickerSource).drawable.transform = it.transformationMatrix
                            (entry.value as BitmapStickerSource).drawable.info = it
                        }
                        drawables.add((entry.value as BitmapStickerSource).drawable)
                    }

                    is PointStickerSource -> {
                        (entry.value as PointStickerSource).drawable.setMatrix(
                            entry.key.computeMatrix(
                                viewWidth,
                                viewHeight,
                                frameIndex,
                                (entry.value as PointStickerSource).drawable.rotation
                            )
                        )
                        drawables.add((entry.value as PointStickerSource).drawable)
                    }
                }
                // computeMatrix above set the opacity the model's effects give
                entry.value.drawable.alpha = entry.key.alpha
            }
        }
        return drawables
    }

    /**
     * Releases each sticker source at once on the calling thread and queues its texture deletion,
     * then stops the ticker and the main playback. It then queues deletion of the main texture and
     * release of the renderer surface, which run in that order because queueEvent runs tasks first
     * in, first out. The map itself is not cleared here.
     */
    fun releaseStickers() {
        stickerVideoSourceMap.values.forEach { sticker ->
            sticker.release()
            surfaceView?.queueEvent(ReleaseTask(0, sticker))
        }
        disposable?.apply { ResourceUtils.disposeQuietly(this) }
        videoSource?.playback?.release()
        surfaceView?.queueEvent(ReleaseTask(1, this))
        disposable?.dispose()
        surfaceView?.queueEvent(ReleaseTask(2, this))
    }

    /**
     * Step 0 takes a Sticker, steps 1 and 2 take the renderer; a mismatched target fails its cast,
     * and any other step throws. Step 1 reads videoSource when the task runs, not when it was
     * queued.
     */
    private class ReleaseTask(val step: Int, val target: Any) : Runnable {
        override fun run() {
            when (step) {
                0 -> GLES20.glDeleteTextures(
                    1,
                    intArrayOf((target as Sticker).drawable.textureId),
                    0
                )
                1 -> GLES20.glDeleteTextures(
                    1,
                    intArrayOf((target as VideoStickerRenderer).videoSource?.drawable?.textureId ?: 0),
                    0
                )
                2 -> (target as VideoStickerRenderer).renderer?.releaseSurface(true)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Step 0 takes a boxed Int texture id and step 1 takes a Sticker whose drawable id is read
     * when the task runs; any other step throws.
     */
    private class TextureDeleteTask(val step: Int, val target: Any) : Runnable {
        override fun run() {
            when (step) {
                0 -> GLES20.glDeleteTextures(
                    1,
                    intArrayOf(target as Int),
                    0
                )
                1 -> GLES20.glDeleteTextures(
                    1,
                    intArrayOf((target as Sticker).drawable.textureId),
                    0
                )
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Writes an orthographic projection into model and four corner vertices (bottom-left,
     * bottom-right, top-left, top-right) into view. It then writes into texture either the same
     * vertices or ones scaled by the video and screen aspects. The short axis spans ±1 and the
     * long axis ±aspect.
     */
    private fun computeProjectionMatrices(
        model: FloatArray,
        view: FloatArray,
        texture: FloatArray
    ) {
        var viewCoords: FloatArray = view
        var textureCoords: FloatArray = texture
        if (viewCoords.size >= 12 && textureCoords.size >= 12) {
            // Portrait mode
            if (viewWidth < viewHeight) {
                // For example a 1080 x 1920 view has aspect 0.5625, so y spans ±1.778. A square
                // view takes the landscape branch with aspect 1.
                val portraitMatrix = 1 / viewAspect
                Matrix.orthoM(
                    model,
                    0,
                    -1f,
                    1f,
                    -portraitMatrix,
                    portraitMatrix,
                    nearPlane,
                    farPlane
                )
                viewCoords = floatArrayOf(
                    -1f,
                    -portraitMatrix,
                    -nearPlane,
                    1f,
                    -portraitMatrix,
                    -nearPlane,
                    -1f,
                    portraitMatrix,
                    -nearPlane,
                    1f,
                    portraitMatrix,
                    -nearPlane
                )
            } else {
                val landscapeMatrix = viewAspect
                Matrix.orthoM(
                    model,
                    0,
                    -landscapeMatrix,
                    landscapeMatrix,
                    -1f,
                    1f,
                    nearPlane,
                    farPlane
                )
                viewCoords = floatArrayOf(
                    -landscapeMatrix,
                    -1f,
                    -nearPlane,
                    landscapeMatrix,
                    -1f,
                    -nearPlane,
                    -landscapeMatrix,
                    1f,
                    -nearPlane,
                    landscapeMatrix,
                    1f,
                    -nearPlane
                )
            }

            // The local was reassigned, so the values must be copied element by element into the
            // caller's array to reach it.
            for (i in viewCoords.indices) {
                view[i] = viewCoords[i]
            }

            // Exact float equality of the two aspects reuses the view vertices; otherwise scaleX
            // is the video aspect and scaleY is the screen aspect.
            textureCoords =
                if (screenSize.width.toFloat() / screenSize.height.toFloat() == videoSize.width.toFloat() / videoSize.height.toFloat()) viewCoords else if (textureCoords.size >= 12) {
                    val scaleX =
                        videoSize.width.toFloat() / videoSize.height.toFloat()
                    val scaleY =
                        screenSize.width.toFloat() / screenSize.height.toFloat()
                    when {
                        // A video at least as wide as the screen: for 16:9 video on a 9:16 screen,
                        // y spans ±1/1.778 = ±0.5625 and x spans ±1.
                        scaleX >= scaleY -> {
                            if (scaleY <= 1.0F) {
                                // Only eleven values, the last coordinate keeps its previous value
                                floatArrayOf(
                                    -1f,
                                    1f / -scaleX,
                                    -nearPlane,
                                    1f,
                                    1f / -scaleX,
                                    -nearPlane,
                                    -1f,
                                    1f / scaleX,
                                    -nearPlane,
                                    1f,
                                    1f / scaleX
                                )
                            } else {
                                // A landscape screen with an even wider video: screen 1.778 and
                                // video 2.0 give x ±1.778 and y ±0.889.
                                floatArrayOf(
                                    -scaleY,
                                    -scaleY / scaleX,
                                    -nearPlane,
                                    scaleY,
                                    -scaleY / scaleX,
                                    -nearPlane,
                                    -scaleY,
                                    scaleY / scaleX,
                                    -nearPlane,
                                    scaleY,
                                    scaleY / scaleX,
                                    -nearPlane
                                )
                            }
                        }
                        // A video narrower than a portrait screen: video 0.5 on screen 0.5625
                        // gives yRatio 1.778, x ±0.889 and y ±1.778.
                        scaleY <= 1.0F -> {
                            val yRatio = 1.0F / scaleY
                            val scaledRatioX = scaleX * yRatio
                            floatArrayOf(
                                -scaledRatioX,
                                -1.0F / scaleY,
                                -nearPlane,
                                scaledRatioX,
                                -1.0F / scaleY,
                                -nearPlane,
                                -scaledRatioX,
                                yRatio,
                                -nearPlane,
                                scaledRatioX,
                                yRatio,
                                -nearPlane
                            )
                        }
                        else -> floatArrayOf(
                            -scaleX,
                            -1.0F,
                            -nearPlane,
                            scaleX,
                            -1.0F,
                            -nearPlane,
                            -scaleX,
                            1.0F,
                            -nearPlane,
                            scaleX,
                            1.0F,
                            -nearPlane
                        )
                    }
                } else {
                    textureCoords
                }

            for (i in textureCoords.indices) {
                texture[i] = textureCoords[i]
            }
        }

    }

    /**
     * Returns a centred crop in 0..1 texture space as four (u, v, z) triples in the same corner
     * order as the vertices. A 1080 x 1920 video in a 1.778 view crops height: yAxis = (1920 -
     * 1080 / 1.778) / 2 / 1920 ≈ 0.342, so v runs from 0.342 to 0.658.
     */
    private fun computeTextureCrop(isVideoView: Boolean): FloatArray {
        val videoWidth = videoSize.width.toFloat()
        val videoHeight = videoSize.height.toFloat()
        val xAxis: Float
        val yAxis: Float

        if (isVideoView) {
            xAxis = (videoWidth - videoHeight * viewAspect) / 2 / videoWidth
            yAxis = 1.0f
        } else {
            xAxis = 1.0f
            yAxis = (videoHeight - videoWidth / viewAspect) / 2 / videoHeight
        }

        return if (isVideoView) floatArrayOf(
            xAxis,
            0f,
            nearPlane,
            1f - xAxis,
            0f,
            nearPlane,
            xAxis,
            1f,
            nearPlane,
            1f - xAxis,
            1f,
            nearPlane
        ) else floatArrayOf(
            0f,
            yAxis,
            nearPlane,
            1f,
            yAxis,
            nearPlane,
            0f,
            1f - yAxis,
            nearPlane,
            1f,
            1f - yAxis,
            nearPlane
        )
    }

    /**
     * Pauses every video sticker but not the main video, replaces any old ticker, and then
     * requests a render from the main thread every 30 ms, which is about 33 frames a second.
     */
    fun scheduleRender() {
        if (released) {
            return
        }
        stickerVideoSourceMap.values.forEach { sticker ->
            if (sticker is VideoSource) {
                sticker.playback.pause()
            }
        }
        disposable?.apply { ResourceUtils.disposeQuietly(this) }
        disposable = Observable.interval(
            30L, TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe { surfaceView?.requestRender() }
    }

    /**
     * The map entry is replaced by a new source with a fresh texture, the old one's texture
     * deleted. Its matrix uses the current playback index.
     */
    fun updateBitmapSticker(bitmapSticker: BitmapSticker?) {
        bitmapSticker ?: return
        // With no existing entry, sticker is null and a new entry is still added below.
        val sticker = stickerVideoSourceMap[bitmapSticker]
        sticker?.release()
        // Falls back to texture 0 when no renderer exists yet.
        val textureId = renderer?.createBitmapTexture(bitmapSticker.bitmap) ?: 0
        // Puts the new id on the old drawable before that entry is replaced.
        sticker?.drawable?.textureId = textureId
        val textureCoords = floatArrayOf(
            0.0f,
            1.0f,
            1f,
            1f,
            0.0f,
            0.0f,
            1.0f,
            0.0f
        )
        val drawable = Drawable(
            textureId,
            matrix = bitmapSticker.computeMatrix(viewWidth, viewHeight, currentIndex),
            textureCoords = textureCoords,
            type = DrawableType.BITMAP
        )
        stickerVideoSourceMap[bitmapSticker] = BitmapStickerSource(drawable)
    }

    /**
     * Reads viewWidth x viewHeight RGBA pixels from the currently bound framebuffer. GL returns
     * rows bottom-up, so the copy is flipped vertically. pixelBuffer must match the view size;
     * onSurfaceChanged sets both together.
     */
    fun captureFrame() {
        // Rewinding makes the read fill from position 0, and the second rewind lets
        // copyPixelsFromBuffer start from the beginning as well.
        pixelBuffer?.rewind()
        GLES20.glReadPixels(
            0, 0, viewWidth, viewHeight, GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE, pixelBuffer
        )
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        pixelBuffer?.rewind()
        bitmap.copyPixelsFromBuffer(pixelBuffer)
        val imgMatrix = android.graphics.Matrix()
        // createBitmap moves the transformed bounds back to the origin, so this flip gives a full
        // upright copy whatever the pivot.
        imgMatrix.postScale(1f, -1f, .5f, .5f)

        frameBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            imgMatrix,
            true
        )
    }


    fun release() {
        // Stops the main playback first; its texture is deleted later on the GL thread.
        videoSource?.playback?.release()
        // Read the texture id now, the queued task runs after videoSource is cleared
        val videoTextureId = videoSource?.drawable?.textureId ?: 0
        surfaceView.apply {
            this?.queueEvent(TextureDeleteTask(0, videoTextureId))
        }
        // With videoSource cleared and needsInit set, the next onSurfaceChanged creates a new
        // texture, new drawables and a new source.
        videoSource = null
        needsInit = true
        // Each sticker is released now and its texture deletion is queued. Clearing the map makes
        // buildDrawables recreate sources for any models still in range.
        stickerVideoSourceMap.values.forEach { sticker ->
            sticker.release()
            surfaceView?.queueEvent(TextureDeleteTask(1, sticker))
        }
        stickerVideoSourceMap.clear()
    }
}
