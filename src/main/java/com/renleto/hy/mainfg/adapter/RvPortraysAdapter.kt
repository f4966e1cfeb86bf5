/*
 * Binds a titled section holding a nested two-column grid of images. Each bind gives the inner
 * list a fresh grid layout manager and a new RvPortraysItemAdapter. It adds the spacing decoration
 * once per view and submits the item's link list to the inner adapter.
 */
package com.renleto.hy.mainfg.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.Item0
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFgMainProtraysAdapterItemBinding
import com.renleto.hy.utils.GridSpacingItemDecoration
import com.renleto.hy.utils.dp

class RvPortraysAdapter : BaseQuickAdapter<Item0, DataBindingHolder<HyFgMainProtraysAdapterItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyFgMainProtraysAdapterItemBinding>,
        position: Int,
        item: Item0?,
    ) {
        val binding = holder.binding
        binding.title.text = item?.title
        // Replaced on every bind, so the inner list always uses a two-column vertical grid
        // whatever state the recycled view held.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.VERTICAL, false)
        // A new inner adapter per bind means images from a recycled holder's previous item are
        // never shown for the new one.
        val adapter = RvPortraysItemAdapter()
        binding.recyclerView.adapter = adapter
        // A rebound holder already carries the spacing decoration
        if (binding.recyclerView.itemDecorationCount == 0) {
            // The span count of 2 must match the grid layout manager's span count above for the
            // spacing to line up.
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    4.dp,
                    false
                )
            )
        }
        adapter.submitList(item?.link)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyFgMainProtraysAdapterItemBinding> =
        DataBindingHolder<HyFgMainProtraysAdapterItemBinding>(R.layout.hy_fg_main_protrays_adapter_item, parent)
}
