/*
 * Lists the material slots for a template. Each item is a path or URL string, and an empty or null
 * item is a slot that still needs a file. Filled slots show the loaded image with a change button,
 * and empty slots show an add button. Both buttons pass the adapter position to the callbacks
 * given by the owner, which is expected to update the list.
 */
package com.renleto.hy.template

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.ext.click
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.visible
import com.renleto.hy.R
import com.renleto.hy.databinding.HyTemplateThingAdapterBinding

/**
 * 上传素材列表适配器
 */
class TemplateThingAdapter(
    private val addListener: (Int) -> Unit,
    private val changeListener: (Int) -> Unit
) : BaseQuickAdapter<String, DataBindingHolder<HyTemplateThingAdapterBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyTemplateThingAdapterBinding> {
        return DataBindingHolder(R.layout.hy_template_thing_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HyTemplateThingAdapterBinding>,
        position: Int,
        item: String?
    ) {
        with(holder.binding) {
            // 根据 item 是否为空来控制 UI
            if (item.isNullOrEmpty()) {
                llAdd.visible()
                imChange.gone()
                ivSucai.gone()
                llAdd.click { addListener.invoke(position) }
                tvIndex.text = "请上传素材${position + 1}"
            } else {
                llAdd.gone()
                imChange.visible()
                // The callback gets the position captured at bind time, so the list must be
                // rebound after items move for the index to stay right.
                imChange.click { changeListener.invoke(position) }
                ivSucai.visible()
                ivSucai.loadImage(item)
            }
        }
    }

}
