package com.renleto.common.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [model] (URL, file path, File, Uri or resource id) into this view with Glide. */
fun ImageView?.loadImage(model: Any?) {
    this ?: return
    Glide.with(this).load(model).into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView?, model: Any?) = view.loadImage(model)
fun loadImagePath(view: ImageView?, path: Any?) = view.loadImage(path)
fun ImageView?.loadImageFrom(model: Any?) = loadImage(model)
fun ImageView?.loadImageUrl(url: Any?) = loadImage(url)
fun ImageView?.loadLocalImage(path: Any?) = loadImage(path)
/** The views called with it round their own corners (RoundedImageView). */
fun ImageView?.loadRoundedImage(model: Any?) = loadImage(model)
fun ImageView?.loadUrlNoPlace(model: Any?) = loadImage(model)
