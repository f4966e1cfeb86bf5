package com.renleto.hy.utils

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView

/** Starts or stops the animated image (GIF/WebP drawable) this view shows. */
fun View.setAnimationPlaying(playing: Boolean) {
    val drawable = (this as? ImageView)?.drawable as? Animatable ?: return
    if (playing && !drawable.isRunning) drawable.start() else if (!playing && drawable.isRunning) drawable.stop()
}

fun View.setAnimated(playing: Boolean) = setAnimationPlaying(playing)
fun View.setAnimatableEnabled(enabled: Boolean) = setAnimationPlaying(enabled)

/** The Glide model of an image URL that may be animated: a blank URL is no image (null). */
fun String?.toAnimatedSource(): Any? = this?.takeIf { it.isNotBlank() }
fun resolveAnimatedImageUrl(url: String?): Any? = url.toAnimatedSource()
fun load(url: String?): Any? = url.toAnimatedSource()
