/*
 * Shows the account management screen, which fills in the user's profile from the retention config
 * response and handles logout and account cancellation. Logout runs as a chain: `logout` triggers
 * `logoutResData`, which shows a toast and starts a visitor login with stored credentials.
 * `visitorLoginLiveData` then closes the page. The cancellation screen receives a "jump" extra
 * chosen from the latest retention value held in the view model.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseViewModel
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityAccountManagerBinding
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp2px

/**
 * 账号管理
 */
class AccountManagerActivity :
    BaseActivity<HyActivityAccountManagerBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取留存配置
        viewModel.postRetentionConf()
        // The phone row starts hidden and is shown only when the response has a non-empty phone.
        // Nothing hides it again if a later response lacks one.
        mBinding.llPhone.gone()
        // Grows the close icon's touch area by four 40dp values, making the small icon easier to
        // hit.
        ClickUtils.expandClickArea(
            mBinding.ivClose,
            dp2px(40),
            dp2px(40),
            dp2px(40),
            dp2px(40)
        )
        // 关闭页面
        mBinding.ivClose.onClick {  closeScreen(it) }
        // 退出登录
        mBinding.tvLogout.onClick {  logoutOnClick(it) }
        // 注销账号
        mBinding.tvUnregister.onClick {  unregisterOnClick(it) }
    }

    override fun observeViewModel() {
        // 留存配置返回后展示用户信息
        viewModel.retentionLiveData.observe(this) { value ->
            value?.let { result ->
                mBinding.tvUsername.text = result.data.nickname
                // For example, a `user_id` of 123 displays as "ID 123".
                mBinding.tvUserid.text = "ID ${result.data.user_id}"
                // If the avatar fails to load, the default account avatar from mipmap is shown
                // instead.
                Glide.with(this)
                    .load(result.data.avatar)
                    .centerCrop()
                    .error(R.mipmap.hy_account_manager_avatar)
                    .into(mBinding.ivAvatar)
                if (!result.data?.phone.isNullOrEmpty()) {
                    mBinding.llPhone.visible()
                    mBinding.tvPhoneNo.text = result.data?.phone ?: ""
                }

            }
        }
        // The page stays open after logout succeeds; it only closes once the visitor login reports
        // back.
        viewModel.logoutResData.observe(this){
            Toaster.show("登出成功")
            loginWithVisitor()
        }

        // The page finishes for any emitted value, including null, because the result is never
        // inspected.
        viewModel.visitorLoginLiveData.observe(this) {
            closeOnVisitorLogin(it)
        }
    }

    /**
     * 关闭页面
     */
    private fun closeScreen(view: View) {
        finish()
    }

    /**
     * 退出登录
     */
    private fun logoutOnClick(view: View) {
        viewModel.logout()

    }

    /**
     * 注销账号
     */
    private fun unregisterOnClick(view: View) {
        val mIntent = Intent(this, UnRegisterActivity::class.java)
        // The value stays "wx" unless the latest retention response has a non-empty phone. If the
        // config has not returned yet, the value is also "wx".
        var jump = "wx"
        val retentionLiveData = viewModel.retentionLiveData.value
        if (retentionLiveData?.data?.phone?.isNotEmpty() == true) {
            jump = "phone"
        }
        mIntent.putExtra(
            "jump", jump
        )
        startActivity(mIntent)
    }

    /**
     * 游客登录请求回调
     */
    private fun closeOnVisitorLogin(loginResult: Any?) {
        finish()
    }

    private fun loginWithVisitor() {
        // The app id is read under `userKey()` and the secret under `appKey()`, and both are
        // passed as-is to `loginAsVisitor`.
        val appId = AppMkHelper.getString(UserMKHelper.userKey())
        val secret = AppMkHelper.getString(AppMkHelper.appKey())
        viewModel.loginAsVisitor(appId, secret)
    }


}
