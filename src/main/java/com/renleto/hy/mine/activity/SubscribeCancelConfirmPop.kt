/*
 * Shows a centred XPopup dialog and hands the user's choice back through two callbacks. Callers go
 * through show, which sets the width to the screen width minus 24 dp, lets a tap outside close the
 * dialog and destroys it on dismiss. onCreate then wires the two buttons of
 * sub_cancel_confirm_pop.
 */
package com.renleto.hy.mine.activity

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.renleto.common.ext.clickWithTrigger
import com.renleto.hy.R
import com.renleto.hy.utils.dp

/**
 * Asks before a subscription is cancelled: "再想想" runs onCancel, "确定取消" runs onConfirm; both
 * close the popup.
 */
class SubscribeCancelConfirmPop(
    context: Context,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * A tap outside dismisses the dialog without running either callback.
         */
        fun show(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(ScreenUtils.getScreenWidth() - 24.dp)
                .isDestroyOnDismiss(true)
                .asCustom(SubscribeCancelConfirmPop(context, onCancel, onConfirm))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.sub_cancel_confirm_pop

    override fun onCreate() {
        super.onCreate()
        // tvNo and tvOk are looked up in onCreate, after the implementation layout has been
        // inflated into popupImplView. Each handler runs its callback before dismissing.
        popupImplView.findViewById<TextView>(R.id.tvNo).clickWithTrigger {
            onCancel()
            dismiss()
        }
        popupImplView.findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            onConfirm()
            dismiss()
        }
    }
}
