package com.renleto.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 封装 BottomSheetDialogFragment ，实现以下目标：
 *
 *  1. 提供方法访问 BottomSheetBehavior 的一些主要属性
 *  2. 修复展开高度以及状态修改不及时的问题
 *  3. 兼容 Android 10 设置导航按钮黑色字体的问题
 *  4. 兼容 Android 10 对导航按钮的遮蔽问题
 *  5. 修改 show 方法的行为以兼容 ViewPager 等出现的 Can not perform this action after onSaveInstanceState 的问题
 *  6. 再次 show 时修复 Dialog 粘连问题
 *
 *  @see BottomSheetDialogFragment
 */
@Suppress("unused")
open class BaseBottomDialogFragment(@LayoutRes contentLayoutId: Int) : BottomSheetDialogFragment(contentLayoutId) {
    /**
     * 获取布局文件id
     */
    val layoutRes: Int = contentLayoutId

    /**
     * 标记 onStart 是否已执行
     */
    private var started: Boolean = false

    /**
     * [BottomSheetDialog] 对象
     */
    var bottomSheetDialog: BottomSheetDialog? = null
        private set

    /**
     * [BottomSheetBehavior] 对象
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
        private set

    /**
     * 主要是控制高度太小时，调用生命周期方法 onStart 方法才执行的问题，统一处理
     * @see setSheetHeight
     *
     * @see onStart
     */
    private var pendingExpandHeight: Int = Int.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog from this theme.
        setStyle(STYLE_NO_FRAME, getThemeStyle())
        // Reset so a reused instance waits for its next onStart and drops a height queued for an
        // earlier showing.
        started = false
        pendingExpandHeight = Int.MIN_VALUE
    }

    /**
     * 在 onCreateDialog 获取默认的 BottomSheetDialog 及其 BottomSheetBehavior
     * @param savedInstanceState `Bundle`
     * @return `Dialog`
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog is not a BottomSheetDialog, behavior and bottomSheetDialog stay null and
        // every setter below does nothing.
        if (dialog is BottomSheetDialog) {
            behavior = dialog.behavior
            bottomSheetDialog = dialog
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        started = true
        // 此处修改样式:1>. 底边导航按钮颜色，2> 设置底边导航按钮是否是黑色
        bottomSheetDialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The window draws behind the navigation bar, so this color is what shows through
            // there.
            window.navigationBarColor = getNavigationBarColor()
            // 兼容 Android 10 对导航按钮的遮蔽问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Without this, Android 10 and later lay a contrast scrim over the transparent
                // navigation bar.
                window.isNavigationBarContrastEnforced = false
            }
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = isLightNavigationBars()
        }

        // Applies a height requested before the sheet view existed. The value is never cleared, so
        // every later onStart applies it again.
        if (pendingExpandHeight != Int.MIN_VALUE) {
            setSheetHeight(pendingExpandHeight)
        }
    }

    /**
     * 设置[[R.id.design_bottom_sheet]]
     * 的 [ViewGroup.LayoutParams.height]
     *
     *
     * 可以传递 [ViewGroup.LayoutParams.MATCH_PARENT],[ViewGroup.LayoutParams.WRAP_CONTENT],
     * 或者其他固定像素高度值
     *
     *
     * @param expandHeight [ViewGroup.LayoutParams] 的 [ViewGroup.LayoutParams.height]
     */
    open fun setSheetHeight(expandHeight: Int) {
        // Before onStart the sheet view may not exist yet, so only the latest request is stored
        // for onStart to apply.
        if (started.not()) {
            pendingExpandHeight = expandHeight
            return
        }
        val bottomSheet: View? = bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = expandHeight
    }

    /**
     * 设置 bottomSheetDialog 的状态
     * 需要注意的是在[BottomSheetBehavior.STATE_HALF_EXPANDED] 前设置 [BottomSheetBehavior.setFitToContents]`false`
     *
     * @param state [BottomSheetBehavior.setState]
     */
    open fun setSheetState(@BottomSheetBehavior.State state: Int) {
        // The half-expanded state is only used when fit-to-contents is off, so it is switched off
        // before the state is set.
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior?.isFitToContents = false
        }
        behavior?.state = state
    }

    /**
     * 修改 Dialog 背景色（仅 Android 10 以下生效）
     *
     * @param color 背景色
     */
    open fun setWindowBackgroundColor(@ColorInt color: Int) {
        // On Android 10 and later this call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    /**
     * 设置 用户能否拖动最近底部弹出界面
     * @param draggable `true` 可以被拖动
     */
    open fun setDraggable(draggable: Boolean) {
        behavior?.isDraggable = draggable
    }

    /**
     * 设置 [BottomSheetBehavior]
     *
     * @param offset the positive pixel offset
     */
    open fun setExpandedOffset(offset: Int) {
        behavior?.expandedOffset = offset
    }

    /**
     * 设置 bottomSheet 能否被隐藏
     *
     * @param hideable `true` 可以隐藏，`false` 反之
     */
    open fun setHideable(hideable: Boolean) {
        behavior?.isHideable = hideable
    }

    /**
     * 设置 [BottomSheetBehavior] where the top of the sheet is
     * anchored at when in [BottomSheetBehavior.STATE_COLLAPSED]
     *
     * @param peekHeight [int]
     */
    open fun setPeekHeight(peekHeight: Int) {
        // The true argument animates the change in peek height.
        behavior?.setPeekHeight(peekHeight, true)
    }

    /**
     * 设置 跳过 collapsed 状态
     *
     * @param skipCollapsed `true` 跳过 collapsed 状态, `false` 反之
     */
    open fun setSkipCollapsed(skipCollapsed: Boolean) {
        behavior?.setSkipCollapsed(skipCollapsed)
    }

    @StyleRes
    open fun getThemeStyle(): Int {
        return com.renleto.common.R.style.BaseBottomFragmentStyle
    }

    /**
     * 设置 导航按钮颜色
     * @return 颜色值
     */
    @ColorInt
    open fun getNavigationBarColor(): Int {
        return Color.TRANSPARENT
    }

    open fun isLightNavigationBars(): Boolean {
        return false
    }

    /**
     * fix：修复 show方法可能存在的 Fragment already added 异常问题
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Showing an instance that is already added would throw, so it is dismissed before it is
        // added again.
        if (isAdded) {
            dismiss()
        }
        return super.show(transaction, tag)
    }

    /**
     * fix：修改 show 方法的行为以兼容 ViewPager 等中多次使用带来的的生命周期异常问题
     *
     *
     * Can not perform this action after onSaveInstanceState with DialogFragment
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // After state is saved a normal commit throws. Committing while allowing state loss avoids
        // the crash, but the dialog may be gone after a restore.
        if (manager.isStateSaved) {
            manager.beginTransaction().apply {
                add(this@BaseBottomDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } else {
            super.show(manager, tag)
        }
    }

    open fun showInActivity(activity: AppCompatActivity){
        // The class's simple name is the tag, so instances of one class share it.
        show(activity.supportFragmentManager, this::class.simpleName)
    }

    open fun showInFragment(fragment: Fragment){
        show(fragment.childFragmentManager, this::class.simpleName)
    }
}
