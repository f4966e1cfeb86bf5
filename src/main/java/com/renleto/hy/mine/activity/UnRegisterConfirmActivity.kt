/*
 * Gates the final account-cancellation step on the user having no active payment agreement. Each
 * onResume asks MineViewModel to refresh sign state. The merged WeChat/Alipay result then sets the
 * confirm button's look and the subscriptionPending flag, which onConfirmClick checks before
 * calling unsubscribe. A cancel result shows a toast and ends the process about a second later. A
 * visitor-login result returns to IndexActivity.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.View
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.SignInfo
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityUnregisterConfirmBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp

class UnRegisterConfirmActivity :
    BaseActivity<HyActivityUnregisterConfirmBinding, MineViewModel>() {

    /**
     * Starts true, so confirmation is refused until sign info arrives showing neither channel
     * signed; updateButtonState always sets it to the inverse of the active state.
     */
    private var subscriptionPending = true

    override fun getViewModelClass() = MineViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Draws the pending look at once, before any sign info has arrived.
        updateButtonState(false)

        mBinding.llFinish.onClick { onCancelClick(it) }
        mBinding.llDo.onClick { onConfirmClick(it) }
        // Enlarges the close icon's touch target by 40 dp on each of the four sides, since the
        // icon itself is small to tap.
        ClickUtils.expandClickArea(mBinding.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivClose.onClick { onCloseClick(it) }
        mBinding.tvFix.onClick { onRefundClick(it) }
    }

    override fun observeViewModel() {
        // A channel counts as signed when its SignInfo is non-null with a nonzero signId. For
        // example, WECHAT with signId 0 and ALIPAY null give false and false, so the button
        // becomes active.
        viewModel.mergedSignInfoLiveData.observe(this) { pair ->
            val wechatSigned = checkSignInfo(pair.WECHAT)
            val zfbSigned = checkSignInfo(pair.ALIPAY)
            // 仅在没有任何签约时才允许注销
            applyButtonState(!wechatSigned && !zfbSigned)
        }
        viewModel.cancelResultLiveData.observe(this) {
            onCancelSuccess(it)
        }
        viewModel.visitorLoginLiveData.observe(this) {
            returnToIndex(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a subscription change made on another screen is
        // picked up here.
        viewModel.refreshSignState()
    }

    private fun checkSignInfo(signInfo: SignInfo?): Boolean {
        return isValidSignInfo(signInfo)
    }

    private fun applyButtonState(isActive: Boolean) {
        updateButtonState(isActive)
    }

    /**
     * Both branches leave llDo enabled, so taps always reach onConfirmClick. Only the
     * subscriptionPending flag blocks the unsubscribe call; the background, the text colour and
     * tvFix's visibility just show the state.
     */
    private fun updateButtonState(isActive: Boolean) {
        subscriptionPending = !isActive
        if (isActive) {
            mBinding.llDo.isEnabled = true
            mBinding.tvFix.gone()
            mBinding.llDo.setBackgroundResource(R.drawable.bg_btn_style01)
            // 设置文本颜色
            mBinding.tvDo.setTextColor(Color.parseColor("#ffffff"))
        } else {
            mBinding.llDo.isEnabled = true
            mBinding.tvFix.visible()
            mBinding.llDo.setBackgroundResource(R.drawable.bg_btn_style04)
            // 设置文本颜色
            mBinding.tvDo.setTextColor(Color.parseColor("#666666"))
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // The toast asks the user to cancel the membership subscription first.
        if (subscriptionPending) {
            Toaster.show("请先取消会员订阅")
            return
        }
        viewModel.unsubscribe()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onRefundClick(view: View) {
        startActivity(Intent(this, SubscriptionRefundDetailsActivity::class.java))
    }

    private fun onCancelSuccess(success: Any?) {
        Toaster.show("注销成功")
        // Posted on the main looper, so exitApp runs on the UI thread about 1000 ms later, after
        // the success toast has appeared.
        Handler(Looper.getMainLooper()).postDelayed({
            exitApp()
        }, 1000)
    }

    private fun exitApp() {
        // Finishes every activity in this task before the process is killed; the later exit calls
        // are reached only if the earlier ones return.
        finishAffinity()
        Process.killProcess(Process.myPid())
        System.exit(0)
        Process.killProcess(Process.myPid())
        val runtime = Runtime.getRuntime()
        runtime.exit(0)
    }

    private fun returnToIndex(result: Any?) {
        // finish() only marks this activity to close, so the startActivity after it still launches
        // IndexActivity from here.
        finish()
        startActivity(Intent(this, IndexActivity::class.java))
    }

    private fun isValidSignInfo(signInfo: SignInfo?): Boolean {
        return signInfo != null && signInfo.signId != 0
    }
}
