/*
 * Builds a two-page pager whose pages are inflated by hand, kept as signPage and refundPage, and
 * filled from SubscriptionRefundViewModel's LiveData. A page or its data may arrive first, so
 * showSigns and showLastOrder run both when a page is bound and when data changes. Each returns
 * early until its page exists. Cancelling goes confirmCancel → SubscribeCancelConfirmPop →
 * cancelSign. The cancelled LiveData then shows the success popup, whose callback posts the cancel
 * event and reloads both subscriptions.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.SignInfo
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.clickWithTrigger
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.magager.PayListCache
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivitySubscriptionRefundDetailsBinding
import com.renleto.hy.databinding.FramentSubscriptionDetailsBinding
import com.renleto.hy.databinding.FramentSubscriptionRefundDetailsBinding
import com.renleto.hy.mine.adapter.CoinsIndicatorAdapter
import com.renleto.hy.muse.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 订阅管理 (from settings): one tab with the user's Alipay and card subscriptions, each cancelled
 * after [SubscribeCancelConfirmPop] (then [SubscribeCancelSucPop] and the `cancel_event`), one tab
 * with the last paid order and its refund request; customer service's phone below.
 */
class SubscriptionRefundDetailsActivity :
    BaseActivity<ActivitySubscriptionRefundDetailsBinding, SubscriptionRefundViewModel>() {

    /**
     * Set in onCreateViewHolder; null until the pager has created that page.
     */
    private var signPage: View? = null
    private var refundPage: View? = null
    /**
     * Latest subscriptions from the view model, cached here so a page bound later can still show
     * them. Null until loaded, or when the server sends none.
     */
    private var aliSign: SignInfo? = null
    private var cardSign: SignInfo? = null

    override fun getViewModelClass() = SubscriptionRefundViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imgBack.clickWithTrigger { finish() }
        val tabs = listOf("订阅管理", "退款申请")
        mBinding.viewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = tabs.size
            // The view type equals the position, so each of the two pages gets its own holder and
            // layout. onBindViewHolder has nothing to do because each page is bound once, when it
            // is created.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val page = if (viewType == 0) FramentSubscriptionDetailsBinding.inflate(inflater, parent, false).root
                else FramentSubscriptionRefundDetailsBinding.inflate(inflater, parent, false).root
                page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Binding here rather than in onBindViewHolder records the page view and wires its
                // buttons once per created holder.
                if (viewType == 0) bindSignPage(page) else bindRefundPage(page)
                return object : RecyclerView.ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // CoinsIndicatorAdapter gives one title per tab, and a tap sets the pager's current item.
        // ViewPager2Helper feeds the pager's scrolling back into the indicator.
        mBinding.magicIndicator.navigator = CommonNavigator(this).apply {
            adapter = CoinsIndicatorAdapter(tabs, mBinding.viewPager2)
        }
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager2)
        // Without a cached pay list or its kefu, the customer-service texts keep their layout
        // values and the row gets no click action.
        PayListCache.getPayList()?.kefu?.let { kefu ->
            mBinding.tvCustomerServicePhone.text = kefu.phoneNum
            mBinding.tvCustomerServiceTime.text = kefu.phoneTime
            mBinding.customerServiceLayout.clickWithTrigger {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${kefu.phoneNum}")))
            }
        }
        // Both loads start together; their results come back through LiveData in either order.
        viewModel.loadSignInfo()
        viewModel.loadLastOrder()
    }

    override fun observeViewModel() {
        viewModel.aliSignInfo.observe(this) { aliSign = it; showSigns() }
        viewModel.cardSignInfo.observe(this) { cardSign = it; showSigns() }
        // The posted value (Alipay or card) is not read; any successful cancel shows the success
        // popup.
        viewModel.cancelled.observe(this) {
            SubscribeCancelSucPop.show(this) {
                // Other screens listening on cancel_event learn of the cancel. The reload then
                // hides a row once its data comes back null or with signId 0.
                LiveEventBus.get<MainEvent.CancelEvent>("cancel_event").post(MainEvent.CancelEvent(true))
                viewModel.loadSignInfo()
            }
        }
        viewModel.lastOrder.observe(this) { showLastOrder() }
    }

    private fun showLastOrder() {
        val page = refundPage ?: return
        // Reads the LiveData rather than an observer argument, so a call from bindRefundPage sees
        // the same value.
        val order = viewModel.lastOrder.value
        val apply = page.findViewById<TextView>(R.id.tvConfirm)
        // A null order, or one without order_num, counts as no order: the pay_refund_none text
        // shows and there is no apply button.
        if (order?.order_num.isNullOrEmpty()) {
            page.findViewById<TextView>(R.id.tvContent).setText(R.string.pay_refund_none)
            apply.gone()
        } else {
            // E.g. name A, money 98 and order number 123 give "A  ￥98" and, on the next line,
            // "订单号：123".
            page.findViewById<TextView>(R.id.tvContent).text = "${order?.name}  ￥${order?.money}\n订单号：${order?.order_num}"
            apply.visible()
            // Each update sets the handler with that update's order number; the server's reply
            // only shows as a toast.
            apply.clickWithTrigger { viewModel.applyRefund(order?.order_num.orEmpty()) }
        }
    }

    private fun bindSignPage(page: View) {
        signPage = page
        // cancelYourSubscriptionAli cancels the Alipay subscription, cancelYourSubscription the
        // card one.
        page.findViewById<TextView>(R.id.cancelYourSubscriptionAli).clickWithTrigger { confirmCancel(true) }
        page.findViewById<TextView>(R.id.cancelYourSubscription).clickWithTrigger { confirmCancel(false) }
        showSigns()
    }

    private fun bindRefundPage(page: View) {
        refundPage = page
        showLastOrder()
    }

    private fun confirmCancel(ali: Boolean) {
        // Until that channel's data has loaded, a tap does nothing.
        val sign = (if (ali) aliSign else cardSign) ?: return
        // 再想想 does nothing beyond closing; only 确定取消 sends the cancel request with the cached
        // signId.
        SubscribeCancelConfirmPop.show(this, {}) { viewModel.cancelSign(ali, sign.signId) }
    }

    /** A signId of 0 means no subscription on that channel. */
    private fun showSigns() {
        val page = signPage ?: return
        // Shows or hides one channel's row and fills its text; returns whether that channel has a
        // subscription.
        fun row(info: SignInfo?, layout: Int, text: Int): Boolean {
            val signed = info != null && info.signId != 0
            page.findViewById<View>(layout).visibility = if (signed) View.VISIBLE else View.GONE
            // E.g. signDate A and lastDay B give the lines 订阅时间：A and 下次扣费：B; missing values print
            // as empty.
            if (signed) page.findViewById<TextView>(text).text = "订阅时间：${info?.signDate.orEmpty()}\n下次扣费：${info?.lastDay.orEmpty()}"
            return signed
        }
        val ali = row(aliSign, R.id.ll_sign_info_ali, R.id.subscriptionTimeAli)
        val card = row(cardSign, R.id.ll_sign_info, R.id.subscriptionTime)
        // The empty hint shows whenever neither row is shown, which includes the time before any
        // data has loaded.
        page.findViewById<View>(R.id.tvEmpty).visibility = if (ali || card) View.GONE else View.VISIBLE
    }
}
