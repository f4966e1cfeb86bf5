/*
 * Renders ProductItem payment options in two layouts, chosen by each item's itemType field: a
 * normal card, and a special card with a description, a mark title and a struck-through original
 * price. Both binders fill in their text and then call applySelectionStyle, which restyles the
 * shared StrokeConstraint container and the listed text views from item.select. The selection
 * state lives on the items rather than in the adapter. Whatever code changes select must therefore
 * get the affected rows rebound before the change appears.
 */
package com.renleto.hy.paid.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renleto.common.bean.ProductItem
import com.renleto.hy.R
import com.renleto.hy.view.StrokeConstraint

/**
 * 引导页支付方式 RecyclerView 适配器。
 *
 * 区分两种 item 类型，均使用描边容器样式，支持选中/未选中状态：
 * - [TYPE_NORMAL]：普通支付方式。
 * - [TYPE_SPECIAL]：特价支付方式，额外显示说明文案和划线原价。
 */
class PayMethodAdapter : BaseMultiItemAdapter<ProductItem>() {

    /**
     * Every item's itemType must be one of these values, because onItemViewType passes that field
     * straight through as the view type.
     */
    companion object {
        /** 普通支付方式 */
        const val TYPE_NORMAL = 0

        /** 特价支付方式（带说明文案和划线原价）*/
        const val TYPE_SPECIAL = 1

        /**
         * Parsed once when the class loads rather than on every bind.
         */
        private val COLOR_GRADIENT_START = Color.parseColor("#8A33CD")
        private val COLOR_GRADIENT_END = Color.parseColor("#2E62EE")
        private val COLOR_BG_SELECTED = Color.parseColor("#0A1020")
        private val COLOR_WHITE = Color.parseColor("#FFFFFF")
        private val COLOR_STROKE_UNSELECTED = Color.parseColor("#24325B")
        private val COLOR_BG_UNSELECTED = Color.parseColor("#212224")
        private val COLOR_TEXT_MUTED = Color.parseColor("#999999")
        private val COLOR_TEXT_SELECTED = Color.parseColor("#FFFFFF")
    }

    init {
        addItemType(TYPE_NORMAL, object : OnMultiItemAdapterListener<ProductItem, QuickViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_guide_pay_method2, parent)
            }

            override fun onBind(holder: QuickViewHolder, position: Int, item: ProductItem?) {
                // A null item binds nothing, so the row keeps whatever the recycled view last
                // showed.
                item ?: return
                // The currency symbol appears only when there is a non-empty amount.
                holder.getView<TextView>(R.id.symbol).text = if (item.money?.isNotEmpty() == true) "￥" else ""
                // The label is noteUnit followed by note, e.g. "A" and "B" give "AB", but
                // visibility depends on note alone, so noteUnit with no note stays hidden.
                holder.getView<TextView>(R.id.tvLabs).text = buildString {
                    append(item.noteUnit ?: "")
                    append(item.note ?: "")
                }
                holder.getView<TextView>(R.id.tvLabs).visibility =
                    if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvMoney, item.money ?: "")
                // tvLabs is in the list so the unselected branch can keep it white while the other
                // views are muted.
                applySelectionStyle(
                    holder = holder,
                    isSelected = item.select,
                    textIds = intArrayOf(R.id.tvName, R.id.symbol, R.id.tvMoney, R.id.tvLabs)
                )
            }
        })

        addItemType(TYPE_SPECIAL, object : OnMultiItemAdapterListener<ProductItem, QuickViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_guide_pay_method_special2, parent)
            }

            override fun onBind(holder: QuickViewHolder, position: Int, item: ProductItem?) {
                item ?: return
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvMoney, item.money ?: "")
                // tvMsg1 is left out of textIds below, so it keeps the color from its layout in
                // both states.
                holder.setText(R.id.tvMsg, item.desc)
                holder.setText(R.id.tvMsg1, item.markTitle)
                holder.setText(R.id.tvLabs, buildString {
                    append(item.noteUnit ?: "")
                    append(item.note ?: "")
                })
                // The prefix is always added, so a null delPrice still shows "￥".
                holder.setText(R.id.tvOriginal, "￥${item.delPrice ?: ""}")
                // symbol is restyled here even though this binder never sets its text.
                applySelectionStyle(
                    holder = holder,
                    isSelected = item.select,
                    textIds = intArrayOf(R.id.tvName, R.id.symbol, R.id.tvMoney, R.id.tvLabs, R.id.tvMsg, R.id.tvOriginal)
                )
                // The flag is OR-ed in, so rebinding the same view leaves the strike-through
                // unchanged.
                holder.getView<TextView>(R.id.tvOriginal).run { paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG }
            }

            override fun isFullSpanItem(itemType: Int): Boolean = false
        })

        // 按 itemType 字段区分 item 类型
        onItemViewType { i, list -> list[i].itemType }
    }

    /**
     * 根据选中状态调整描边容器的渐变、背景颜色和文字颜色。
     *
     * @param textIds 需要同步变色的 TextView ID 列表
     */
    private fun applySelectionStyle(holder: QuickViewHolder, isSelected: Boolean, textIds: IntArray) {
        // Both layouts must contain a StrokeConstraint with id calBack for this lookup to work.
        val container = holder.getView<StrokeConstraint>(R.id.calBack)
        // 根据选中状态切换角标背景
        holder.setBackgroundResource(
            R.id.tvLabs,
            if (isSelected) R.drawable.bg_hy_adapter_pay_top_left_icon
            else R.drawable.bg_hy_adapter_pay_top_left_unselect_icon
        )
        // Selected: gradient border at 2dp on a dark background, with every listed text white.
        // Unselected: a flat single-color border at 1dp on grey.
        if (isSelected) {
            container.setGradientBorder(true, COLOR_GRADIENT_START, COLOR_GRADIENT_END)
            container.setContentBackgroundColor(COLOR_BG_SELECTED)
            container.setBorderWidthDp(2f)
            textIds.forEach { holder.setTextColor(it, COLOR_WHITE) }
        } else {
            container.setGradientBorder(false, COLOR_STROKE_UNSELECTED, COLOR_STROKE_UNSELECTED)
            container.setContentBackgroundColor(COLOR_BG_UNSELECTED)
            container.setBorderWidthDp(1f)
            // In the unselected state only tvLabs stays white, and every other listed view turns
            // muted grey.
            textIds.forEach { holder.setTextColor(it, if (it == R.id.tvLabs) COLOR_TEXT_SELECTED else COLOR_TEXT_MUTED) }
        }
    }
}
