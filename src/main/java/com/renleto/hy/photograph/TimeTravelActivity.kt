/*
 * Lets the user pick an age option ("5" or "70"), upload a photo through PhotographViewModel, and
 * view the returned image with save and share actions. The make-it-now button either reuses a
 * stored valid image path or asks for a new one through UpdateImageDialog, then shows a loading
 * dialog and calls uploadImageWithParams; observeViewModel handles the result. The stage field is
 * shared by the back handling, the close button and the save prompt. Non-VIP users get a blurred
 * result and the VIP dialog, and onResume lifts the blur and calls saveUserData once isVipActive
 * is true while that dialog is still added.
 */
package com.renleto.hy.photograph

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.click
import com.renleto.common.ext.hide
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.show
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.HyActivityTimeTravelBinding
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
import com.renleto.hy.utils.getSavedImagePath
import com.renleto.umeng.UmengClient
import java.io.File

//时空穿梭
class TimeTravelActivity: BaseActivity<HyActivityTimeTravelBinding,PhotographViewModel>() {
    /**
     * 0 until a result arrives, 1 while an unsaved result is shown, 2 after a save; back press and
     * the result's close button open the save prompt only at 1.
     */
    var stage=0
    /**
     * A new instance is created for every upload, so the observers dismiss or finish the most
     * recent loading dialog.
     */
    var loadingDialog= UpdateIngDialog()
    /**
     * Filled from getSavedImagePath in initView and overwritten by startTimeTravel, so later taps
     * on make-it-now reuse the last photo.
     */
    private var imagePath=""
    /**
     * Replaced in observeViewModel for non-VIP users; onResume checks isAdded on whichever
     * instance is current.
     */
    var dialog=VideoCompleteDialog(payAction = "nianqing")
    /**
     * Image value of the latest upload result, decoded again by showSaveDialog and passed to
     * saveUserData in onResume.
     */
    var image=""
    /**
     * Age option sent with the upload; it defaults to "5" and is set by the four option images.
     */
    var type="5"


    /**
     * The path is stored before uploading so that startGeneration can reuse it on the next tap.
     */
    private fun startTimeTravel(path:String){
        imagePath=path
        loadingDialog = UpdateIngDialog()
        // Using the current time as the tag gives each shown loading dialog its own tag.
        loadingDialog.show(supportFragmentManager,System.currentTimeMillis().toString())
        viewModel.uploadImageWithParams(File(path), type, "10")

    }

    /**
     * Same upload as startTimeTravel, but with the stored imagePath; it is only called after that
     * path passed isValidImage.
     */
    private fun startGeneration(){
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager,System.currentTimeMillis().toString())
        viewModel.uploadImageWithParams(File(imagePath), type, "10")
    }

    fun onClick(){
        // Enlarges the close button's touch area by 20 dp on each side.
        ClickUtils.expandTouchArea(mBinding.closeImage, dp(20), dp(20), dp(20), dp(20))
        mBinding.closeImage.click { finish() }
        //5岁
        mBinding.im5Image.click {
            type="5"
            mBinding.select01Layout.show()
            mBinding.select02Layout.hide()
            mBinding.select01SecondLayout.hide()
            mBinding.select02SecondLayout.hide()

        }
        //5岁
        mBinding.im5SecondImage.click {
            type="5"
            mBinding.select01SecondLayout.show()
            mBinding.select02Layout.hide()
            mBinding.select01Layout.hide()
            mBinding.select02SecondLayout.hide()

        }
        //70岁
        mBinding.im70Image.click {
            type="70"
            mBinding.select01Layout.hide()
            mBinding.select02Layout.show()
            mBinding.select01SecondLayout.hide()
            mBinding.select02SecondLayout.hide()

        }
        //70岁
        mBinding.im70SecondImage.click {
            type="70"
            mBinding.select01Layout.hide()
            mBinding.select02SecondLayout.show()
            mBinding.select01SecondLayout.hide()
            mBinding.select02Layout.hide()

        }
        mBinding.includeBinding.makeItNow.click {
            UmengClient().onEvent("click_make_time_travel")
            // Checks run in order (feature access, permissions, non-empty type), and any failing
            // check returns without uploading.
            if(!HyRouterManager.canUseFeature(this)) return@click
            if(checkPermissions(this)) {
                if(TextUtils.isEmpty(type))return@click
                // A valid stored image is uploaded directly; otherwise the path picked in
                // UpdateImageDialog is uploaded and becomes imagePath.
                if(!TextUtils.isEmpty(imagePath)&&ImageUtils.isValidImage(imagePath)){
                    // Posting through titleText runs the upload on the main thread after the
                    // current click handling has returned.
                    mBinding.titleText.post {
                        startGeneration()
                    }
                }else UpdateImageDialog.show(this) { video->
                    mBinding.titleText.post {
                        startTimeTravel(
                            video
                        )
                    }
                }

            }

        }

    }

    override fun getViewModelClass(): Class<PhotographViewModel> = PhotographViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        onClick()

        // When the restored path is a valid image, its preview is shown and calImage lets the user
        // pick a replacement.
        imagePath=getSavedImagePath()
        if(!TextUtils.isEmpty(imagePath)&&ImageUtils.isValidImage(imagePath)){
            val binding=mBinding.includeBinding
            binding.calImage.show()
            binding.rimg.loadImage(imagePath)
            binding.calImage.click {
                if(!HyRouterManager.canUseFeature(this)) return@click
                UpdateImageDialog.show(this) {video->
                    mBinding.titleText.post {
                        startTimeTravel(
                            video
                        )
                    }
                }

            }

        }
        mBinding.im5SecondImage.setBackgroundResource(com.renleto.common.R.mipmap.icon_man_5)
        mBinding.im70SecondImage.setBackgroundResource(com.renleto.common.R.mipmap.icon_man_70)
        mBinding.im5Image.setBackgroundResource(com.renleto.common.R.mipmap.icon_5)
        mBinding.im70Image.setBackgroundResource(com.renleto.common.R.mipmap.icon_70)
    }

    override fun observeViewModel() {
        // A purchase error only closes the loading dialog; stage and the shown views stay as they
        // were.
        viewModel.onBuyErrorLiveData.observe(this){
            loadingDialog.dismissAllowingStateLoss()
        }
        // The click listeners are set again on every result, so they capture that result's bitmap.
        viewModel.uploadResult.observe(this) {
            stage=1
            mBinding.viewImageSuccess.viewBinding.imDel.click {
                if(stage==1){
                    showSaveDialog()
                }else finish()

            }
            loadingDialog.finishProgress()
            mBinding.viewImageSuccess.show()
            val result = it
            image=result.image
            // If decoding returns null, the blur view keeps its earlier bitmap, and save and share
            // do nothing for VIP users.
            val bitmap=ImageUtils.decodeBitmap(result.image)
            if(bitmap!=null) mBinding.viewImageSuccess.viewBinding.blurImage.bitmap=bitmap
            // For non-VIP users the result is blurred and the VIP dialog opens, and save and share
            // reopen that dialog instead of acting.
            if(!UserManager.isVip()) {
                dialog=VideoCompleteDialog("请升级VIP","nianqing")
                mBinding.viewImageSuccess.viewBinding.blurImage.blurEnabled=true
                dialog.show(supportFragmentManager,"videoCompleteDialog")
            } else mBinding.viewImageSuccess.viewBinding.blurImage.blurEnabled=false
            mBinding.viewImageSuccess.viewBinding.imSave.click {
                if(!UserManager.isVip()) {
                    dialog.show(supportFragmentManager,"videoCompleteDialog")
                } else {
                    if(bitmap!=null) {
                        Toaster.show("图片已保存到相册")
                        // Stage 2 lets the close button and back press leave without the save
                        // prompt.
                        stage=2
                        ImageUtils.saveBitmapToGallery(this,bitmap)
                    }
                }
            }
            mBinding.viewImageSuccess.viewBinding.llShare.click {
                if(!UserManager.isVip()) dialog.show(supportFragmentManager,"videoCompleteDialog") else if(bitmap!=null) WxLoginHelper.shareBitmap(bitmap)
            }
        }
    }

    override fun onBackPressed() {
        if(stage==1){
            showSaveDialog()
        }else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether or not a result was made.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("nianqing"))
    }

    override fun onResume() {
        super.onResume()
        // All three conditions must hold: the result is visible, the VIP dialog is still added,
        // and the user is now VIP-active.
        if(mBinding.viewImageSuccess.visibility==View.VISIBLE&&dialog.isAdded&&UserManager.isVipActive()){
            dialog.dismissAllowingStateLoss()
            stage=1
            mBinding.viewImageSuccess.viewBinding.blurImage.blurEnabled=false
            viewModel.saveUserData(image,"时光穿梭","2")
        }
    }

    /**
     * The callback value 0 finishes the activity and 1 saves for VIP users or shows the VIP dialog
     * otherwise; other values do nothing. The image is decoded again because the observer's bitmap
     * is not kept in a field.
     */
    fun showSaveDialog(){
        val saveTipsDialog= SaveTipsDialog {
            when(it){
                0->finish()
                1->{
                    if(!UserManager.isVip()) {
                        dialog.show(supportFragmentManager,"videoCompleteDialog")
                    } else {
                        val bitmap=ImageUtils.decodeBitmap(image)
                        if(bitmap!=null) {
                            stage=2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveBitmapToGallery(this,bitmap)
                        }
                    }
                }

            }
        }
        saveTipsDialog.show(supportFragmentManager,"SaveTipsDialog")

    }
}
