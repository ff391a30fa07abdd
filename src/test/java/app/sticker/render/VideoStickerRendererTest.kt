/*
 * Runs VideoStickerRenderer on the test thread with GlRecorder in place of GLES20. It checks the
 * renderer through the textures each frame draws and deletes, and through private fields read by
 * reflection. start gives the surface callbacks in GL order before any frame is drawn. QueueView
 * holds queued work, so each test decides when that work runs, as the GL thread would.
 */
package app.sticker.render

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.util.Size
import app.gl.program.Drawable
import app.gl.program.EffectItem
import app.gl.program.FrameRenderer
import app.gl.program.PaintDrawable2dProgram
import app.gl.program.PointSticker
import app.gl.program.TimeRange
import app.resource.render.RemoveStickerEvent
import app.ui.sticker.anim.TransitionEffects
import com.video.superfx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GlRecorder::class])
class VideoStickerRendererTest {
    /** Keeps the queued events, for the test to run as the GL thread would. */
    class QueueView(context: Context) : GLSurfaceView(context) {
        val events = ArrayList<Runnable>()
        /**
         * Keeps the event instead of running it, so queued work waits for runEvents.
         */
        override fun queueEvent(r: Runnable) {
            events += r
        }

        /**
         * Copies and clears before running, so events queued by a running event wait for the next
         * call.
         */
        fun runEvents() = events.toList().also { events.clear() }.forEach { it.run() }
    }

    private val view = QueueView(RuntimeEnvironment.getApplication())
    private val renderer = VideoStickerRenderer(view, "/sdcard/video.mp4")
    private val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Before
    fun clear() {
        GlRecorder.drawn.clear()
        GlRecorder.deleted.clear()
    }

    /**
     * Throws if no field has that name; the cast to T is unchecked.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).run { isAccessible = true; get(owner) } as T

    /**
     * Created before changed, as GLSurfaceView calls them; returns the FrameRenderer held in the
     * renderer's private field.
     */
    private fun start(width: Int, height: Int): FrameRenderer {
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, width, height)
        return field(renderer, "renderer")
    }

    /**
     * Clearing first leaves only this frame's draws in the result.
     */
    private fun frame(): List<Int> {
        GlRecorder.drawn.clear()
        renderer.onDrawFrame(null)
        return GlRecorder.drawn.toList()
    }

    @Test
    fun projectionAndCropFitTheViewInPortraitAndLandscape() {
        // Set before start so the surface change can fit the projection and the crop to it.
        renderer.videoSize = Size(1000, 1000)
        val portrait = start(1080, 1920)
        // In portrait the x scale is 1 and the y scale is 1080 / 1920 = 0.5625.
        assertEquals(1f, portrait.projectionMatrix[0], 1e-4f)
        assertEquals(0.5625f, portrait.projectionMatrix[5], 1e-4f)
        // Width cropped: u from (1000 - 562.5) / 2 / 1000
        val crop = field<Drawable>(renderer, "primaryDrawable").textureCoords
        // Coordinates come three to a corner: the first two corners share v = 0 and span u from
        // 0.21875 to 0.78125.
        assertEquals(listOf(0.21875f, 0f, 0f, 0.78125f, 0f, 0f), crop.take(6))

        val landscape = start(1920, 1080)
        assertEquals(0.5625f, landscape.projectionMatrix[0], 1e-4f)
        assertEquals(1f, landscape.projectionMatrix[5], 1e-4f)
        val heightCrop = field<Drawable>(renderer, "primaryDrawable").textureCoords
        // In landscape the crop moves to v, so u spans 0..1 and v starts at 0.21875.
        assertEquals(listOf(0f, 0.21875f, 0f, 1f, 0.21875f, 0f), heightCrop.take(6))
    }

    @Test
    fun eachEffectNamePicksItsPass() {
        val frameRenderer = start(100, 200)
        // The names' order pairs with passes and mirrors below: filter, beauty, then the program
        // pass with three mirror types.
        val names = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.effects)
        val passes = listOf(frameRenderer.filter, frameRenderer.beauty, frameRenderer.program, frameRenderer.program, frameRenderer.program)
        val mirrors = listOf(null, null, PaintDrawable2dProgram.MirrorType.THREE, PaintDrawable2dProgram.MirrorType.FOUR, PaintDrawable2dProgram.MirrorType.NINE)
        for (i in names.indices) {
            renderer.effectItems = arrayListOf(EffectItem(names[i], TimeRange(0, 1000)))
            val drawn = frame()
            // The video twice into the pass, the pass texture into the effect, the effect's on screen
            assertEquals(4, drawn.size)
            assertEquals(passes[i].outputTexture, drawn.last())
            // Only the program passes set a mirror type, which is read from the program's private
            // field.
            mirrors[i]?.let { assertEquals(it, field(frameRenderer.program, "mirrorType")) }
        }
        // A name outside the array draws one texture fewer.
        renderer.effectItems = arrayListOf(EffectItem("Sepia", TimeRange(0, 1000)))
        assertEquals(3, frame().size)
    }

    @Test
    fun stickersAreDrawnOnlyInsideTheirRangeAndReleasedAfter() {
        start(100, 200)
        // One model of each sticker kind, all live at time 0, where the video stands.
        val models = listOf(
            BitmapSticker(TimeRange(0, 100), bitmap),
            PointSticker(TimeRange(0, 100), bitmap),
            VideoSticker(TimeRange(0, 100), "/sdcard/sticker.mp4"),
        )
        val later = BitmapSticker(TimeRange(500, 600), bitmap)
        renderer.stickerModels.addAll(models + later)
        frame()
        // The first frame makes a source for each live model and none for later, whose range
        // starts at 500.
        val sources = models.map { renderer.stickerVideoSourceMap[it]!! }
        assertFalse(renderer.stickerVideoSourceMap.containsKey(later))
        (sources[2] as VideoSource).frameAvailable = true
        val textures = sources.map { it.drawable.textureId }
        assertTrue(frame().containsAll(textures))

        // Moving the ranges past the current time makes the next frame skip the stickers, delete
        // their textures and empty the map, all without queued events.
        models.forEach { it.timeRange = TimeRange(200, 300) }
        val drawn = frame()
        assertTrue(textures.none { it in drawn })
        assertTrue(GlRecorder.deleted.containsAll(textures))
        assertTrue(renderer.stickerVideoSourceMap.isEmpty())
    }

    @Test
    fun aStickerIsDrawnAtTheOpacityItsEffectsGive() {
        start(100, 200)
        // The video stands at 0: the start of the range, where the fade in begins clear
        val model = BitmapSticker(TimeRange(0, 1000), bitmap).apply { transition = TransitionEffects.create(1, 400) }
        renderer.stickerModels.add(model)
        frame()
        // The fade in starts fully clear at the range's start.
        assertEquals(0f, renderer.stickerVideoSourceMap[model]!!.drawable.alpha)
        model.transition = null
        frame()
        // Without a transition, the same source draws fully opaque.
        assertEquals(1f, renderer.stickerVideoSourceMap[model]!!.drawable.alpha)
    }

    @Test
    fun addStickerModelAppendsForAnIndexOutOfRange() {
        val first = BitmapSticker(TimeRange(0, 10), bitmap)
        val second = BitmapSticker(TimeRange(20, 30), bitmap)
        // Both calls only queue their work. Index 5 is past the end of the list, so the second
        // model is appended after the first.
        renderer.addStickerModel(0, first)
        renderer.addStickerModel(5, second)
        assertTrue(renderer.stickerModels.isEmpty())
        view.runEvents()
        assertEquals(listOf(first, second), renderer.stickerModels)
    }

    @Test
    fun releaseAndReleaseStickersQueueTheirDeletes() {
        val frameRenderer = start(100, 200)
        renderer.stickerModels.add(VideoSticker(TimeRange(0, 100), "/sdcard/sticker.mp4"))
        frame()
        val stickerTexture = renderer.stickerVideoSourceMap.values.single().drawable.textureId
        // Drops events queued during setup, so the runEvents below runs only what releaseStickers
        // queued.
        view.events.clear()
        renderer.releaseStickers()
        assertTrue(GlRecorder.deleted.isEmpty())
        view.runEvents()
        assertTrue(GlRecorder.deleted.contains(stickerTexture))
        // Releasing the stickers also leaves the program handle at 0.
        assertEquals(0, frameRenderer.program.programHandle)

        val videoTexture = renderer.videoSource!!.drawable.textureId
        GlRecorder.deleted.clear()
        renderer.release()
        assertTrue(GlRecorder.deleted.isEmpty())
        view.runEvents()
        // release queues its deletes too: the video texture first, then the sticker texture.
        assertEquals(listOf(videoTexture, stickerTexture), GlRecorder.deleted)
    }

    @Test
    fun removeStickerEventRemovesTheModelStartingAtTheIdAndItsTexture() {
        start(100, 200)
        val removed = BitmapSticker(TimeRange(0, 50), bitmap)
        val kept = BitmapSticker(TimeRange(300, 400), bitmap)
        renderer.stickerModels.addAll(listOf(removed, kept))
        frame()
        val texture = renderer.stickerVideoSourceMap[removed]!!.drawable.textureId
        // Runs directly on the test thread. The model at 0..50 leaves the list and its texture is
        // deleted at once, so the next frame no longer draws it.
        RemoveStickerEvent(renderer, 0).run()
        assertEquals(listOf(kept), renderer.stickerModels)
        assertTrue(texture in GlRecorder.deleted)
        assertFalse(texture in frame())
    }
}
