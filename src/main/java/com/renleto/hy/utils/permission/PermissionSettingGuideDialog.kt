/*
 * Shows a full-screen guide that asks the user to open the permission settings, with an open
 * button and a cancel button. The title and content ids travel through the arguments, as in the
 * top notice. The two callbacks are kept in fields. Each button runs its callback first and then
 * dismisses the guide. onStart removes the animations and makes the window fill the screen with a
 * transparent background.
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
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.DialogPermissionBinding

/**
 * @description 权限设置引导弹窗
 */
class PermissionSettingGuideDialog(
    @param:StringRes private val titleResId: Int,
    @param:StringRes private val contentResId: Int,
    private val onOpen: () -> Unit,
    private val onCancel: () -> Unit,
) : BaseDialogFragment() {
    /**
     * This constructor is used when the fragment is recreated: the restored arguments overwrite
     * the zero ids, and both callbacks are empty lambdas.
     */
    constructor() : this(0, 0, {}, {})

    // A guide rebuilt after a rotation gets its texts back from the arguments.
    init {
        arguments = bundleOf("titleResId" to titleResId, "contentResId" to contentResId)
    }

    private lateinit var binding: DialogPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val from = LayoutInflater.from(requireActivity())
        binding = DialogPermissionBinding.inflate(from, null, false)
        binding.tvTitle.setText(requireArguments().getInt("titleResId"))
        binding.tvContent.setText(requireArguments().getInt("contentResId"))
        binding.tvOpen.onClick {
            onOpen.invoke()
            // Allowing state loss avoids an exception when the click arrives after the activity
            // has saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvNo.onClick {
            onCancel.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            //去除进入退出的动画
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.CENTER
            //设置对话框大小
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            @StringRes titleRes: Int,
            @StringRes contentRes: Int,
            onOpen: () -> Unit,
            onCancel: () -> Unit = {}
        ): PermissionSettingGuideDialog {
            // onCancel defaults to an empty lambda, so by default the cancel button only closes
            // the guide. The returned instance lets callers dismiss the guide themselves.
            return PermissionSettingGuideDialog(titleRes, contentRes, onOpen, onCancel)
                .also { it.show(activity.supportFragmentManager, "PermissionSettingGuideDialog") }
        }
    }

}
