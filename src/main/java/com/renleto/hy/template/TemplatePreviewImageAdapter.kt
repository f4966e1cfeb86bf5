/*
 * A BaseQuickAdapter that shows image URLs as rounded thumbnails and marks one selected row with
 * the vSelected overlay. selectedPosition is its only selection state. A tap or
 * setSelectedPosition moves it, and then both the old and the new rows are rebound through
 * notifyItemChanged, so only the new row shows the marker. Only taps invoke
 * onItemSelectedListener, and the initial position passed to the constructor is not range-checked.
 */
package com.renleto.hy.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyTemplateImageItemBinding
import com.renleto.hy.utils.dpToPx

/**
 * 模板图片预览适配器
 * 支持点击修改预览大图，显示选中边框
 *
 * @param selectedPosition 初始选中位置，默认为0
 * @param onItemSelectedListener 图片选中回调函数
 */
class TemplatePreviewImageAdapter(
    private var selectedPosition: Int = 0,
    private var onItemSelectedListener: ((imageUrl: String, position: Int) -> Unit)? = null
) : BaseQuickAdapter<String, DataBindingHolder<ActivityHyTemplateImageItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ActivityHyTemplateImageItemBinding>,
        position: Int,
        item: String?
    ) {
        // Null items return before any view is bound.
        item ?: return
        
        // CenterCrop runs before RoundedCorners, so the 12dp corners are cut from the already
        // cropped image.
        holder.binding.apply {
            // 设置圆角图片
            Glide.with(root.context)
                .load(item)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(12.dpToPx())
                        )
                        .placeholder(R.drawable.bg_muse_placeholder)
                        .error(R.drawable.bg_muse_placeholder)
                )
                .into(ivImage)
            
            // 设置选中状态
            vSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            
            // 点击事件
            root.setOnClickListener {
                // position is the one captured at bind time. Example: with row 0 selected, a tap
                // on row 2 sets selection to 2, rebinds rows 0 and 2, then reports row 2's URL and
                // index 2. A tap on the already selected row does nothing.
                val previousPosition = selectedPosition
                if (position != previousPosition) {
                    selectedPosition = position
                    
                    // 更新UI
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(position)
                    
                    // 回调通知选中变化
                    onItemSelectedListener?.invoke(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ActivityHyTemplateImageItemBinding> {
        // Inflates the item layout through data binding for each new holder.
        return DataBindingHolder(R.layout.activity_hy_template_image_item, parent)
    }

    /**
     * 设置选中状态
     * @param position 要选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Requests for the same position or outside 0 until itemCount are ignored. With 3 items,
        // positions 3 and -1 change nothing, and no listener is called here.
        if (position == selectedPosition || position < 0 || position >= itemCount) {
            return
        }
        
        val previousPosition = selectedPosition
        selectedPosition = position
        
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
