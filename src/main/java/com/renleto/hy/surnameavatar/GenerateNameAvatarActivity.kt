/*
 * Shows the image from the "image" intent extra and lays the text typed into etProblemDescription
 * over it as a text sticker centred in viewBack. The make button locks in the text, hides the
 * input and moves step to 1. Only then are the save and share actions wired; each captures
 * viewBack as an image for VIP users and shows the shared completion dialog for others. While step
 * is 1, back opens a save prompt. onResume closes the completion dialog once the user is a VIP.
 */
package com.renleto.hy.surnameavatar

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.HyActivityMakeAvatarBinding
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.NoVideoCompleteDialog
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp
import com.renleto.hy.view.TextStickerView
import com.renleto.umeng.UmengClient

class GenerateNameAvatarActivity :
    BaseActivity<HyActivityMakeAvatarBinding, GenerateVideoViewModel>() {
    /**
     * 0 while editing, 1 after the make tap, 2 after a save; only 1 makes onBackPressed show the
     * save prompt.
     */
    var step = 0
    /**
     * Replaced on every text change; onTextChanged checks isInitialized before removing the
     * previous instance from viewBack.
     */
    lateinit var textSticker: TextStickerView
    /**
     * One instance is reused by save, share and the save prompt, so onResume can test isAdded on
     * it.
     */
    var videoCompleteDialog = NoVideoCompleteDialog("头像已完成", "touxiang")
    override fun getViewModelClass(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imBm.loadImage(intent.getStringExtra("image"))
        initClickListeners()
        mBinding.etProblemDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit rebuilds the sticker from the whole current text: typing "王" then "王者"
            // removes the first sticker and leaves one showing "王者". Clearing the field still adds
            // a sticker, with empty text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 移除上一次生成的文字贴纸，避免叠加
                if (this@GenerateNameAvatarActivity::textSticker.isInitialized) {
                    mBinding.viewBack.removeView(textSticker)
                }
                textSticker = TextStickerView(this@GenerateNameAvatarActivity).apply {
                    setText(mBinding.etProblemDescription.text.toString())

                    // 设置 layoutParams 告诉它自己的大小
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                    // 在 mBinding.viewBack 中居中定位
                    centerInContainer(mBinding.viewBack)
                }

                mBinding.viewBack.addView(textSticker)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Hides the tips view inside the included bottom layout.
        mBinding.include.tipsView.visibility = View.GONE

    }

    /**
     * 初始化点击事件
     */
    fun initClickListeners() {
        // Widens the close button's touch area by 40dp on every side.
        ClickUtils.expandClickArea(
            mBinding.ivClose,
            40.dp(),
            40.dp(),
            40.dp(),
            40.dp()
        )
        mBinding.ivClose.onClick { finish() }
        mBinding.include.makeItNow.onClick {
            // Empty input makes the tap do nothing, so step stays 0 and save and share stay
            // unwired.
            if (!TextUtils.isEmpty(mBinding.etProblemDescription.text.toString())) {
                try {
                    // Any exception is swallowed, including the one thrown when textSticker has
                    // not been assigned yet.
                    textSticker.setTouch(false);

                } catch (e: java.lang.Exception) {

                }
                val instance = UmengClient()
                instance.onEvent("click_make_name_head")
                step = 1
                mBinding.calView.visible()
                mBinding.etProblemDescription.gone()
                mBinding.include.root.gone()

                // These listeners are set inside the make handler, so every successful make tap
                // sets them again.
                mBinding.imSave.onClick {
                    if (UserManager.isVip()) {
                        Toaster.show("图片已保存到相册")
                        step = 2
                        // Captures viewBack, background plus sticker, as the saved picture; the
                        // toast appears before the save call.
                        ImageUtils.saveImage(this, ImageUtils.captureView(mBinding.viewBack))
                    } else {
                        // Posting defers showing the dialog to tvTitle's message queue.
                        mBinding.tvTitle.post {
                            videoCompleteDialog.show(
                                supportFragmentManager,
                                "videoCompleteDialog"
                            );
                        }
                    }
                }
                mBinding.llShare.onClick {
                    if (UserManager.isVip()) {
                        WxLoginHelper.shareImage(ImageUtils.captureView(mBinding.viewBack));
                    } else {
                        mBinding.tvTitle.post {
                            videoCompleteDialog.show(
                                supportFragmentManager,
                                "videoCompleteDialog"
                            );
                        }
                    }
                }


            }
        }
    }

    override fun observeViewModel() {

    }

    fun showSaveTipsDialog() {
        // The callback code 0 closes the screen and 1 repeats the save-button logic; any other
        // value does nothing.
        SaveTipsDialog { isFromDownloadButton ->
            when (isFromDownloadButton) {
                0 -> {
                    finish()
                }

                1 -> {
                    if (!UserManager.isVip()) {
                        mBinding.tvTitle.post {
                            videoCompleteDialog.show(
                                supportFragmentManager,
                                "videoCompleteDialog"
                            );
                        }
                    } else {
                        step = 2
                        Toaster.show("图片已保存到相册")

                        ImageUtils.saveImage(this, ImageUtils.captureView(mBinding.viewBack))
                    }
                }
            }

        }.show(supportFragmentManager, "SaveTipsDialog")
    }

    override fun onBackPressed() {
        if (step == 1) {
            showSaveTipsDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back as a VIP while the dialog is open, it is dismissed without a
        // state check and step returns to 1, so back prompts again.
        if (videoCompleteDialog.isAdded && UserManager.isVip()) {
            videoCompleteDialog.dismissAllowingStateLoss()
            step = 1
        }
    }
}
