/*
 * Shows a bottom-anchored, full-width dialog whose agreement text turns each protocol name into a
 * colored, clickable span that opens the protocol's link. onCreateView inflates the binding;
 * onViewCreated styles the window, builds the text and wires both buttons; onStart applies the
 * window styling again. When the bean or its fields are null, one default entry linking to
 * Constants.membershipAgreementUrl is used.
 */
package com.renleto.hy.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.renleto.common.Constants
import com.renleto.common.base.BaseDialogFragment
import com.renleto.common.bean.NewXieYiBean
import com.renleto.common.bean.ProtocolItem
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.HyDialogAgreementBinding

/**
 * 用户协议弹窗
 * 显示用户协议条款，支持多个可点击的协议链接
 */
class AgreementDialog(
    private val bean: NewXieYiBean? = null, val onNextClick: (() -> Unit)? = null
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; setAgreementText and the listeners read it, so they must not run
     * before inflation.
     */
    private lateinit var binding: HyDialogAgreementBinding

    /** 下一步按钮点击事件 */
    private fun onNextButtonClick(view: View) {
        // The callback runs before dismiss, so it executes while the fragment is still attached;
        // with no callback the button only dismisses.
        onNextClick?.invoke()
        dismiss()
    }

    /** 关闭按钮点击事件 */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /** 设置协议文本 */
    private fun setAgreementText() {
        // 从 bean 获取完整协议内容，如果为空则使用默认内容
        val fullContent = bean?.fullProtocalContent ?: "我已阅读并同意《会员服务协议》"

        // 从 bean 获取协议链接列表，如果为空则创建默认协议
        val protocolList = bean?.protocalList ?: listOf(
            ProtocolItem(
                name = "《会员服务协议》",
                color = "#A59BFF",
                link = Constants.membershipAgreementUrl
            )
        )

        // 使用 SpannableString 创建可点击文本
        val spannableString = SpannableString(fullContent)

        // 为每个协议项添加点击事件
        protocolList.forEach { protocolItem ->
            val protocolName = protocolItem.name
            // Captured per item and parsed into a Uri only when its span is tapped.
            val protocolUrl = protocolItem.link

            // 解析颜色值
            val protocolColor = try {
                // A color string that parseColor rejects, such as one without a leading '#', falls
                // back to the default color instead of failing the whole text.
                Color.parseColor(protocolItem.color)
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#89B1FF") // 默认颜色
            }

            // Only the first occurrence gets a span, and names absent from the text are skipped.
            // For the default text, the name starts at 7 and has length 8, so the span covers 7 to
            // 15, the end of the string.
            val startIndex = fullContent.indexOf(protocolName)
            if (startIndex >= 0) {
                val endIndex = startIndex + protocolName.length
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // 打开协议页面
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(protocolUrl)))
                        }

                        // Replaces the default link look: the item's color with no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = protocolColor
                            ds.isUnderlineText = false
                        }
                    },
                    startIndex,
                    endIndex,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 设置文本并启用链接点击
        binding.tvAgreement.text = spannableString
        // Without this, the ClickableSpans are drawn but never receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT // 移除点击高亮效果
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 使用 ViewBinding 绑定布局
        binding = HyDialogAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置弹窗样式：底部对齐、全宽、透明背景
        dialog?.window?.apply {
            // A value of 0 disables the window's enter and exit animations.
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Inside apply this resolves to the fragment's cancelable flag, since Window has no
            // such property.
            isCancelable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 视图创建完成后再次设置窗口样式
        dialog?.window?.apply {
            // Repeats the onStart styling so the window is already bottom-aligned and transparent
            // before the dialog is shown.
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 设置协议文本
        setAgreementText()

        // 设置按钮监听器
        binding.btnNext.setOnClickListener(::onNextButtonClick) // 下一步按钮
        binding.ivClose.setOnClick(::onCloseClick) // 关闭按钮
    }
}
