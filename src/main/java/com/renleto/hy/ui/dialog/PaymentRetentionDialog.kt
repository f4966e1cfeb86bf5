/*
 * Shows a bottom-anchored retention offer filled from PayList data. The caller builds it with
 * newInstance or setPayList, registers optional close and confirm listeners, and then shows it.
 * Each button runs its listener and then dismisses. startAnimations loops the title image
 * indefinitely, and onDestroyView cancels that animation.
 */
package com.renleto.hy.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.bean.PayList
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.HyDialogPayRetentionBinding

class PaymentRetentionDialog : BaseDialogFragment() {


    /**
     * Both listeners are optional; when one is null, its button only dismisses the dialog.
     */
    private var onCloseListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null

    /**
     * A null or empty list leaves every text view with its layout default.
     */
    private var payList: List<PayList>? = null

    /**
     * Kept so onDestroyView can stop the infinitely repeating animation.
     */
    private var animatorSet: AnimatorSet? = null
    lateinit var binding: HyDialogPayRetentionBinding


    companion object {
        fun newInstance(list: List<PayList>): PaymentRetentionDialog {

            // The list lives only in a field, not in arguments, so it is gone if the fragment is
            // recreated.
            return PaymentRetentionDialog().setPayList(list)
        }
    }

    /**
     * Returns this so newInstance and callers can chain configuration.
     */
    fun setPayList(list: List<PayList>): PaymentRetentionDialog {
        this.payList = list
        return this
    }


    fun setOnCloseListener(listener: (() -> Unit)) {
        this.onCloseListener = listener
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.onConfirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HyDialogPayRetentionBinding.inflate(inflater, container, false)
        binding.imClone.setOnClick { onCloseClick(it) }
        binding.confirmBtn.setOnClick { onConfirmClick(it) }

        payList?.let { list ->
            if (list.isNotEmpty()) {
                // Every iteration overwrites the same views, so the last item wins: with three
                // items, the views show item three's values. An item with a null or empty
                // yinhangka sets the texts to null, which TextView shows as empty.
                list.forEach { data ->
                    binding.tvConfirmBtn.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.free_button_describe
                    binding.tryoutText.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.wanliu_title
                    binding.trialMoney.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.wanliu_price
                    // The same money value fills both daily price views, and the dollar_money
                    // value fills all three dollar views.
                    binding.dailyPrice1.text = data.yinhangka?.getOrNull(0)?.wanliu?.money
                    binding.dailyPrice2.text = data.yinhangka?.getOrNull(0)?.wanliu?.money
                    binding.tryItEveryDay.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.wanliu_unit
                    binding.dollarMoney1.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.dollar_money
                    binding.dollarMoney2.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.dollar_money
                    binding.dollarMoney3.text =
                        data.yinhangka?.getOrNull(0)?.wanliu?.dollar_money
                }

            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this cancel, the INFINITE repeats would keep running against the destroyed view.
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.apply {
                attributes.windowAnimations = 0
                attributes.gravity = Gravity.BOTTOM
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Inside apply this resolves to the fragment's setCancelable, re-applied on each
                // start, so back and outside taps do not dismiss; the two buttons do.
                setCancelable(false)
            }
        }
    }

    // Floating and pulsing animation of the title image
    fun startAnimations() {
        // Reads the lateinit binding, so calling this before onCreateView throws.
        val binding = binding

        // Each 2000 ms cycle lifts the image 20 pixels and returns it. Since the keyframes start
        // and end at 0, RESTART causes no visible jump.
        val animator = ObjectAnimator.ofFloat(binding.ivVipTitle, "translationY", 0f , -20f, 0f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

        // Scale pulses to 1.05, that is 5 percent larger, and back on the same 2000 ms cycle,
        // keeping it in step with the float.
        val animator2 = ObjectAnimator.ofFloat(binding.ivVipTitle, "scaleX", 1f, 1.05f, 1f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
        }
        val animator3 = ObjectAnimator.ofFloat(binding.ivVipTitle, "scaleY", 1f, 1.05f, 1f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
        }


        animatorSet = AnimatorSet().apply {
            playTogether(animator, animator2, animator3)
            start()
        }
    }

    private fun onCloseClick(view: View) {
        // The listener runs before dismissal, while the dialog is still attached.
        onCloseListener?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        onConfirmListener?.invoke()
        dismissAllowingStateLoss()
    }
}
