/*
 * Shows a list whose adapter inflates R.layout.item_video for every String row, plus a next button
 * wired through onSingleClick. The adapter is created with the fragment and attached to rcvList in
 * startOperate. The page is backed by the plain BaseViewModel, and observeViewModel registers no
 * observers.
 */
package com.renleto.hy.guide

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renleto.common.base.BaseFragment
import com.renleto.common.base.BaseViewModel
import com.renleto.common.ext.onSingleClick
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentGuideEndBinding

class GuideEndFragment : BaseFragment<FragmentGuideEndBinding, BaseViewModel>() {
    var select = 0
    /**
     * onCreateViewHolder ignores viewType, so every row uses the same item_video layout whatever
     * the data.
     */
    private val payAdapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_video, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        }

    }

    override fun observeViewModel() {
    }

    /**
     * The generic BaseViewModel class is handed to the base fragment, so this page has no view
     * model of its own.
     */
    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun startOperate() {
        // The binding is first used here rather than at construction, which is why the adapter is
        // kept as a field until now.
        mBinding.rcvList.adapter = payAdapter
    }

    override fun clickListener() {
        mBinding.tvNext.onSingleClick {
        }
    }

}
