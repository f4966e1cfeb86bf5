/*
 * Shows a payment error dialog whose title, message and button listener come from setters. Each
 * setter stores its value in a field and also writes it to the view if one is already inflated.
 * onCreateView reapplies any stored values, so the setters work whether they are called before or
 * after the dialog is shown.
 */
package com.renleto.hy.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.DialogPayErrorBinding

class PayErrorDialog : BaseDialogFragment() {
    /**
     * Stays null until onCreateView runs, which is why each setter updates the view through a safe
     * call.
     */
    private var binding: DialogPayErrorBinding? = null
    private var title: String?=null
    private var text:String?=null
    private var buttonClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPayErrorBinding.inflate(inflater, container, false)
        // A title, text or listener that was never set leaves the layout's default in place.
        title?.let {
            binding!!.tvTitle.text = it
        }
        text?.let {
            binding!!.tvContent.text = it
        }
        buttonClickListener?.let {
            // The button listener is attached to the content text view, not to a separate button.
            binding!!.tvContent.setOnClickListener(it)
        }
        binding!!.ivClose.setOnClick { onCloseClick(it) }
        return binding!!.root
    }

    private fun onCloseClick(view: View) = dismissAllowingStateLoss()

    fun setTitle(title: String) {
        this.title = title
        binding?.tvTitle?.text = title
    }

    fun setText(text: String) {
        this.text = text
        binding?.tvContent?.text = text
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        this.buttonClickListener = listener
        binding?.tvContent?.setOnClickListener(buttonClickListener)
    }
}
