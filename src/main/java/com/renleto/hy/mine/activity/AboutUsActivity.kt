/*
 * Shows the about-us screen, which asks for the latest version info when it opens and, on tap,
 * decides between an update dialog and an "already latest" toast. `initView` starts the request.
 * The observer stores the result in `versionUpdate` and writes its `currVersion` into
 * `versionText`. `checkVersionUpdate` then reads that stored bean, so the shared field links the
 * network result to the click.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.ext.onClick
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.databinding.ActivityAboutUsBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.dialog.UpdateVersionDialog

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, MineViewModel>() {

    // 版本信息
    var versionUpdate: VersionUpdateBean? = null

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.requestVersionUpdate()
        bindClickListeners()
    }

    override fun observeViewModel() {
        viewModel.versionUpdateLiveData().observe(this) {
            // 设置版本号
            mBinding.versionText.text = "V${it.currVersion}"
            // The bean is kept so that later taps on the version row can compare against it.
            versionUpdate = it
        }
    }

    private fun bindClickListeners() {
        // 会员订阅详情
        mBinding.conSubscriptionDetails.onClick { openSubscriptionDetails(it) }
        // 版本信息
        mBinding.conVersionInformation.onClick { checkVersionUpdate(it) }
    }

    /**
     * 打开会员订阅详情
     */
    private fun openSubscriptionDetails(view: View) {
        startActivity(Intent(this, SubscriptionRefundDetailsActivity::class.java))
    }

    /**
     * 比较版本号并决定是否显示更新弹窗
     */
    private fun checkVersionUpdate(view: View) {
        // The field stays null until the observer fires, so a tap before the response arrives
        // shows the same toast as having no update.
        val versionUpdate = versionUpdate ?: run {
            Toaster.show("已是最新版本")
            return
        }
        val currentVersionName = UtilsApp.versionName
        val targetVersionName = versionUpdate.version ?: ""
        // If either version string is missing or empty, there is no update.
        if (currentVersionName.isEmpty() || targetVersionName.isEmpty()) {
            Toaster.show("已是最新版本")
            return
        }
        // Only a strictly positive comparison result opens the dialog; zero or negative falls
        // through to the toast.
        val shouldShowDialog = UtilsApp.compareVersion(targetVersionName, currentVersionName) > 0
        if (shouldShowDialog) {
            // The dialog gets the version with a lowercase "v" prefix, unlike the uppercase "V" in
            // `versionText`. The last flag is true only when `model` equals 1.
            UpdateVersionDialog.show(
                this@AboutUsActivity,
                versionUpdate.remark ?: "",
                versionUpdate.downloadUrl ?: "",
                "v${versionUpdate.version ?: ""}",
                versionUpdate.model == 1
            )
        } else {
            Toaster.show("已是最新版本")
        }
    }
}
