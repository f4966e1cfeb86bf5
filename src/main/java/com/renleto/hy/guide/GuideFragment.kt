/*
 * Shows one guide step: a video and a tip image picked by resource ids from the fragment
 * arguments, plus an arrow animation, and passes the next tap on to the host. onAttach requires
 * the attaching context to implement OnGuideNextClickListener and stores it, and onDetach clears
 * it. startOperate reads the arguments set by newInstance and starts playback and the animation.
 */
package com.renleto.hy.guide

import android.content.Context
import android.os.Bundle
import com.renleto.common.base.BaseFragment
import com.renleto.common.base.BaseViewModel
import com.renleto.common.ext.onSingleClick
import com.renleto.hy.databinding.FragmentGuideBinding

/**
 * 通用引导页面
 */
class GuideFragment : BaseFragment<FragmentGuideBinding, BaseViewModel>() {

    private var type = 0

    private var callback: OnGuideNextClickListener? = null

    companion object {
        private const val ARG_MP4 = "arg_mp4"
        private const val ARG_TIP = "arg_tip"

        /**
         * Both ids go into the arguments Bundle rather than fields, so they are restored when the
         * system re-creates the fragment.
         */
        fun newInstance(mp4: Int, tip: Int): GuideFragment {
            val fragment = GuideFragment()
            val args = Bundle()
            args.putInt(ARG_MP4, mp4)
            args.putInt(ARG_TIP, tip)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 监听通知
     */
    interface OnGuideNextClickListener {
        fun onNextClick()
    }


    /**
     * 绑定到活动
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, not a parent fragment; any other host fails
        // immediately with a RuntimeException.
        if (context is OnGuideNextClickListener) {
            callback = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnGuideNextClickListener")
        }
    }

    /**
     * 从活动中拆卸
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun observeViewModel() {

    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun startOperate() {
        // Missing arguments fall back to 0 for both the video id and the tip image resource.
        type = arguments?.getInt(ARG_MP4) ?: 0
        mBinding.imTxt.setImageResource(arguments?.getInt(ARG_TIP) ?: 0)
        mBinding.video.play(type)
        mBinding.arrowhead.playAnimation()
    }

    override fun clickListener() {
        mBinding.tvNext.onSingleClick {
            // The safe call does nothing if the fragment is already detached and callback has been
            // cleared.
            callback?.onNextClick()
        }
    }


}
