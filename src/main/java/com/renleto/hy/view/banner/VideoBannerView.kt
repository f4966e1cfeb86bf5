/*
 * Shows a horizontally paged banner of images and videos that appears endless. setItems builds an
 * InfiniteBannerAdapter and scrolls to its middle, and whenever scrolling settles, onSnapChanged
 * handles the snapped page. A video page stops the timer, plays through the shared
 * BannerPlayerManager and preloads the next video. An image page pauses the player and schedules
 * scrollToNext after five seconds. Video completion and the timer both advance by one page, and
 * pages near either end are moved back to the matching middle page.
 */
package com.renleto.hy.view.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class VideoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val snapHelper = PagerSnapHelper()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the adapter position last settled on or jumped to, which scrollToNext and the touch
     * listener read.
     */
    private var currentPosition = 0
    private val autoScrollDelay = 5000L
    /**
     * A single instance is kept so removeCallbacks can cancel the same pending timer.
     */
    private val autoScrollRunnable = Runnable { onAutoScrollTimer() }


    private var items: List<BannerItem> = emptyList()
    /**
     * Only setItems assigns this, so it must run before any method that reads the adapter.
     */
    private lateinit var adapter: InfiniteBannerAdapter

    init {
        addView(recyclerView, LayoutParams(-1, -1))

        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Makes each drag or fling settle on one full page, which onSnapChanged then reads through
        // findSnapView.
        snapHelper.attachToRecyclerView(recyclerView)

        // 滚动停止时处理当前页
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Reacts only once scrolling has fully stopped, not during drags or smooth
                // scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSnapChanged()
                }
            }
        })


        // 触摸时暂停自动轮播，松开后恢复
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> stopAutoScroll()
                // On release the timer restarts only on image pages, because video pages advance
                // when the video completes.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (items.isNotEmpty() && items[currentPosition % items.size] is BannerItem.Image) startAutoScroll()
            }
            // Returning false leaves the event to RecyclerView, so dragging still works.
            false
        }

        // 视频播放完成回调
        BannerPlayerManager.onCompletion = {
            onVideoCompleted()
        }
    }

    /** 自动轮播到下一张 */
    private fun onAutoScrollTimer() {
        scrollToNext()
    }

    /** 视频播放完成 */
    private fun onVideoCompleted() {
        scrollToNext()
    }

    /** 靠近两端时跳回中间区域 */
    private fun seekToPosition(position: Int) {
        // 例：items.size = 3, totalCount = 3 * 20 = 60, 如果 position 落在首段或末段，则移到中间对应位置
        val realSize = adapter.items.size // 真实项个数
        // Because repeatCount is even, this offset is a whole multiple of realSize, so the jump
        // target shows the same real item. With 3 items and 60 positions, positions 1 and 58 both
        // map to 30 + 1 = 31.
        val middleOffset = adapter.totalCount / 2 // 中间开始偏移
        val needSize = middleOffset + (position % realSize)
        // Only positions in the first or last copy of the list trigger a jump, and other positions
        // leave currentPosition unchanged.
        if (position < realSize || position >= adapter.totalCount - realSize) {
            recyclerView.scrollToPosition(needSize)
            currentPosition = needSize
        }
    }

    /** 滚动停止或数据设置后调用：校正位置，视频页播放，图片页开启自动轮播 */
    private fun onSnapChanged() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val view = snapHelper.findSnapView(layoutManager)
        if (view == null) return

        val position = layoutManager.getPosition(view)
        // This is set before seekToPosition, so a different value afterwards shows that a jump
        // happened.
        currentPosition = position

        seekToPosition(position)
        // A jump means the rest of the handling waits for the reposted call on the new page.
        if (currentPosition != position) {
            // 跳转后等待布局完成，再处理新位置
            recyclerView.post { onSnapChanged() }
            return
        }

        // Maps the adapter position to the real item, e.g. position 31 with 3 items gives index 1.
        val realIndex = position % items.size
        val item = items[realIndex]

        when (item) {

            is BannerItem.Video -> {
                // ⭐ 停止自动轮播
                stopAutoScroll()

                // The holder is null if the page is not laid out, in which case nothing plays.
                val holder =
                    recyclerView.findViewHolderForAdapterPosition(position)

                (holder as? InfiniteBannerAdapter.VH)
                    ?.bannerView
                    ?.playVideo()

                prepareNextVideo(position)
            }

            is BannerItem.Image -> {

                // 暂停视频播放
                BannerPlayerManager.pause()

                // ⭐ 开启自动轮播
                startAutoScroll()
            }
        }
    }

    /** 自动滚动 */
    private fun startAutoScroll() {
        // Removing first keeps at most one pending timer, so repeated calls restart the
        // five-second delay instead of stacking.
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    /** 预加载下一个视频 */
    private fun prepareNextVideo(position: Int) {

        // Wraps past the last real item, so the page after the final item checks item 0.
        val nextIndex = (adapter.getRealPosition(position + 1))

        val nextItem = items[nextIndex]

        if (nextItem is BannerItem.Video) {
            BannerPlayerManager.prepare(context, nextItem.url)
        }
    }

    /** 设置数据 */
    fun setItems(items: List<BannerItem>) {
        // An empty list is ignored, leaving the previous items and adapter in place.
        if (items.isEmpty()) return
        this.items = items
        val adapter = InfiniteBannerAdapter(items)
        this.adapter = adapter
        recyclerView.adapter = adapter

        // The middle index is a multiple of the item count, so the banner starts on real item 0
        // with equal room to scroll either way.
        val startIndex = (this.adapter.totalCount / 2)

        recyclerView.scrollToPosition(startIndex)

        currentPosition = startIndex

        // ⚠️ 必须主动初始化第一项
        recyclerView.post { onSnapChanged() }
    }

    /** 释放资源 */
    fun release() {
        stopAutoScroll()
        // This releases the shared player, which every banner using BannerPlayerManager also
        // loses.
        BannerPlayerManager.release()
    }

    /** 暂停 */
    fun pause() {
        BannerPlayerManager.pause()
    }

    /** 全局刷新 */
    fun refresh() {
        // Re-runs the settle handling for the snapped page, which restarts playback or the timer.
        onSnapChanged()
    }

    /** 滚到下一页 */
    fun scrollToNext() {
        // Advances one adapter position, and onSnapChanged runs once this smooth scroll stops.
        recyclerView.smoothScrollToPosition(currentPosition + 1)
    }
}
