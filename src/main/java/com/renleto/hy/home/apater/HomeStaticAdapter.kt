/*
 * Shows NewHomeRecommendItem entries as fixed-size tiles, each with a title and a rounded cover
 * image, and passes taps to an optional callback. onBindViewHolder first sizes the tile, its start
 * layout and its icon from the constructor values. It then fills the title through buildTitle and
 * the image through loadCoverImage. Tile width is the only size that can change later:
 * setItemWidthPx replaces it and rebinds every row.
 */
package com.renleto.hy.home.apater

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.renleto.common.bean.NewHomeRecommendItem
import com.renleto.common.ext.dpToPx
import com.renleto.hy.R
import com.renleto.hy.databinding.FgHyHomeDarkStaticItemBinding
import com.renleto.hy.utils.dp

/**
 * itemWidthPx is in pixels and is applied as given, while itemHeightDp and iconSizeDp are
 * converted with dpToPx on every bind.
 */
class HomeStaticAdapter(
    private var itemWidthPx: Int = 120,
    private val itemHeightDp: Int = 100,
    private val iconSizeDp: Int = 52,
    private val onItemClick: ((NewHomeRecommendItem) -> Unit)? = null
) : BaseQuickAdapter<NewHomeRecommendItem, DataBindingHolder<FgHyHomeDarkStaticItemBinding>>() {

    /**
     * A null item is ignored, so a tap on a row bound without data does nothing.
     */
    private fun dispatchItemClick(
        item: NewHomeRecommendItem?,
        adapter: HomeStaticAdapter,
        @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        if (item != null) {
            adapter.onItemClick?.invoke(item)
        }
    }

    /**
     * A null or blank URL skips Glide entirely and shows only the placeholder colour as the view's
     * background.
     */
    fun loadCoverImage(target: ImageView, coverImage: String?) {
        val placeholderColor = Color.parseColor("#4D808080")
        val placeholder = ColorDrawable(placeholderColor)
        if (coverImage.isNullOrBlank()) {
            target.setImageDrawable(null)
            target.background = placeholder
            return
        }

        // A recycled view may still carry the placeholder background from an earlier blank cover,
        // so it is cleared before a real image loads.
        target.background = null
        // The same centre-crop plus 12 dp corner chain is reused below for GIF and WebP frames, so
        // animated covers get the same shape as static ones.
        val rounded = MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(dp(12)))
        // Placeholder and error share one drawable, so a cover that is still loading and a cover
        // that failed look the same.
        Glide.with(target)
            .load(coverImage)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(rounded)
            .transform(GifDrawable::class.java, GifDrawableTransformation(rounded))
            .transform(WebpDrawable::class.java, WebpDrawableTransformation(rounded))
            .into(target)
    }

    /**
     * Sizes are set again on every bind because a recycled holder may have been laid out under an
     * older width, and each params object is reassigned so the view requests a new layout.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<FgHyHomeDarkStaticItemBinding>, position: Int, item: NewHomeRecommendItem?) {
        val binding = holder.binding
        val itemLayoutParams = binding.rootItemView.layoutParams
        itemLayoutParams.width = itemWidthPx
        binding.rootItemView.layoutParams = itemLayoutParams

        val startParams = binding.startLayout.layoutParams
        startParams.height = dpToPx(context, itemHeightDp)
        binding.startLayout.layoutParams = startParams

        val iconParams = binding.imgHomeStaticIcon.layoutParams
        iconParams.width = dpToPx(context, iconSizeDp)
        iconParams.height = dpToPx(context, iconSizeDp)
        binding.imgHomeStaticIcon.layoutParams = iconParams

        binding.titleText.text = buildTitle(item, position)
        loadCoverImage(binding.imgHomeStaticIcon, item?.cover_image)

        // The listener captures this bind's item and is replaced on each rebind, so taps always
        // report the row's current data.
        binding.root.setOnClickListener { view -> dispatchItemClick(item, this@HomeStaticAdapter, view) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<FgHyHomeDarkStaticItemBinding> {
        return DataBindingHolder(R.layout.fg_hy_home_dark_static_item, parent)
    }

    /**
     * The early return avoids a full rebind when the width is unchanged; otherwise every visible
     * tile must pick up the new width.
     */
    fun setItemWidthPx(widthPx: Int) {
        if (itemWidthPx == widthPx) return
        itemWidthPx = widthPx
        notifyDataSetChanged()
    }

    /**
     * A non-blank item_title wins. Otherwise the title is a fixed prefix plus the item id, or the
     * 1-based position when there is no id; for example, a null item at position 2 gives index 3.
     */
    private fun buildTitle(item: NewHomeRecommendItem?, position: Int): String {
        val title = item?.item_title?.takeIf { it.isNotBlank() }
        if (title != null) return title
        val index = item?.id ?: (position + 1)
        return "精选 $index"
    }
}
