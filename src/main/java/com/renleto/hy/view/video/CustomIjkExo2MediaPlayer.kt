package com.renleto.hy.view.video

/** The app's player engine settings: the info code a player reports when its first frame is drawn. */
object CustomIjkExo2MediaPlayer {
    /** The media player's MEDIA_INFO_VIDEO_RENDERING_START. */
    const val INFO_FIRST_FRAME_RENDERED = 3
}
