/*
 * Shows one page of coin history, filtered by the tab index stored in its arguments. create saves
 * the index, and startOperate reads it back, sets up the list and loads the first page.
 * refreshData requests the list again. Results arrive through the detailListData observer and
 * replace the adapter contents.
 */
package com.renleto.hy.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.MyCreditDetailBean
import com.renleto.hy.databinding.FragmentMineDouCoinsBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.mine.adapter.CoinsFragmentItemAdapter

class MineDouCoinsFragment : BaseFragment<FragmentMineDouCoinsBinding, MineViewModel>() {

    private val mCoinsItemAdapter: CoinsFragmentItemAdapter by lazy { CoinsFragmentItemAdapter() }
    /**
     * Tab index read from arguments. It defaults to 0 when missing.
     */
    private var type: Int = 0

    companion object {
        fun create(type: Int): MineDouCoinsFragment {
            return MineDouCoinsFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun startOperate() {
        // Reading the index from arguments means it survives fragment recreation.
        type = arguments?.getInt("type", 0) ?: 0
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = mCoinsItemAdapter
        refreshData()
    }

    // Tab index to API filter: all = 0, income = 1, expense = -1
    private fun getApiType(): Int {
        // For example, tab index 2 sends -1, while any index other than 1 or 2 sends 0.
        return when (type) {
            1 -> 1
            2 -> -1
            else -> 0
        }
    }

    override fun observeViewModel() {
        viewModel.detailListData.observe(this) { items ->
            if (items != null) {
                // A null result clears the list instead of keeping old rows.
                mCoinsItemAdapter.setList(items)
            } else {
                mCoinsItemAdapter.setList(emptyList<MyCreditDetailBean>())
            }
        }
    }

    fun refreshData() {
        // Called from startOperate and by the activity after a confirmed recharge.
        viewModel.loadDetails(getApiType())
    }

    override fun getViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun clickListener() {}
}
