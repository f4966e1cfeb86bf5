package com.renleto.hy.ui.dialog

/** Answer of a privacy/agreement dialog: [onStart] on consent, [onCancel] on refusal. */
interface PrivacyPolicyDialogCallback {
    fun onStart()
    fun onCancel()
}
