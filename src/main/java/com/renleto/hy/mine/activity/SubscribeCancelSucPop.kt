/*
 * Shows a centered popup that reports a cancelled subscription and reports its closing to the
 * caller. The companion show builds it through XPopup, sizes it to the screen width minus 24dp,
 * lets an outside touch close it, and destroys it on dismiss. It then runs the caller's dismiss
 * lambda from onDismiss. onCreate binds the layout named by getImplLayoutId. Both buttons only
 * call dismiss, so the buttons and an outside touch all end in that same caller lambda.
 */
package com.renleto.hy.mine.activity

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.renleto.common.ext.clickWithTrigger
import com.renleto.hy.R
import com.renleto.hy.databinding.SubCancelSucPopBinding
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp

class SubscribeCancelSucPop(context: Context) :
    CenterPopupView(context) {

    /**
     * Stays null until onCreate binds the inflated layout, so it is read only through safe calls.
     */
    var binding: SubCancelSucPopBinding? = null
    companion object {
        fun show(context: Context, dismiss: () -> Unit) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(ScreenUtils.getScreenWidth() - 24.dp)
                .isLightNavigationBar(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    // The caller's lambda runs after the base handling, once for each dismissal of
                    // this popup.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        dismiss()
                    }
                })
                .asCustom(SubscribeCancelSucPop(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sub_cancel_suc_pop
    }


    override fun onCreate() {
        super.onCreate()
        // Bound after super.onCreate() so the base setup runs before the views are wired.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.tvConfirm.clickWithTrigger { onConfirmClick(it) }
            // Enlarge the close button's touch area
            ClickUtils.expandClickArea(it.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
            it.ivClose.clickWithTrigger { onCloseClick(it) }
        }
    }

    /**
     * Behaves the same as confirm; the popup has no other outcome than closing.
     */
    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        dismiss()
    }



}
