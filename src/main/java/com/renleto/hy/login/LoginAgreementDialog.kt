/*
 * Shows the same agreement prompt as a DialogFragment and reports the user's choice through a
 * PrivacyPolicyDialogCallback instead of an activity result. The companion show methods create the
 * dialog with the caller's callback and add it to the activity's supportFragmentManager.
 * onViewCreated builds the two links and wires OK to onStart and No to onCancel, each followed by
 * dismissal. onStart fixes the window to a centred, full-width, transparent layout with no
 * animation.
 */
package com.renleto.hy.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.renleto.common.Constants
import com.renleto.common.dialog.BaseDialogFragment
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.DialogLoginAgreementBinding
import com.renleto.hy.ui.dialog.PrivacyPolicyDialogCallback
import com.renleto.hy.webview.ClientWebActivity

class LoginAgreementDialog(
    private val callback: PrivacyPolicyDialogCallback
) : BaseDialogFragment() {
    /**
     * A no-argument constructor with an empty callback, which the fragment manager can use when it
     * recreates the fragment; a recreated dialog then only dismisses itself on either button.
     */
    constructor() : this(object : PrivacyPolicyDialogCallback {
        override fun onStart() {}
        override fun onCancel() {}
    })

    /**
     * Inflated through FragmentBindingDelegate; onCreateView returns its root, so the binding
     * exists before onViewCreated wires the views.
     */
    private val binding: DialogLoginAgreementBinding by FragmentBindingDelegate(this, DialogLoginAgreementBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Setting windowAnimations to 0 turns off the window's open and close animation.
            attributes?.windowAnimations = 0
            attributes?.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAgreementLinks()
        binding.tvOk.setOnClick {
            callback.onStart()
            // The callback runs before dismissal, and dismissAllowingStateLoss does not throw if
            // the activity's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.tvNo.setOnClick {
            callback.onCancel()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Makes the two titles tappable links coloured #326FE8 with no underline. tvContent must
     * contain both 《用户协议》 and 《隐私政策》, because a missing one yields index -1 and setSpan rejects
     * it. Each span covers start to start + 6, which is the title with its brackets.
     */
    private fun setupAgreementLinks() {
        val fullText = binding.tvContent.text.toString()
        val spannableString = SpannableString(fullText)

        val linkColor = Color.parseColor("#326FE8")

        val userAgreementStart = fullText.indexOf("《用户协议》")
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // requireContext() is looked up when the link is tapped, while the dialog is
                // attached.
                ClientWebActivity.start(requireContext(), Constants.userAgreementUrl, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            userAgreementSpan,
            userAgreementStart,
            userAgreementStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyStart = fullText.indexOf("《隐私政策》")
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(requireContext(), Constants.privacyPolicyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            privacySpan,
            privacyStart,
            privacyStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvContent.text = spannableString
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
    }

    companion object {
        /**
         * Precondition: context must be an AppCompatActivity, since it is cast to reach
         * supportFragmentManager. The dialog is shown under the tag LoginAgreementDialog and
         * returned to the caller.
         */
        fun show(
            context: Context,
            callback: PrivacyPolicyDialogCallback
        ): LoginAgreementDialog {
            val dialog = LoginAgreementDialog(callback)
            (context as AppCompatActivity).supportFragmentManager.let { fragmentManager ->
                dialog.show(fragmentManager, "LoginAgreementDialog")
            }
            return dialog
        }

        /** As [show], with the action to run on agreement. */
        fun show(context: Context, onAgree: () -> Unit) = show(context, object : PrivacyPolicyDialogCallback {
            // Agreeing runs onAgree; cancelling does nothing beyond the dismissal in the click
            // handler.
            override fun onStart() = onAgree()
            override fun onCancel() {}
        })
    }
}
