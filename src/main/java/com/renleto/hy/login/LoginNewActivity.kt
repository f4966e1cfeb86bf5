/*
 * Hosts the login fragment inside flContainer. initView and onNewIntent both read the page type
 * from the PAGE_TYPE_KEY extra and force a fragment refresh. finishLogin sets RESULT_OK, ends the
 * shared login flow and closes the activity.
 */
package com.renleto.hy.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renleto.common.base.BaseActivity
import com.renleto.hy.databinding.ActivityLoginNewBinding
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.utils.WxLoginHelper

class LoginNewActivity : BaseActivity<ActivityLoginNewBinding, LoginViewModel>() {
    /**
     * Only updatePageType assigns this; showPhoneLogin and showWechatLogin leave it unchanged.
     */
    private var pageType: String = WECHAT_PAGE_TYPE

    override fun getViewModelClass(): Class<LoginViewModel> {
        return  LoginViewModel::class.java
    }

    /**
     * 初始化登录页面。
     */
    override fun initView(savedInstanceState: Bundle?) {
        updatePageType(intent = intent, forceRefresh = true)
    }

    /**
     * 根据意图更新登录类型，并刷新登录页 Fragment。
     */
    private fun updatePageType(intent: Intent?, forceRefresh: Boolean = false) {
        // Example: with the extra missing or "  ", the type becomes "0" if WeChat is installed and
        // "1" otherwise.
        val targetType = intent?.getStringExtra(PAGE_TYPE_KEY).orEmpty().ifBlank {
            if (WxLoginHelper.isWechatInstalled()) WECHAT_PAGE_TYPE else PHONE_PAGE_TYPE
        }
        // The refresh is skipped only when not forced and the type is unchanged; both callers
        // force it.
        if (!forceRefresh && pageType == targetType) {
            return
        }
        pageType = targetType
        showLoginFragment(pageType)
    }

    /**
     * 返回结果、结束登录流程并关闭当前页面。
     */
    fun finishLogin() {
        setResult(Activity.RESULT_OK)
        finishLoginFlow()
        finish()
    }

    /**
     * 显示登录 Fragment，各登录类型均使用 LoginPhoneFragment。
     */
    private fun showLoginFragment(pageType: String) {
        val fragment =   LoginPhoneFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(mBinding.flContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * 切换到手机号验证码登录。
     */
    fun showPhoneLogin() {
        showLoginFragment(PHONE_PAGE_TYPE)
    }


    /**
     * 切换到微信登录。
     */
    fun showWechatLogin() {
        showLoginFragment(WECHAT_PAGE_TYPE)
    }

    /**
     * 接收新的 Intent 并刷新登录页。
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras.
        setIntent(intent)
        updatePageType(intent = intent, forceRefresh = true)
    }
    override fun observeViewModel() {

    }


    companion object {
        /**
         * Extra key and page type values shared with LoginKtx's intents.
         */
        const val PAGE_TYPE_KEY = "LOGIN_PAGE_TYPE"
        const val WECHAT_PAGE_TYPE = "0"
        const val PHONE_PAGE_TYPE = "1"
    }
}
