package com.renleto.hy.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renleto.common.base.BaseDialogFragment

/** Asked on leaving an unsaved result: [listener] gets 0 to leave without saving, 1 to save. */
class SaveTipsDialog(private val listener: (Int) -> Unit) : BaseDialogFragment() {
    constructor() : this({})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("作品还未保存，是否保存到相册？")
            .setNegativeButton("直接退出") { _, _ -> listener(0) }
            .setPositiveButton("保存") { _, _ -> listener(1) }
            .create()
}
