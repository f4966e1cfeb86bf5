/*
 * Binds function entries as image tiles with titles. Each tile's width is recomputed from the
 * screen width on every bind so that four tiles fit across. Each image is loaded center-cropped
 * through Glide.
 */
package com.renleto.hy.mainfg.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.FuncListItemBean
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFgMainOptionsAdapterItemBinding

class RvOptionsAdapter:BaseQuickAdapter<FuncListItemBean,
        DataBindingHolder<HyFgMainOptionsAdapterItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyFgMainOptionsAdapterItemBinding>,
        position: Int,
        item: FuncListItemBean?
    ) {
        val binding = holder.binding
        val layoutParams = binding.root.layoutParams
        // Subtracts 12dp margins on both sides and three 8dp gaps, then splits the rest four ways;
        // e.g. 1080px at density 3 gives (1080 - 72 - 72) / 4 = 234px.
        layoutParams.width =
            (DensityUtil.getRealScreenWidth(context) - DensityUtil.dip2px(context, 12f) * 2 - DensityUtil.dip2px(
                context,
                8f
            ) * 3) / 4
        // Reassigning the params is what applies the new width to the view.
        binding.root.layoutParams = layoutParams
        Glide.with(binding.image)
            .load(item?.img)
            .centerCrop()
            .into(binding.image)
        binding.title.text=item?.title
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyFgMainOptionsAdapterItemBinding> =
        DataBindingHolder<HyFgMainOptionsAdapterItemBinding>(R.layout.hy_fg_main_options_adapter_item, parent)
}
