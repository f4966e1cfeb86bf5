/*
 * Shows one horizontal row of hairstyle choices for a tab and publishes the chosen item to the
 * activity-scoped HairStyleGenerateViewModel's selectedItem, which other fragments in the same
 * activity can observe. startOperate reads the tab label and index from arguments, then either
 * builds twelve bundled entries or asks the view model to fetch them. observeViewModel receives
 * the list, marks its first entry selected and hands it to HairStyleSubFgAdapter. Item clicks and
 * onResume keep selectedItem in step with the row's select flags.
 */
package com.renleto.hy.photograph

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renleto.common.R
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.PortrayItem
import com.renleto.hy.databinding.HyIdSubFragmentBinding
import com.renleto.hy.utils.dp

class HairStyleGenerateSubFragment : BaseFragment<HyIdSubFragmentBinding, HairStyleGenerateViewModel>() {

    /**
     * Activity-scoped, so selectedItem is shared by every tab of this fragment, while viewModel
     * from BaseFragment holds the list this tab displays.
     */
    private val hsViewModel: HairStyleGenerateViewModel by activityViewModels()
    private var state = ""
    /**
     * Filled from arguments in startOperate; tab 0 is the one that publishes its first item as the
     * initial selection.
     */
    private var position = 0
    private var adapter: HairStyleSubFgAdapter? = null

    companion object {
        fun newInstance(state: String, position: Int): HairStyleGenerateSubFragment {
            val fragment = HairStyleGenerateSubFragment()
            val args = Bundle()
            args.putString("state", state)
            args.putInt("position", position)
            // Storing the values in arguments lets them survive fragment recreation, unlike
            // constructor parameters.
            fragment.arguments = args
            return fragment
        }
    }

    override fun clickListener() {
    }

    override fun getViewModel(): Class<HairStyleGenerateViewModel> {
        return HairStyleGenerateViewModel::class.java
    }

    override fun startOperate() {
        state = arguments?.getString("state","") ?:""
        position = arguments?.getInt("position") ?:0
        // icons and imgs are paired by index, and the loop below reads exactly 12 entries from
        // each; every icon number is passed as a string into the last PortrayItem argument.
        val icons = arrayOf(201,403,503,801,901,101,201,403,503,801,901,101)
        val imgs = listOf(
            R.mipmap.fx_cf,R.mipmap.fx_tfzd,R.mipmap.fx_jf,R.mipmap.fx_jinfa,R.mipmap.fx_zf,
            R.mipmap.fx_lh,R.mipmap.fx_man_cf,R.mipmap.fx_man_tfzd,R.mipmap.fx_man_jf,R.mipmap.fx_man_jinfa,
            R.mipmap.fx_man_zf,R.mipmap.fx_man_lh)
        // Basic hairstyles use bundled images; other categories are loaded from the server
        if(state =="基础发型"){
            val data = ArrayList<PortrayItem>()
            for (i in 0 until 12) {
                data.add(PortrayItem(0, null,0, null,0,null,
                    null,null, icons[i].toString()))
                // localImg makes the adapter load localResId instead of a URL, and only index 0
                // starts selected.
                data[i].localImg = true
                data[i].localResId = imgs[i]
                data[i].select = i == 0
            }
            // postValue delivers the list asynchronously to the observer in observeViewModel, the
            // same path the fetched list takes.
            viewModel.hairStyleList.postValue(data)
        }else{
            viewModel.loadHairStyleList()
        }

        adapter = HairStyleSubFgAdapter()
        mBinding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<PortrayItem> {
            override fun onClick(adapter: BaseQuickAdapter<PortrayItem, *>, view: View, position: Int) {
                // p1 is the previously selected row and p2 the clicked one, so only those two rows
                // are rebound; if the clicked row was already selected, both hold the same index
                // and it is refreshed twice. The position here is the clicked row, which hides the
                // fragment's field of the same name.
                var p1 = -1
                var p2 = -1
                for ((index, item) in adapter.items.withIndex()) {
                    if(item.select){
                        p1 = index
                    }
                    if(position == index){
                        p2 = index
                    }
                    item.select = position == index
                }
                if(p1>=0){
                    adapter.notifyItemChanged(p1)
                }
                if(p2>=0){
                    adapter.notifyItemChanged(p2)
                }
                // Publishes the clicked entry to the shared selection.
                hsViewModel.selectedItem.postValue(adapter.getItem(position))
            }
        })
        mBinding.list.adapter = adapter
        mBinding.list.addItemDecoration(
            object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves an 8dp gap to the right of every cell, including the last.
                    outRect.right = 8.dp
                }
            }
        )
    }

    override fun observeViewModel() {
        // Every new list resets the selection to its first entry; for example, a fetched list of 5
        // items ends with select true only at index 0.
        viewModel.hairStyleList.observe(this) {
            for ((index, item) in it.withIndex()) {
                item.select = index == 0
            }
            // Only tab 0 publishes on load, so lists arriving for other tabs do not overwrite the
            // shared selection.
            if(position ==0){
                if(it.isNotEmpty()){
                    hsViewModel.selectedItem.postValue(it[0])
                }
            }
            adapter?.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // When this fragment resumes, its currently selected entry is published again, so
        // selectedItem matches the tab now showing; nothing is posted if the list has not arrived
        // yet.
        viewModel.hairStyleList.value?.forEach {
            if(it.select){
                hsViewModel.selectedItem.postValue(it)
            }
        }
    }
}
