/*
 * Binds template items into a card list, each showing an optional play badge, an optional title
 * and a cover image loaded through Glide with centre-crop and rounded corners applied to static,
 * GIF and WebP results alike. Each card's image height comes from the template's aspect ratio
 * against one of two equal columns of the screen width, or a fixed default when the size is
 * unknown. Animated covers stay paused unless focus mode is on and the card's position is in the
 * focus set. setFocusMode updates that shared state and re-checks every attached child, while the
 * Glide listener re-checks a card once its image arrives, so either order of image load and focus
 * change ends in the same playing state.
 */
package com.renleto.hy.muse.adapter

import android.graphics.drawable.Drawable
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
import com.renleto.common.ext.dp
import com.renleto.common.ext.hide
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.HyMuseListAdapterItemBinding
import com.renleto.hy.utils.ScreenUtils
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.setAnimated
import com.renleto.hy.utils.toAnimatedSource

class HyMuseDarkListAdapter :
    BaseQuickAdapter<TemplateItemBean, DataBindingHolder<HyMuseListAdapterItemBinding>>() {

    /**
     * Read by shouldAnimate; while false, no card animates whatever focusPositions holds.
     */
    private var focusEnabled: Boolean = false
    /**
     * Height used for cards whose template width or height is missing or not positive.
     */
    private val defaultHeight = 180.dp

    /** 当前选维度里命中的 itemPosition 集合 */
    private var focusPositions: Set<Int> = emptySet()

    /**
     * item may be null; every field read falls back (hidden badge, hidden title, empty image
     * source, default height), so a null item still binds a placeholder card.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyMuseListAdapterItemBinding>,
        position: Int,
        item: TemplateItemBean?
    ) {
        val binding = holder.binding

        if (item?.let { it.isVideo() } == true) {
            binding.imgPlayType.show()
        } else {
            binding.imgPlayType.hide()
        }

        if (item?.title.isNullOrEmpty()) {
            binding.tvItemName.hide()
        } else {
            binding.tvItemName.show()
            binding.tvItemName.text = item?.title
        }

        // Prefers coverImageWebp, then testImage, skipping blank values; with neither, an empty
        // string is passed on to the loader.
        val imageSource = item?.let { template ->
            template.coverImageWebp
                ?.takeIf { it.isNotBlank() }
                ?: template.testImage
                    ?.takeIf { it.isNotBlank() }
                ?: ""
        }.orEmpty()

        val templateWidth = item?.templateWidth ?: 0
        val templateHeight = item?.templateHeight ?: 0
        // Both dimensions must be positive, which also keeps width zero out of the division in
        // applyItemHeight.
        val hasTemplateSize = templateWidth > 0 && templateHeight > 0

        // contentWidth is the screen width less a 32 margin, halved, giving the width of one of
        // two equal columns.
        applyItemHeight(
            hasTemplateSize = hasTemplateSize,
            binding = binding,
            contentWidth = (ScreenUtils.getScreenWidth(context) - context.dp(32)) / 2,
            width = templateWidth,
            height = templateHeight
        )

        // 默认暂停动图
        binding.imgItemBg.setAnimated(false)

        // The same crop-then-round chain is registered three times: the plain transform covers
        // bitmaps, and the typed transforms cover GIF and WebP drawables so animated frames get
        // the same corners.
        val radius = 12.dp
        Glide.with(binding.root.context)
            .load(imageSource.toAnimatedSource())
            .placeholder(R.drawable.bg_muse_placeholder)
            .error(R.drawable.bg_muse_placeholder)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
            .transform(
                GifDrawable::class.java,
                GifDrawableTransformation(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
            )
            .transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
            )
            .listener(
                object : RequestListener<Drawable> {
                    // Returning false lets Glide show the error drawable itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Reads bindingAdapterPosition when the image arrives rather than the position
                    // captured at bind time, so the check reflects where the holder currently
                    // sits.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 加载完成后按焦点状态决定是否播放动图
                        binding.imgItemBg.setAnimated(
                            shouldAnimate(holder.bindingAdapterPosition, binding.imgItemBg)
                        )
                        // Returning false lets Glide put the drawable into the view as usual.
                        return false
                    }
                }
            )
            .into(binding.imgItemBg)
    }

    override fun onCreateViewHolder(
        context: android.content.Context,
        parent: android.view.ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyMuseListAdapterItemBinding> {
        return DataBindingHolder(R.layout.hy_muse_list_adapter_item, parent)
    }

    /**
     * 设置焦点范围并刷新当前可见项的动图状态
     * @param enable 是否启用焦点动画
     * @param focusPositions 当前选维度的 itemPosition 集合
     */
    fun setFocusMode(
        rv: androidx.recyclerview.widget.RecyclerView,
        enable: Boolean,
        focusPositions: Set<Int> = emptySet()
    ) {
        // State is set before the loop because shouldAnimate reads it for each child.
        focusEnabled = enable
        this.focusPositions = if (enable) focusPositions else emptySet()

        // Only children attached right now are updated; cards bound later get their state from the
        // Glide listener in onBindViewHolder.
        rv.children.forEach { child ->
            val adapterPosition = rv.getChildAdapterPosition(child)
            // Children without the cover image view are skipped.
            val image = child.findViewById<ImageView>(R.id.imgItemBg) ?: return@forEach
            val shouldAnimate = shouldAnimate(adapterPosition, image)
            image.setAnimated(shouldAnimate)
        }
    }

    private fun shouldAnimate(position: Int, image: ImageView): Boolean {
        // Children being removed or not yet laid out report NO_POSITION and never animate.
        if (!focusEnabled || position == RecyclerView.NO_POSITION) return false
        // The view must also be attached and shown, so hidden cards stay paused even when their
        // position is focused.
        return position in focusPositions && image.isAttachedToWindow && image.isShown
    }

    private fun applyItemHeight(
        hasTemplateSize: Boolean,
        binding: HyMuseListAdapterItemBinding,
        contentWidth: Int,
        width: Int,
        height: Int
    ) {
        // Scales the template's aspect ratio to contentWidth in Long so contentWidth*height cannot
        // overflow Int; e.g. contentWidth 492 with a 720×1280 template gives 492*1280/720 = 874,
        // and a result of 0 is raised to 1.
        val targetHeight = if (hasTemplateSize) {
            (contentWidth.toLong() * height / width)
                .toInt()
                .coerceAtLeast(1)
        } else {
            defaultHeight
        }

        // Without layout params the height is left unchanged; params are reassigned only when the
        // height differs, avoiding a needless layout pass.
        val lp = binding.imgItemBg.layoutParams ?: return
        if (lp.height != targetHeight) {
            lp.height = targetHeight
            binding.imgItemBg.layoutParams = lp
        }
    }
}
