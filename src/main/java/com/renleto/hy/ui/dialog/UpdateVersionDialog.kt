/*
 * onCreateView fills in the version and release notes, hides the progress views and, for a forced
 * update, removes the close button and blocks cancelling. Confirming calls download, which shows
 * the progress views, disables the button and subscribes to UpdateManager's download, writing each
 * progress value into the bar and label. The companion show builds the dialog and shows it under
 * the tag "UpdateVersionDialog".
 */
package com.renleto.hy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.apk.UpdateManager
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.hy.databinding.DialogUpdateVersionBinding

/**
 * A new version: its [version] name and [remark]; confirming downloads [downloadUrl]. A [force]d
 * update can't be closed.
 */
class UpdateVersionDialog(
    private val remark: String,
    private val downloadUrl: String,
    private val version: String,
    private val force: Boolean,
) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUpdateVersionBinding.inflate(inflater, container, false)
        // Setting this here stops both back and outside taps from closing a forced update.
        isCancelable = !force
        binding.tvTitle.text = "发现新版本"
        binding.tvVersion.text = version
        binding.tvContent.text = remark
        binding.tvConfirm.text = "立即更新"
        // The progress views stay hidden until a download starts.
        binding.progressBar.gone()
        binding.tvUpdateProgress.gone()
        if (force) binding.shutDown.gone()
        binding.shutDown.onClick { dismissAllowingStateLoss() }
        binding.tvConfirm.onClick { download(binding) }
        return binding.root
    }

    /** Downloads [downloadUrl] through [UpdateManager], showing its progress; the finished file goes to the installer. */
    private fun download(binding: DialogUpdateVersionBinding) {
        // With a blank address only a toast shows, and the button stays enabled.
        if (downloadUrl.isBlank()) {
            Toaster.show("下载地址无效")
            return
        }
        binding.progressBar.visible()
        binding.tvUpdateProgress.visible()
        // Disabled so that a second tap can't start another download.
        binding.tvConfirm.isEnabled = false
        UpdateManager.startDownload(requireContext(), downloadUrl)
            .subscribe(object : UpdateManager.ProgressObserver(requireActivity()) {
                override fun onProgress(t: Int) {
                    binding.progressBar.progress = t
                    // The value is shown as a percentage: 42 becomes "42%".
                    binding.tvUpdateProgress.text = "$t%"
                }
            })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    companion object {
        /** [context] must be an AppCompatActivity. */
        fun show(context: Context, remark: String, downloadUrl: String, version: String, force: Boolean): UpdateVersionDialog =
            UpdateVersionDialog(remark, downloadUrl, version, force).also {
                // Any Context other than an AppCompatActivity makes this cast throw.
                it.show((context as AppCompatActivity).supportFragmentManager, "UpdateVersionDialog")
            }
    }
}
