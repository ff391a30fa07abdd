package com.video.superfx.common.config

/**
 * A video shown on the home screens: its title and the path or URI of the video to play.
 */
class HomeVideo(val title: String?, val video: String)
