package app.ui.sticker.anim

import app.gl.program.effect.AlphaEffect
import app.gl.program.effect.Direction
import app.gl.program.effect.Effect
import app.gl.program.effect.MoveEffect
import app.gl.program.effect.TransitionEffect
import app.gl.program.effect.WipeEffect
import app.gl.program.effect.ZoomEffect
import app.gl.program.effect.ZoomType

object TransitionEffects {
    private val moves = listOf(Direction.LEFT, Direction.RIGHT, Direction.BOTTOM, Direction.TOP)
    private val wipes = listOf(Direction.LEFT, Direction.RIGHT, Direction.TOP, Direction.BOTTOM)

    /**
     * The in and out animations of the editor's basic animation [index], each [duration] ms: 1
     * alpha, 2 zoom in, 3 zoom out, 4-7 move left, right, bottom, top, 8-11 wipe left, right, top,
     * bottom. Any other index (0: none) gives null.
     */
    @JvmStatic
    fun create(index: Int, duration: Long): TransitionEffect? {
        val make: (Boolean) -> Effect = when (index) {
            1 -> { out -> AlphaEffect(duration, if (out) 1f else 0f) }
            2, 3 -> { _ -> ZoomEffect(duration, if (index == 2) ZoomType.ZOOM_IN else ZoomType.ZOOM_OUT) }
            in 4..7 -> { _ -> MoveEffect(duration, moves[index - 4], true) }
            in 8..11 -> { _ -> WipeEffect(duration, wipes[index - 8]) }
            else -> return null
        }
        return TransitionEffect(make(false), make(true).apply { entering = false })
    }
}
