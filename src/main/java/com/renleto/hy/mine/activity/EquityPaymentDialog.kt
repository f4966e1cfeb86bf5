/*
 * Shows a centred status dialog whose title, message and button text come from configure() and are
 * read back from the fragment arguments in onCreateView. The title picks the status icon, and
 * empty message or button text hides that view. Tapping the button runs the optional callback,
 * then dismisses. Any dismissal finishes the host when it is an EquityExchangeActivity, and the
 * back key is routed to UtilsApp.back() instead of the default cancel.
 */
package com.renleto.hy.mine.activity

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.onViewClick
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.R
import com.renleto.hy.databinding.DialogEquityExchangeBinding

/**
 * Title, message and button are kept in arguments by configure; the callback is held only in a field.
 */
class EquityPaymentDialog : BaseDialogFragment() {

    private lateinit var binding: DialogEquityExchangeBinding

    private var title: String? = null
    private var message: String? = null
    private var button: String? = null
    /**
     * After the fragment is recreated from saved state this stays null, so the button then only
     * dismisses.
     */
    private var onClick: (() -> Unit)? = null

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "button"

        fun show(
            activity: FragmentActivity,
            title: String,
            message: String,
            button: String = "去领取",
            onClick: (() -> Unit)? = null
        ) {
            // configure runs before show, so the arguments bundle is set before the fragment is
            // added to the manager.
            val dialog = EquityPaymentDialog().configure(title, message, button, onClick)
            dialog.show(activity.supportFragmentManager, "EquityPaymentDialog")
        }
    }

    fun configure(
        title: String,
        message: String,
        button: String = "去领取",
        onClick: (() -> Unit)? = null
    ): EquityPaymentDialog {
        this.title = title
        this.message = message
        this.button = button
        this.onClick = onClick
        // An existing bundle is reused so other arguments survive; a new one is attached only when
        // none exists.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString(ARG_TITLE, title)
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_BUTTON, button)
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            onBackKey(dialog, keyCode, event)
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEquityExchangeBinding.inflate(inflater, container, false)
        // Argument values overwrite the fields, so text set by configure is restored after
        // recreation.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            button = it.getString(ARG_BUTTON)
        }

        isCancelable = true
        binding.tvTitle.text = title ?: "绑定成功"
        // This is an exact string match: a null title shows "绑定成功" with the success icon, and any
        // other title also gets the success icon.
        if (title == "绑定失败") {
            binding.ivStatus.setImageResource(R.mipmap.ic_bind_fail)
        } else {
            binding.ivStatus.setImageResource(R.mipmap.icon_success)
        }

        // A null or empty message hides the view entirely rather than showing blank space.
        if (message.isNullOrEmpty()) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = message
            binding.tvMessage.visibility = View.VISIBLE
        }

        if (button.isNullOrEmpty()) {
            binding.tvOpen.visibility = View.GONE
        } else {
            binding.tvOpen.text = button
            binding.tvOpen.visibility = View.VISIBLE
        }

        // The callback runs before dismissal. Allowing state loss avoids an exception if the click
        // lands after state is saved.
        binding.tvOpen.onViewClick {
            onClick?.invoke()
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    // 弹窗关闭时一并结束权益兑换页
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? EquityExchangeActivity)?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set here because the dialog window exists by onStart. The result
        // is full width with a transparent background, so only the inflated layout is drawn.
        dialog?.window?.let {
            it.attributes.windowAnimations = 0
            it.attributes.gravity = Gravity.CENTER
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // 返回键抬起时交给 UtilsApp.back()，仅返回键被消费
    private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            UtilsApp.back()
        }
        // Both key-down and key-up of back return true. The dialog's default back cancel never
        // runs despite isCancelable being true.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
