/*
 * Lets the user pick a photo, sends it as compressed Base64 to PhotographViewModel for old-photo
 * restoration, and shows the returned image with save and share actions. Control runs from a click
 * through the permission and feature checks, then into showProgressAndConvert, and results come
 * back through the observers in observeViewModel. restoreState is shared by the back-press, close
 * and save paths to decide whether leaving should first offer to save. For users who are not
 * logged in, the preview is blurred and the save and share buttons open videoCompleteDialog
 * instead.
 */
package com.renleto.hy.photograph

import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.setSafeClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityOldPhotoRestorationBinding
import com.renleto.hy.ext.hasPermission
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.loadCachedImagePath
import com.renleto.umeng.UmengClient
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OldPhotoRestorationActivity :
    BaseActivity<HyActivityOldPhotoRestorationBinding, PhotographViewModel>() {

    /**
     * 0 means no result, 1 means a result is shown but not yet saved, and 2 means it was saved.
     * Only 1 makes back or close open the save prompt.
     */
    var restoreState = 0
    /**
     * Replaced on every conversion, so the observers always finish or dismiss the latest dialog.
     */
    var progressDialog = UpdateIngDialog()
    private var imagePath = ""

    var resultPath = ""
    var videoCompleteDialog = VideoCompleteDialog(payAction = "xiufu")

    /**
     * 选择图片
     */
    private fun onPickImageClick() {
        if (!HyRouterManager.canUseFeature(this)) return
        if (!hasPermission(this)) return

        // The picked path is kept so a later make click converts it again without another pick.
        UpdateImageDialog.pickImage(this) { path ->
            imagePath = path
            // post queues the conversion on the main thread's message queue, so it runs after the
            // picker callback returns.
            mBinding.tvTitle.post {
                showProgressAndConvert(path)
            }
        }
    }

    /**
     * 制作老照片
     */
    private fun onMakeClick() {
        UmengClient().onEvent("click_make_old_photo")
        if (!HyRouterManager.canUseFeature(this)) return

        if (!hasPermission(this)) return

        // 已有图片则直接转换，否则先选择图片
        if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {
            mBinding.tvTitle.post {
                showProgressAndConvert(imagePath)
            }
        } else {
            UpdateImageDialog.pickImage(this) { path ->
                mBinding.tvTitle.post {
                    showProgressAndConvert(path)
                }
            }
        }
    }

    /**
     * 显示进度条并开始转换
     */
    private fun showProgressAndConvert(path: String) {
        // The tag is the current time in milliseconds, so a dialog shown again gets a tag
        // different from the earlier one.
        progressDialog = UpdateIngDialog()
        progressDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        lifecycleScope.launch {
            // Success comes back through convertResult and failure through onBuyErrorLiveData, and
            // both close progressDialog.
            viewModel.convertPhoto(ImageUtils.compressToBase64(this@OldPhotoRestorationActivity, path))
        }
    }

    private fun initClicks() {

        ClickUtils.expandClickArea(mBinding.ivClose, 20.dp, 20.dp, 20.dp, 20.dp)
        // 关闭页面
        mBinding.ivClose.setSafeClick {
            finish()
        }

        // 立即制作
        mBinding.include.makeItNow.setSafeClick {
            onMakeClick()
        }
    }

    private fun showSaveDialog() {
        SaveTipsDialog() {
            // 0 leaves the page. 1 saves when logged in, otherwise it shows the VIP dialog.
            when (it) {
                0 -> {
                    finish()
                }

                1 -> {
                    if (!UserManager.isLoggedIn()) {
                        videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        // If resultPath fails to decode, nothing is saved and restoreState stays
                        // 1.
                        ImageUtils.decodeBitmap(resultPath)?.let { it1 ->
                            restoreState = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveToAlbum(this, it1)
                        }
                    }
                }
            }
        }.show(supportFragmentManager, "SaveTipsDialog")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClicks()

        // A valid cached image is previewed, and tapping it picks a replacement.
        imagePath = loadCachedImagePath()
        if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {
            mBinding.include.calImage.visible()
            mBinding.include.rimg.loadImage(imagePath)
            mBinding.include.calImage.setSafeClick {
                onPickImageClick()
            }
        }
        mBinding.imageView9.setBackgroundResource(R.mipmap.hy_lzpxf_icon)
    }

    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) {
            progressDialog.dismissAllowingStateLoss()
        }

        // restoreState is set to 1 before the empty-result check, which resets it to 0 if no image
        // came back.
        viewModel.convertResult.observe(this) { photo ->
            restoreState = 1

            // The close button on the result view asks to save only while the result is unsaved.
            mBinding.viewImageSuccess.getViewBinding().imDel.setSafeClick {
                if (restoreState == 1) {
                    showSaveDialog()
                } else {
                    finish()
                }
            }
            progressDialog.finishProgress()
            mBinding.viewImageSuccess.visible()
            val name = photo.image
            resultPath = photo.image
            val bitmap = ImageUtils.decodeBitmap(photo.image)
            bitmap?.let { it1 -> mBinding.viewImageSuccess.getViewBinding().previewImage.setBitmap(it1) }
            // Users who are not logged in see a blurred preview and get a new dialog titled
            // "请升级VIP".
            if (!UserManager.isLoggedIn()) {
                videoCompleteDialog = VideoCompleteDialog("请升级VIP", "xiufu")
                mBinding.viewImageSuccess.getViewBinding().previewImage.setBlurEnabled(true)
                videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                mBinding.viewImageSuccess.getViewBinding().previewImage.setBlurEnabled(false)
            }
            if (!name.isNullOrEmpty()) {
                // 保存图片
                mBinding.viewImageSuccess.getViewBinding().imSave.setSafeClick {
                    if (!UserManager.isLoggedIn()) {
                        videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        // This uses the bitmap decoded when the result arrived. If decoding
                        // returned null, the click does nothing.
                        bitmap?.let { it1 ->
                            Toaster.show("图片已保存到相册")
                            restoreState = 2
                            ImageUtils.saveToAlbum(this, it1)
                        }
                    }
                }

                // 分享图片
                mBinding.viewImageSuccess.getViewBinding().llShare.setSafeClick {
                    if (!UserManager.isLoggedIn()) {
                        videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        bitmap?.let { it1 -> WxLoginHelper.shareBitmap(it1) }
                    }
                }
            } else {
                Toaster.show("返回的图片列表为空")
                restoreState = 0
                mBinding.viewImageSuccess.gone()
            }
        }
    }


    /**
     * While a result is unsaved, back opens the save prompt instead of leaving.
     */
    override fun onBackPressed() {
        if (restoreState == 1) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each destroy posts the "xiufu" event on the "main_event" channel.
        LiveEventBus.get<Any>("main_event")
            .post(MainEvent.GoToPlayItemEvent("xiufu"))
    }

    override fun onResume() {
        super.onResume()
        // When returning with the result shown and the VIP dialog still added, a user who is now
        // VIP gets the dialog dismissed, the blur removed and restoreState set to 1.
        if (mBinding.viewImageSuccess.visibility == View.VISIBLE && videoCompleteDialog.isAdded && UserManager.isVip()) {
            videoCompleteDialog.dismissAllowingStateLoss()
            restoreState = 1
            mBinding.viewImageSuccess.getViewBinding().previewImage.setBlurEnabled(false)
        }
    }


    override fun getViewModelClass(): Class<PhotographViewModel> {
        return PhotographViewModel::class.java
    }
}
