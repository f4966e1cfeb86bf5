/*
 * Shows function entries in a two-column vertical grid and opens the entry the user taps according
 * to its type. initView wires the close button, the grid, the tap handler and the spacing, then
 * asks the view model to fetch. observeViewModel hands each list the view model posts to the
 * adapter.
 */
package com.renleto.hy.indexfunc

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.FunctionItem
import com.renleto.common.ext.onClick
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.databinding.ActivitiyHyIndexFunctionBinding
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp

class HyIndexFunctionActivity : BaseActivity<ActivitiyHyIndexFunctionBinding,HyIndexFunctionViewModel>(){

    override fun getViewModelClass(): Class<HyIndexFunctionViewModel> {
        return HyIndexFunctionViewModel::class.java
    }
    var adapter: FunctionAdapter? = null
    
    override fun initView(savedInstanceState: Bundle?) {
        ClickUtils.expandClickArea(mBinding.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivClose.onClick {
            finish()
        }
        mBinding.rvFunction.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        adapter = FunctionAdapter()
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<FunctionItem> {
            override fun onClick(
                adapter: BaseQuickAdapter<FunctionItem, *>,
                view: View,
                position: Int
            ) {
                // This reads through the activity's field, because the callback's own adapter
                // parameter shadows that name; here both refer to the FunctionAdapter created just
                // above.
                val item = this@HyIndexFunctionActivity.adapter?.getItem(position)
                // A missing item or a null type becomes an empty string, so navigateByType is
                // still called with a non-null type.
                val type = item?.type ?: ""
                HyRouterManager.navigateByType(this@HyIndexFunctionActivity, type)
            }
        })
        mBinding.rvFunction.adapter = adapter
        mBinding.rvFunction.addItemDecoration(HyCustomGridSpacingItemDecoration(15.dp, 12.dp, false, 120.dp))
        // The fetch runs only after the adapter is attached, and results arrive through items.
        viewModel.getWanfalist()
    }

    override fun observeViewModel() {
        viewModel.items.observe(this) { list ->
            adapter?.submitList(list)
        }
    }

}
