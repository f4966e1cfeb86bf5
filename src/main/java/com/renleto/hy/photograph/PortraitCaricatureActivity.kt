/*
 * Shows a two-column grid of eight cartoon style tiles, remembers the chosen style key, and sends
 * the current or newly picked photo with that key to PhotographViewModel.uploadImageWithParams
 * while a loading dialog is shown. The loading dialog is closed by either onBuyErrorLiveData or
 * uploadResult, whichever fires. The result handler decodes the returned image, blurs it and shows
 * the VIP dialog for non-VIP users, and wires the save, share and delete buttons. The state field
 * drives back and delete behaviour: a result that has not been saved triggers a save prompt
 * instead of closing. Tile positions index straight into styleKeys, so the tile list and the key
 * array must stay aligned.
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
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.hide
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.singleClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityEditImageRvBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkAndRequestPermissions
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.utils.getLocalImagePath
import com.renleto.umeng.UmengClient
import java.io.File

class PortraitCaricatureActivity : BaseActivity<HyActivityEditImageRvBinding, PhotographViewModel>() {

    /**
     * Filled once in initView and passed to the adapter with !!, so it must be set before the
     * adapter is built.
     */
    var styleItems: List<Pair<Int, String>>? = null

    /**
     * Moves to 1 when a result arrives or when onResume unblurs it, and to 2 after a successful
     * gallery save; onBackPressed and the delete button only prompt to save while it is 1.
     */
    var state = 0//0相册 1AI静态 2保存

    override fun getViewModelClass() = PhotographViewModel::class.java

    /**
     * Replaced with a new instance on every upload, so the error and result observers always act
     * on the dialog of the latest request.
     */
    var loadingDialog: UpdateIngDialog = UpdateIngDialog()

    /**
     * Stays empty until getLocalImagePath or the picker supplies a path; onMakeItNowClick reuses
     * it only if it is non-empty and the file still exists.
     */
    private var imagePath = ""

    // styleKeys 中对应 "国潮","日漫","复古","萌漫" 风格的值数组
    val styleKeys = arrayOf(
        "hkcartoon",        // 国潮风
        "jpcartoon",        // 日漫风
        "classic_cartoon",  // 复古风
        "tccartoon",         // 萌漫风

        //男版
        "hkcartoon",        // 国潮风
        "jpcartoon",        // 日漫风
        "classic_cartoon",  // 复古风
        "tccartoon"    // 萌漫风
    )

    /**
     * The grid reports its position, which is used as an index here, so position 5 (second men's
     * tile) sends "jpcartoon", the same key as position 1.
     */
    var selectedStyle: String = styleKeys[0] // 记录用户选择的风格，初始化默认选第一个

    override fun initView(savedInstanceState: Bundle?) {
        // Grows the close icon's touch area by 40dp on each side, so the small icon is easier to
        // hit.
        ClickUtils.expandTouchArea(mBinding.ivClose, dpToPx(40), dpToPx(40), dpToPx(40), dpToPx(40))
        mBinding.ivClose.singleClick {
            onBackClick()
        }

        with(mBinding) {
            tvTitle.text = "人像漫画风"

            // 显示 include 布局
            include.root.visible()

            // Binds the make-it-now button before the grid is set up; the click reads
            // selectedStyle only when tapped.
            initMakeItNow()

            // 设置两列网格布局
            val spanCount = 2
            val spacing = dpToPx(15)
            val spacingVertical = dpToPx(12)

            rv.layoutManager =
                GridLayoutManager(this@PortraitCaricatureActivity, spanCount)

            rv.addItemDecoration(
                HyCustomGridSpacingItemDecoration(
                    spacing,
                    spacingVertical,
                    false,
                    dpToPx(40)
                )
            )

            // 初始化数据
            val items: Array<Pair<Int, String>> = arrayOf(
                Pair(com.renleto.common.R.mipmap.rx_gc, "国潮"),
                Pair(com.renleto.common.R.mipmap.rx_rm, "日漫"),
                Pair(com.renleto.common.R.mipmap.rx_fg, "复古"),
                Pair(com.renleto.common.R.mipmap.rx_mm, "萌漫"),

                Pair(com.renleto.common.R.mipmap.rx_man_gc, "国潮"),
                Pair(com.renleto.common.R.mipmap.rx_man_rm, "日漫"),
                Pair(com.renleto.common.R.mipmap.rx_man_fg, "复古"),
                Pair(com.renleto.common.R.mipmap.rx_man_mm, "萌漫")
            )

            // The order of these eight tiles must match styleKeys, because the selection listener
            // indexes styleKeys by tile position; a tile without a key would throw
            // ArrayIndexOutOfBoundsException.
            styleItems = items.toList()
            // 设置适配器
            val adapter = EditChooseAdapter(styleItems!!)

            // 设置点击回调
            adapter.itemSelectedListener = { position ->
                // 更新选中的风格
                selectedStyle = styleKeys[position]
                Logger.t("默认或点击选中").d("当前选中位置是 $position")
            }

            // The adapter starts with selectedPosition 0, and the manual invoke(0) that follows
            // sets selectedStyle to styleKeys[0], so the highlighted tile and the stored key agree
            // before any tap.
            mBinding.rv.adapter = adapter
            // 默认选中第一个
            adapter.itemSelectedListener?.invoke(0) // 手动触发赋值
            // Runs last so a previously stored photo appears in the preview area once the views
            // are set up.
            getLocalImagePathAndDisplay()

        }
    }

    /**
     * Uploads the photo already held in imagePath; the timestamp tag gives each loading dialog its
     * own fragment tag.
     */
    private fun startCartoonTask() {
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager, System.currentTimeMillis().toString())

        // 上传图片到服务器
        viewModel.uploadImageWithParams(File(imagePath), selectedStyle, "1")
    }

    /**
     * The error observer only closes the loading dialog; imagePath and state stay as they were, so
     * the user can retry.
     */
    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) {
            // 如果菊花进度条显示，隐藏它
            loadingDialog.dismissAllowingStateLoss()
        }

        // 观察上传结果
        viewModel.uploadResult.observe(this) {
            // 结果已生成
            state = 1
            // The click checks state when tapped, so after a save (state 2) delete closes the
            // screen directly instead of prompting.
            mBinding.viewImageSuccess.viewBinding.imDel.singleClick {
                if (state == 1) {
                    // 结果未保存时弹出保存提示，否则直接关闭
                    showSaveDialog()
                } else {
                    finish()
                }
            }

            // The loading dialog is not dismissed here; its own finishProgress decides how it
            // ends.
            loadingDialog.finishProgress()
            mBinding.viewImageSuccess.visible()

            mBinding.viewImageSuccess.viewBinding.tvAiMark.setText(R.string.from_ai_text)
            mBinding.viewImageSuccess.viewBinding.tvAiMark.visibility = View.VISIBLE

            // Kept so showSaveDialog can decode the same image again later without this observer's
            // local bitmap.
            resultPath = it.image ?: ""
            // If decoding returns null, the preview stays empty and the save and share buttons do
            // nothing for VIP users.
            val previewBitmap = ImageUtils.decodeBitmap(it.image)
            if (previewBitmap != null) {
                mBinding.viewImageSuccess.viewBinding.ivResult.setBitmap(previewBitmap)
            }

            // For non-VIP users, vipDialog is replaced by a titled instance, and the same instance
            // is reused by the save, share and save-prompt paths.
            if (!UserManager.isVip()) {
                vipDialog = VideoCompleteDialog("请升级VIP", "manhua")
                mBinding.viewImageSuccess.viewBinding.ivResult.setBlurEnabled(true)
                vipDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                // VIP用户，去掉模糊效果
                mBinding.viewImageSuccess.viewBinding.ivResult.setBlurEnabled(false)
            }

            // 保存按钮
            mBinding.viewImageSuccess.viewBinding.imSave.singleClick {
                // VIP status is checked at click time, so a purchase made while this screen is
                // open unlocks saving without a new upload.
                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    // The toast is shown before the save call, and state becomes 2 so that back no
                    // longer prompts.
                    if (previewBitmap != null) {
                        Toaster.show("图片已保存到相册")
                        state = 2
                        // 保存到图库
                        ImageUtils.saveBitmapToGallery(
                            this, previewBitmap, listener = null,
                            getString(R.string.from_ai_text)
                        )
                    }
                }
            }

            // 分享按钮
            mBinding.viewImageSuccess.viewBinding.llShare.singleClick {
                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    // 分享生成结果
                    if (previewBitmap != null) {
                        // Shares the decoded bitmap, which is the copy blurred only on screen,
                        // through the WeChat helper.
                        WxLoginHelper.shareImage(previewBitmap)
                    }
                }
            }
        }
    }

    /**
     * The preview and its album tap are enabled only when the stored path is non-empty and the
     * file exists; otherwise calImage keeps its layout default.
     */
    private fun getLocalImagePathAndDisplay() {
        // 获取本地图片路径 使用扩展方法获取图片路径
        imagePath = getLocalImagePath()
        if (!TextUtils.isEmpty(imagePath)) {
            if (ImageUtils.isFileExists(imagePath)) {
                mBinding.include.calImage.visible()
                mBinding.include.rimg.loadImage(imagePath)
                mBinding.include.calImage.singleClick {
                    onAlbumClick()
                }
            }
        }
    }

    /**
     * Logs the click, then stops if the feature gate or the permission check fails. Otherwise it
     * uploads the existing photo, or opens the picker first if there is none.
     */
    private fun onMakeItNowClick() {
        UmengClient().onEvent("click_make_portaitcaricature")
        if (!HyRouterManager.canUseFeature(this)) {
            return
        }

        // 申请权限
        if (checkAndRequestPermissions()) {
            // 已有图片时直接生成，否则先选择图片
            if (!TextUtils.isEmpty(imagePath) && ImageUtils.isFileExists(imagePath)) {
                // 调用生成图片的方法
                mBinding.tvTitle.post { startCartoonTask() }
            } else {
                // The picked path goes through uploadImageAndShowLoading, which stores it in
                // imagePath so the next make-it-now reuses it.
                UpdateImageDialog.showDialog(this) {
                    mBinding.tvTitle.post {
                        uploadImageAndShowLoading(it)
                    }
                }
            }
        }
    }

    /**
     * Unlike make-it-now, this always opens the picker, so tapping the preview replaces the
     * current photo.
     */
    private fun onAlbumClick() {
        if (!HyRouterManager.canUseFeature(this)) {
            return
        }

        // 申请权限
        if (checkAndRequestPermissions()) {
            // 有权限时选择图片
            UpdateImageDialog.showDialog(this) {
                mBinding.tvTitle.post {
                    uploadImageAndShowLoading(it)
                }
            }
        }
    }

    /**
     * Same sequence as startCartoonTask, but it first records the new path so later uploads use
     * it.
     */
    private fun uploadImageAndShowLoading(path: String) {
        imagePath = path
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        //上传图片到服务器
        viewModel.uploadImageWithParams(File(path), selectedStyle, "1")
    }

    private fun onBackClick() {
        finish()
    }

    private fun initMakeItNow() {
        // 设置"立即制作"点击
        mBinding.include.makeItNow.singleClick {
            onMakeItNowClick()
        }
    }

    /**
     * Default instance used until a non-VIP result replaces it; onResume checks isAdded on
     * whichever instance is current.
     */
    var vipDialog = VideoCompleteDialog(payAction = "manhua")
    var resultPath = ""

    /**
     * Choice 0 closes the screen, and choice 1 saves after a VIP check; any other value leaves the
     * prompt's effect to the dialog alone.
     */
    fun showSaveDialog() {
        // 弹出保存提示
        val saveTipsDialog = SaveTipsDialog {
            when (it) {
                0 -> {
                    finish()
                }

                1 -> {
                    // 检查VIP权限
                    if (!UserManager.isVip()) {
                        vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        // Re-decodes from resultPath, and unlike the save button this call passes
                        // no AI label text.
                        val bitmap = ImageUtils.decodeBitmap(resultPath)
                        if (bitmap != null) {
                            state = 2
                            // 显示保存成功提示
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveBitmapToGallery(
                                this,
                                bitmap,
                            )
                        }
                    }
                }
            }
        }

        saveTipsDialog.show(supportFragmentManager, "SaveTipsDialog")
    }

    /**
     * Back closes normally unless a result is showing and unsaved.
     */
    override fun onBackPressed() {
        if (state == 1) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts on "main_event" every time the activity is destroyed, however it was closed.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("manhua"))
    }

    override fun onResume() {
        super.onResume()

        // 检查成功视图是否显示，VIP对话框是否正在显示
        if (mBinding.viewImageSuccess.visibility == View.VISIBLE && vipDialog.isAdded) {
            // 如果用户已开通VIP，去掉模糊并关闭VIP对话框
            if (UserManager.hasOpenedVip()) {
                // Runs only when the result is visible and the VIP dialog is attached; once VIP is
                // opened, it unblurs the result, marks it unsaved and closes the dialog.
                state = 1
                mBinding.viewImageSuccess.viewBinding.ivResult.setBlurEnabled(false)
                vipDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Single-choice adapter: selectedPosition marks one highlighted tile, and itemSelectedListener
     * receives the new index on each tap.
     */
    class EditChooseAdapter(private val imageResIds: List<Pair<Int, String>>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        // 添加选中位置跟踪
        private var selectedPosition: Int = 0

        // 定义一个回调接口，用于通知视图如何处理点击事件
        var itemSelectedListener: ((Int) -> Unit)? = null

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val (imageResId, title) = imageResIds[position]
            holder.binding.rImg.setImageResource(imageResId)
            holder.binding.tvTitle.text = title

            // 根据选中状态显示或隐藏选中框
            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.visible()
            } else {
                holder.binding.conSelectedStatus.hide()
            }

            holder.binding.root.setOnClickListener {
                // Reads the holder's current position at click time instead of the bound position,
                // which may be stale; NO_POSITION means the item is being removed, so the tap is
                // ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // 更新选中位置
                    val previousPosition = selectedPosition
                    selectedPosition = currentPosition

                    // 通知原来选中位置和新的选中位置更新UI
                    notifyItemChanged(previousPosition)
                    // Both old and new rows are rebound so only one frame shows; tapping the
                    // selected tile rebinds it twice and invokes the listener again.
                    notifyItemChanged(selectedPosition)

                    // 调用回调
                    itemSelectedListener?.invoke(currentPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChooseViewHolder(binding)
        }

        override fun getItemCount(): Int = imageResIds.size
    }

}
