/*
 * Shows the current wechat and Ali subscriptions and lets the user cancel either one. initView
 * wires the clicks, then asks the view model for both sign infos. The mergedSignInfo observer
 * fills each section, stores its id and shows the empty placeholder when neither exists. A cancel
 * click opens SubscribeCancelConfirmPop, whose trailing lambda calls the matching cancel method
 * with the stored id. Each cancel result opens SubscribeCancelSucPop. Its dismissal posts a
 * CancelEvent on "cancel_event" and finishes the activity.
 */
package com.renleto.hy.mine.activity

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.clickWithTrigger
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.hy.databinding.HyActivitySubscriptionDetailsBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp

class SubscriptionDetailsActivity : BaseActivity<HyActivitySubscriptionDetailsBinding, MineViewModel>() {

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    /**
     * Filled by the observer from the non-zero wechat signId and later passed to cancelSign.
     */
    var signId: String = ""
    /**
     * Filled from the non-zero Ali signId and later passed to cancelAliSign.
     */
    var aliSignId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        bindClicks()
        viewModel.loadSignInfo()
        viewModel.loadAliSignInfo()
    }

    override fun observeViewModel() {
        viewModel.mergedSignInfo.observe(this) { result ->
            val wechatInfo = result.signInfo
            val aliInfo = result.aliSignInfo
            // A null info or a signId of 0 both count as no subscription, and the section is
            // hidden.
            if (wechatInfo != null && wechatInfo.signId != 0) {
                mBinding.subscriptionTimeText.text = wechatInfo.signDate
                mBinding.chargeTimingText.text = wechatInfo.lastDay
                signId = wechatInfo.signId.toString()
                mBinding.signInfoLayout.visible()
            } else {
                mBinding.signInfoLayout.gone()
            }

            if (aliInfo != null && aliInfo.signId != 0) {
                mBinding.subscriptionTimeAliText.text = aliInfo.signDate
                mBinding.chargeTimingAliText.text = aliInfo.lastDay
                aliSignId = aliInfo.signId.toString()
                mBinding.signInfoAliLayout.visible()
            } else {
                mBinding.signInfoAliLayout.gone()
            }
            // Uses the same test as above. If wechatInfo is null, wechatInfo?.signId is null, and
            // null != 0 is true. The null check then makes the result false, so a missing info
            // never counts as a subscription.
            val hasWechatSubscription = wechatInfo?.signId != 0 && wechatInfo != null
            val hasAliSubscription    = aliInfo?.signId   != 0 && aliInfo     != null
            // The placeholder appears only when both sections are hidden.
            if (!hasWechatSubscription && !hasAliSubscription) {
                mBinding.includeBinding.root.visibility = View.VISIBLE
                mBinding.includeBinding.tvEmpty.text = "暂无订阅信息~"
            } else {
                mBinding.includeBinding.root.visibility = View.GONE
            }



        }
        // Any emission opens the success popup; the value is only passed along.
        viewModel.cancelSignResult.observe(this) { success ->
            onSubscriptionCancelled(success)
        }
        viewModel.cancelAliSignResult.observe(this) { success ->
           onAliSubscriptionCancelled(success)
        }
    }


    private fun onSubscriptionCancelled(success: Any?) {
        // Runs on whatever closes the popup. It posts CancelEvent(true) on "cancel_event" first,
        // then finishes this screen.
        SubscribeCancelSucPop.show(this){
            LiveEventBus.get<MainEvent.CancelEvent>("cancel_event").post(MainEvent.CancelEvent(true))
            finish()
        }
    }
    private fun onAliSubscriptionCancelled(success: Any?) {
        SubscribeCancelSucPop.show(this){
            LiveEventBus.get<MainEvent.CancelEvent>("cancel_event").post(MainEvent.CancelEvent(true))
            finish()
        }
    }

    private fun onCancelAliSubscriptionClick(v: View) {
        // The first lambda is empty. The trailing one cancels with the aliSignId stored by the
        // observer.
        SubscribeCancelConfirmPop.show(this, {}){
            viewModel.cancelAliSign(aliSignId)
        }
    }

    /**
     * Called from initView before the loads start, so the buttons are wired before any data
     * arrives.
     */
    private fun bindClicks() {
        mBinding.closeImage.let {
            // Enlarge the close button's touch area
            ClickUtils.expandClickArea(it, 40.dp, 40.dp, 40.dp, 40.dp)
            it.clickWithTrigger { onCloseClick(it) }
        }
        mBinding.cancelSubscriptionText.clickWithTrigger { onCancelSubscriptionClick(it) }
        mBinding.cancelSubscriptionAliText.clickWithTrigger { onCancelAliSubscriptionClick(it) }
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun onCancelSubscriptionClick(v: View) {
        // Mirrors the Ali flow but cancels with signId through cancelSign.
        SubscribeCancelConfirmPop.show(this, {}){
            viewModel.cancelSign(signId)
        }
    }
}
