package com.renleto.hy.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/** A muted looping guide video. */
class CustomSurfaceVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    /** Plays the raw video resource rawResId. */
    fun play(rawResId: Int) = play(Uri.parse("android.resource://${context.packageName}/$rawResId"))

    fun play(uri: Uri) {
        setOnPreparedListener {
            it.isLooping = true
            it.setVolume(0f, 0f)
        }
        setVideoURI(uri)
        start()
    }
}
