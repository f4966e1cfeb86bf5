/*
 * Reads its category id from the arguments set by newInstance and asks MuseViewModel for that
 * category. It then fills a two-column staggered grid with every template of every returned group,
 * flattened in order. A tap opens TemplateSelectActivity for the tapped template's group. As a
 * ViewPagerPage, it turns cover animation on for the items present when it is shown, and off when
 * it is hidden.
 */
package com.renleto.hy.muse

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renleto.common.base.BaseFragment
import com.renleto.hy.databinding.FgHyMuseDarkListBinding
import com.renleto.hy.muse.adapter.HyMuseDarkListAdapter
import com.renleto.hy.templatenew.TemplateSelectActivity

/**
 * One page of the inspiration tab: the templates of one category (`getTemplateData`) in two
 * columns; a tap opens the template group picker at that template. Covers animate only while
 * the page is the one shown.
 */
class HyMuseDarkListFragment : BaseFragment<FgHyMuseDarkListBinding, MuseViewModel>(), ViewPagerPage {

    private val adapter = HyMuseDarkListAdapter()
    private var categoryId = 0

    override fun getViewModel(): Class<MuseViewModel> = MuseViewModel::class.java

    override fun initArgs(arguments: Bundle?) {
        // Missing arguments give category 0.
        categoryId = arguments?.getInt(ARG_CATEGORY_ID) ?: 0
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer ends with the view rather than with the
        // fragment.
        viewModel.getTemplateLiveData().observe(viewLifecycleOwner) { data ->
            adapter.submitList(data?.groups.orEmpty().flatMap { it.templates.orEmpty() })
        }
    }

    override fun clickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val template = adapter.getItem(position) ?: return@setOnItemClickListener
            // templateId picks the tapped template within its group; isPhotoAlbum is taken from
            // the template itself.
            TemplateSelectActivity.launch(requireContext(), template.groupId, templateId = template.id, isPhotoAlbum = template.isPhotoAlbum())
        }
    }

    override fun startOperate() {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter
        // The load starts after the adapter is attached, so the result fills a grid that is
        // already set up.
        viewModel.getCategoryListById(categoryId)
    }

    override fun onPageVisible() {
        // Passes every position present now, so all covers loaded so far animate; items submitted
        // later are not in this set.
        adapter.setFocusMode(mBinding.recyclerView, true, (0 until adapter.itemCount).toSet())
    }

    override fun onPageInvisible() {
        // Same call with false, so the covers stop while the page is off screen.
        adapter.setFocusMode(mBinding.recyclerView, false)
    }

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"

        /**
         * Arguments survive recreation, unlike constructor parameters; initArgs reads them back.
         */
        fun newInstance(categoryId: Int) = HyMuseDarkListFragment().apply {
            arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
        }
    }
}
