/*
 * Binds each image URL string of the nested portrait grid to an image view through the shared
 * loadImage extension. RvPortraysAdapter creates one of these per section and feeds it that
 * section's link list.
 */
package com.renleto.hy.mainfg.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.ext.loadImage
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFgMainProtraysAdapterItemItemBinding

class RvPortraysItemAdapter : BaseQuickAdapter<String,
        DataBindingHolder<HyFgMainProtraysAdapterItemItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyFgMainProtraysAdapterItemItemBinding>,
        position: Int,
        item: String?
    ) {
        val binding = holder.binding
        // A null URL is passed to loadImage unchanged.
        binding.image.loadImage(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyFgMainProtraysAdapterItemItemBinding> =
        DataBindingHolder<HyFgMainProtraysAdapterItemItemBinding>(R.layout.hy_fg_main_protrays_adapter_item_item, parent)
}
