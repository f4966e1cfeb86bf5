/*
 * Shows a full-width dialog centered on screen with a close icon and an open button. Open starts
 * PayActivity.start2 with the top activity, a fixed payment event and the payAction given at
 * construction, and close dismisses the dialog. onCreateView inflates the binding and wires both
 * clicks, and onStart then styles the window once the dialog exists.
 */
package com.renleto.hy.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.databinding.HyDialogVideoCompleteBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp2px

/**
 * 视频完播后弹窗
 */
class VideoCompleteDialog(var title: String = "", var payAction: String) :
    BaseDialogFragment() {
    /**
     * Used when the system recreates the fragment, so title and payAction are then empty and the
     * open button passes an empty payAction.
     */
    constructor() : this("", "")

    lateinit var binding: HyDialogVideoCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HyDialogVideoCompleteBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        // Grows the close icon's touch area by 40dp on every side, so a small icon is still easy
        // to hit.
        ClickUtils.expandClickArea(binding.ivClose, dp2px(40), dp2px(40), dp2px(40), dp2px(40))
        binding.ivClose.onClick { onCloseClick() }
        TextUtils.isEmpty(title)
        binding.tvOpen.onClick { onOpenClick() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Window attributes are set here rather than in onCreateView because the dialog
                // window exists by onStart; zero turns off the window's enter and exit animation.
                attributes.windowAnimations = 0
                attributes.gravity = Gravity.CENTER
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // The transparent background lets the layout's own shape and corners show instead
                // of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun onOpenClick() {
        PayActivity.start2(
            UtilsApp.topActivity,
            PaymentEvent.FUNCTION_PAGE_TO_PAY,
            payAction
        )
    }

    private fun onCloseClick() {
        // Allowing state loss avoids an exception when the close icon is tapped after the activity
        // has saved its state.
        dismissAllowingStateLoss()
    }
}
