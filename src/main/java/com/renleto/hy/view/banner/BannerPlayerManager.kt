/*
 * Keeps one video player shared by all banner pages and creates it lazily. play moves the player
 * into the given container and starts the URL, while prepare only preloads it without attaching.
 * release drops the player so the next call builds a new one. onCompletion is read when a video
 * finishes, so whichever caller set it last receives the callback.
 */
package com.renleto.hy.view.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renleto.hy.view.video.EmptyListControlVideo
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

object BannerPlayerManager {

    private var player: EmptyListControlVideo? = null
    private var container: FrameLayout? = null

    var onCompletion: (() -> Unit)? = null

    fun getPlayer(context: Context): EmptyListControlVideo {

        if (player == null) {
            player = EmptyListControlVideo(context).apply {

                layoutParams = FrameLayout.LayoutParams(-1, -1)

                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        onCompletion?.invoke()
                    }
                })
            }
        }

        // This is never null here, because the branch above creates the player when it is missing.
        return player!!
    }

    /** 滚动完成后播放 */
    fun play(context: Context, container: FrameLayout, url: String) {

        val p = getPlayer(context)

        attachContainer(container)

        p.startPlay(url)
    }

    /** 提前加载 */
    fun prepare(context: Context, url: String) {

        val p = getPlayer(context)

        p.preloadVideo(url)
    }

    /** 把同一播放器移动到新的容器 */
    fun attachContainer(target: FrameLayout) {

        val p = player ?: return

        // Skipping the current container avoids removing and re-adding a view that is already in
        // place.
        if (container == target) return

        (p.parent as? ViewGroup)?.removeView(p)

        // The view is first detached from its old parent because Android refuses to add a view
        // that already has one.
        target.addView(p)

        container = target
    }

    fun pause() {
        player?.pauseVideo()
    }

    fun release() {

        player?.releaseVideo()
        player = null
        container = null
    }
}
