/*
 * onCreateView sets the texts in code and wires the two buttons to the callback, and onStart makes
 * the window full width on a white background. The companion show builds the dialog with a
 * callback and shows it under the tag "LoginTipsDialog".
 */
package com.renleto.hy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.HyDialogLoginTipsBinding

/**
 * Asks for consent to the user agreement and privacy policy before a log-in: [callback]'s onStart
 * on consent, onCancel on refusal.
 */
class LoginTipsDialog(private val callback: PrivacyPolicyDialogCallback) : BaseDialogFragment() {
    /**
     * This constructor is used when the system recreates the fragment; the recreated dialog's
     * buttons then only close it.
     */
    constructor() : this(object : PrivacyPolicyDialogCallback {
        override fun onStart() {}
        override fun onCancel() {}
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HyDialogLoginTipsBinding.inflate(inflater, container, false)
        binding.tvTitle.text = "温馨提示"
        binding.tvContent.text = "请阅读并同意《用户协议》和《隐私政策》后登录"
        binding.tvOk.text = "同意并登录"
        binding.tvNo.text = "不同意"
        // The callback runs before the dismiss, so it gets the answer while the dialog is still
        // attached.
        binding.tvOk.onClick {
            callback.onStart()
            dismissAllowingStateLoss()
        }
        // Refusing calls onCancel, and the dialog closes in the same way.
        binding.tvNo.onClick {
            callback.onCancel()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width and content height; the window's white background replaces the default
            // dialog frame.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    companion object {
        /** [context] must be an AppCompatActivity. */
        fun show(context: Context, callback: PrivacyPolicyDialogCallback): LoginTipsDialog =
            LoginTipsDialog(callback).also {
                // Any other Context makes this cast throw a ClassCastException.
                it.show((context as AppCompatActivity).supportFragmentManager, "LoginTipsDialog")
            }
    }
}
