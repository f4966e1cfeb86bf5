/*
 * Shows each Item0 as a Glide-loaded image with a fixed label. onCreateViewHolder inflates
 * hy_muse_adapter_item into a DataBindingHolder, and onBindViewHolder picks a WebP or a plain load
 * path from the image URL.
 */
package com.renleto.hy.muse

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.Item0
import com.renleto.hy.R
import com.renleto.hy.databinding.HyMuseAdapterItemBinding

/**
 * 缪斯
 */
class MuseItemAdapter : BaseQuickAdapter<Item0, DataBindingHolder<HyMuseAdapterItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyMuseAdapterItemBinding>, position: Int, item: Item0?
    ) {
        val binding = holder.binding
        // Any URL containing webp anywhere takes the WebP path; a null item or img gives false and
        // takes the plain path.
        val isWebP = item?.img?.contains("webp") == true
        if (isWebP) {
            // optionalTransform applies CenterCrop only when the result is a WebpDrawable, so WebP
            // images are cropped like the plain branch.
            Glide.with(binding.ivImage).load(item?.img)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                .into(binding.ivImage)
        } else {
            Glide.with(binding.ivImage).load(item?.img).centerCrop().into(binding.ivImage)
        }
        // The label is the same for every item.
        binding.tvSameStyle.text = "一键同款"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyMuseAdapterItemBinding> {
        return DataBindingHolder(R.layout.hy_muse_adapter_item, parent)
    }
}
