/*
 * Shows muse categories as tabs bound to a ViewPager2 and tells each child page when it becomes
 * visible or invisible. Categories are fetched at start and on every resume, and each list the
 * LiveData delivers rebuilds the indicator, the pager adapter and both page-change callbacks,
 * unregistering the previous callbacks first. A popup queue manager is built at start and fed the
 * popup config for the inspiration page type. Tab-navigation events from the event bus select the
 * page whose category id matches.
 */
package com.renleto.hy.muse

import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.MuseCategoriesBean
import com.renleto.common.event.MainEvent
import com.renleto.hy.databinding.FgHyMuseDarkBinding
import com.renleto.hy.muse.adapter.MuseIndicatorAdapter
import com.renleto.hy.muse.adapter.MusePagerAdapter
import com.renleto.hy.ui.popup.PopupDialogFactory
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HyMuseDarkFragment : BaseFragment<FgHyMuseDarkBinding, MuseViewModel>() {
    override fun getViewModel(): Class<MuseViewModel> {
        return MuseViewModel::class.java
    }

    override fun observeViewModel() {

        viewModel.getCategoriesLiveData().observe(this) { categories ->
            categories?.let {
                initMagicIndicator(it)
            }
        }

    }


    override fun clickListener() {

    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches again, so the observer rebuilds the tabs and pager with the new
        // list.
        viewModel.getCategoriesList()
        viewModel.postRetentionConf()
    }

    override fun startOperate() {
        initPopupQueueManager()

        viewModel.getCategoriesList()

        // If no category list has arrived yet, the event is ignored. The loop has no break, so
        // with duplicate ids the last match wins; with ids [3,5,7], id 5 selects index 1.
        LiveEventBus.get("main_event", MainEvent::class.java).observe(this) {
            if (it is MainEvent.HandleMuseTabNavigationNew) {
                viewModel.getCategoriesLiveData().value?.forEachIndexed { index, museCategoriesBean ->
                    if (museCategoriesBean.id == it.id) {
                        mBinding.viewPager2.currentItem = index
                    }
                }
            }
        }
    }
    private var popupQueueManager: PopupPageQueueManager? = null
    /**
     * Both callbacks are kept only so that the next rebuild can unregister them before adding new
     * ones.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var indicatorCallback: ViewPager2.OnPageChangeCallback? = null
    private fun initPopupQueueManager() {
        // 先释放旧的，避免重复订阅
        popupQueueManager?.release()

        // The provider ignores delta and the fourth argument and passes empty callbacks to the
        // factory.
        popupQueueManager = PopupPageQueueManager(
            context = requireContext(),
            fragmentManager = parentFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            popupProvider = { config, delta, configId, _ ->
                PopupDialogFactory.create(config, configId, null, {}, {})
            }
        )

        // The result is enqueued into whichever manager is current when the callback runs.
        viewModel.getPopupConfig(PopupPageType.INSPIRATION.value){
             // 在这里触发弹窗队列的启动
             popupQueueManager?.enqueue(it)
        }
    }

    private fun initMagicIndicator(categories: List<MuseCategoriesBean>) {
        val navigator = CommonNavigator(context)
        val viewPager2 = mBinding.viewPager2  // 直接使用实例变量

        navigator.adapter = MuseIndicatorAdapter(categories, viewPager2)
        mBinding.magicIndicator.navigator = navigator

        // 设置ViewPager2适配器
        mBinding.viewPager2.adapter = MusePagerAdapter(this, categories)

        // 绑定ViewPager2
        indicatorCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        indicatorCallback = ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager2)

        // 预加载相邻页面
        mBinding.viewPager2.offscreenPageLimit = 2

        // 使用系统的OnPageChangeCallback监听页面变化
        var currentVisiblePos = -1
        // currentVisiblePos is local to this rebuild, with -1 meaning no page is marked visible.
        pageChangeCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // During a swipe the state is not idle, so only the old page is hidden here and
            // onPageScrollStateChanged shows the new one. Swiping from 0 to 1 hides page 0 and
            // sets the position to -1; at idle, realPos 1 differs from -1, so page 1 is shown.
            override fun onPageSelected(position: Int) {
                // 页面切换时，先把上一个页面设为不可见
                if (currentVisiblePos != -1 && currentVisiblePos != position) {
                    getFragmentAt(currentVisiblePos)?.onPageInvisible()
                    currentVisiblePos = -1
                }
                // 如果 ViewPager2 是 idle，就立即设置当前页为可见（兼容直接点击 tab 的情况），消抖onScrollStateChanged稍微延迟
                if (mBinding.viewPager2.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    // currentVisiblePos changes only when the posted block runs, not when it is
                    // posted.
                    mBinding.viewPager2.post {
                        getFragmentAt(position)?.onPageVisible()
                        currentVisiblePos = position
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 消抖
                    val realPos = mBinding.viewPager2.currentItem
                    // This skips a second onPageVisible for a page already shown by the idle
                    // branch of onPageSelected or by the initial post.
                    if (currentVisiblePos == realPos) return
                    mBinding.viewPager2.post {
                        getFragmentAt(realPos)?.onPageVisible()
                        currentVisiblePos = realPos
                    }
                }
            }
        }.also { pageChangeCallback = it })

        // ViewPager2 初始布局完成后，手动触发一次当前页对应 Fragment 的可见
        mBinding.viewPager2.post {
            val curItem = mBinding.viewPager2.currentItem
            getFragmentAt(curItem)?.onPageVisible()
            // Recording the position here stops the idle handler from reporting the same page
            // again.
            currentVisiblePos = curItem
        }
    }


    /**
     * Returns null for a negative position, a different adapter type, or a fragment that is not a
     * ViewPagerPage.
     */
    private fun getFragmentAt(pos: Int): ViewPagerPage? {
        if (pos < 0) return null
        val adapter = mBinding.viewPager2.adapter as? MusePagerAdapter
        return adapter?.getFragment(pos) as? ViewPagerPage
    }


    fun getViewPager2() = mBinding.viewPager2
}
