/*
 * Lists the user's rights and exchanges one. Tapping a row checks the typed mobile, remembers the
 * row in current and asks the view model to bind it. The bind result opens EquityPaymentDialog,
 * and the success dialog's action recharges the remembered right, whose outcome is toasted. The
 * mobile bound on the server pre-fills the phone field.
 */
package com.renleto.hy.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.RightsItem
import com.renleto.hy.databinding.HyActivityRightsExchangeBinding
import com.renleto.hy.databinding.ItemRightsExchangeBinding

/** The exchange-result popup (EquityPaymentDialog) closes this page under this name. */
typealias EquityExchangeActivity = RightsExchangeActivity

/**
 * 权益兑换: the user's rights; one is bound to the mobile typed above ("兑换"), the result shows in
 * [EquityPaymentDialog], whose "去领取" recharges it to that mobile. Reached after login.
 */
class RightsExchangeActivity : BaseActivity<HyActivityRightsExchangeBinding, RightsExchangeViewModel>() {

    private val adapter = RightsAdapter { exchange(it) }

    override fun getViewModelClass(): Class<RightsExchangeViewModel> = RightsExchangeViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Starts both the rights list and the bound-mobile request.
        viewModel.loadRights()
    }

    override fun observeViewModel() {
        viewModel.rightsLiveData.observe(this) { adapter.setItems(it) }
        viewModel.bindMobileLiveData.observe(this) {
            // Fills only an empty field, so a number the user has already typed is kept.
            if (mBinding.etPhone.text.isEmpty()) mBinding.etPhone.setText(it)
        }
        viewModel.onBuyErrorLiveData.observe(this) { Toaster.show(it) }
        viewModel.bindResultLiveData.observe(this) { (ok, message) ->
            if (ok) {
                // Uses the right tapped last; if none was tapped, id 0 is sent.
                EquityPaymentDialog.show(this, "绑定成功", message) { viewModel.recharge(current?.id ?: 0) }
            } else {
                EquityPaymentDialog.show(this, "绑定失败", message, "我知道了")
            }
        }
        // The message is toasted the same way for success and failure.
        viewModel.rechargeResultLiveData.observe(this) { (_, message) -> Toaster.show(message) }
    }

    /**
     * Set before each bind and read when its result arrives; a later tap replaces it.
     */
    private var current: RightsItem? = null

    private fun exchange(item: RightsItem) {
        val mobile = mBinding.etPhone.text.toString().trim()
        // The input is trimmed, so spaces alone count as empty: a toast shows, no request is sent
        // and current stays as it was.
        if (mobile.isEmpty()) {
            Toaster.show("请输入手机号")
            return
        }
        current = item
        viewModel.bindRight(item.id, mobile)
    }

    /** The rights list; a right already bound or claimed can't be exchanged again. */
    class RightsAdapter(private val onExchange: (RightsItem) -> Unit) :
        RecyclerView.Adapter<RightsAdapter.Holder>() {

        private val items = mutableListOf<RightsItem>()

        class Holder(val binding: ItemRightsExchangeBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(list: List<RightsItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemRightsExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvTitle.text = item.title
            holder.binding.tvDesc.text = item.desc
            holder.binding.tvExchange.text = when (item.status) { 1 -> "已绑定"; 2 -> "已领取"; else -> "兑换" }
            // Only status 0 enables the button: status 3 shows "兑换" but stays disabled.
            holder.binding.tvExchange.isEnabled = item.status == 0
            // The listener is set on every bind, so a recycled row calls back with its current
            // item.
            holder.binding.tvExchange.setOnClickListener { onExchange(item) }
        }
    }
}
