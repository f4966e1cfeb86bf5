/*
 * Shows one category's images in a two-column grid and opens a generation screen on tap.
 * newInstance stores the category name and type as arguments. startOperate reads them back, builds
 * the adapter and requests that category's images. observeViewModel pushes each loaded list into
 * the adapter. The type decides which activity a tap opens.
 */
package com.renleto.hy.muse

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.renleto.common.base.BaseFragment
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.databinding.HyFgMuseItemBinding
import com.renleto.hy.generatevideo.HyGenerateVideoActivity
import com.renleto.hy.photograph.HyPortraysGenerateActivity
import com.renleto.hy.utils.dp2px

class MuseItemFragment : BaseFragment<HyFgMuseItemBinding, MuseItemViewModel>() {

    private var category: String = ""
    private var type: String = ""
    private var adapter: MuseItemAdapter? = null

    override fun getViewModel(): Class<MuseItemViewModel> {
        return MuseItemViewModel::class.java
    }

    override fun clickListener() {

    }

    override fun observeViewModel() {
        viewModel.getCategoryTabLiveData().observe(this) {
            // The null-safe call means an emission that arrives while adapter is still null is not
            // shown.
            adapter?.submitList(it.cateList)
        }
    }

    override fun startOperate() {
        // A missing argument becomes an empty string, which matches neither type, so taps then do
        // nothing.
        category = arguments?.getString("category") ?: ""
        type = arguments?.getString("type") ?: ""
        // Refresh and load-more are off, so the list is loaded once, by the request at the end of
        // this method.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = MuseItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // 处理列表点击事件
                if (type == "play_ai") {
                    // The play_ai tap passes the tapped item, an ArrayList copy of all items and
                    // the payAction extra; any type other than play_ai or portrays opens nothing.
                    val intent = Intent(requireActivity(), HyGenerateVideoActivity::class.java)
                    intent.putExtra("item_key", getItem(position))
                    intent.putExtra("list_key", ArrayList(items))
                    intent.putExtra("payAction", "video_change_face")
                    startActivity(intent)
                } else if (type == "portrays") {
                    // The portrays path sends the same item and list but no payAction, and starts
                    // through ActivityUtils.
                    val intent = Intent(
                            this@MuseItemFragment.context,
                            HyPortraysGenerateActivity::class.java
                    )
                    intent.putExtra("item_key", getItem(position))
                    intent.putExtra("list_key", ArrayList(items))
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(HyCustomGridSpacingItemDecoration(15.dp2px(), 12.dp2px(), false, 120.dp2px()))
        viewModel.getCategoryImageList(category)
    }

    companion object {
        fun newInstance(category: String, type: String): MuseItemFragment {
            val bundle = Bundle().apply {
                putString("category", category)
                putString("type", type)
            }
            return MuseItemFragment().apply {
                arguments = bundle
            }
        }
    }
}
