package app.gl.program.effect

/** An animation of a sticker. */
open class Effect {
    /** Its place in the editor's list of animations. */
    @JvmField
    var index = 0

    /** Milliseconds between two runs of a loop effect. */
    var interval = 0L

    /** True for an in effect, false for an out effect. */
    var entering = true
}
