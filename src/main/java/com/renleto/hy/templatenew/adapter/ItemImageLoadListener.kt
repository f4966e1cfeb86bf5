/*
 * Glide callback for one adapter item. On success it places the drawable into imgItemBg itself,
 * then asks the adapter whether the item may be focused and starts or stops the animation to
 * match. Images that finish loading after refreshFocusState has run still end up with the correct
 * playing state.
 */
package com.renleto.hy.templatenew.adapter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.hy.databinding.ItemNewModelTemplateBinding

class ItemImageLoadListener(
    private val holder: DataBindingHolder<ItemNewModelTemplateBinding>,
    private val binding: ItemNewModelTemplateBinding,
    private val adapter: NewModelTemplateListAdapter,
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {

        // Can be NO_POSITION (-1) if the holder is no longer bound; canFocusItem then returns
        // false and the animation is stopped.
        val adapterPosition = holder.bindingAdapterPosition

        binding.imgItemBg.setImageDrawable(resource)
        // Still bitmaps are not Animatable, so this is null and both calls are skipped; GIF and
        // WebP drawables are.
        val animatable = resource as? Animatable
        val canFocus = adapter.canFocusItem(adapterPosition = adapterPosition, imageView = binding.imgItemBg )
        if (canFocus) {//聚焦
            animatable?.start()
        } else {//不聚焦
            animatable?.stop()
        }
        // Returning true tells Glide the result was handled, so the drawable set above is the only
        // one applied to the view.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false


}
