/*
 * Builds a full-screen black preview in code: an image that can blur, a hidden video view and
 * spinner, a close icon, a hidden title and a bottom row of delete, save and share buttons. All of
 * these are held in Views, which callers reach through viewBinding or getViewBinding. setImage
 * loads a URL into the image with Glide, showVideo switches to looping video, and dismiss both
 * hides the whole view and stops the video. The spinner that showLoading turns on is turned off
 * again by whichever of setImage or showVideo runs next. Only the close icon has a click handler
 * here.
 */
package com.renleto.hy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.renleto.hy.R

/**
 * The full-screen result preview: the result image (or video) with a close button, an "AI made"
 * mark and delete, save and share actions. The screens reach its views through viewBinding.
 */
class ViewImageSuccess @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** An image that shows its bitmap sharp, or blurred while blurEnabled is set. */
    class BlurImageView(context: Context) : AppCompatImageView(context) {
        var bitmap: Bitmap? = null
            /**
             * The JVM name keeps this setter from clashing with the setBitmap(Bitmap) function
             * below. Every assignment re-renders the image.
             */
            @JvmName("putBitmap") set(value) {
                field = value
                render()
            }

        var blurEnabled = false
            @JvmName("blurEnabledValue") get
            /**
             * The JVM name keeps this setter from clashing with the setBlurEnabled(Boolean)
             * function below.
             */
            @JvmName("putBlurEnabled") set(value) {
                field = value
                render()
            }

        fun setBitmap(bitmap: Bitmap) { this.bitmap = bitmap }

        fun setBlurEnabled(enabled: Boolean) { blurEnabled = enabled }

        private fun render() {
            // With no bitmap set, toggling blur does nothing, and a bitmap set later is drawn in
            // the current blur state. maxOf(1, …) keeps small images valid: a 1000x600 bitmap
            // becomes 125x75, and one only 5 px wide stays 1 px wide. setImage loads through Glide
            // straight into this view and bypasses render, so blurEnabled does not affect those
            // images.
            val source = bitmap ?: return
            // Drawn up from an eighth of its size, the image comes out blurred.
            setImageBitmap(
                if (blurEnabled) Bitmap.createScaledBitmap(source, maxOf(1, source.width / 8), maxOf(1, source.height / 8), true)
                else source
            )
        }
    }

    /** The preview's views. */
    class Views(context: Context) {
        val blurImage = BlurImageView(context)
        val videoView = VideoView(context)
        val loading = ProgressBar(context)
        val imClose = ImageView(context)
        val titleText = TextView(context)
        val imDel = TextView(context)
        val imSave = TextView(context)
        val llShare = LinearLayout(context)

        /**
         * All six of these names return the same image view, and the two below return the same
         * title text.
         */
        val blurImageView get() = blurImage
        val imResult get() = blurImage
        val imgResult get() = blurImage
        val ivResult get() = blurImage
        val previewImage get() = blurImage
        val ivPreview get() = blurImage
        val tvAiMark get() = titleText
        val tvFromAi get() = titleText
    }

    private val views = Views(context)

    val viewBinding: Views
        /**
         * The JVM name keeps this getter from clashing with getViewBinding().
         */
        @JvmName("viewBindingOf") get() = views

    fun getViewBinding(): Views = views

    init {
        setBackgroundColor(Color.BLACK)
        views.blurImage.scaleType = ImageView.ScaleType.FIT_CENTER
        // Children added later are drawn on top of earlier ones, so the video covers the image,
        // and the spinner and controls sit above both.
        addView(views.blurImage, LayoutParams(-1, -1))
        addView(views.videoView, LayoutParams(-1, -1, Gravity.CENTER))
        addView(views.loading, LayoutParams(-2, -2, Gravity.CENTER))
        views.imClose.setImageResource(R.mipmap.hy_icon_close)
        views.imClose.setOnClickListener { dismiss() }
        addView(views.imClose, LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        views.titleText.setTextColor(Color.WHITE)
        views.titleText.visibility = View.GONE
        addView(views.titleText, LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        val actions = LinearLayout(context).apply { gravity = Gravity.CENTER }
        views.imDel.text = "删除"
        views.imSave.text = "保存"
        // Share is a row holding its own label, so the colour step in the loop below passes over
        // it because it is not a TextView.
        views.llShare.addView(TextView(context).apply { text = "分享"; setTextColor(Color.WHITE) })
        listOf(views.imDel, views.imSave, views.llShare).forEach {
            if (it is TextView) it.setTextColor(Color.WHITE)
            // The padding is given in raw pixels, not dp.
            it.setPadding(32, 24, 32, 24)
            actions.addView(it)
        }
        addView(actions, LayoutParams(-1, -2, Gravity.BOTTOM))
        views.videoView.visibility = View.GONE
        views.loading.visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun showLoading() {
        views.loading.visibility = View.VISIBLE
    }

    fun setImage(url: String?) {
        views.loading.visibility = View.GONE
        views.videoView.visibility = View.GONE
        // This hides the video view but does not stop its playback. release or dismiss stops it.
        Glide.with(this).load(url).into(views.blurImage)
    }

    fun showVideo(url: String?) {
        views.loading.visibility = View.GONE
        views.videoView.visibility = View.VISIBLE
        // The looping listener is set before the URI so that it is in place when preparation
        // finishes.
        views.videoView.setOnPreparedListener { it.isLooping = true }
        views.videoView.setVideoURI(Uri.parse(url ?: return))
        views.videoView.start()
    }

    /** Starts or resumes the video that showVideo loaded. */
    fun start() {
        // This only acts after showVideo has made the video view visible. After setImage or
        // release it does nothing.
        if (views.videoView.visibility == View.VISIBLE) views.videoView.start()
    }

    fun release() {
        // Stops playback and drops the player, so showing a video again needs showVideo, not
        // start.
        views.videoView.stopPlayback()
        views.videoView.visibility = View.GONE
    }

    fun dismiss() {
        // Hides the preview first and then stops the video, so closing the preview also ends
        // playback.
        hide()
        release()
    }
}
