package app.gl.program.effect

/**
 * An animation of a sticker, [duration] milliseconds long: at each moment of it, it changes the
 * sticker's [EffectState].
 */
open class Effect(val duration: Long) {
    /** Its place in the editor's list of animations. */
    @JvmField
    var index = 0

    /** Milliseconds between two runs of a loop effect. */
    var interval = 0L

    /** True for an in effect, false for an out effect. */
    var entering = true

    /** Changes [state] as the effect stands [time] ms after its start (held at its ends outside them). */
    fun apply(state: EffectState, time: Long) =
        change(state, if (duration > 0) (time.toFloat() / duration).coerceIn(0f, 1f) else 1f)

    /** As a loop from [time] 0: runs, rests [interval] ms, runs again, and so on. */
    fun loop(state: EffectState, time: Long) {
        val cycle = time.mod(maxOf(1L, duration + interval))
        if (cycle < duration) apply(state, cycle)
    }

    /** Changes [state] at [progress] of the run, from 0 (its start) to 1 (its end). */
    protected open fun change(state: EffectState, progress: Float) {}
}

/**
 * What the effects make of a sticker at one moment, in the sticker's own axes: its offset in
 * sizes (widths for [dx], heights for [dy], up), its scale, its clockwise turn in degrees, its opacity.
 */
class EffectState {
    var dx = 0f
    var dy = 0f
    var scaleX = 1f
    var scaleY = 1f
    var spin = 0f
    var alpha = 1f

    fun scale(by: Float) {
        scaleX *= by
        scaleY *= by
    }
}
