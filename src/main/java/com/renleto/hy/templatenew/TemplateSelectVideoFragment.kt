/*
 * Shows the templates as an endlessly looping carousel of TemplateVideoFragment pages. With two or
 * more templates, the adapter reports Int.MAX_VALUE pages, and toRealPosition maps each pager
 * position back to a list index modulo the size. The pager starts near the middle of that range,
 * on the page matching the chosen template, so the user can swipe far both ways. Each selected
 * page writes its raw pager position to the activity-scoped progress value and passes the matching
 * template to the host activity.
 */
package com.renleto.hy.templatenew

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.TemplateItemBean
import com.renleto.hy.databinding.FragmentTemplateSelectVideoBinding
import com.renleto.hy.generatevideo.MyVp2Utils
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.view.ThreePageTransformer
import kotlin.LazyThreadSafetyMode

class TemplateSelectVideoFragment :
    BaseFragment<FragmentTemplateSelectVideoBinding, TemplateViewModel>() {

    companion object {
        private const val ARG_TEMPLATES = "arg_templates"
        private const val ARG_SELECTED_POSITION = "arg_selected_position"
        private const val ARG_TEMPLATE_ID = "arg_template_id"

        fun newInstance(
            templates: List<TemplateItemBean>,
            selectedPosition: Int,
            templateId: Int
        ): TemplateSelectVideoFragment {
            return TemplateSelectVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_TEMPLATES, ArrayList(templates))
                    putInt(ARG_SELECTED_POSITION, selectedPosition)
                    putInt(ARG_TEMPLATE_ID, templateId)
                }
            }
        }

        private fun Bundle.readTemplateList(key: String): ArrayList<TemplateItemBean> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(key, TemplateItemBean::class.java) ?: ArrayList()
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<TemplateItemBean>(key) ?: ArrayList()
            }
        }
    }

    private var templates: List<TemplateItemBean> = emptyList()
    private var initialSelectedPosition: Int = 0
    private var templateId: Int = 0
    /**
     * Scoped to the activity, so progress is shared with it; lazy without locking, since it is
     * read only from view setup and page callbacks.
     */
    private val activityViewModel: TemplateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(TemplateViewModel::class.java)
    }
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var selectionHost: TemplateSelectionHost? = null

    override fun initArgs(arguments: Bundle?) {
        super.initArgs(arguments)
        templates = arguments?.readTemplateList(ARG_TEMPLATES) ?: emptyList()
        initialSelectedPosition = arguments?.getInt(ARG_SELECTED_POSITION, 0) ?: 0
        templateId = arguments?.getInt(ARG_TEMPLATE_ID, 0) ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        selectionHost = activity as? TemplateSelectionHost
    }

    override fun observeViewModel() {}

    override fun clickListener() {}

    override fun startOperate() {
        initViewPager2()
    }

    override fun getViewModel() = TemplateViewModel::class.java

    override fun onDestroyView() {
        pageChangeCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    override fun onDetach() {
        selectionHost = null
        super.onDetach()
    }

    private fun initViewPager2() {
        // An empty list gets no adapter, no progress value and no host notification.
        if (templates.isEmpty()) return

        val realPosition = resolveInitialRealPosition()
        val pagerPosition = buildInitialPagerPosition(realPosition)

        // Keeps two pages alive on each side, so the neighbours revealed by the padding below
        // already exist.
        mBinding.viewPager2.setOffscreenPageLimit(2)
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Zero or one template is shown as-is, with no looping.
                return if (templates.size <= 1) templates.size else Int.MAX_VALUE
            }

            override fun createFragment(position: Int): Fragment {
                val real = toRealPosition(position)
                return TemplateVideoFragment.newInstance(templates[real], position)
            }
        }

        // 42dp of padding on the scrolling sides, with clipToPadding off, lets neighbouring pages
        // show beside the current one for ThreePageTransformer.
        val recyclerView = MyVp2Utils.getRecyclerView(mBinding.viewPager2)
        if (mBinding.viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView?.setPadding(dpToPx(42), 0, dpToPx(42), 0)
        } else {
            recyclerView?.setPadding(0, dpToPx(42), 0, dpToPx(42))
        }
        recyclerView?.setClipToPadding(false)

        mBinding.viewPager2.setPageTransformer(ThreePageTransformer())
        registerViewPagerCallback()

        // Jumps without animation; the starting page is then also pushed to progress and the host
        // directly.
        mBinding.viewPager2.setCurrentItem(pagerPosition, false)
        activityViewModel.progress.value = pagerPosition
        notifyTemplateSelected(pagerPosition)
    }

    private fun registerViewPagerCallback() {
        // Removing any earlier callback first keeps repeated calls from stacking listeners.
        pageChangeCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                activityViewModel.progress.value = position
                notifyTemplateSelected(position)
            }
        }
        pageChangeCallback?.let { mBinding.viewPager2.registerOnPageChangeCallback(it) }
    }

    private fun toRealPosition(pagerPosition: Int): Int {
        if (templates.isEmpty()) return 0
        if (templates.size == 1) return 0
        val size = templates.size
        // Adding size before the second modulo keeps negative inputs in range: with size 3, -1
        // gives 2 and 7 gives 1.
        return ((pagerPosition % size) + size) % size
    }

    private fun buildInitialPagerPosition(realPosition: Int): Int {
        if (templates.size <= 1) return 0
        // Rounds Int.MAX_VALUE / 2 (1073741823) down to a multiple of the size, so adding
        // realPosition maps back to it. With 4 templates the base is 1073741820, and real 2
        // becomes 1073741822, which toRealPosition turns back into 2.
        val baseRound = (Int.MAX_VALUE / 2).let { it - (it % templates.size) }
        return baseRound + realPosition
    }

    /**
     * A positive templateId found in the list wins; otherwise the passed position is used, clamped
     * so that -3 gives 0.
     */
    private fun resolveInitialRealPosition(): Int {
        if (templates.isEmpty()) return 0
        val positionById = templates.indexOfFirst { it.id == templateId }
        val targetPosition = if (templateId > 0 && positionById >= 0) {
            positionById
        } else {
            initialSelectedPosition
        }
        return targetPosition.coerceAtLeast(0).coerceAtMost(templates.size - 1)
    }

    private fun notifyTemplateSelected(pagerPosition: Int) {
        val realPosition = toRealPosition(pagerPosition)
        // toRealPosition returns 0 for an empty list, so this check keeps templates[0] from being
        // read then.
        if (realPosition in templates.indices) {
            selectionHost?.onTemplateSelected(templates[realPosition])
        }
    }
}
