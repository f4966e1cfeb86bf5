/*
 * Runs a two-tap flow on one button. While orderNum is null, tvNext creates a card order for the
 * selected bank. Once cardOrderData brings an order number, the button text changes and the next
 * tap pays that order. The bank list goes from requestBankList into banks, which the inline
 * bankAdapter draws, with selected driving the highlight. Each request shows a dialog that the
 * matching observer hides, and a pay result of either kind finishes the screen.
 */
package com.renleto.hy.paid

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.ListOfBankBean
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivitySuningPayBinding

/**
 * Bank-card payment of one product (extra product_id), opened by the pay page: the user picks a
 * bank, "下一步" creates the card order, "确认支付" pays it. A paid order closes with 支付成功 (the pay
 * page then sees the membership); an unpaid one goes back to the pay page through the
 * `event_bank_pay_fail` event with the server's message. The bangka and pay_hebing extras are the
 * agreements shown under the list.
 */
class BankListActivity : BaseActivity<ActivitySuningPayBinding, PaidViewModel>() {

    /**
     * Filled only by the bankListData observer; bankAdapter reads it directly.
     */
    private val banks = mutableListOf<ListOfBankBean>()
    /**
     * Index into banks; reset to 0 with each new list, so the first bank is picked by default.
     */
    private var selected = 0
    /**
     * Non-null once an order exists; from then on tvNext pays and bank taps are ignored.
     */
    private var orderNum: String? = null

    override fun getViewModelClass(): Class<PaidViewModel> = PaidViewModel::class.java

    /**
     * Typed lookup in the binding's root; the type comes from the call site, so a wrong id or type
     * fails at runtime.
     */
    private fun <T : View> view(id: Int): T = mBinding.root.findViewById(id)

    override fun initView(savedInstanceState: Bundle?) {
        view<ImageView>(R.id.imgBack).onClick { finish() }
        view<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@BankListActivity)
            adapter = bankAdapter
        }
        showAgreements(view(R.id.tvMsg))
        view<TextView>(R.id.tvNext).onClick { onNextClick() }
        // Until this list arrives, onNextClick finds no bank and does nothing.
        viewModel.requestBankList()
    }

    override fun observeViewModel() {
        viewModel.bankListData.observe(this) { list ->
            banks.clear()
            banks.addAll(list)
            selected = 0
            bankAdapter.notifyDataSetChanged()
        }
        viewModel.cardOrderData.observe(this) { order ->
            hideDialog()
            // A null order (refused or failed) leaves the button unchanged, so the next tap tries
            // to create an order again.
            orderNum = order?.order_num
            if (orderNum != null) view<TextView>(R.id.tvNext).setText(R.string.pay_bank_confirm)
        }
        // Unpacks the pair posted by payCardOrder: paid, then the server's or network message.
        viewModel.cardPayResult.observe(this) { (paid, message) ->
            hideDialog()
            if (paid) {
                Toaster.show("支付成功")
            } else {
                // The failure message goes to the pay page through event_bank_pay_fail; a success
                // is only toasted here.
                LiveEventBus.get<Any>("event_bank_pay_fail").post(message)
            }
            // Either outcome closes this screen.
            finish()
        }
    }

    private fun onNextClick() {
        val order = orderNum
        if (order != null) {
            showDialog()
            viewModel.payCardOrder(order)
            return
        }
        // Nothing happens while the list is empty.
        val bank = banks.getOrNull(selected) ?: return
        showDialog()
        // A missing product_id extra is sent as an empty string.
        viewModel.createCardOrder(intent.getStringExtra("product_id").orEmpty(), bank.bank_code.orEmpty())
    }

    private fun showAgreements(tv: TextView) {
        val text = SpannableStringBuilder("我已阅读并同意")
        // An agreement whose url extra is missing or empty is left out; with neither present, only
        // the lead-in text shows.
        listOf("《绑卡协议》" to intent.getStringExtra("bangka"), "《支付服务协议》" to intent.getStringExtra("pay_hebing"))
            .filter { !it.second.isNullOrEmpty() }
            .forEach { (name, url) ->
                val start = text.length
                text.append(name)
                // The span covers just the name appended in this pass, from start to the new end.
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the url in whatever app handles ACTION_VIEW for it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#89B1FF")
                        // Colours the link and removes ClickableSpan's default underline.
                        ds.isUnderlineText = false
                    }
                }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        tv.text = text
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Property initializers run at construction, so the adapter exists before initView attaches
     * it. It reads banks and selected on each bind.
     */
    private val bankAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The padding values are pixels, not dp.
                setPadding(40, 32, 40, 32)
            }
        ) {}

        override fun getItemCount() = banks.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = banks[position].bank_name
                // The selected row is white on blue; the others are grey on a transparent
                // background.
                setTextColor(if (position == selected) Color.WHITE else Color.parseColor("#999999"))
                setBackgroundColor(if (position == selected) Color.parseColor("#2E62EE") else Color.TRANSPARENT)
                setOnClickListener {
                    // Once the order is made, its bank stays.
                    if (orderNum == null) {
                        // Uses bindingAdapterPosition instead of the captured position because the
                        // row may have moved since binding. The whole list is redrawn so the old
                        // row loses its highlight.
                        selected = holder.bindingAdapterPosition
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
