package app.gl.program

/** A video effect the user picked: one of the names of `array/effects`, applied over [timeRange]. */
class EffectItem(val name: String, val timeRange: TimeRange)
