/*
 * Shows PayBannerList options in a RecyclerView, with each row one fifth of the screen width less
 * 16dp and exactly one position drawn as selected. The adapter owns both the item list and
 * selectedPosition. submitList replaces the data and clamps the selection, and selectItem moves it
 * without calling the listener. A tap moves the selection and then calls onItemSelectedListener.
 * Each change rebinds only the old and new rows, and bind restyles them by comparing their
 * position with selectedPosition.
 */
package com.renleto.hy.paid.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renleto.common.bean.PayBannerList
import com.renleto.hy.R
import com.renleto.hy.ui.layout.UILinearLayout
import com.renleto.hy.utils.ScreenUtils
import com.renleto.hy.utils.dp2px

/**
 * 支付页 Banner 选项适配器。
 *
 * 每个 item 宽度为 (屏幕宽度 - 16dp) / 5，未选中为灰色，选中显示描边，图标和文字为白色。
 * `onItemSelectedListener` 在用户主动选择不同选项时回调。
 */
class PayBannerAdapter(
    private var onItemSelectedListener: ((PayBannerList, Int) -> Unit)? = null
) : RecyclerView.Adapter<PayBannerAdapter.ViewHolder>() {

    private val items = mutableListOf<PayBannerList>()
    /**
     * Starts at 0, so the first item shows as selected once data arrives, and it is kept rather
     * than reset when a new list is submitted.
     */
    private var selectedPosition = 0

    fun submitList(newList: List<PayBannerList>) {
        items.clear()
        items.addAll(newList)
        // Clamps to the new last index, e.g. selection 4 with a 3-item list gives 2; an empty list
        // gives max(-1, 0) = 0, so it stays 0 with no rows.
        selectedPosition = selectedPosition.coerceAtMost((items.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    /** 外部主动设置当前选中项，不触发监听回调。 */
    fun selectItem(position: Int) {
        // Out-of-range positions and the current selection are ignored.
        if (position != selectedPosition && position in 0 until itemCount) {
            val lastPos = selectedPosition
            selectedPosition = position
            // Both rows must rebind: the old one drops its border and the new one gains it.
            notifyItemChanged(lastPos)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hy_pay_banner_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Computed once per holder; e.g. a 1080px screen with 16dp = 48px gives (1080 - 48) / 5 =
         * 206px, with integer division dropping any remainder.
         */
        val itemWidth = (ScreenUtils.getScreenWidth(itemView.context) - 16.dp2px()) / 5
        private val icon: ImageView = itemView.findViewById(R.id.imgIcon)
        private val text: TextView = itemView.findViewById(R.id.tvText)
        private val borderLayout: UILinearLayout = itemView.findViewById(R.id.borderLayout)

        init {
            itemView.setOnClickListener {
                // Read at click time, because the position can shift after binding; NO_POSITION
                // means the row is not currently bound to data.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Tapping the row that is already selected does nothing, so the listener fires
                // only on a real change.
                if (pos != selectedPosition) {
                    val lastPos = selectedPosition
                    selectedPosition = pos
                    notifyItemChanged(lastPos)
                    notifyItemChanged(pos)
                    onItemSelectedListener?.invoke(items[pos], pos)
                }
            }
        }

        fun bind(item: PayBannerList, position: Int) {
            // Reuses the existing params or creates them with a 72dp height, and the width is
            // overwritten either way.
            val params = itemView.layoutParams ?: ViewGroup.LayoutParams(itemWidth, 72.dp2px())
            params.width = itemWidth
            itemView.layoutParams = params
            // Styling comes from the adapter's selectedPosition, not from the item, so only one
            // row can look selected.
            val isSelected = selectedPosition == position
            if (isSelected) {
                borderLayout.setBorderWidth(1.dp2px())
                icon.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_IN
                )
                text.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                borderLayout.setBorderWidth(0)
                icon.setColorFilter(
                    Color.parseColor("#BBBBBB"),
                    PorterDuff.Mode.SRC_IN
                )
                text.setTextColor(Color.parseColor("#BBBBBB"))
            }
            text.text = item.name ?: ""
            // A null or empty URL falls back to a bundled icon, which also replaces any image left
            // from a recycled row.
            if (item.icon_url.isNullOrEmpty()) {
                icon.setImageResource(R.mipmap.hy_pay_small_icon_4)
            } else {
                Glide.with(itemView.context).load(item.icon_url).into(icon)
            }
        }
    }
}
