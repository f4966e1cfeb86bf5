/*
 * Plays a URI's video in a loop: the prepared listener that turns looping on is set before
 * setVideoURI starts preparing, and then start runs it.
 */
package com.renleto.hy.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/** A looping video of a special-effect sample. */
class ScaleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    fun playVideo(uri: Uri) {
        setOnPreparedListener { it.isLooping = true }
        setVideoURI(uri)
        start()
    }
}
