/*
 * Checks sticker animation effects by reducing the quad that StickerModel.computeMatrix gives for
 * a 100x100 view at a chosen time to five rounded numbers, then comparing them with expected
 * lists. One test runs every effect kind over a 1000 ms run. One checks that a transition's in and
 * out phases line up with the model's range. One checks that a loop effect repeats after its rest
 * interval, and one checks what TransitionEffects.create returns for each index.
 */
package app.gl.program.effect

import app.gl.program.TimeRange
import app.sticker.render.StickerModel
import app.ui.sticker.anim.TransitionEffects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    /** A 20x10 sticker centred in a 100x100 view: its quad spans 0.4 x 0.2 around 0, 0. */
    private fun model(start: Int = 0, end: Int = 1000) =
        StickerModel(TimeRange(start, end)).apply { x = 50f; y = 50f; width = 20f; height = 10f }

    /** The quad at [index]: centre x and y, bottom edge along x, left edge along y, and the opacity. */
    private fun StickerModel.at(index: Int): List<Float> {
        // The centre is the midpoint of the corners at q[0..1] and q[9..10], and both edges are
        // measured from q[0] and q[1]. alpha is read after computeMatrix, so it is the opacity for
        // [index].
        val q = computeMatrix(100, 100, index)
        // Rounding to two places lets float noise pass exact equality: 0.39999 becomes 40 / 100 =
        // 0.4.
        return listOf((q[0] + q[9]) / 2, (q[1] + q[10]) / 2, q[3] - q[0], q[7] - q[1], alpha)
            .map { Math.round(it * 100) / 100f }
    }

    /**
     * Returns a changed copy, so rest stays the shared baseline.
     */
    private fun List<Float>.with(i: Int, value: Float) = toMutableList().also { it[i] = value }

    @Test
    fun eachKindChangesTheQuadOrOpacityOverItsRun() {
        // 20 px of a 100 px view that spans 2 units gives 0.4, and 10 px gives 0.2.
        val rest = listOf(0f, 0f, 0.4f, 0.2f, 1f)
        // Each list holds the values at 0, 500 and 1000 ms of a 1000 ms run. At the middle, a
        // growing pulse scales the quad by 1.2 (0.4 to 0.48) and a shrinking pulse by 0.8 (0.32).
        // A zoom in is at half size (0.2 by 0.1), and a left to right slide has its centre at 0,
        // between -0.4 and 0.4.
        val kinds = mapOf(
            FadeEffect(1000) to listOf(rest, rest.with(4, 0f), rest),
            AlphaEffect(1000, 0f) to listOf(rest.with(4, 0f), rest.with(4, 0.5f), rest),
            BlinkEffect(1000) to listOf(rest, rest.with(4, 0f), rest.with(4, 0f)),
            PulseEffect(1000, true) to listOf(rest, listOf(0f, 0f, 0.48f, 0.24f, 1f), rest),
            PulseEffect(1000, false) to listOf(rest, listOf(0f, 0f, 0.32f, 0.16f, 1f), rest),
            ZoomEffect(1000, ZoomType.ZOOM_IN) to listOf(listOf(0f, 0f, 0f, 0f, 1f), listOf(0f, 0f, 0.2f, 0.1f, 1f), rest),
            ZoomEffect(1000, ZoomType.ZOOM_OUT) to listOf(listOf(0f, 0f, 0.8f, 0.4f, 1f), listOf(0f, 0f, 0.6f, 0.3f, 1f), rest),
            SlideEffect(1000, SlideDirection.L2R) to listOf(rest.with(0, -0.4f), rest, rest.with(0, 0.4f)),
            SlideEffect(1000, SlideDirection.R2L) to listOf(rest.with(0, 0.4f), rest, rest.with(0, -0.4f)),
            ShakeEffect(1000, false) to listOf(rest, rest.with(0, 0.04f), rest),
            ShakeEffect(1000, true) to listOf(rest, rest.with(1, 0.02f), rest),
            MoveEffect(1000, Direction.LEFT, true) to listOf(listOf(0.8f, 0f, 0.4f, 0.2f, 0f), listOf(0.4f, 0f, 0.4f, 0.2f, 0.5f), rest),
            MoveEffect(1000, Direction.TOP, false) to listOf(rest.with(1, -0.4f), rest.with(1, -0.2f), rest),
            // Half a turn at the middle: both edges point back
            SpinEffect(1000) to listOf(rest, listOf(0f, 0f, -0.4f, -0.2f, 1f), rest),
            WipeEffect(1000, Direction.LEFT) to listOf(listOf(0.2f, 0f, 0f, 0.2f, 1f), listOf(0.1f, 0f, 0.2f, 0.2f, 1f), rest),
            WipeEffect(1000, Direction.TOP) to listOf(listOf(0f, -0.1f, 0.4f, 0f, 1f), listOf(0f, -0.05f, 0.4f, 0.1f, 1f), rest),
        )
        for ((effect, expected) in kinds) {
            // The default range 0..1000 matches each effect's length, so the three samples are its
            // start, middle and end.
            val model = model().apply { transition = TransitionEffect(effect) }
            // The class name labels a failure; kinds that share a class are told apart by their
            // expected values.
            assertEquals(effect.javaClass.simpleName, expected, listOf(0, 500, 1000).map { model.at(it) })
        }
    }

    @Test
    fun aTransitionRunsInAtTheStartOfTheRangeAndOutAtItsEnd() {
        // Index 2 starts at zero size. With 500 ms per phase, the width grows over 1000..1500,
        // holds 0.4 until 2500 and shrinks to 0 at 3000, so 1250 and 2750 are halfway at 0.2.
        val model = model(1000, 3000).apply { transition = TransitionEffects.create(2, 500) }
        val widths = listOf(1000, 1250, 1500, 2000, 2500, 2750, 3000).map { model.at(it)[2] }
        assertEquals(listOf(0f, 0.2f, 0.4f, 0.4f, 0.4f, 0.2f, 0f), widths)
    }

    @Test
    fun aLoopEffectRepeatsAfterItsInterval() {
        val model = model(1000, 9000).apply { setLoopEffect(SpinEffect(1000).apply { interval = 500 }) }
        // A quarter turn clockwise puts the bottom edge upright; in the interval the sticker rests
        val bottomEdgeY = listOf(1250, 2250, 2400, 2750, 4250)
            .map { model.computeMatrix(100, 100, it).let { q -> Math.round((q[4] - q[1]) * 100) / 100f } }
        // Each cycle is 1000 ms of spin plus 500 ms of rest, so runs start at 1000, 2500 and 4000.
        // That puts 1250, 2750 and 4250 each 250 ms into a run, while 2250 and 2400 fall in the
        // first rest.
        assertEquals(listOf(-0.4f, 0f, 0f, -0.4f, -0.4f), bottomEdgeY)
    }

    @Test
    fun createGivesTheListedTransitionForEachIndex() {
        // Indices outside 1..11 give no transition.
        assertNull(TransitionEffects.create(0, 200))
        assertNull(TransitionEffects.create(12, 200))
        // At the range's start (the in effect's first moment) and its end (the out effect's last)
        val expected = listOf(
            listOf(0f, 0f, 0.4f, 0.2f, 0f) to listOf(0f, 0f, 0.4f, 0.2f, 0f),
            listOf(0f, 0f, 0f, 0f, 1f) to listOf(0f, 0f, 0f, 0f, 1f),
            listOf(0f, 0f, 0.8f, 0.4f, 1f) to listOf(0f, 0f, 0.8f, 0.4f, 1f),
            listOf(0.8f, 0f, 0.4f, 0.2f, 0f) to listOf(-0.8f, 0f, 0.4f, 0.2f, 0f),
            listOf(-0.8f, 0f, 0.4f, 0.2f, 0f) to listOf(0.8f, 0f, 0.4f, 0.2f, 0f),
            listOf(0f, 0.4f, 0.4f, 0.2f, 0f) to listOf(0f, -0.4f, 0.4f, 0.2f, 0f),
            listOf(0f, -0.4f, 0.4f, 0.2f, 0f) to listOf(0f, 0.4f, 0.4f, 0.2f, 0f),
            listOf(0.2f, 0f, 0f, 0.2f, 1f) to listOf(-0.2f, 0f, 0f, 0.2f, 1f),
            listOf(-0.2f, 0f, 0f, 0.2f, 1f) to listOf(0.2f, 0f, 0f, 0.2f, 1f),
            listOf(0f, -0.1f, 0.4f, 0f, 1f) to listOf(0f, 0.1f, 0.4f, 0f, 1f),
            listOf(0f, 0.1f, 0.4f, 0f, 1f) to listOf(0f, -0.1f, 0.4f, 0f, 1f),
        )
        // Index i + 1 pairs with expected[i], since valid indices start at 1.
        expected.forEachIndexed { i, (start, end) ->
            val model = model().apply { transition = TransitionEffects.create(i + 1, 200) }
            assertEquals("index ${i + 1}", start to end, model.at(0) to model.at(1000))
            // With 200 ms phases the in effect ends at 200 and the out effect starts at 800, so at
            // 500 the sticker is at rest.
            assertEquals(listOf(0f, 0f, 0.4f, 0.2f, 1f), model.at(500))
        }
    }
}
