/*
 * Video player that plays its source in an endless loop, with every control hidden and touches on
 * the video surface swallowed. init turns on looping, blocks touches, hides the widgets and
 * restarts playback on completion. bindLifecycle ties start, pause, resume and release to a
 * lifecycle owner, and wasPaused decides whether a resume starts over or continues.
 */
package com.renleto.hy.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class LoopVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    /**
     * This stays false until the first pause or completion; after that, onResume continues
     * playback instead of starting it again.
     */
    private var wasPaused: Boolean = false
    private fun hideControls() {
        // Hides the player's widget groups first, then sets each named view and container to GONE
        // one by one.
        hideAllWidget()
        fullscreenButton.visibility = GONE
        backButton.visibility = GONE
        titleTextView.visibility = GONE
        startButton.visibility = GONE
        mTopContainer.visibility = GONE
        mBottomContainer.visibility = GONE
        mLoadingProgressBar.visibility = GONE
        mLoadingProgressBar.visibility = GONE
        mBottomProgressBar.visibility = GONE
    }

    override fun init(context: Context?) {
        super.init(context)

        // 循环播放
        setLooping(true)

        // 禁用所有 UI 控制
        mTextureViewContainer.setOnTouchListener { _, _ -> true }

        // 隐藏所有控件
        hideControls()

        // On completion the controls are hidden again and playback restarts through
        // startPlayLogic, alongside setLooping(true). wasPaused becomes true so the next resume
        // continues playback.
        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onComplete(url: String?, vararg objects: Any) {
                super.onComplete(url, *objects)
                hideControls()
                wasPaused = true
                startPlayLogic()
            }
        })
    }

    /**
     * 绑定生命周期（外部传入 Activity/Fragment）
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Each call adds a new observer, so binding the same owner twice registers two observers.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Before the first pause or completion, resuming starts playback from scratch.
                if (wasPaused) {
                    onVideoResume()
                } else {
                    startPlayLogic()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                wasPaused = true
                onVideoPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Releases the player when the owner is destroyed.
                release()
            }
        })
    }
}
