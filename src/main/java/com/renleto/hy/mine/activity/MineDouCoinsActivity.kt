/*
 * Shows the user's coin balance above three tabbed history lists and runs the coin recharge flow.
 * Tapping recharge loads the recharge config, which opens a package dialog. Picking a package
 * creates an order, and the order body goes to Alipay on a worker thread. The Alipay result comes
 * back on the UI thread, and a success status starts a server-side query. A confirmed recharge
 * refreshes the balance and any attached tab lists. selectedItem carries the chosen package from
 * the pay-start analytics event to the pay-result event.
 */
package com.renleto.hy.mine.activity

import android.graphics.Color
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.DouCoinsList
import com.renleto.common.bean.PayBean
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.ext.singleClick
import com.renleto.common.magager.UserManager
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityMineDouCoinsBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.mine.adapter.CoinsFragmentAdapter
import com.renleto.hy.mine.adapter.CoinsIndicatorAdapter
import com.renleto.hy.muse.ViewPager2Helper
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.umeng.UmengManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MineDouCoinsActivity : BaseActivity<ActivityMineDouCoinsBinding, MineViewModel>() {

    /**
     * Rebuilt every time recharge config arrives. The previous instance is dismissed first, so
     * only one dialog is ever open.
     */
    private var rechargeDialog: MineDouCoinsRechargeDialog? = null
    private var agreement: String? = null
    /**
     * Package picked in the dialog. It is kept from order creation until the result is reported,
     * so both analytics events share the same code and money. It is cleared after reporting.
     */
    private var selectedItem: DouCoinsList? = null

    /**
     * Tab pages in tab order. refreshFragments also iterates them after a successful recharge.
     */
    private val fragments = mutableListOf<MineDouCoinsFragment>()
    private val coinsList = mutableListOf<DouCoinsList>()

    override fun getViewModelClass() = MineViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
        setupTabs()
        // The balance appears only through the creditData observer.
        viewModel.refreshCredit()
        // Neither VIP nor H5 VIP: show the "get coins" entry and dim the recharge button
        if (UserManager.getUserInfo()?.is_vip != true && UserManager.getUserInfo()?.is_h5_vip != true){
            mBinding.tvGetCoins.visible()
            mBinding. tvRechargeCoins.setBackgroundResource(R.drawable.bg_mine_dark_dou_coins_recharge)
            mBinding.tvRechargeCoins.setTextColor(Color.parseColor("#BBBBBB"))
        }else{
            mBinding.tvGetCoins.gone()
            mBinding.tvRechargeCoins.setBackgroundResource(R.drawable.bg_mine_dark_dou_coins_get)
            mBinding.tvRechargeCoins.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    override fun observeViewModel() {
        viewModel.creditData.observe(this) { data ->
            data?.total?.toInt()?.let {
                mBinding.tvCoins.text = it.toString()
            }
        }
        viewModel.rechargeConfigData.observe(this) { data ->
            if (data == null || data.list.isNullOrEmpty()) {
                Toaster.show("暂无可充值套餐")
                return@observe
            }
            agreement = data.xieyi
            // Dismisses any earlier dialog before the reference is replaced, so dialogs do not
            // stack.
            rechargeDialog?.dismissAllowingStateLoss()
            rechargeDialog = MineDouCoinsRechargeDialog(
                this,
                data.list!!,
                agreement,
                { item, _ ->
                    showDialog("创建订单中...")
                    viewModel.createOrder(item)
                    // Stores the item in selectedItem, which reportPayResult needs later.
                    reportPayStart(item)
                },
                { }

            )
            rechargeDialog?.showInActivity(this)
        }
        viewModel.createOrderData.observe(this) { payBean ->
            if (payBean == null || payBean.body.isNullOrEmpty()) {
                hideDialog()
                Toaster.show("创建订单失败，请稍后重试")
                return@observe
            }
            startPay(payBean)
        }
        // True shows success, closes the dialog and reloads the balance and lists. False or null
        // only shows a failure toast.
        viewModel.rechargeResultData.observe(this) { success ->
            hideDialog()
            if (success == true) {
                Toaster.show("充值成功")
                rechargeDialog?.dismissAllowingStateLoss()
                viewModel.refreshCredit()
                refreshFragments()
            } else {
                Toaster.show("充值结果确认失败，请稍后刷新")
            }
            // Reported for both outcomes. It does nothing if no package was recorded.
            reportPayResult(success)
        }
    }

    private fun bindClickListeners() {
        mBinding.imgBack.singleClick { finish() }
        mBinding.tvGetCoins.singleClick {
            PayActivity.start2(this,PaymentEvent.USER_CENTER,"mine")
        }
        mBinding. tvRechargeCoins.singleClick {
            viewModel.loadRechargeConfig()
        }
    }

    private fun setupTabs() {
        // A tab's index is the type passed to MineDouCoinsFragment.create, which maps it to the
        // API filter.
        val tabs = listOf("全部", "新增", "消耗")
        fragments.clear()
        fragments.addAll(
            arrayOf(
                MineDouCoinsFragment.create(0),
                MineDouCoinsFragment.create(1),
                MineDouCoinsFragment.create(2)
            )
        )

        val commonNavigator = CommonNavigator(this).apply {
            adapter = CoinsIndicatorAdapter(tabs, mBinding.viewPager2)
        }

        mBinding.magicIndicator.navigator = commonNavigator
        mBinding.viewPager2.adapter = CoinsFragmentAdapter(this, fragments)
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager2)
    }

    private fun startPay(payBean: PayBean) {
        val body = payBean.body.orEmpty()
        // Repeats the empty-body check so startPay stops on its own when the body is empty.
        if (body.isEmpty()) {
            Toaster.show("订单信息为空，无法发起支付")
            return
        }
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its
        // result map is posted back with runOnUiThread.
        Thread {
            payByAlipay(body, payBean)
        }.start()
    }

    private fun payByAlipay(orderStr: String, payBean: PayBean) {
        val result = PayTask(this).payV2(orderStr, true)
        runOnUiThread {
            handleAlipayResult(result, payBean)
        }
    }

    private fun handleAlipayResult(result: Map<String, String>, payBean: PayBean) {
        val resultStatus = result["resultStatus"]
        val memo = result["memo"].orEmpty()
        // The client status alone never marks the recharge as done. Only the first branch asks the
        // server through queryRechargeResult, whose answer arrives in rechargeResultData.
        when (resultStatus) {
            "9000" -> {
                showDialog("查询充值结果中...")
                viewModel.queryRechargeResult(payBean.order_num, payBean.buy_app_id)
            }
            "8000" -> Toaster.show("支付结果确认中")
            "6001" -> Toaster.show("已取消支付")
            else -> Toaster.show("支付失败：$memo")
        }
    }

    private fun reportPayStart(item: DouCoinsList) {
        UmengManager.trackPayStart(this, UmengManager.PayPage.COINS, item.code, item.money)
        selectedItem = item
    }

    private fun reportPayResult(success: Boolean) {
        // Without a recorded package there is nothing to report, so the method returns.
        val item = selectedItem ?: return
        UmengManager.trackPayResult(
            this,
            UmengManager.PayPage.COINS,
            success,
            item.code,
            item.money
        )
        selectedItem = null
    }

    private fun refreshFragments() {
        // Only attached fragments are refreshed, because refreshData uses the fragment's view
        // model.
        fragments.forEach { fragment ->
            if (fragment.isAdded) {
                fragment.refreshData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rechargeDialog = null
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }
}
