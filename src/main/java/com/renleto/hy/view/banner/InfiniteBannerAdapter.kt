/*
 * Repeats a fixed list twenty times so a banner can scroll far in both directions. Each position
 * is mapped back to a real item by modulo.
 */
package com.renleto.hy.view.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfiniteBannerAdapter(val items: List<BannerItem>) :
    RecyclerView.Adapter<InfiniteBannerAdapter.VH>() {

    class VH(val bannerView: BannerItemView) : RecyclerView.ViewHolder(bannerView)

    val repeatCount = 20 // 每个真实项重复的次数
    /**
     * With 3 items this gives 60 positions, and an empty list gives 0.
     */
    val totalCount = items.size * repeatCount

    /** 返回逻辑位置映射回真实 items 索引 */
    fun getRealPosition(pos: Int) = pos % items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = BannerItemView(parent.context)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val realPos = getRealPosition(position)
        holder.bannerView.bindData(items[realPos])
    }

    override fun getItemCount(): Int = totalCount
}
