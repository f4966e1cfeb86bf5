/*
 * Settings screen that binds click handlers to its rows and calls loadUserInfo and
 * postRetentionConf on MineViewModel when the view is built. It also reacts to the LiveData for
 * version info, logout and visitor login. Version info from versionLiveData is kept in
 * versionUpdateBean, so a later tap on the version row can compare it with the installed version.
 * Logging out runs as a chain: logout() is called, then logoutResData starts a visitor login with
 * stored keys, then visitorLoginLiveData closes the screen. A five-tap counter on the channel view
 * shows the channel name.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.ext.gone
import com.renleto.common.ext.isLogin
import com.renleto.common.ext.setOnClick
import com.renleto.common.utils.GetChannelUtils
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.databinding.ActivityMineSettingBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.dialog.UpdateVersionDialog
import com.renleto.hy.webview.ClientWebActivity

/**
 * 设置
 */
class MineSettingActivity : BaseActivity<ActivityMineSettingBinding, MineViewModel>() {

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    /**
     * Null until versionLiveData emits; while it is null, tapping the version row only shows
     * 已是最新版本.
     */
    private var versionUpdateBean: VersionUpdateBean? = null

    /** 渠道信息点击计数 */
    private var clickCount = 0

    /** 延迟重置点击计数的 Runnable */
    private var resetClickRunnable: Runnable? = null

    /** 主线程 Handler */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 绑定点击事件
     */
    fun initClickListeners() {
        mBinding.imgBack.setOnClick { onBackClick(it) }
        mBinding.subscribeLayout.setOnClick { onSubscribeClick(it) }
        mBinding.opinionLayout.setOnClick { onFeedbackClick(it) }
        mBinding.userAgreementLayout.setOnClick { onUserAgreementClick(it) }
        mBinding.privacyAgreementLayout.setOnClick { onPrivacyPolicyClick(it) }
        mBinding.versionLayout.setOnClick { onVersionClick(it) }
        mBinding.tvLogout.setOnClick { onLogoutClick(it) }
        mBinding.tvWriteOff.setOnClick { onWriteOffClick(it) }
        mBinding.viewChannel.setOnClick { onChannelClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 绑定点击事件
        initClickListeners()

        viewModel.loadUserInfo()
        viewModel.postRetentionConf()

        // 未登录时隐藏退出登录和注销按钮
        if (!isLogin()) {
            mBinding.tvLogout.gone()
            mBinding.tvWriteOff.gone()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubscribeClick(view: View) {
        startActivity(Intent(this, SubscriptionRefundDetailsActivity::class.java))
    }

    /**
     * 渠道信息点击事件：连续点击5次显示渠道信息
     */
    private fun onChannelClick(view: View) {
        // Cancelling the pending reset lets each tap made within 2 seconds of the previous one
        // keep the count. For example, taps at 0s, 1s, 2.5s, 3s and 4s reach 5 and show the
        // channel, while any gap of 2 seconds or more drops the count back to 0.
        resetClickRunnable?.let { mainHandler.removeCallbacks(it) }
        clickCount++
        if (clickCount >= 5) {
            // Resetting here means the next tap starts a new cycle; no reset runnable is posted on
            // this branch because the old one was already removed.
            clickCount = 0
            val channel = GetChannelUtils.getChannel()
            // A null channel is shown as 未知.
            Toaster.show("渠道：${channel ?: "未知"}")
        } else {
            // 2秒后重置计数
            resetClickRunnable = Runnable { clickCount = 0 }.also {
                mainHandler.postDelayed(it, 2000)
            }
        }
    }

    /**
     * 意见反馈
     */
    private fun onFeedbackClick(view: View) {
        ActivityUtils.startActivity(Intent(this, FeedbackActivity::class.java))
    }

    /**
     * 用户协议
     */
    private fun onUserAgreementClick(view: View) {
        ClientWebActivity.start(this, Constants.userAgreementUrl, "用户协议")
    }

    /**
     * 隐私政策
     */
    private fun onPrivacyPolicyClick(view: View) {
        ClientWebActivity.start(this, Constants.privacyPolicyUrl, "隐私政策")
    }

    /**
     * 版本更新
     */
    private fun onVersionClick(view: View) {
        // Every path that lacks a newer server version, including a missing bean, ends in the same
        // 已是最新版本 toast.
        versionUpdateBean?.let { version ->
            // 获取当前版本号和服务器最新版本号进行比较
            val currentVersion = UtilsApp.versionName
            // A null server version becomes empty, which sends it to the outer else branch.
            val latestVersion = version.version ?: ""
            
            if (currentVersion.isNotEmpty() && latestVersion.isNotEmpty()) {
                // Only a positive result opens the update dialog; zero or a negative result shows
                // 已是最新版本.
                val versionCompare = UtilsApp.compareVersion(latestVersion, currentVersion)
                if (versionCompare > 0) {
                    // 有新版本，弹出更新弹框
                    UpdateVersionDialog.show(
                        this,
                        version.remark ?: "",
                        version.downloadUrl ?: "",
                        "v${version.version ?: ""}",
                        false
                    )
                } else {
                    // 已是最新版本
                    Toaster.show("已是最新版本")
                }
            } else {
                // 版本号缺失
                Toaster.show("已是最新版本")
            }
        } ?: Toaster.show("已是最新版本")
    }

    /**
     * 退出登录
     */
    private fun onLogoutClick(view: View) {
        // This only starts the chain; the toast, the visitor login and finish() run in the
        // observers set in observeViewModel.
        viewModel.logout()
    }

    /**
     * 注销账号
     */
    private fun onWriteOffClick(view: View) {
        val intent = Intent(this, UnRegisterActivity::class.java)
        // Reads the retention value once at tap time. If that value is null, its data is null, or
        // the phone is empty, hasPhoneBinded is false and jump is wx.
        val hasPhoneBinded = (viewModel.retentionLiveData.value)?.let {
            it.data?.phone?.isNotEmpty() == true
        } ?: false
        intent.putExtra("jump", if (hasPhoneBinded) "phone" else "wx")
        startActivity(intent)
    }

    override fun observeViewModel() {
        // 版本更新信息
        viewModel.versionLiveData.observe(this) { version ->
            mBinding.tvVersion.text = "v${version.currVersion}"
            // 保存版本信息，用于点击版本升级时使用
            versionUpdateBean = version
        }
        // 退出登录成功
        viewModel.logoutResData.observe(this) {
            Toaster.show("登出成功")
            // Logs in as a visitor with the values stored under the user key and the app key; the
            // screen stays open until visitorLoginLiveData emits.
            viewModel.loginAsVisitor(
                AppMkHelper.instance.getString(UserMKHelper.instance.userKey()),
                AppMkHelper.instance.getString(AppMkHelper.instance.appKey())
            )
        }
        // Closes the settings screen only after the visitor login result arrives, not directly
        // after logout succeeds.
        viewModel.visitorLoginLiveData.observe(this){ finish() }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume: transparent status bar with non-dark status bar font.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

}
