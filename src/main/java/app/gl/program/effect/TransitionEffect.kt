package app.gl.program.effect

/** A sticker's in and out animations, each optional. */
class TransitionEffect(@JvmField var inEffect: Effect? = null, @JvmField var outEffect: Effect? = null)
