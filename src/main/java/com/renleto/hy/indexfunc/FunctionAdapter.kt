/*
 * Renders each FunctionItem as a grid cell: onCreateViewHolder wraps the item layout in a
 * data-binding holder, and onBindViewHolder fills that binding's icon and label from the item.
 */
package com.renleto.hy.indexfunc

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.FunctionItem
import com.renleto.common.ext.loadImage
import com.renleto.hy.R
import com.renleto.hy.databinding.HyFunctionAdapterItemBinding

class FunctionAdapter : BaseQuickAdapter<FunctionItem, DataBindingHolder<HyFunctionAdapterItemBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HyFunctionAdapterItemBinding> {
        return DataBindingHolder(R.layout.hy_function_adapter_item, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<HyFunctionAdapterItemBinding>, position: Int, item: FunctionItem?) {
        // A null item is not skipped: its null image and title are passed straight to loadImage
        // and the TextView.
        holder.binding.apply {
            icon.loadImage(item?.image)
            text.text = item?.title
        }
    }
}
