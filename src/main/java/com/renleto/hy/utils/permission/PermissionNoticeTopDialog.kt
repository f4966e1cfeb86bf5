/*
 * Shows a permission notice pinned to the top of the screen, with a title and body taken from
 * string resources. The notice has no buttons. The resource ids are stored in the fragment
 * arguments when the dialog is built and read back in onCreateView. onStart styles the window once
 * the dialog exists. Callers open it through show and must close it themselves, because nothing in
 * the dialog dismisses it.
 */
package com.renleto.hy.utils.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.renleto.common.base.BaseDialogFragment
import com.renleto.hy.databinding.DialogPermissionNoticeTopBinding

/**
 * @description 顶部权限通知弹窗
 */
class PermissionNoticeTopDialog(
    @param:StringRes private val titleResId: Int,
    @param:StringRes private val contentResId: Int
) : BaseDialogFragment() {
    /**
     * The fragment framework uses this constructor when it recreates the dialog, and the restored
     * arguments replace its zero ids before onCreateView reads them.
     */
    constructor() : this(0, 0)

    // A notice rebuilt after a rotation gets its texts back from the arguments.
    init {
        arguments = bundleOf("titleResId" to titleResId, "contentResId" to contentResId)
    }

    private lateinit var binding: DialogPermissionNoticeTopBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val from = LayoutInflater.from(requireActivity())
        // The view is inflated from the activity with no parent, because the dialog window
        // attaches the root view itself.
        binding = DialogPermissionNoticeTopBinding.inflate(from, null, false)
        binding.tvTitle.setText(requireArguments().getInt("titleResId"))
        binding.tvContent.setText(requireArguments().getInt("contentResId"))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            //去除进入退出的动画
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.TOP
            //设置对话框大小
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background means only the layout's own drawing shows across the
            // full screen width.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            @StringRes titleRes: Int,
            @StringRes contentRes: Int
        ): PermissionNoticeTopDialog {
            return PermissionNoticeTopDialog(titleRes, contentRes).also {
                it.show(activity.supportFragmentManager, "PermissionNoticeTopDialog")
            }
        }
    }

}
