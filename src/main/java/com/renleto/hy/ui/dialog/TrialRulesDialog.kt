/*
 * A bottom dialog that shows the trial timeline and its tips. Each text comes from SingPopInfo.
 * Any null field falls back to a date computed from today or to a fixed string. Confirm runs the
 * optional onConfirm hook, which the caller sets after construction, and then dismisses. Close
 * only dismisses.
 */
package com.renleto.hy.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.bean.SingPopInfo
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.DialogTrialRulesBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 试用规则详情
 */
class TrialRulesDialog(private val singPopInfo: SingPopInfo) : BaseDialogFragment() {

    private lateinit var binding: DialogTrialRulesBinding
    /**
     * When this is null, confirm just dismisses the dialog.
     */
    var onConfirm: (() -> Unit)? = null


    fun onConfirmClick(view: View) {
        onConfirm?.invoke()
        dismissAllowingStateLoss()
    }

    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTrialRulesBinding.inflate(inflater, container, false)

        // The whole linearLayoutCompat acts as the confirm button.
        binding.linearLayoutCompat.onClick { onConfirmClick(it) }
        binding.imgClose.onClick { onCloseClick(it) }


        // The fallback dates are always computed, even when the server values are present. They
        // use the yyyy.MM.dd pattern in the default locale.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val currentDay = sdf.format(calendar.time)
        binding.tvCurrentDay.setText(singPopInfo.current_day ?: currentDay)
        // The same Calendar is mutated step by step, so the order matters. If today is day D, the
        // next pay day is D+6 and the trial end is D+7. Calendar rolls these over month ends, for
        // example from the 28th of a 30-day month to the 4th and 5th of the next month.
        calendar.add(Calendar.DAY_OF_YEAR, 6) // 当前 + 6 天 = 下次续费日
        val nextRenewDay = sdf.format(calendar.time)
        binding.tvNextPayDay.setText(singPopInfo.next_pay_day ?: nextRenewDay)
        calendar.add(Calendar.DAY_OF_YEAR, 1)  // 下次续费日 + 1 天 = 试用结束日
        val testEndDay = sdf.format(calendar.time)
        binding.tvTryEndDay.setText(singPopInfo.try_end_day ?: testEndDay)
        // The fixed tip strings are used only when the matching server fields are null.
        binding.tvTryTip.setText(singPopInfo.try_tip ?: "3.9元开启3天试用体验")
        binding.tvNoticeTip.setText(singPopInfo.notice_tip ?: "续费前应用站内提醒")
        binding.tvNextPayTip.setText(singPopInfo.next_pay_tip ?: "试用到期前24小时进行自动续费")
        binding.tvTryEndTip.setText(singPopInfo.try_end_tip ?: "续费成功畅享会员权益")

        return binding.root

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window: Window = it.window ?: return
            // This repeats the window styling of the upload dialog: no animation, bottom gravity,
            // full width, content height and a transparent background.
            window.attributes.windowAnimations = 0
            window.attributes.gravity = Gravity.BOTTOM
            window.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
