/*
 * Binds template cards in a two-column list, sizing each cover to its template's aspect ratio and
 * loading static, GIF or WebP covers with Glide using center crop and rounded corners. Animated
 * covers run only for positions the host marks as focused. updateFocus stores the focus flag and
 * set, then starts or stops the animation on each attached child. onBindViewHolder applies the
 * same shouldPlay check when a loaded drawable arrives.
 */
package com.renleto.hy.mainfg.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.dpToPx
import com.renleto.common.ext.hide
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.HyHomeHotRecommendAdapterItemBinding
import com.renleto.hy.utils.ScreenUtils
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.setAnimationPlaying
import com.renleto.hy.utils.toAnimatedSource

class HomeHotRecommendAdapter :
    BaseQuickAdapter<TemplateItemBean, DataBindingHolder<HyHomeHotRecommendAdapterItemBinding>>() {
    /**
     * Master switch for playback; while false, shouldPlay returns false whatever focusPositions
     * holds.
     */
    private var focusEnabled: Boolean = false
    /**
     * Cover height used when an item has no usable template size.
     */
    private val defaultCoverHeight = 180.dp
    /**
     * Adapter positions whose covers may animate; updateFocus empties it whenever focus is
     * disabled.
     */
    var focusPositions: Set<Int> = emptySet()
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyHomeHotRecommendAdapterItemBinding>,
        position: Int,
        item: TemplateItemBean?
    ) {
        val binding = holder.binding
        if (item?.isVideo() == true) {
            binding.imgPlayType.show()
        } else {
            binding.imgPlayType.hide()
        }
        binding.itemName.text = item?.title
        // Prefers the WebP cover, falls back to the test image, then to an empty string; blank
        // values are skipped the same as nulls.
        val coverUrl = item?.coverImageWebp?.takeIf { it.isNotBlank() }
            ?: item?.testImage?.takeIf { it.isNotBlank() }
            ?: ""
        val templateWidth = item?.templateWidth ?: 0
        val templateHeight = item?.templateHeight ?: 0
        // A zero or missing dimension would leave the ratio undefined, so such items get the
        // default height instead.
        val hasValidTemplateSize = templateWidth > 0 && templateHeight > 0
        // Two columns share the screen width minus 32dp; e.g. a 1080px screen at density 3 gives
        // (1080 - 96) / 2 = 492px per card.
        updateCoverHeight(
            enabled = hasValidTemplateSize,
            virtualWidth = (ScreenUtils.getScreenWidth(context) - context.dpToPx(32)) / 2,
            templateHeight = templateHeight,
            templateWidth = templateWidth,
            adapter = this,
            binding = binding,
        )
        // Stops any animation left over from the recycled view's previous item before the new load
        // starts.
        binding.imgItemBg.setAnimationPlaying(false)

        val cornerRadius = 12.dp
        val glideOptions = MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCorners(cornerRadius),
        )
        // The same crop-and-round transformation is applied to bitmaps and wrapped for GIF and
        // WebP frames, so animated covers get matching corners.
        Glide.with(binding.root.context)
            .load(coverUrl.toAnimatedSource())
            .placeholder(R.drawable.bg_muse_placeholder)
            .error(R.drawable.bg_muse_placeholder)
            .transform(glideOptions)
            .transform(GifDrawable::class.java, GifDrawableTransformation(glideOptions))
            .transform(WebpDrawable::class.java, WebpDrawableTransformation(glideOptions))
            .addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide show the error placeholder as usual.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                // Sets the drawable directly and returns true, so the target does not set it
                // again; playback is then decided only by shouldPlay here.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imgItemBg.setImageDrawable(resource)
                    // The position is read when the load finishes, since the holder may have moved
                    // or been unbound meanwhile; NO_POSITION then keeps the animation stopped.
                    val pos = holder.bindingAdapterPosition
                    binding.imgItemBg.let { view ->
                        (resource as? Animatable)?.apply {
                            if (this@HomeHotRecommendAdapter.shouldPlay(pos, view)) start() else stop()
                        }
                    }
                    return true
                }
            }).into(binding.imgItemBg)
    }

    /**
     * The attachment and visibility checks keep detached or hidden covers still, even when their
     * position is in the focus set.
     */
    private fun shouldPlay(
        pos: Int,
        view: ImageView,
    ): Boolean {
        return focusEnabled && pos != androidx.recyclerview.widget.RecyclerView.NO_POSITION && pos in focusPositions && view.isAttachedToWindow && view.isShown
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyHomeHotRecommendAdapterItemBinding> =
        DataBindingHolder<HyHomeHotRecommendAdapterItemBinding>(
            R.layout.hy_home_hot_recommend_adapter_item, parent
        )

    /**
     * Only currently attached children are updated here; other rows pick up the new state when
     * they are next bound and loaded.
     */
    fun updateFocus(rv: RecyclerView, enable: Boolean, focusPositions: Set<Int> = emptySet()) {
        focusEnabled = enable
        this.focusPositions = if (enable) focusPositions else emptySet()
        rv.children.forEach { view ->
            val imageView = view.findViewById<ImageView>(R.id.imgItemBg) ?: return@forEach
            imageView.setAnimationPlaying(
                shouldPlay(rv.getChildAdapterPosition(view), imageView)
            )
        }
    }

    private companion object {
        private fun updateCoverHeight(
            enabled: Boolean,
            virtualWidth: Int,
            templateHeight: Int,
            templateWidth: Int,
            adapter: HomeHotRecommendAdapter,
            binding: HyHomeHotRecommendAdapterItemBinding,
        ) {
            // Scales the template height to the card width using Long math; e.g. width 492 with a
            // 720x1280 template gives 492*1280/720 = 874px. The result is at least 1px.
            val targetHeight = if (enabled) {
                ((virtualWidth.toLong() * templateHeight) / templateWidth).toInt().coerceAtLeast(1)
            } else {
                adapter.defaultCoverHeight
            }
            // A view that has no layout params yet keeps its current height.
            val layoutParams = binding.imgItemBg.layoutParams ?: return
            // The params are reassigned only when the height changes, so an unchanged height does
            // not trigger another layout request.
            if (layoutParams.height != targetHeight) {
                layoutParams.height = targetHeight
                binding.imgItemBg.layoutParams = layoutParams
            }
        }
    }
}
