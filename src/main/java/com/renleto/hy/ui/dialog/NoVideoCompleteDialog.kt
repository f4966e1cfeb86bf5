/*
 * Shows a non-cancelable, centered prompt that sends the user to a payment screen or lets them
 * close it. The optional title replaces the layout's text only when it is non-empty. The pay
 * button opens PayActivity with payAction, and the close icon dismisses the dialog. The back key
 * is intercepted so that it navigates back through UtilsApp instead of cancelling the dialog, and
 * onStart restyles the window each time the dialog starts.
 */
package com.renleto.hy.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.setOnClick
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.databinding.DialogVideoCompleteBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent

class NoVideoCompleteDialog(var title: String = "", var payAction: String) : BaseDialogFragment() {
    /**
     * Fragments need a no-argument constructor to be recreated; a dialog built this way has an
     * empty title and payAction, since neither is stored in arguments.
     */
    constructor() : this("", "")

    lateinit var binding: DialogVideoCompleteBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener's return value decides whether the key is consumed, so a consumed back
        // press never reaches the dialog's default cancel handling.
        dialog.setOnKeyListener { di, i, event ->
            onBackKey(di, i, event)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVideoCompleteBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        // Blocks cancelling by outside touch or by back; the back key is then handled only by
        // onBackKey.
        setCancelable(false)
        if (!TextUtils.isEmpty(title)) {
            binding.tv1.text = title
        }
        binding.tvOpen.setOnClick {
            onPayClick(it)
        }
        binding.imDel.setOnClick {
            onCloseClick(it)
        }
        return binding.root
    }

    private fun onPayClick(view: View) {
        // Launches from UtilsApp.topActivity rather than this dialog's own activity, and does not
        // dismiss, so the dialog stays open underneath.
        PayActivity.start2(UtilsApp.topActivity, PaymentEvent.FUNCTION_PAGE_TO_PAY, payAction)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    // Releasing the back key goes back; only the back key is consumed
    private fun onBackKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP runs back once per press, while the DOWN event is still
        // consumed by the return value below.
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            UtilsApp.back()
        }
        return i == KeyEvent.KEYCODE_BACK
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.apply {
                // Zero disables the window enter and exit animation; the transparent background
                // lets the layout's own shape show through.
                attributes.windowAnimations = 0
                attributes.gravity = Gravity.CENTER
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

}
