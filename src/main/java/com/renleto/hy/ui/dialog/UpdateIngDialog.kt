/*
 * Shows a centred progress dialog that cannot be cancelled, with an optional title and a ring that
 * climbs to 99% over a timed countdown. The ring reaches 100% only when finishProgress is called.
 * The title can be set before the view exists, and onCreateView then applies the stored name and
 * starts a 3-second countdown. finishProgress or dismissLoading closes the dialog.
 */
package com.renleto.hy.ui.dialog

import android.os.CountDownTimer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.hy.databinding.DialogUpdateIngBinding

/** The video screens' name for this progress dialog: one dialog, one implementation. */
typealias UpdateVideoIngDialog = UpdateIngDialog

class UpdateIngDialog(var name: String = ""): BaseDialogFragment() {

    private lateinit var binding: DialogUpdateIngBinding
    /**
     * Held so that a restart or finishProgress can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun showDialog(activity: FragmentActivity): UpdateIngDialog {
            val dialog = UpdateIngDialog()
            dialog.show(activity.supportFragmentManager, "UpdateIngDialog")
            return dialog
        }
    }

    /**
     * Shows 100% for 500 ms before closing; before the view is inflated it closes at once.
     */
    fun finishProgress() {
        try {
            if (!::binding.isInitialized) return dismissAllowingStateLoss()
            // Cancelling first stops a later tick from pulling the ring back below 100; any
            // exception in this block is swallowed.
            countDownTimer?.cancel()
            binding.circleProgress.progress = 100f
            // 延迟 500ms 关闭
            binding.circleProgress.postDelayed({
                dismissAllowingStateLoss()
            }, 500)
        } catch (e: Exception) {
        }
    }

    /** Sets the title, now if the view exists, else when it is created. */
    fun updateTips(tips: String) {
        name = tips
        if (::binding.isInitialized) binding.tvName.text = tips
    }

    fun complete() = finishProgress()

    fun dismissDialog() = dismissLoading()

    /** Closes the dialog if it is shown. */
    fun dismissLoading() {
        // isAdded guards against dismissing a dialog that was never shown or is already gone.
        if (isAdded) dismissAllowingStateLoss()
    }

    fun startCountdown(durationMs: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(durationMs, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share of the duration as a percentage, capped at 99: with 3000 ms total
                // and 1500 ms left, (1500/3000)*100 gives 50.
                val progress = (((durationMs - millisUntilFinished).toFloat()) / durationMs.toFloat() * 100f).toInt().coerceAtMost(99)
                binding.circleProgress.progress = progress.toFloat()
            }
            override fun onFinish() {
                // The ring waits at 99 until finishProgress sets 100.
                binding.circleProgress.progress = 99f
            }
        }.also { it.start() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpdateIngBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        if (!TextUtils.isEmpty(name)) {
            binding.tvName.text = name
        }
        // Each creation of the view starts a fresh 3-second countdown.
        startCountdown(3000L)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close it, and with dimAmount 0 the screen behind
        // is not darkened.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.apply {
            attributes?.windowAnimations = 0
            attributes?.dimAmount = 0f
            attributes?.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
