/*
 * Binds PortrayItem entries to thumbnail cells for the hairstyle row: each cell shows a rounded,
 * center-cropped image and a stroke that marks the selected entry. The fragment flips the select
 * flags and calls notifyItemChanged, which runs onBindViewHolder again to redraw the stroke.
 */
package com.renleto.hy.photograph

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.luck.picture.lib.utils.DensityUtil
import com.renleto.common.bean.PortrayItem
import com.renleto.hy.R
import com.renleto.hy.databinding.HyIdSubFgAdapterBinding
import com.renleto.hy.view.RoundedCornerCenterCrop

class HairStyleSubFgAdapter: BaseQuickAdapter<PortrayItem, DataBindingHolder<HyIdSubFgAdapterBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyIdSubFgAdapterBinding>,
        position: Int,
        item: PortrayItem?
    ) {
        val binding = holder.binding
        // Bundled entries load from localResId; every other entry loads its img field.
        if(item != null && item.localImg){
            Glide.with(binding.icon).load(item.localResId)
                .apply(RequestOptions.bitmapTransform(RoundedCornerCenterCrop(DensityUtil.dip2px(binding.root.context, 12f))))
                .into(binding.icon)
        }else {
            Glide.with(binding.icon).load(item?.img)
                .apply(RequestOptions.bitmapTransform(RoundedCornerCenterCrop(DensityUtil.dip2px(binding.root.context, 12f))))
                .into(binding.icon)
        }
        // The stroke shows as selected only when select is true; a null item counts as unselected.
        binding.stroke.setSelectState(item?.select == true, Color.parseColor("#00000000"))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyIdSubFgAdapterBinding> {
        // Each cell inflates hy_id_sub_fg_adapter with data binding.
        return DataBindingHolder(R.layout.hy_id_sub_fg_adapter,parent)
    }
}
