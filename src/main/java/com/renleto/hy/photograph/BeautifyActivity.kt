/*
 * Runs a screen that sends one image and a prompt to the view model and then shows the image it
 * returns. A tap on an image button or the make button ends in startUpload, which opens a progress
 * dialog and starts the upload. observeViewModel handles the result: it stores the result image,
 * decodes it for the preview and sets up the delete, save and share buttons. The state field ties
 * these steps together, and back or delete open SaveTipsDialog only while state is 1. For non-VIP
 * users the preview is blurred and vipDialog is shown, and onResume removes the blur once
 * isVipActive returns true.
 */
package com.renleto.hy.photograph

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.FaceswapaiBean
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onSafeClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityEditImageBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.getContextImagePath
import com.renleto.umeng.UmengClient
import java.io.File

class BeautifyActivity : BaseActivity<HyActivityEditImageBinding, PhotographViewModel>() {

    //1 -> result shown, 2 -> saved to album
    var state = 0
    /**
     * Passed unchanged as the upload prompt, and this class never assigns it, so it stays empty
     * unless set from outside.
     */
    var prompt = ""

    /**
     * Starts as the context image from initView and is replaced by each startUpload, so the make
     * button reuses the last uploaded image.
     */
    private var imagePath = ""
    var resultImage = ""
    var loadingDialog = UpdateIngDialog()
    /**
     * Replaced by a new instance whenever a non-VIP user gets a result, and onResume checks
     * isAdded on whichever instance is current at that time.
     */
    var vipDialog = VideoCompleteDialog("已完成", "meiyan") // 默认值，后续会重新创建

    override fun getViewModelClass(): Class<PhotographViewModel> = PhotographViewModel::class.java

    /** 拍照/相册点击 */
    private fun onCalImageClick() {
        // Returns early when canUseFeature is false, and the picker opens only after
        // checkPermissions returns true.
        if (!HyRouterManager.canUseFeature(this)) return
        if (checkPermissions(this)) {
            UpdateImageDialog.show(this) { path ->
                mBinding.vHead.post { startUpload(path) }
            }
        }
    }

    private fun onBuyErrorDismiss() {
        // Allows state loss so the progress dialog can still be dismissed if the error arrives
        // after the activity state was saved.
        loadingDialog.dismissAllowingStateLoss()
    }

    private fun onCloseClick() { finish() }

    /** 立即生成点击 */
    private fun onMakeItNowClick() {
        UmengClient().onEvent("click_make_beautify")
        if (!HyRouterManager.canUseFeature(this)) return
        if (checkPermissions(this)) {
            if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
                // Posting to vHead delays the upload until the current click has been handled.
                mBinding.vHead.post { startUpload(imagePath) }
            } else {
                UpdateImageDialog.show(this) { path ->
                    mBinding.vHead.post { startUpload(path) }
                }
            }
        }
    }

    /** 启动上传生成流程 */
    private fun startUpload(path: String) {
        imagePath = path
        // Creates a new dialog for every upload, so loadingDialog always points at the latest one,
        // and the time-based tag makes each tag different.
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager, "${System.currentTimeMillis()}")
        viewModel.uploadImageWithParams(File(path), prompt,"2")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.include.root.visible()
        initListeners()
        mBinding.bmImage.visible()
        imagePath = getContextImagePath()
        // The image button only appears and gets its click handler when the context path is
        // non-empty and is a valid image.
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
            mBinding.include.calImage.visible()
            mBinding.include.rimg.loadImage(imagePath)
            mBinding.include.calImage.onSafeClick { onCalImageClick() }
        }
        mBinding.bmImage.setBackgroundResource(com.renleto.common.R.mipmap.pic_znbm)
        mBinding.bmImage2.setBackgroundResource(com.renleto.common.R.mipmap.pic_man_znbm)
    }


    fun showSaveTipsDialog() {
        // Tag 0 closes the screen. Tag 1 saves the result for a VIP user or shows the VIP dialog
        // otherwise, and state becomes 2 only when the bitmap decodes.
        val dialog = SaveTipsDialog { tag ->
            when (tag) {
                0 -> {
                   finish()
                }
                1 -> {
                    if (UserManager.isVip()) {
                        val bitmap = ImageUtils.decodeBitmap(resultImage)
                        bitmap?.let {
                            state = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveBitmapToAlbum(this, it)
                        }
                    } else {
                        vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                    }
                }
            }
        }
        dialog.show(supportFragmentManager, "SaveTipsDialog")
    }

    fun initListeners() {
        // Makes the close button easier to hit by growing its touch area 40dp on each side.
        ClickUtils.expandClickArea(mBinding.ivClose, 40.dp,40.dp,40.dp,40.dp)
        mBinding.ivClose.onSafeClick { onCloseClick() }
        mBinding.include.makeItNow.onSafeClick { onMakeItNowClick() }
    }

    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) { onBuyErrorDismiss() }
        viewModel.uploadResult.observe(this) { result ->
            val mData = result as FaceswapaiBean
            state = 1
            resultImage = mData.image

            // These handlers are set again on every result, so they always use that result's
            // bitmap and state.
            mBinding.viewImageSuccess.viewBinding.imDel.onSafeClick {
                if (state == 1) {
                    showSaveTipsDialog()
                } else {
                    finish()
                }
            }

            loadingDialog.finishProgress()
            mBinding.viewImageSuccess.visible()
            mBinding.viewImageSuccess.viewBinding.titleText.setText(R.string.from_ai_text)
            mBinding.viewImageSuccess.viewBinding.titleText.visibility = View.VISIBLE
            // If decoding returns null, the preview stays unchanged and save and share do nothing,
            // even for a VIP user.
            val bitmap = ImageUtils.decodeBitmap(mData.image)
            bitmap?.let {
                mBinding.viewImageSuccess.viewBinding.previewImage.setBitmap(it)
            }

            if (!UserManager.isVip()) {
                // Each non-VIP result gets a new dialog, and the blur hides the preview until the
                // user is a VIP.
                vipDialog = VideoCompleteDialog("请升级VIP","meiyan")
                mBinding.viewImageSuccess.viewBinding.previewImage.setBlurEnabled(true)
                vipDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                mBinding.viewImageSuccess.viewBinding.previewImage.setBlurEnabled(false)
            }

            mBinding.viewImageSuccess.viewBinding.imSave.onSafeClick {
                if (UserManager.isVip()) {
                    bitmap?.let {
                        Toaster.show("图片已保存到相册")
                        state = 2
                        // Unlike the save in showSaveTipsDialog, this passes the label text to the
                        // album save.
                        ImageUtils.saveBitmapToAlbum(this@BeautifyActivity, it, null,  getString(R.string.from_ai_text))
                    }
                } else {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                }
            }

            mBinding.viewImageSuccess.viewBinding.llShare.onSafeClick {
                if (UserManager.isVip()) {
                    bitmap?.let { WxLoginHelper.shareImage(it) }
                } else {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                }
            }
        }
    }

    override fun onBackPressed() {
        // After a result has been saved (state 2), back closes the screen without the save prompt.
        if (state==1){
            showSaveTipsDialog()
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the event every time the activity is destroyed, whatever path closed it.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("meiyan"))
    }

    override fun onResume() {
        super.onResume()
        // Runs only while the result panel is visible and the VIP dialog is still attached, for
        // example when the user returns from buying VIP.
        if (mBinding.viewImageSuccess.visibility == View.VISIBLE && vipDialog.isAdded) {
            if (UserManager.isVipActive()) {
                vipDialog.dismissAllowingStateLoss()
                // Keeps state at 1 so back and delete still offer the save prompt once the blur is
                // removed.
                state = 1
                mBinding.viewImageSuccess.viewBinding.previewImage.setBlurEnabled(false)
            }
        }
    }
}
