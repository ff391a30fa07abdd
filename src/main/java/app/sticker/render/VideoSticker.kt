package app.sticker.render

import app.gl.program.TimeRange

/** A sticker playing the video file at [path]; [tagId] tags its drawable. */
class VideoSticker(timeRange: TimeRange, val path: String, val tagId: Int = 0) : StickerModel(timeRange)
