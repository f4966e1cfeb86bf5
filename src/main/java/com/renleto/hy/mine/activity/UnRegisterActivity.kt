/*
 * Gates the next step on a local agreement toggle. Tapping selectImage flips agreed and swaps its
 * icon. nextLayout either toasts a reminder or opens UnRegisterConfirmActivity and finishes this
 * screen. Uses the plain BaseViewModel and observes nothing.
 */
package com.renleto.hy.mine.activity

import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseViewModel
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityUnregisterBinding

/**
 * Account deletion, first step: what deletion means and the agreement tick; next opens the
 * confirm step ([UnRegisterConfirmActivity]), which checks the subscriptions and deletes.
 */
class UnRegisterActivity : BaseActivity<HyActivityUnregisterBinding, BaseViewModel>() {

    /**
     * Starts false on every creation and is not saved in savedInstanceState, so the user has to
     * tick again.
     */
    private var agreed = false

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.closeImage.onClick { finish() }
        mBinding.selectImage.onClick {
            agreed = !agreed
            mBinding.selectImage.setImageResource(if (agreed) R.mipmap.hy_icon_select else R.mipmap.hy_icon_unselect)
        }
        mBinding.nextLayout.onClick {
            if (!agreed) {
                Toaster.show("请先阅读并同意注销须知")
                return@onClick
            }
            startActivity(Intent(this, UnRegisterConfirmActivity::class.java))
            // This screen is finished, so going back from the confirm step does not return here.
            finish()
        }
    }

    override fun observeViewModel() {}
}
