package app.gl.program.effect

/** A sticker's in and out animations, each optional. */
class TransitionEffect(@JvmField var inEffect: Effect? = null, @JvmField var outEffect: Effect? = null) {
    /**
     * Changes [state] [time] ms into a range [length] ms long: the in effect runs from its start,
     * the out effect up to its end (and holds past it).
     */
    fun apply(state: EffectState, time: Long, length: Long) {
        inEffect?.let { if (time <= it.duration) it.apply(state, time) }
        outEffect?.let { if (time >= length - it.duration) it.apply(state, time - length + it.duration) }
    }
}
