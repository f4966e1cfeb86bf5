/*
 * Displays one banner entry. An image page loads its URL with Glide, while a video page only shows
 * an empty container that playVideo moves the shared player into. The last bound item is kept, so
 * playVideo and prepareVideo act only when it is a video.
 */
package com.renleto.hy.view.banner

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

class BannerItemView(context: Context) : FrameLayout(context) {

    val imageView = AppCompatImageView(context)
    val videoContainer = FrameLayout(context)

    private var data: BannerItem? = null

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, LayoutParams(-1, -1))
        // Both children fill the frame, and bindData shows one while hiding the other.
        addView(videoContainer, LayoutParams(-1, -1))
    }

    fun bindData(item: BannerItem) {
        data = item

        when (item) {
            is BannerItem.Image -> {
                imageView.visibility = VISIBLE
                videoContainer.visibility = GONE
                Glide.with(context).load(item.url).into(imageView)
            }
            is BannerItem.Video -> {
                imageView.visibility = GONE
                videoContainer.visibility = VISIBLE
            }
        }
    }

    /** Scroll 完成后调用 */
    fun playVideo() {
        val item = data
        if (item is BannerItem.Video) {
            BannerPlayerManager.play(context, videoContainer, item.url)
        }
    }

    /** 仅预加载视频 */
    fun prepareVideo() {
        val item = data
        if (item is BannerItem.Video) {
            BannerPlayerManager.prepare(context, item.url)
        }
    }
}
