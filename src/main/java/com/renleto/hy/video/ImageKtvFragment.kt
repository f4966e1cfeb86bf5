/*
 * Shows one of the two video tabs built by VideoFragment, picked by type "0" or "1". startOperate
 * hides the outer header views of the shared layout and asks VideoViewModel for the list. Each
 * videoList emission reaches observeViewModel, which calls initViewPager to build an inner
 * ViewPager2 with one VideoSonFragment per non-empty category. onResume registers a one-time
 * refresh observer on the event bus that repeats the request, and it pairs with onPause to send
 * enter and exit analytics events.
 */
package com.renleto.hy.video

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.VideoNew
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.hy.databinding.FragmentVideoBinding
import com.renleto.umeng.UmengClient

class ImageKtvFragment(var type: String) :
    BaseFragment<FragmentVideoBinding, VideoViewModel>() {
    /**
     * The framework re-creates the fragment through this no-argument constructor, so type is an
     * empty string until initArgs reads the saved value.
     */
    constructor() : this("")

    init {
        // Runs for both constructors; on re-creation the framework replaces these arguments with
        // the saved ones, which is what lets initArgs recover the real type.
        arguments = bundleOf("type" to type)
    }

    // A tab rebuilt after a rotation gets its type back from the arguments.
    override fun initArgs(arguments: Bundle?) {
        type = arguments?.getString("type") ?: type
    }

    /**
     * Guards onResume so that only one event bus observer is ever added, however often the
     * fragment resumes.
     */
    private var refreshObserved = false

    fun initViewPager(list: List<VideoNew>) {
        val pages = ArrayList<VideoSonFragment>()
        val title = ArrayList<String>()
        for (bean in list) {
            // Categories with an empty item list get neither a page nor a title, so pages and
            // title stay index-aligned.
            if (bean.list!!.isNotEmpty()) {
                // Type "1" maps to "video_dance" and any other type to "video_sing"; each page
                // later passes this on to GenerateVideoActivity.
                pages.add(VideoSonFragment(bean.list!!, if (type == "1") "video_dance" else "video_sing"))
                title.add(bean.category)
            }
        }
        //可左右滑动的标题
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }

            override fun getItemCount(): Int {
                return pages.size
            }
        }
        // ViewPager2 rejects an offscreen page limit of 0
        if (title.isNotEmpty()) {
            // The limit equals the page count, so every category page stays created; for example,
            // 4 non-empty categories give a limit of 4.
            mBinding.vp2.offscreenPageLimit = title.size
        }
        // Tab i shows title[i] for page pages[i], because both lists are filled in the same loop.
        mBinding.indicator.setupWithViewPager(mBinding.vp2, title)
    }

    override fun startOperate() {
        // These views belong to the outer header that VideoFragment shows with the same layout, so
        // each tab hides them.
        mBinding.vp.gone()
        mBinding.imTitle.gone()
        mBinding.imTitleNew.gone()
        mBinding.imOpenVip.gone()
        // cateid is fixed at "1"; only type varies between the two tabs.
        viewModel.getVideoList("1", type)
    }

    override fun clickListener() {

    }

    override fun getViewModel() = VideoViewModel::class.java

    override fun observeViewModel() {
        viewModel.videoList.observe(this) {
            for (bean in it.videos) {
                // Logs every category, including the empty ones that initViewPager skips.
                Logger.t("tag").e(bean.category.toString())
            }
            initViewPager(it.videos)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!refreshObserved) {
            refreshObserved = true
            // The observer is bound to this fragment's lifecycle; each event repeats the request,
            // and the result flows back through observeViewModel into initViewPager.
            LiveEventBus.get("refresh_the_video_event", MainEvent::class.java)
                .observe(this) {
                    viewModel.getVideoList("1", type)
                }
        }
        // Type "0" counts as the sing tab and any other type as the face tab; onPause sends the
        // matching exit event.
        if (type == "0") {
            UmengClient().onEvent("InSingFreagment");
        } else {
            UmengClient().onEvent("InFaceFreagment");
        }
    }

    override fun onPause() {
        super.onPause()
        if (type == "0") {
            UmengClient().onEvent("OutSingFreagment");
        } else {
            UmengClient().onEvent("OutFaceFreagment");
        }
    }
}
