/*
 * Shows category tabs over a ViewPager2 with one MuseItemFragment per category, plus a VIP button
 * that follows the shared membership state. startOperate requests the categories. observeViewModel
 * turns each result into titles and fragments, records the first page of the play_ai and portrays
 * types, and calls initTabAndVp2. Events on the main_event bus then jump the pager to a tab by
 * type or by name.
 */
package com.renleto.hy.muse

import android.content.Context
import android.graphics.Color
import android.widget.HorizontalScrollView

import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.CategoryTitle
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.ext.click
import com.renleto.hy.IndexViewModel
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFgMuseBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.utils.dp2px

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MuseFragment : BaseFragment<HyFgMuseBinding, MuseViewModel>() {

    /**
     * Entry i of list is the title for page i in fgList, and the pager adapter reads fgList
     * directly.
     */
    private val list = mutableListOf<CategoryTitle>()
    private val fgList = mutableListOf<MuseItemFragment>()
    /**
     * First index whose type is play_ai (below, portrays), or -1 when there is none; navigation
     * events skip the jump on -1.
     */
    private var playAIFirstIndex = -1
    private var portraysFirstIndex = -1

    /**
     * Builds a new navigator and pager adapter from the current list and fgList, so it runs only
     * after both are filled, once per category emission.
     */
    private fun initTabAndVp2() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // Each click handler captures its own index, so tapping the third title selects page
            // 2.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                //设置普通颜色
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666")
                //设置选中颜色
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#4475DA")
                //设置文字内容
                colorTransitionPagerTitleView.text = list[index].categoryName
                //设置点击事件
                colorTransitionPagerTitleView.setOnClickListener { mBinding.viewpager2.currentItem = index }
                colorTransitionPagerTitleView.setPadding(12.dp2px(), 0, 12.dp2px(), 0)
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 1
                    // A zero line height and width leave the indicator with nothing visible, so
                    // only the title colour marks the selected tab.
                    this.setLineHeight(0f)
                    this.setLineWidth(0f)                }
            }
        }
        mBinding.magicIndicator.setNavigator(commonNavigator)
        mBinding.viewpager2.adapter = MuseFragmentAdapter(requireActivity(), fgList)
        // Keeps up to two pages on each side of the current one alive.
        mBinding.viewpager2.offscreenPageLimit = 2
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewpager2)
        try {
            // If no view has this id, or it is not a HorizontalScrollView, the exception is
            // swallowed and the tabs show without the faded edge.
            mBinding.magicIndicator.findViewById<HorizontalScrollView>(R.id.scroll_view)
                .also { it ->
                    it.fadingEdgeLength = 10.dp2px()
                    it.isHorizontalFadingEdgeEnabled = true
                    it.invalidate()
                }
        } catch (e: Exception) {
        }
    }

    override fun clickListener() {
        mBinding.ivVip.click {
            PayActivity.start2(requireActivity(), PaymentEvent.HOME_VIP, "home_vip")
        }
    }

    override fun getViewModel(): Class<MuseViewModel> {
        return MuseViewModel::class.java
    }

    override fun observeViewModel() {
        viewModel.getCategoryLiveData().observe(this) {
            // Each emission replaces list and fgList and then rebuilds the tabs and pager over
            // the whole list.
            list.clear()
            fgList.clear()
            // Reset before scanning, so a new list without these types leaves -1 rather than an
            // index from the previous list.
            playAIFirstIndex = -1
            portraysFirstIndex = -1
            list.addAll(it.cateList)
            // Only the first match per type is kept: the types [portrays, play_ai, play_ai] give
            // portraysFirstIndex 0 and playAIFirstIndex 1.
            list.forEachIndexed { index, categoryTitle ->
                if (categoryTitle.type == "play_ai" && playAIFirstIndex < 0) {
                    playAIFirstIndex = index
                }
                if (categoryTitle.type == "portrays" && portraysFirstIndex < 0) {
                    portraysFirstIndex = index
                }
                fgList.add(MuseItemFragment.newInstance(categoryTitle.categoryName, categoryTitle.type))
            }
            initTabAndVp2()
        }
        //会员liveData监听
        ViewModelProvider(requireActivity())[IndexViewModel::class.java].retentionLiveData.observe(this) {
            // The IndexViewModel is scoped to the activity, so this state is shared with that
            // activity's other fragments; a null value leaves the button unchanged.
            it?.let {
                if (it.data.is_vip) {
                    mBinding.ivVip.gone()
                } else {
                    mBinding.ivVip.visible()
                }
            }
        }
    }

    override fun startOperate() {
        viewModel.getCategoryList()
        // An event that arrives before the categories load finds both indexes at -1 and no
        // LiveData value, so it changes nothing.
        LiveEventBus.get("main_event", MainEvent::class.java).observe(this) {
            if (it is MainEvent.HandleMuseTabNavigation) {
                when (it.key) {
                    "play_ai" -> {
                        if (playAIFirstIndex >= 0) {
                            mBinding.viewpager2.setCurrentItem(playAIFirstIndex, false)
                        }
                    }
                    "portrays" -> {
                        if (portraysFirstIndex >= 0) {
                            mBinding.viewpager2.setCurrentItem(portraysFirstIndex, false)
                        }
                    }
                    else -> {
                        val categoryList = viewModel.getCategoryLiveData().value?.cateList
                        categoryList?.forEachIndexed { index, categoryTitle ->
                            if (categoryTitle.categoryName == it.key || categoryTitle.categoryName.contains(it.key)) {
                                mBinding.viewpager2.setCurrentItem(index, false)
                            }
                        }
                    }
                }
            }
        }
    }

}
