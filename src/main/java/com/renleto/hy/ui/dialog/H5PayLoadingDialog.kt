package com.renleto.hy.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.hy.databinding.DialogH5PayLoadingBinding

/**
 * Shown on the pay page after the user comes back from an H5 payment, while the page asks the
 * server for the payment state; the page dismisses it. Not cancellable by the user.
 */
class H5PayLoadingDialog : BaseDialogFragment() {

    /** Shows the dialog in [activity] under the tag the pay page looks it up by. */
    fun showIn(activity: FragmentActivity) {
        isCancelable = false
        show(activity.supportFragmentManager, H5PayLoadingDialog::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogH5PayLoadingBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
