/*
 * Binds TemplateItemBean rows: a video badge, an optional title, a selection marker, and a cover
 * cropped with rounded corners by Glide. A single selectedPosition is kept; a click moves it,
 * rebinds the old and new rows, and reports the item through selectedListener. Animated covers
 * play only when focus is enabled, the position is in focusPositions and the image is attached and
 * shown. refreshFocusState applies this to the rows already on screen, and ItemImageLoadListener
 * applies it to images that finish loading later.
 */
package com.renleto.hy.templatenew.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.hy.R
import com.renleto.hy.databinding.ItemNewModelTemplateBinding
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.load
import com.renleto.hy.utils.setAnimationPlaying

class NewModelTemplateListAdapter(
    private val selectedListener: (TemplateItemBean, Int) -> Unit,
) : BaseQuickAdapter<TemplateItemBean, DataBindingHolder<ItemNewModelTemplateBinding>>() {
    /**
     * Fixed cover height, forced on every bind.
     */
    private val itemHeight = 150.dp

    /**
     * -1 means nothing is selected.
     */
    private var selectedPosition = -1
    private var focusEnabled = false
    /**
     * Adapter positions whose covers may animate; always empty while focusEnabled is false.
     */
    private var focusPositions: Set<Int> = emptySet()

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemNewModelTemplateBinding>,
        position: Int,
        item: TemplateItemBean?,
    ) {
        val binding = holder.binding
        // A null item leaves the holder as it was bound before.
        val template = item ?: return

        //视频标识
        if (item.isVideo()) binding.imgPlayType.visible() else binding.imgPlayType.gone()

        //设置标题
        if (item.title.isNullOrBlank()) {
            binding.tvItemName.gone()
        } else {
            binding.tvItemName.visible()
            binding.tvItemName.text = item.title
        }

        //是否选中
        binding.imgSelected.isVisible = position == selectedPosition

        // Set again on each bind; the click handler reads the position at click time, not the
        // position captured here.
        binding.root.setOnClickListener { clickView ->
            onItemClick(holder, this, template, clickView)
        }

        binding.imgItemBg.apply {
            // Reuses the view's existing params when present, and in both cases forces the height
            // to itemHeight.
            val lp = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            lp.height = itemHeight
            layoutParams = lp
        }

        // A recycled view may still be animating the previous cover, so playback stops until the
        // load listener decides again.
        binding.imgItemBg.setAnimationPlaying(false)

        // The first non-blank source wins: with coverImageWebp "" and testImage "a.png", "a.png"
        // is used; if all are null, an empty string is loaded.
        val imageUrl = item.coverImageWebp?.takeIf { it.isNotBlank() } ?: item.testImage?.takeIf { it.isNotBlank() } ?: item.coverImage.orEmpty()

        val width = 12.dp

        val transformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(width)
        )

        // The optionalTransform calls apply the same crop and corner rounding to animated GIF and
        // WebP frames.
        Glide.with(binding.root.context)
            .load(load(imageUrl))
            .placeholder(R.drawable.bg_muse_placeholder)
            .error(R.drawable.bg_muse_placeholder)
            .transform(transformation)
            .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(transformation))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .listener(ItemImageLoadListener(holder, binding = binding, adapter = this))
            .into(binding.imgItemBg)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemNewModelTemplateBinding> =
        DataBindingHolder(R.layout.item_new_model_template, parent)

    /**
     * Selecting the current position does nothing; moving from 3 to 5 rebinds 3 (marker hidden)
     * and 5 (marker shown).
     */
    private fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val oldPos = selectedPosition
        selectedPosition = position
        if (oldPos != -1) notifyItemChanged(oldPos)
        if (position != -1) notifyItemChanged(position)
    }

    /**
     * 刷新聚焦状态: 仅当列表支持聚焦、子项在聚焦集合内且在屏幕上可见时播放动图, 否则停止
     */
    fun refreshFocusState(rv: RecyclerView, enable: Boolean, focusPositions: Set<Int> = emptySet()) {

        //是否支持聚焦
        focusEnabled = enable

        //聚焦的子项
        this.focusPositions = if (!enable) emptySet() else focusPositions

        // Only attached children are visited; rows bound later get their state from
        // ItemImageLoadListener when their image loads.
        rv.children.forEach { child ->
            val img =
                child.findViewById<ImageView>(R.id.imgItemBg) ?: return@forEach
            img.setAnimationPlaying(canFocusItem(rv.getChildAdapterPosition(child), img))
        }
    }

    /**
     * isShown is false if the view or any ancestor is not visible.
     */
    private fun isItemFocusable(pos: Int, iv: ImageView): Boolean {
        if (!focusEnabled) return false
        if (pos == -1) return false
        if (pos !in focusPositions) return false
        if (!iv.isAttachedToWindow) return false
        if (!iv.isShown) return false
        return true
    }

    /**
     * Entry point for ItemImageLoadListener, which cannot call the private check.
     */
    internal fun canFocusItem(
        adapterPosition: Int,
        imageView: ImageView,
    ): Boolean = isItemFocusable(adapterPosition, imageView)

    companion object {
        // Ignores clicks whose holder no longer has an adapter position, so neither the selection
        // nor the listener sees -1.
        private fun onItemClick(
            holder: DataBindingHolder<ItemNewModelTemplateBinding>,
            adapter: NewModelTemplateListAdapter,
            template: TemplateItemBean,
            @Suppress("unused") clickView: View,
        ) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.setSelectedPosition(position)
            adapter.selectedListener(template, position)
        }

    }

    fun getSelectedPosition() =  selectedPosition

}
