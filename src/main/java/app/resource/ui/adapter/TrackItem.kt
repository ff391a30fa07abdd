package app.resource.ui.adapter

import app.gl.program.EffectItem

/**
 * A stretch of the video's timeline in milliseconds, from the position where the user starts an
 * effect to the video's end; [effect] is the effect picked for it in the renderer's effect list.
 */
class TrackItem(val range: IntRange) {
    var effect: EffectItem? = null
}
