package com.renleto.hy.login

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.renleto.hy.R

/** Tells the user that the phone log-in failed; a tap outside closes it. */
class LoginErrPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.hy_login_err_pop

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context).asCustom(LoginErrPop(context)).show()
        }
    }
}
