package app.gl.program

/** A span of playback milliseconds, both ends included. */
data class TimeRange(val start: Int, val end: Int) {
    operator fun contains(index: Int) = index in start..end
}
