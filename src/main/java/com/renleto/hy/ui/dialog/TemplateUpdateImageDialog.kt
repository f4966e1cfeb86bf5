/*
 * A bottom-anchored dialog that lets the user pick a photo from the album or take one with the
 * camera. Each choice runs the caller's callback and then dismisses the dialog. The companion
 * show() builds the dialog and decides how it appears. When the stored version-update bean exists
 * with status 0, show() first shows TemplateUserAuthorizationPictureDialog and gives it a block
 * that shows this dialog. Otherwise it shows this dialog directly. The passed context must be an
 * AppCompatActivity, because show() casts it to one to reach the fragment manager.
 */
package com.renleto.hy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.renleto.common.HyAiApplication
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.DialogUpdateImageBinding
import com.renleto.umeng.UmengClient

// 从相册选择、拍照上传照片对话框
class TemplateUpdateImageDialog(
    private val context: Context,
    private val onAlbumClick: () -> Unit,
    private val onCameraClick: () -> Unit
) : BaseDialogFragment() {
    /**
     * The no-argument constructor uses the application context and empty callbacks. A dialog built
     * this way only dismisses on the album and camera clicks, apart from logging the album event.
     */
    constructor() : this(HyAiApplication.getContext(), {}, {})

    private lateinit var binding: DialogUpdateImageBinding

    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 点击的从相册选择
     */
    fun onOpenAlbumClick(view: View) {
        // The analytics event is sent only for the album choice, not for the camera.
        UmengClient().onEvent("upload_photo")
        // The callback runs before the dismiss. The state-loss variant of dismiss avoids an
        // exception if the host has already saved its state.
        onAlbumClick()
        dismissAllowingStateLoss()
    }

    /**
     * 点击的拍照
     */
    fun onOpenCameraClick(view: View) {
        onCameraClick()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateImageBinding.inflate(inflater, container, false)
        Logger.t("TemplateUpdateImageDialog").e("onCreate")

        binding.ivClose.onClick { onCloseClick(it) } // 关闭
        binding.tvOpenAlbum.onClick { onOpenAlbumClick(it) } // 相册
        binding.tvOpenCamera.onClick { onOpenCameraClick(it) } // 拍照

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window: Window = it.window ?: return
            // The window exists only once the dialog is created, so it is styled here rather than
            // in onCreateView. Setting windowAnimations to 0 removes the animation, and the dialog
            // is pinned to the bottom at full width with content height. The transparent
            // background lets only the layout's own background show.
            window.attributes.windowAnimations = 0
            window.attributes.gravity = Gravity.BOTTOM
            window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun show(context: Context, onAlbumClick: () -> Unit, onCameraClick: () -> Unit): TemplateUpdateImageDialog {

            val dialog = TemplateUpdateImageDialog(context, onAlbumClick, onCameraClick)
            val versionUpdateBean = UserManager.getVersionUpdateBean()
            // isAlbum is true only for a non-null bean whose status is 0. A missing bean falls
            // through to showing the dialog directly.
            val isAlbum = (versionUpdateBean != null && versionUpdateBean.status == 0)

            if(isAlbum){
                TemplateUserAuthorizationPictureDialog{
                    dialog.show((context as AppCompatActivity).supportFragmentManager, "TemplateUpdateImageDialog")
                }.show((context as AppCompatActivity).supportFragmentManager, "TemplateUserAuthorizationPictureDialog")

            }else{
                dialog.show((context as AppCompatActivity).supportFragmentManager, "TemplateUpdateImageDialog")
            }


            // In the authorization path, the dialog is returned before it has been shown.
            return dialog
        }
    }
}
