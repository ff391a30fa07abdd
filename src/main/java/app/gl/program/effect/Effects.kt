package app.gl.program.effect

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** A side of a sticker, as the unit step towards it (y up). */
enum class Direction(val dx: Int, val dy: Int) { LEFT(-1, 0), RIGHT(1, 0), TOP(0, 1), BOTTOM(0, -1) }

enum class SlideDirection { L2R, R2L }

enum class ZoomType { ZOOM_IN, ZOOM_OUT }

/** Fades out and back in: opaque at the start and end, clear in the middle. */
class FadeEffect(duration: Long) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        state.alpha *= abs(1 - 2 * progress)
    }
}

/** Opacity from [from] at the start to 1 - [from] at the end. */
class AlphaEffect(duration: Long, private val from: Float) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        state.alpha *= from + (1 - 2 * from) * progress
    }
}

/** Shown for the first half, hidden for the second. */
class BlinkEffect(duration: Long) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        if (progress >= 0.5f) state.alpha = 0f
    }
}

/** Swells by a fifth and back ([grow] false: shrinks). */
class PulseEffect(duration: Long, private val grow: Boolean) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        state.scale(1 + (if (grow) 0.2f else -0.2f) * sin(PI * progress).toFloat())
    }
}

/** Entering, grows from nothing (ZOOM_IN) or shrinks from twice its size (ZOOM_OUT); leaving, the reverse. */
class ZoomEffect(duration: Long, private val type: ZoomType) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        val shown = if (entering) progress else 1 - progress
        state.scale(if (type == ZoomType.ZOOM_IN) shown else 2 - shown)
    }
}

/** Crosses its place, from a width on one side to a width on the other. */
class SlideEffect(duration: Long, private val direction: SlideDirection) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        state.dx += (2 * progress - 1) * if (direction == SlideDirection.L2R) 1 else -1
    }
}

/** Shakes sideways ([vertical]: up and down) by a tenth of its size, two and a half times. */
class ShakeEffect(duration: Long, private val vertical: Boolean) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        val offset = 0.1f * sin(5 * PI * progress).toFloat()
        if (vertical) state.dy += offset else state.dx += offset
    }
}

/**
 * Moves towards [direction]: entering from two sizes behind its place, leaving to two sizes past
 * it; with [fade] it fades in or out as it goes.
 */
class MoveEffect(duration: Long, private val direction: Direction, private val fade: Boolean) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        val step = 2 * (progress - if (entering) 1 else 0)
        state.dx += step * direction.dx
        state.dy += step * direction.dy
        if (fade) state.alpha *= if (entering) progress else 1 - progress
    }
}

/** One clockwise turn. */
class SpinEffect(duration: Long) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        state.spin += 360 * progress
    }
}

/**
 * An edge sweeping towards [direction] reveals it (entering) or hides it (leaving): the part shown
 * is the sticker squeezed along the sweep, against the side the edge moves away from.
 */
class WipeEffect(duration: Long, private val direction: Direction) : Effect(duration) {
    override fun change(state: EffectState, progress: Float) {
        val hidden = if (entering) 1 - progress else progress
        val side = if (entering) -1 else 1
        state.scaleX *= 1 - abs(direction.dx) * hidden
        state.scaleY *= 1 - abs(direction.dy) * hidden
        state.dx += side * direction.dx * hidden / 2
        state.dy += side * direction.dy * hidden / 2
    }
}
