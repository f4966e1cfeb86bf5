/*
 * Keeps its own copy of the rows, which setList replaces wholesale. Each row binds its title, time
 * and signed amount into the item layout.
 */
package com.renleto.hy.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.bean.MyCreditDetailBean
import com.renleto.hy.R
import com.renleto.hy.databinding.HyMineDouCoinsAdapterItemBinding

/** Rows of the dou-coin history: what the coins were for, when, and how many were added or spent. */
class CoinsFragmentItemAdapter : RecyclerView.Adapter<CoinsFragmentItemAdapter.Holder>() {

    private val items = mutableListOf<MyCreditDetailBean>()

    class Holder(val binding: HyMineDouCoinsAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the entries, so later changes to the caller's list are not seen until setList is
     * called again; every row is redrawn.
     */
    fun setList(list: List<MyCreditDetailBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(HyMineDouCoinsAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.tvTitle).text = item.title
        root.findViewById<TextView>(R.id.tvTimeTag).text = item.create_time
        // A null num is shown as 0.
        val num = item.num ?: 0
        root.findViewById<TextView>(R.id.tvNum).apply {
            // Only positive amounts get a plus sign and the green colour. E.g. 5 shows "+5" in
            // green, -3 shows "-3" in white, and 0 shows "0" in white.
            text = if (num > 0) "+$num" else "$num"
            setTextColor(if (num > 0) Color.parseColor("#4AEFB9") else Color.WHITE)
        }
    }
}
