package app.editor.state

/** The row of the editor's animation panel shown picked (-1: none); each new pick resets it. */
class StateController {
    var position = -1

    fun reset() {
        position = -1
    }
}
