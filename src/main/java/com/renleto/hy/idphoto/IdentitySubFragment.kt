/*
 * A horizontal single-choice strip whose items come from this fragment's PhotographViewModel. The
 * chosen item is reported to an activity-scoped PhotographViewModel that other screens can read.
 * startOperate reads the state and position arguments, requests the list and wires up the adapter.
 * Each loaded list resets the selection to its first item, and taps then move the selection.
 * Instances should come from newInstance so those arguments exist.
 */
package com.renleto.hy.idphoto

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.base.BaseFragment
import com.renleto.hy.databinding.HyIdSubFragmentBinding
import com.renleto.hy.photograph.PhotographViewModel
import com.renleto.hy.utils.dp

class IdentitySubFragment : BaseFragment<HyIdSubFragmentBinding, PhotographViewModel>() {

    /**
     * Being scoped to the activity, this selectedItem is shared with other fragments in the same
     * activity, unlike the fragment-level viewModel.
     */
    private val pvViewModel: PhotographViewModel by activityViewModels()
    private var state: String = ""
    private var adapter: IdentitySubFgAdapter? = null
    private var position = 0
    override fun getViewModel(): Class<PhotographViewModel> = PhotographViewModel::class.java

    /**
     * Posting the selected item again on resume makes the shared selection match this page
     * whenever it becomes active again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.videoList.value?.forEach {
            if (it.select) {
                pvViewModel.selectedItem.postValue(it)
            }
        }
    }

    override fun startOperate() {
        // Missing arguments fall back to an empty state and position 0.
        state = arguments?.getString("state", "") ?: ""
        position = arguments?.getInt("position") ?: 0
        viewModel.getVideoList("6", state)
        adapter = IdentitySubFgAdapter()
        mBinding.list.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Inside the lambda, position is the tapped index and shadows the field. The loop clears
        // every flag but the tapped one and records the old and new indices, so only those two
        // rows rebind; for example, moving from 0 to 3 notifies rows 0 and 3.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var lastPosition = -1
            var needPosition = -1
            adapter.items.forEachIndexed { index, item ->
                if (item.select) {
                    lastPosition = index
                }
                if (position == index) {
                    needPosition = index
                }
                item.select = position == index
            }
            if (lastPosition >= 0) {
                adapter.notifyItemChanged(lastPosition)
            }
            if (needPosition >= 0) {
                adapter.notifyItemChanged(needPosition)
            }
            pvViewModel.selectedItem.postValue(adapter.getItem(position))
        }
        mBinding.list.adapter = adapter
        mBinding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, including the last one, gets an 8 dp gap on its right.
                outRect.right = dp(8)
            }
        })
    }

    override fun clickListener() {

    }

    override fun observeViewModel() {
        // Every new list marks its first item as selected, but only the fragment at position 0
        // posts it right away; the others post their selection from onResume.
        viewModel.videoList.observe(this) { data ->
            data.forEachIndexed { index, item ->
                item.select = index == 0
            }
            if (position == 0 && data.isNotEmpty()) {
                pvViewModel.selectedItem.postValue(data[0])
            }
            adapter?.submitList(data)
        }
    }

    companion object {
        fun newInstance(state: String, position: Int) =
            IdentitySubFragment().apply {
                arguments = Bundle().apply {
                    putString("state", state)
                    putInt("position", position)
                }
            }
    }

}
