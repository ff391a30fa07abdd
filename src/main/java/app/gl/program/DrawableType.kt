package app.gl.program

/** What a drawable's texture holds: a video frame (an external texture), a bitmap, or a bitmap placed at a point. */
enum class DrawableType { VIDEO, BITMAP, POINT }
