/*
 * Shows a centered dialog with a continue action and a close icon. Continue invokes the
 * constructor callback with an empty string and then dismisses; close only dismisses. Because the
 * callback lives only in the constructor, an instance made by the no-argument constructor, as on
 * recreation, runs a no-op lambda instead.
 */
package com.renleto.hy.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.HyDialogOpenVipBinding

class OpenVipDialog(
    val callback: ( String) -> Unit
) : BaseDialogFragment() {
    /**
     * Supplies an empty callback so a recreated fragment can still be built, though continue then
     * does nothing beyond dismissing.
     */
    constructor() : this({})

    lateinit var binding: HyDialogOpenVipBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HyDialogOpenVipBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        binding.imClone.setOnClick { onCloseClick(it) }
        binding.tvNextLayout.setOnClick { onNextClick(it) }
        return binding.root
    }

    private fun onCloseClick(view: View){
        dismissAllowingStateLoss()
    }

    private fun onNextClick(view: View){
        callback("")
        dismissAllowingStateLoss()
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.attributes.windowAnimations = 0
                window.attributes.gravity = Gravity.CENTER
                // This is the same window already null-checked above, so the non-null assertion
                // cannot fail here.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

}
