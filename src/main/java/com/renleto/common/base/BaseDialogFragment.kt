package com.renleto.common.base

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs; they set their own layout and window. */
open class BaseDialogFragment : DialogFragment()
