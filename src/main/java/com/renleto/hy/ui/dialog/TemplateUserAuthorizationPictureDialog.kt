package com.renleto.hy.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.DialogUserAuthorizationPictureBinding

/**
 * Asks the user to allow the use of the pictures they upload before the picker opens
 * (TemplateUpdateImageDialog shows it while the review version is on); [onAgree] runs on consent.
 */
class TemplateUserAuthorizationPictureDialog(
    private val onAgree: () -> Unit = {},
) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUserAuthorizationPictureBinding.inflate(inflater, container, false)
        binding.tvContent.text = "您上传的照片仅用于本次AI创作，生成后可在【我的作品】中查看。是否同意授权使用您上传的照片？"
        binding.tvCancel.onClick { dismissAllowingStateLoss() }
        binding.tvAgree.onClick {
            dismissAllowingStateLoss()
            onAgree()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
