/*
 * Binds image-and-title cards for Item0 entries. URLs containing "webp" go through Glide with a
 * WebP-aware center crop, so animated WebP frames are cropped as well. All other URLs, including a
 * null one, use the shared loadImage extension. The title is set from the item either way.
 */
package com.renleto.hy.mainfg.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.Item0
import com.renleto.common.ext.loadImage
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFgMainMagicAdapterItemBinding

class RvMagicAdapter : BaseQuickAdapter<Item0,
        DataBindingHolder<HyFgMainMagicAdapterItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyFgMainMagicAdapterItemBinding>,
        position: Int,
        item: Item0?
    ) {
        val binding = holder.binding
        // This is a substring match anywhere in the URL, not a file-extension test.
        if (item?.img?.contains("webp") == true) {
            Glide.with(binding.iv).load(item?.img)
                .transform(WebpDrawable::class.java,WebpDrawableTransformation(CenterCrop()))
                .into(binding.iv)
        }else {
            binding.iv.loadImage(item?.img)
        }
        binding.title.text=item?.title
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyFgMainMagicAdapterItemBinding> =
        DataBindingHolder<HyFgMainMagicAdapterItemBinding>(R.layout.hy_fg_main_magic_adapter_item, parent)
}
