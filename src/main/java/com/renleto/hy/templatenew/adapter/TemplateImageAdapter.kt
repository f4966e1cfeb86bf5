/*
 * The selected index starts from the constructor and lives only in the adapter; binding draws the
 * border where the position equals it. A click reads the holder's current position, ignores a
 * stale or repeated one, moves the border, and then reports the item. selectPosition redraws just
 * the old and new rows, so the border can also be moved from outside without a callback.
 */
package com.renleto.hy.templatenew.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.TemplateItemBean
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyTemplateImageItemBinding
import com.renleto.hy.utils.dpToPx

/**
 * The horizontal template picker of TemplateSelectImageFragment: each template's cover, a border on
 * the selected one; a tap on another one selects it and calls [onClick].
 *
 * @param itemSpace space in px after each item
 */
class TemplateImageAdapter(
    private var selectedPosition: Int,
    private val onClick: (TemplateItemBean, Int) -> Unit,
    private val itemSpace: Int,
) : BaseQuickAdapter<TemplateItemBean, DataBindingHolder<ActivityHyTemplateImageItemBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ActivityHyTemplateImageItemBinding>(R.layout.activity_hy_template_image_item, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ActivityHyTemplateImageItemBinding>, position: Int, item: TemplateItemBean?) {
        item ?: return
        // The end margin is set on every bind, since recycled views keep their old params; it
        // applies only when the parent provides margin params.
        holder.binding.apply {
            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = itemSpace
            // Prefers the WebP cover and falls back to coverImage when that is null or blank.
            Glide.with(root.context)
                .load(item.coverImageWebp?.takeIf { it.isNotBlank() } ?: item.coverImage)
                .transform(CenterCrop(), RoundedCorners(8.dpToPx()))
                .placeholder(R.drawable.bg_muse_placeholder)
                .into(ivImage)
            vSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            root.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos < 0 || pos == selectedPosition) return@setOnClickListener
                selectPosition(pos)
                onClick(item, pos)
            }
        }
    }

    /** Moves the border to [position]; no callback. */
    fun selectPosition(position: Int) {
        // A position outside the list or equal to the current one changes nothing; for example, 5
        // on a four-item list is ignored.
        if (position == selectedPosition || position !in 0 until itemCount) return
        val old = selectedPosition
        selectedPosition = position
        // Both rows redraw: the old one loses its border and the new one gains it.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
