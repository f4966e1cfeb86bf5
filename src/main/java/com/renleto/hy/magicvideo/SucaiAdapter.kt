/*
 * Binds each material slot in the upload grid as either an "add" card or a loaded image. It
 * reports taps back to its owner only by row position, so the owner decides what to store and when
 * to rebind.
 */
package com.renleto.hy.magicvideo

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.HySucaiAdapterBinding

/**
 * addListener fires for empty slots and changeListener for filled ones; each receives the bound
 * position.
 */
class SucaiAdapter(
    val addListener: (Int) -> Unit,
    val changeListener: (Int) -> Unit
) :
    BaseQuickAdapter<String, DataBindingHolder<HySucaiAdapterBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HySucaiAdapterBinding> {
        return  DataBindingHolder(R.layout.hy_sucai_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HySucaiAdapterBinding>,
        position: Int,
        item: String?
    ) {

        val binding = holder.binding






        // Null and empty items both show the add card.
        if (item.isNullOrEmpty()){

            // 是空的，显示加号点击
            binding.llAdd.visible()
            binding.imChange.gone()
            binding.ivSucai.gone()
            // Listeners are reassigned on every bind, so a recycled holder always reports its
            // current position.
            binding.llAdd.onClick{
                addListener(position)
            }
            // Labels are 1-based, so position 0 reads as material 1.
            binding.tvIndex.setText("请上传素材${position + 1}")
        }else{
            // 不为空，显示图片
            binding.llAdd.gone()
            binding.imChange.visible()
            binding.imChange.onClick{
                changeListener(position)
            }
            binding.ivSucai.visible()
            binding.ivSucai.loadImage(item)
        }


    }
}
