/*
 * Shows Item0 images in a list, each cropped to the centre with 12 dp rounded corners, plus a
 * stroke whose state follows item.select. This adapter never changes the selection itself. Its
 * owner toggles select and then notifies the affected rows.
 */
package com.renleto.hy.idphoto

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.luck.picture.lib.utils.DensityUtil
import com.renleto.common.bean.Item0
import com.renleto.hy.R
import com.renleto.hy.databinding.HyIdSubFgAdapterBinding
import com.renleto.hy.view.RoundedCornerCenterCrop

class IdentitySubFgAdapter :
    BaseQuickAdapter<Item0, DataBindingHolder<HyIdSubFgAdapterBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HyIdSubFgAdapterBinding>, position: Int, item: Item0?
    ) {
        val db = holder.binding
        // The 12 dp radius is converted with the view's own context on every bind.
        Glide.with(db.icon).load(item?.img).apply(
            RequestOptions.bitmapTransform(RoundedCornerCenterCrop(DensityUtil.dip2px(db.root.context, 12F)))
        ).into(db.icon)
        // A null item counts as unselected because only an explicit true turns the stroke on.
        db.stroke.setStrokeState(item?.select == true, Color.parseColor("#00000000"))
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<HyIdSubFgAdapterBinding> {
        return DataBindingHolder(R.layout.hy_id_sub_fg_adapter, parent)
    }
}
