/*
 * Offers a bottom sheet with close, album and camera choices and hands the chosen image paths back
 * to the caller. The companion functions build the dialog with a count and one or two callbacks,
 * then show it on the activity's fragment manager. onCreateView wires the three buttons, and each
 * pick route passes its result to the callbacks before dismissing. With a count of one or less, a
 * pick reaches both callbacks, and the multi callback gets a one-item list.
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
import androidx.appcompat.app.AppCompatActivity
import com.renleto.common.HyAiApplication
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.ext.click
import com.renleto.hy.databinding.DialogUpdateImageBinding
import com.renleto.hy.utils.ImagePickerHelper
import com.renleto.umeng.UmengClient

class UpdateImageDialog(
    private val context: Context,
    private val imageCount: Int = 1,
    private val singleCallback: ((String) -> Unit)? = null,
    private val multiCallback: ((List<String>) -> Unit)? = null
) : BaseDialogFragment() {
    /**
     * No-argument form used when the framework re-creates the fragment; such an instance has a
     * count of 1 and no callbacks, so a pick then reaches no one.
     */
    constructor() : this(HyAiApplication.getContext())

    private lateinit var binding: DialogUpdateImageBinding

    companion object {
        fun showMulti(context: Context, num: Int, callback: (List<String>) -> Unit): UpdateImageDialog {
            Logger.t("UpdateImageDialog").e("准备 show dialog，context=$context num=$num")
            val dialog = UpdateImageDialog(context, num, multiCallback = callback)
            // A context that is not an AppCompatActivity yields null here, and the dialog is
            // returned without being shown.
            val fm = (context as? AppCompatActivity)?.supportFragmentManager
            if (fm == null) {
                Logger.t("UpdateImageDialog").e("supportFragmentManager 为空")
                return dialog
            }
            dialog.show(fm, "UpdateImageDialog")
            Logger.t("UpdateImageDialog").e("调用了 dialog.show()")
            return dialog
       }

        fun showSingle(context: Context, callback: (String) -> Unit): UpdateImageDialog {
            val dialog = UpdateImageDialog(context, 1, singleCallback = callback)
            // Unlike showMulti, this cast throws ClassCastException when the context is not an
            // AppCompatActivity.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "UpdateImageDialog")
            return dialog
        }

        // The single-image pick is called under these names too.
        fun show(context: Context, callback: (String) -> Unit) = showSingle(context, callback)
        fun showDialog(context: Context, callback: (String) -> Unit) = showSingle(context, callback)
        fun showPicker(context: Context, callback: (String) -> Unit) = showSingle(context, callback)
        fun pickImage(context: Context, callback: (String) -> Unit) = showSingle(context, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpdateImageBinding.inflate(inflater, container, false)
        Logger.t("UpdateImageDialog").e("onCreate")

        binding.ivClose.click(::onCloseClicked)
        binding.tvOpenAlbum.click(::onOpenAlbumClicked)
        binding.tvOpenCamera.click(::onOpenCameraClicked)

        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onOpenAlbumClicked(view: View) {
        UmengClient().onEvent("upload_photo")
        // A count of zero or below also takes the single path, and only this album route records
        // the upload_photo event.
        if (imageCount <= 1) {
            val activity = requireActivity()
            ImagePickerHelper.pickSingleFromAlbum(activity) { path ->
                singleCallback?.invoke(path)
                multiCallback?.invoke(listOf(path))
                dismissAllowingStateLoss()
            }
        } else {
            val activity = requireActivity()
            // imageCount is handed to the helper, and the returned list reaches only the multi
            // callback; the single callback is not used on this path.
            ImagePickerHelper.pickMultipleFromAlbum(activity, imageCount) { pathList ->
                multiCallback?.invoke(pathList)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onOpenCameraClicked(view: View) {
        val activity = requireActivity()
        // The camera yields one path whatever the count: with imageCount 3 the multi callback
        // still gets listOf(path), and the single callback fires only when the count is one or
        // less.
        ImagePickerHelper.takePhoto(activity) { path ->
            if (imageCount <= 1) {
                singleCallback?.invoke(path)
                multiCallback?.invoke(listOf(path))
            } else {
                multiCallback?.invoke(listOf(path))
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.t("UpdateImageDialog").e("onResume")
    }

    override fun onStart() {
        super.onStart()
        Logger.t("UpdateImageDialog").e("onStart")
        // The window is styled here because the dialog's window exists by onStart: it docks at the
        // bottom, spans the full width, drops its show animation and has a transparent background.
        dialog?.window?.apply {
            attributes?.windowAnimations = 0
            attributes?.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
