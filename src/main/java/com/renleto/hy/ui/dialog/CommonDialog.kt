/*
 * onCreateDialog builds an AlertDialog from the constructor values, with the negative button
 * calling onCancel and the positive button calling onConfirm. The companion show creates the
 * dialog and shows it under the fixed tag "CommonDialog".
 */
package com.renleto.hy.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.renleto.common.base.BaseDialogFragment

/** A confirmation with a title, a message, a cancel and a confirm button. */
class CommonDialog(
    private val title: String,
    private val message: String,
    private val cancelText: String,
    private val confirmText: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : BaseDialogFragment() {
    /**
     * The FragmentManager needs this constructor to recreate the fragment; a recreated dialog has
     * empty texts and callbacks that do nothing.
     */
    constructor() : this("", "", "", "", {}, {})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .create()

    companion object {
        // Returns the shown dialog so the caller can keep it and dismiss it later.
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            cancelText: String,
            confirmText: String,
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
        ): CommonDialog = CommonDialog(title, message, cancelText, confirmText, onCancel, onConfirm)
            .also { it.show(fragmentManager, "CommonDialog") }
    }
}
