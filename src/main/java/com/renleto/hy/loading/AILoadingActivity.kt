/*
 * Runs start-up after privacy consent: initView starts the SDKs and logs in as a visitor with keys
 * read from storage. The login result triggers the pay list, pay banner and app config requests
 * and marks agreement. When the view model's canProceed fires, the activity resolves the next
 * destination inside lifecycleScope, starts the matching screen once and finishes itself.
 */
package com.renleto.hy.loading

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseActivity
import com.renleto.hy.IndexActivity
import com.renleto.hy.databinding.ActivityHyDarkAiLoadingBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import kotlinx.coroutines.launch

/**
 * Start-up loading: a visitor session, then pay config and version, pay banners and popups; once
 * privacy is agreed and the version is known it opens the screen [AILoadingViewModel.nextDestination]
 * picks and finishes.
 */
class AILoadingActivity : BaseActivity<ActivityHyDarkAiLoadingBinding, AILoadingViewModel>() {

    /**
     * Guards against canProceed emitting more than once, so only the first emission navigates.
     */
    private var routed = false

    override fun getViewModelClass(): Class<AILoadingViewModel> = AILoadingViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Reached only after the splash's privacy consent.
        HyAiApplication.getInstance().initSdks()
        viewModel.loginAsVisitor(
            AppMkHelper.getString(UserMKHelper.userKey()),
            AppMkHelper.getString(AppMkHelper.appKey())
        )
    }

    override fun observeViewModel() {
        viewModel.visitorLoginLiveData.observe(this) {
            viewModel.getPayList()
            viewModel.getPayBannerList()
            viewModel.getAppConfig()
            viewModel.agreed.value = true
        }
        viewModel.canProceed.observe(this) {
            if (routed) return@observe
            routed = true
            // The destination is resolved in lifecycleScope, which is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch { open(viewModel.nextDestination()) }
        }
    }

    private fun open(destination: AILaunchDestination) {
        when (destination) {
            AILaunchDestination.Guide -> startActivity(Intent(this, AIGuideActivity::class.java))
            AILaunchDestination.Home -> startActivity(Intent(this, IndexActivity::class.java))
            AILaunchDestination.Pay -> PayActivity.start2(this, PaymentEvent.FIRST_GUIDE_PAY, "first_yindao_pay")
            is AILaunchDestination.GuidePay -> AIGuidePayActivity.start(this, destination.product)
        }
        // Finishing after any branch means back from the next screen does not return to this
        // loading screen.
        finish()
    }
}
