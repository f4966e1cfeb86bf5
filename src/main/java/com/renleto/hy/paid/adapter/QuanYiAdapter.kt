/*
 * Shows a list of QuanYiBean text tips. setItems replaces the whole list and redraws every row,
 * and each row binds only its text line.
 */
package com.renleto.hy.paid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.bean.QuanYiBean
import com.renleto.hy.R

/**
 * 支付页权益说明列表适配器。
 */
class QuanYiAdapter : RecyclerView.Adapter<QuanYiAdapter.QuanYiViewHolder>() {

    /**
     * addAll copies the elements into this list, so later changes to the caller's list don't show
     * until setItems is called again.
     */
    private val items = mutableListOf<QuanYiBean>()

    fun setItems(newList: List<QuanYiBean>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuanYiViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hy_pay_quanyi_tip, parent, false)
        return QuanYiViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuanYiViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class QuanYiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.imgIcon)
        private val text: TextView = itemView.findViewById(R.id.tvText)

        fun bind(item: QuanYiBean) {
            // A null text becomes an empty string, which also clears text left in a recycled row.
            text.text = item.text ?: ""
        }
    }
}
