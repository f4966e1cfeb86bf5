/*
 * Keeps the animated WebP drawables of a paged view in a map keyed by page index, so that playback
 * can follow the selected page. Drawables arrive through bindImageView, which defers to the view's
 * message queue, or through registerDrawable. They leave through removeDrawable or reset. The
 * listener from createPageChangeListener sends selection to onPositionChanged, which starts the
 * selected page's drawable and stops every other one. It sends scroll state to
 * onScrollStateChanged, which restarts the current page once scrolling goes idle. currentPosition
 * and scrollState are plain fields with no synchronization.
 */
package com.renleto.hy.utils

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.youth.banner.listener.OnPageChangeListener

/**
 * WebP动画管理器
 * 用于统一管理ViewPager和WebP动画的同步
 */
class WebpAnimationManager {
    
    /**
     * 图片状态记录，用于恢复播放
     */
    private val drawables = mutableMapOf<Int, WebpDrawable?>()

    /**
     * 当前页面位置
     */
    private var currentPosition = 0

    /**
     * 滚动状态，防止重复回调；-1 表示尚未收到任何状态
     */
    private var scrollState = -1

    /**
     * 重置管理器状态
     */
    fun reset() {
        // Stopping runs before the clear so that no drawable keeps animating after its entry is
        // dropped.
        stopAll()
        drawables.clear()
        scrollState = -1
        currentPosition = 0
    }

    /**
     * 处理页面滚动状态变化
     * @param state 滚动状态
     */
    private fun onScrollStateChanged(state: Int) {
        // Repeated identical states are ignored, so a second IDLE restarts nothing; the initial -1
        // lets the first real state through.
        if (state == scrollState) return
        scrollState = state
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            drawables[currentPosition]?.let {
                if (!it.isRunning) it.start()
            }
        }
    }
    
    /**
     * 处理页面位置变化
     * @param newPosition 新的页面位置
     */
    fun onPositionChanged(newPosition: Int) {
        currentPosition = newPosition
        // Only registered positions are visited; a page selected before its drawable registers
        // starts later, via registerDrawable with shouldPlay true, an idle scroll, or playCurrent.
        drawables.forEach { (pos, drawable) ->
            if (pos == newPosition) {
                if (drawable?.isRunning == false) drawable.start()
            } else {
                if (drawable?.isRunning == true) drawable.stop()
            }
        }
    }


    /**
     * 绑定ImageView以控制动画
     * @param position 页面位置
     * @param imageView 图片视图
     * @param shouldPlay 创建后是否立即播放（用于首次加载）
     */
    fun bindImageView(position: Int, imageView: ImageView, shouldPlay: Boolean = false) {
        // 延迟到视图消息队列中获取drawable
        imageView.post {
            // If the ImageView's drawable is not a WebpDrawable when the posted block runs,
            // nothing is registered.
            applyPlaybackState(imageView, this, position, shouldPlay)
        }
    }

    /**
     * 注册Drawable并控制播放状态
     */
    private fun applyPlaybackState(
        imageView: ImageView,
        manager: WebpAnimationManager,
        position: Int,
        shouldPlay: Boolean
    ) {
        (imageView.drawable as? WebpDrawable)?.let { webpDrawable ->
            manager.registerDrawable(position, webpDrawable, shouldPlay)
        }
    }

    /**
     * 注册Drawable并根据条件控制播放状态
     * @param position 位置索引
     * @param drawable WebpDrawable实例，可为null
     * @param shouldPlay 如果为true，则在创建的drawable是当前位置时立即播放
     */
    fun registerDrawable(position: Int, drawable: WebpDrawable?, shouldPlay: Boolean = false) {
        if (drawable == null) return

        drawables[position] = drawable

        // 同步当前播放状态
        if (shouldPlay && position == currentPosition) {
            if (!drawable.isRunning) {
                drawable.start()
            }
        } else {
            if (drawable.isRunning) {
                drawable.stop()
            }
        }

    }

    /**
     * 移除指定位置的Drawable
     * @param position 位置索引
     */
    fun removeDrawable(position: Int) {
        drawables[position]?.let {
            if (it.isRunning) it.stop()
        }
        drawables.remove(position)
    }

    /**
     * 播放当前页面的动画
     */
    fun playCurrent() {
        // Does nothing when the current page has no registered drawable.
        drawables[currentPosition]?.let { if (!it.isRunning) it.start() }
    }

    /**
     * 停止所有WebP动画
     */
    fun stopAll() {
        drawables.forEach { (_, drawable) ->
            if (drawable?.isRunning == true) {
                drawable.stop()
            }
        }
    }
    
    /**
     * 创建ViewPager页面变化监听器
     * @return OnPageChangeListener实例
     */
    fun createPageChangeListener(): OnPageChangeListener {
        return object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Page position comes only from onPageSelected; this callback serves only to
                // resume playback after a swipe settles.
                this@WebpAnimationManager.onScrollStateChanged(state)
            }
            
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 不需要处理滚动过程
            }
            
            override fun onPageSelected(position: Int) {
                this@WebpAnimationManager.onPositionChanged(position)
            }
        }
    }

    /**
     * 获取当前页面位置
     * @return 当前页面位置
     */
    fun getCurrentPosition(): Int = currentPosition

    /**
     * 获取指定位置的Drawable
     * @param position 位置索引
     * @return WebpDrawable实例，可能为null
     */
    fun getDrawable(position: Int): WebpDrawable? = drawables[position]
}
