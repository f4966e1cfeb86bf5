/*
 * Shows the agreement prompt as a centred, full-width activity with a transparent window
 * background; its body text carries links to the user agreement and privacy policy pages. Tapping
 * OK calls AgreementFlowDispatcher.accept() and returns RESULT_OK. Tapping No calls decline() and
 * returns RESULT_CANCELED. Either button then finishes the activity, and touches outside the
 * window do not close it.
 */
package com.renleto.hy.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renleto.common.Constants
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.DialogLoginAgreementBinding
import com.renleto.hy.webview.ClientWebActivity

class LoginAgreementActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupAgreementText and the click listeners read it.
     */
    private lateinit var binding: DialogLoginAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden so that only the bound layout shows, with no action bar above the prompt.
        supportActionBar?.hide()
        binding = DialogLoginAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFinishOnTouchOutside(false)
        setupAgreementText()
        binding.tvOk.setOnClick {
            // The dispatcher is told before the result is set and finish() runs. Leaving by back
            // press calls neither dispatcher method, and the caller then gets the default
            // RESULT_CANCELED.
            AgreementFlowDispatcher.accept()
            setResult(RESULT_OK)
            finish()
        }
        binding.tvNo.setOnClick {
            AgreementFlowDispatcher.decline()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the window exists and the content is set: full width, height
        // wrapping the layout and centred, with a transparent background so only the layout itself
        // shows.
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Same link setup as in LoginActivity, but built on tvContent's plain string with a fixed
     * #326FE8 link colour. tvContent must contain both bracketed titles, because a missing one
     * gives index -1 and setSpan rejects it. Each span starts at its title and covers 6
     * characters, the title's length with its brackets.
     */
    private fun setupAgreementText() {
        val fullText = binding.tvContent.text.toString()
        val spannableString = SpannableString(fullText)

        val userAgreementStart = fullText.indexOf("《用户协议》")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ClientWebActivity.start(
                        this@LoginAgreementActivity,
                        Constants.userAgreementUrl,
                        "用户协议",
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#326FE8")
                    ds.isUnderlineText = false
                }
            },
            userAgreementStart,
            userAgreementStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val privacyStart = fullText.indexOf("《隐私政策》")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ClientWebActivity.start(
                        this@LoginAgreementActivity,
                        Constants.privacyPolicyUrl,
                        "隐私政策",
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#326FE8")
                    ds.isUnderlineText = false
                }
            },
            privacyStart,
            privacyStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.tvContent.text = spannableString
        // LinkMovementMethod makes taps reach the spans, and the transparent highlight hides the
        // background shown on a tap.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
    }
}
