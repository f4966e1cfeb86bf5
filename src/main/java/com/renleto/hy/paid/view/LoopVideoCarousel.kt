/*
 * Stacks an image view under a video view in one frame and shows the one that fits the current
 * item. A path or URL ending in .mp4 or .mov plays as video; anything else loads through Glide.
 * Moving on is driven by the next runnable, which is posted after three seconds for images and
 * empty items, or run when a video completes. show() cancels any pending runnable first, so only
 * one timer is live. pause() and resume() gate all of this through the paused flag.
 */
package com.renleto.hy.paid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.renleto.common.bean.PayBannerList
import com.renleto.hy.view.video.EmptyListControlVideo

/**
 * The pay page's banner: shows one banner at a time, a video (played to its end) or an image, and
 * moves on to the next one in a loop, reporting each page change.
 */
class LoopVideoCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val videoView = EmptyListControlVideo(context)
    private var items: List<PayBannerList> = emptyList()
    private var page = 0
    private var paused = false
    private var onPageChanged: ((Int) -> Unit)? = null
    /**
     * Wraps around: with 3 items, page 2 goes to 0. coerceAtLeast avoids a division by zero on an
     * empty list, where scrollToPage then returns.
     */
    private val next = Runnable { scrollToPage((page + 1) % items.size.coerceAtLeast(1)) }

    init {
        addView(imageView, LayoutParams(-1, -1))
        addView(videoView, LayoutParams(-1, -1))
        videoView.setOnPlaybackCompleteListener { next.run() }
    }

    fun setData(list: List<PayBannerList>, position: Int = 0) {
        items = list
        page = if (list.isEmpty()) 0 else position.coerceIn(0, list.lastIndex)
        show()
    }

    fun setOnPageChangedListener(listener: (Int) -> Unit) {
        onPageChanged = listener
    }

    fun scrollToPage(position: Int) {
        if (items.isEmpty() || position !in items.indices) return
        page = position
        show()
        onPageChanged?.invoke(position)
    }

    fun pause() {
        paused = true
        removeCallbacks(next)
        videoView.stop()
    }

    fun resume() {
        paused = false
        show()
    }

    fun release() {
        videoView.stopAndRelease()
    }

    private fun show() {
        removeCallbacks(next)
        val item = items.getOrNull(page)
        // A downloaded copy (localPath) wins over the remote URL.
        val media = item?.localPath ?: item?.media_url?.trim()
        if (media.isNullOrEmpty()) {
            videoView.stop()
            // A single item never schedules a move, since the move would land on itself.
            if (!paused && items.size > 1) postDelayed(next, 3000)
            return
        }
        val isVideo = media.substringBefore('?').lowercase().let { it.endsWith(".mp4") || it.endsWith(".mov") }
        imageView.visibility = if (isVideo) View.GONE else View.VISIBLE
        videoView.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (!isVideo) {
            videoView.stop()
            Glide.with(this).load(media).into(imageView)
            // An image stays for three seconds before the next banner.
            if (!paused && items.size > 1) postDelayed(next, 3000)
        } else if (!paused) {
            // A paused carousel shows the video view but starts playback only on resume.
            videoView.start(media, useCache = true)
        }
    }
}
