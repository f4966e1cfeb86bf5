package com.renleto.hy.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/** A looping video that reports when its first frame is shown. */
class ScaleVideoViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    /** Loads the video and starts it, looping. */
    fun setVideoUri(uri: Uri) {
        setOnPreparedListener { it.isLooping = true }
        setVideoURI(uri)
        start()
    }

    fun setOnFirstFrameListener(listener: () -> Unit) {
        setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) listener()
            false
        }
    }
}
