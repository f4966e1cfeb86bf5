/*
 * Shows a message in a dialog that fills the window, has a transparent background and no
 * animation, and closes from its button. The companion helper passes the text in and shows the
 * dialog through the activity's fragment manager, and onStart reshapes the window.
 */
package com.renleto.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.databinding.DialogErrorTipsBinding
import com.renleto.common.ext.onClick

class ErrorTipsDialog(val msg: String) : BaseDialogFragment() {
    /**
     * The framework uses this when it recreates the fragment, and the message is then empty.
     */
    constructor() : this("")

    private lateinit var binding: DialogErrorTipsBinding

    companion object {
        fun showDialog(manager: FragmentActivity, msg: String) {
            ErrorTipsDialog(msg).show(manager.supportFragmentManager, "ErrorTipsDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogErrorTipsBinding.inflate(inflater, container, false)

        binding.tvMessage.text = msg
        binding.button.onClick { v ->
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes.windowAnimations = 0
            window.attributes.gravity = Gravity.CENTER
            // Filling the window with a transparent background leaves the inflated layout to draw
            // everything visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
