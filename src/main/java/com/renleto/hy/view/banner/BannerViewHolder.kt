/*
 * Wraps a BannerItemView as a RecyclerView view holder.
 */
package com.renleto.hy.view.banner

import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(val itemViewBanner: BannerItemView) : RecyclerView.ViewHolder(itemViewBanner)
