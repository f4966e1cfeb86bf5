/*
 * Shows the signed-in user's avatar and phone, and offers sign-out and account cancellation.
 * onResume requests the retention config and hides the account actions when no user is logged in.
 * The retention result fills the header and stores the card-sign flag in UserManager. A logout
 * result logs in as a visitor with the stored keys, clears the user store and closes the screen.
 * Cancellation goes through a confirm dialog that opens UnRegisterActivity, with the route chosen
 * by whether the latest retention data holds a phone.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.isLoggedIn
import com.renleto.common.ext.onClick
import com.renleto.common.magager.UserManager
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityUserInformationBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.dialog.CommonDialog

class UserInfoActivity :
    BaseActivity<ActivityUserInformationBinding, MineViewModel>() {

    override fun getViewModelClass() = MineViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.signOutOfYourAccount.onClick { onSignOutClick(it) }
        mBinding.cancelYourAccount.onClick { onCancelAccountClick(it) }
    }

    override fun observeViewModel() {
        viewModel.logoutLiveData.observe(this) {
            onLogoutSuccess(it)
        }
        viewModel.retentionLiveData.observe(this) { it ->
            it?.let {

                // If the avatar URL fails to load, the default login icon is shown instead.
                Glide.with(this@UserInfoActivity)
                    .load(it.data.avatar)
                    .error(R.mipmap.icon_login_tx)
                    .into(mBinding.ivAvatar)
                // Stores the card-sign state from each retention response in UserManager.
                UserManager.setCardSign(it.data.is_card_sign())
                mBinding.tvPhone.text = it.data.phone
            }
        }
    }

    private fun onLogoutSuccess(it: Any?) {
        // Both keys are read as arguments before UserMKHelper.clear() runs on the next line;
        // swapping these steps would pass values read after the clear.
        viewModel.loginAsVisitor(
            AppMkHelper.getString(UserMKHelper.userKey()),
            AppMkHelper.getString(AppMkHelper.appKey())
        )
        UserMKHelper.clear()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on each resume, so the avatar and phone refresh whenever the screen returns
        // to the foreground.
        viewModel.postRetentionConf()
        if (!isLoggedIn()) {
            mBinding.llAccountActions.visibility = View.GONE
        } else {
            mBinding.llAccountActions.visibility = View.VISIBLE
        }
    }

    private fun onSignOutClick(view: View) {
        // Does nothing for visitors, for whom the actions row is also hidden.
        if (isLoggedIn()) {
            viewModel.logout()
        }
    }

    private fun onCancelAccountClick(view: View) {
        // Visitors get no dialog; the check mirrors the one in onSignOutClick.
        if (!isLoggedIn()) {
            return
        }
        CommonDialog.show(
            supportFragmentManager,
            "注销账号",
            "为防止误操作，请确认是否注销账号并确认注销后的影响。注销账号为不可恢复的操作，注销成功后该账号信息被删除。",
            "取消",
            "确认注销",
            {
            },
            {
                // Confirming starts the cancellation flow, on the phone route once a phone is bound.
                val intent = Intent(this, UnRegisterActivity::class.java)
                // A null anywhere in the chain, or an empty phone, gives false and the "wx" route.
                val hasPhoneBinded = viewModel.retentionLiveData.value?.data?.phone?.isNotEmpty() == true
                intent.putExtra("jump", if (hasPhoneBinded) "phone" else "wx")
                startActivity(intent)
            }
        )
    }
}
