/*
 * Feeds banner items to a RecyclerView as an effectively endless list by reporting Int.MAX_VALUE
 * positions and wrapping each position onto the stored items.
 */
package com.renleto.hy.view.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.VH>() {

    class VH(val bannerView: BannerItemView) : RecyclerView.ViewHolder(bannerView)

    private val items = mutableListOf<BannerItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = BannerItemView(parent.context)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Wraps the position onto the list, e.g. position 7 with 3 items binds index 1; an empty
        // list reports 0 items, so this line is never reached with no items.
        val realIndex = position % items.size
        holder.bannerView.bindData(items[realIndex])
    }

    override fun getItemCount(): Int =
        if (items.isEmpty()) 0 else Int.MAX_VALUE

    fun setItems(list: List<BannerItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
