/*
 * Plays one video in a fragment and keeps its URL and background color in the arguments so a
 * rebuilt instance can restore them. startOperate posts the player setup, sets the URI and then
 * marks the video prepared. Until then, the lifecycle callbacks, pauseVideo and resumeVideo do
 * nothing. The select flag decides whether the video runs: setSelected sets it, onResume reads it,
 * and an unselected video is paused once its first frame shows.
 */
package com.renleto.hy.generatevideo

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renleto.common.base.BaseFragment
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.databinding.FragmentVideoNewBinding

//视频Fragment
class VideoFragment(
    private var url: String,
    private var bgColor: Int = 0
) : BaseFragment<FragmentVideoNewBinding, GenerateVideoViewModel>() {
    /**
     * The system rebuilds fragments through this empty constructor, so url starts empty until
     * initArgs copies the saved value back.
     */
    constructor() : this("")

    init {
        // These keys must match the ones initArgs reads.
        arguments = bundleOf("url" to url, "bgColor" to bgColor)
    }

    // A fragment rebuilt after a rotation gets its video back from the arguments.
    override fun initArgs(arguments: Bundle?) {
        url = arguments?.getString("url") ?: url
        // When arguments exist and lack the key, getInt gives 0, which startOperate treats as no
        // background color.
        bgColor = arguments?.getInt("bgColor") ?: bgColor
    }

    var select = false
    /**
     * Set only after setVideoUri returns without throwing, inside the posted block.
     */
    private var isVideoPrepared = false
    var onFirstFrameRendered: (() -> Unit)? = null

    override fun getViewModel(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }

    override fun observeViewModel() {}

    override fun clickListener() {}

    //fragment生命周期
    override fun onPause() {
        super.onPause()
        try {
            if (isVideoPrepared) {
                mBinding.video.pause()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isVideoPrepared) {
                // A fragment that is resumed but not selected, such as a neighboring page, stays
                // paused.
                if (select) {
                    mBinding.video.start()
                } else {
                    mBinding.video.pause()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
        view.foreground = null
    }

    //业务逻辑
    fun pauseVideo() {
        try {
            if (isVideoPrepared) {
                mBinding.video.pause()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun resumeVideo() {
        try {
            if (isVideoPrepared) {
                mBinding.video.start()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun setSelected(value: Boolean) {
        select = value
        try {
            if (select) {
                mBinding.video.start()
            } else {
                if (isVideoPrepared) {
                    try {
                        mBinding.video.pause()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun startOperate() {
        // 初始化页面背景色
        if (bgColor != 0) {
            mBinding.contentLayout.setBackgroundColor(bgColor)
        }
        // 初始化视频播放器
        mBinding.video.post {
            try {
                val uri = Uri.parse(url)
                mBinding.video.setVideoUri(uri)
                mBinding.video.setOnFirstFrameListener {
                    onFirstFrameRendered?.invoke()// 首帧渲染完成
                    // select is read when the frame arrives, so a selection change made during
                    // loading is honored.
                    if (!select) {
                        mBinding.video.pause()
                    }
                }

                // 标记视频已初始化
                isVideoPrepared = true

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
