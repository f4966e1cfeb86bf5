/*
 * Lets the user pick one of four portrait styles from a two-column grid, uploads a photo with that
 * style through the view model, and shows the returned image. In initView the adapter's listener
 * writes styleName, and the cached photo path goes into imagePath. The start button and the
 * replace-photo area each open a new loading dialog and call uploadImageWithParams. The
 * uploadResult observer shows the result, blurs it and opens videoDialog for non-VIP users, and
 * wires save and share. dialogState tracks whether leaving should first offer to save, and
 * onResume clears the blur once payment is seen.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.R
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.show
import com.renleto.common.magager.UserManager
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.hy.databinding.ActivityEditImageBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.cachedImagePath
import java.io.File

class PortraitCharacteristicsActivity : BaseActivity<ActivityEditImageBinding, PhotographViewModel>() {
    /**
     * Set once in initView, with the drawable set chosen by UserManager.isMale(). Both sets keep
     * the same order, which must match the position-to-styleName mapping in the listener.
     */
    private var styleResIds: List<Int>? = null
    /**
     * Holds 0 before any result, 1 once a result is shown and not yet saved, and 2 after a save.
     * Only state 1 makes back press and the close button open the save dialog.
     */
    var dialogState: Int = 0

    /**
     * A new instance is assigned before each upload, so finishProgress and dismissLoadingDialog
     * act on the latest dialog shown.
     */
    var loadingDialog = UpdateIngDialog("写真正在合成中， 请稍后...")


    /**
     * Starts as the cached path from initView and is replaced when onPickPhotoClick picks a photo.
     */
    private var imagePath: String = ""
    /**
     * Sent with each upload. The default equals the name for position 0.
     */
    var styleName: String = "3d_cartoon"

    /**
     * Replaced with a new instance for each non-VIP result. The save, share and save-dialog paths
     * show this field, and onResume checks its isAdded.
     */
    var videoDialog: VideoCompleteDialog =
        VideoCompleteDialog("特效已完成", "texiao")

    override fun getViewModelClass(): Class<PhotographViewModel> = PhotographViewModel::class.java

    /**
     * Keeps the URL or path of the latest result, because the bitmap in the observer is local and
     * showSaveDialog must reload it.
     */
    var resultImage = ""


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("人像特效")
        val inflatedView = mBinding.include.root
        inflatedView.show()

        bindMakeItNowButton()
        // 设置网格布局管理器（2列）
        val spanCount = 2
        // 设置间距（10dp 和 5dp）
        val horizontalSpacing = (10 * resources.displayMetrics.density).toInt()
        val verticalSpacing = (5 * resources.displayMetrics.density).toInt()
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        mBinding.recyclerView.addItemDecoration(
            CustomGridSpacingItemDecoration(spanCount, horizontalSpacing, verticalSpacing)
        )
        // Index 0 to 3 here lines up with cases 0 to 3 of the listener below, so reordering one
        // list means reordering the mapping too.
        styleResIds = if (UserManager.isMale()) listOf(R.mipmap.rx_man_kt, R.mipmap.rx_man_pks, R.mipmap.rx_man_em, R.mipmap.rx_man_ts) else listOf(
            R.mipmap.rx_kt,
            R.mipmap.rx_pks,
            R.mipmap.rx_em,
            R.mipmap.rx_ts
        )
        val adapter = EditChooseAdapter(
            imageResIds = styleResIds!!
        )
        // A position outside 0 to 3 leaves styleName unchanged.
        adapter.itemSelectedListener = { position ->
            when (position) {
                0 -> styleName = "3d_cartoon"
                1 -> styleName = "pixar"
                2 -> styleName = "demon"
                3 -> styleName = "angel"
            }
            Logger.t("默认或点击选中").d("当前选中位置是 $position")
        }
        // The adapter calls its listener only on clicks, so the next line invokes it with 0 to
        // sync styleName with the preselected first item.
        mBinding.recyclerView.adapter = adapter
        // 手动初始化默认选中状态并通知监听器
        adapter.itemSelectedListener?.invoke(0)

        //获取缓存值
        imagePath = cachedImagePath()
        // 检查 image 是否为空，并进行处理
        if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {

            // Shown only when the cached path is a valid image. Tapping it opens the picker, and
            // the picked photo is uploaded at once with the current style.
            val conDeletePhoto = mBinding.include.calImage
            conDeletePhoto.show()
            val imgPhoto = mBinding.include.rimg
            imgPhoto.loadImage(imagePath)
            //重新选择照片
            conDeletePhoto.onClick {
                onPickPhotoClick()
            }
        }

    }

    override fun observeViewModel() {
        // The error message is ignored. Only the loading dialog is closed, so the user stays on
        // the same screen.
        viewModel.onBuyErrorLiveData.observe(this) { errorMsg ->
            dismissLoadingDialog()
        }
        // Each result re-binds the close, save and share clicks. Setting dialogState to 1 first
        // makes an unsaved result prompt before leaving.
        viewModel.uploadResult.observe(this) { data ->
            dialogState = 1
            mBinding.viewImageSuccess.getViewBinding().imDel.onClick {
                if (dialogState == 1) showSaveDialog()
                else finish()
            }
            loadingDialog.finishProgress()
            mBinding.viewImageSuccess.show()

            resultImage = data.image

            // 创建 Bitmap 对象
            val bitmap = ImageUtils.loadBitmap(data.image)

            // If loadBitmap returns null, the view keeps no image, and save and share do nothing
            // even for VIP users.
            bitmap?.let { mBinding.viewImageSuccess.getViewBinding().blurImageView.setBitmap(it) }
            // Non-VIP users see the result blurred and get a fresh paywall dialog. onResume later
            // unblurs it when UserManager.hasPaid() is true.
            if (!UserManager.isVip()) {
                // 显示付费提示对话框
                videoDialog =
                    VideoCompleteDialog("请升级VIP", "texiao")
                mBinding.viewImageSuccess.getViewBinding().blurImageView.setBlurEnabled(true)
                videoDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                mBinding.viewImageSuccess.getViewBinding().blurImageView.setBlurEnabled(false)
            }

            // 设置保存按钮点击事件
            mBinding.viewImageSuccess.getViewBinding().imSave.onClick {
                // VIP status is read at click time, so an upgrade made after the result arrived
                // takes effect without a new upload.
                if (!UserManager.isVip()) {
                    videoDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let {
                        ImageUtils.saveToAlbum(this, it)
                        Toaster.show("图片已保存到相册")
                        // Set only after a save, so back press and the close button stop
                        // prompting.
                        dialogState = 2
                    }
                }
            }

            // 设置分享按钮点击事件
            mBinding.viewImageSuccess.getViewBinding().llShare.onClick {
                if (!UserManager.isVip()) {
                    videoDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let { WxLoginHelper.shareImage(it) }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (dialogState == 1) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether or not a result was produced.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("texiao"))
    }

    override fun onResume() {
        super.onResume()
        // All three checks must hold: the result is visible, the paywall dialog is attached, and
        // payment is recorded. dismissAllowingStateLoss lets the dismiss run even after state has
        // been saved.
        if (mBinding.viewImageSuccess.visibility == View.VISIBLE && videoDialog.isAdded && UserManager.hasPaid()) {
            dialogState = 1
            mBinding.viewImageSuccess.getViewBinding().blurImageView.setBlurEnabled(false)
            videoDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * A valid imagePath is uploaded directly. Otherwise the picker opens, and the picked path is
     * uploaded without being stored in imagePath. Nothing happens when checkPermissions() is
     * false.
     */
    private fun bindMakeItNowButton() {
        val viewReplaceImage = mBinding.include.makeItNow
        viewReplaceImage.onClick {
            if (checkPermissions()) {
                if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
                    // styleName is read when the posted block runs, not at click time.
                    mBinding.titleBar.post {
                        loadingDialog =
                            UpdateIngDialog("写真正在合成中， 请稍后...")
                        // The current time in milliseconds gives each loading dialog a distinct
                        // fragment tag.
                        loadingDialog.show(
                            supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )

                        viewModel.uploadImageWithParams(
                            File(imagePath),
                            styleName,
                            "4"
                        )

                    }
                } else {
                    UpdateImageDialog.showPicker(
                        this@PortraitCharacteristicsActivity
                    ) { path: String ->
                        mBinding.titleBar.post {
                            loadingDialog =
                                UpdateIngDialog("写真正在合成中， 请稍后...")
                            loadingDialog.show(
                                supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )

                            viewModel.uploadImageWithParams(
                                File(path),
                                styleName,
                                "4"
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * 点击选择照片
     */
    private fun onPickPhotoClick() {
        // Unlike the start button, this path stores the picked photo in imagePath before
        // uploading, so later start taps reuse it.
        if (checkPermissions()) {
            UpdateImageDialog.showPicker(
                this@PortraitCharacteristicsActivity
            ) { path: String ->
                imagePath = path
                mBinding.titleBar.post {
                    loadingDialog =
                        UpdateIngDialog("写真正在合成中， 请稍后...")
                    loadingDialog.show(
                        supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )

                    viewModel.uploadImageWithParams(
                        File(path),
                        styleName.toString(),
                        "4"
                    )

                }
            }
        }
    }

    /**
     * Dismisses only the instance currently held in loadingDialog.
     */
    private fun dismissLoadingDialog() {
        loadingDialog.dismissAllowingStateLoss()
    }

    /**
     * 显示保存选择对话框
     */
    private fun showSaveDialog() {
        // Index 0 leaves the screen. Index 1 saves for VIP users or shows the paywall. Any other
        // index does nothing. The bitmap is reloaded from resultImage, and a null load skips both
        // the save and the state change.
        SaveTipsDialog { index ->
            when (index) {
                0 -> finish()
                1 -> {
                    if (!UserManager.isVip()) {
                        videoDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        ImageUtils.loadBitmap(resultImage)?.let {
                            ImageUtils.saveToAlbum(this, it)
                            Toaster.show("图片已保存到相册")
                            dialogState = 2
                        }
                    }
                }
            }
        }.show(supportFragmentManager, "SaveTipsDialog")
    }

    class EditChooseAdapter(
        private val imageResIds: List<Int>
    ) : RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        /**
         * Single-selection index, starting at 0 to match the manual invoke(0) in initView.
         */
        private var selectedPosition = 0

        // 选中回调
        var itemSelectedListener: ((position: Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // 直接使用图片资源 ID 设置图片
            holder.binding.rImg.setImageResource(imageResIds[position])

            // 设置选中状态
            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.setBackgroundResource(R.mipmap.img_yxz)
            } else {
                holder.binding.conSelectedStatus.background = null
            }

            holder.binding.root.setOnClickListener {
                // The position is read at click time rather than from the bound position, because
                // rows can move after binding. A holder without a position is ignored.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val previousSelected = selectedPosition
                    selectedPosition = adapterPosition
                    // Rebinding both the old row and the new row keeps exactly one row with the
                    // selected background. Clicking the selected item again rebinds it twice and
                    // still fires the listener.
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(selectedPosition)
                    itemSelectedListener?.invoke(adapterPosition) // 触发监听器
                }
            }
        }

        override fun getItemCount(): Int = imageResIds.size

        inner class ChooseViewHolder(
            val binding: ItemEditChooseBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }


}
