/*
 * Shows a grid of template images passed in the intent, takes a face photo (a preset local image
 * or one from the picker) and asks GenerateVideoViewModel for a face swap. The result is shown in
 * the success view. A tap on the grid sets templateUrl, and every request needs one. Each request
 * swaps in a new progressDialog, which the two observers then dismiss or finish. For users without
 * VIP the result is blurred and gated behind videoCompleteDialog until onResume sees a purchase.
 */
package com.renleto.hy.photograph

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.ImageBean
import com.renleto.common.ext.dpToPx
import com.renleto.common.ext.loadImageFrom
import com.renleto.common.ext.loadLocalImage
import com.renleto.common.ext.setOnClick
import com.renleto.common.ext.show
import com.renleto.common.magager.UserManager
import com.renleto.common.view.HorizontalDividerItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityEditImageBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.contextImagePath
import com.renleto.umeng.UmengClient

class PortraitPhotographyActivity : BaseActivity<ActivityEditImageBinding, GenerateVideoViewModel>() {
    /**
     * Stays 0 until a result arrives, becomes 1 when a result is shown or unlocked, and becomes 2
     * after a VIP save to the album.
     */
    var saveStatus = 0
    /**
     * Stays empty until a grid item is tapped. While it is empty, onMakeClick only shows a toast
     * and the picker callback skips generation.
     */
    var templateUrl = ""
    /**
     * A fresh dialog is assigned before each request, so the observers act on whichever dialog was
     * shown last.
     */
    var progressDialog = UpdateIngDialog()
    /**
     * Face source for make. It starts as contextImagePath() and is replaced by a photo chosen
     * through onPickImageClick.
     */
    private var imagePath = ""
    /**
     * Replaced with an upgrade-message instance when a result arrives for a user without VIP.
     * onResume checks isAdded on whichever instance is current.
     */
    var videoCompleteDialog = VideoCompleteDialog(payAction = "xiezhen")
    /**
     * Image of the latest result, kept so onResume can record it with saveUserData after a
     * purchase.
     */
    var resultImage = ""

    override fun getViewModelClass(): Class<GenerateVideoViewModel> = GenerateVideoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("人像写真")
        initMakeButton()
        // The grid has two columns, and the 7 dp gap is converted to pixels for the divider.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = videoAdapter
        val space = dpToPx(this, 7)
        mBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration(this, space))
        loadImageList()

        imagePath = contextImagePath()
        // The preset photo is shown and made tappable only if the path is non-empty and passes
        // isImageFile. Otherwise onMakeClick falls back to the picker.
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isImageFile(imagePath)) {
            mBinding.include.calImage.show()
            mBinding.include.rimg.loadLocalImage(imagePath)
            mBinding.include.calImage.setOnClick(this::onPickImageClick)
        }
    }

    override fun observeViewModel() {
        // A buy error closes the progress dialog without showing anything else.
        viewModel.onBuyErrorLiveData.observe(this) {
            progressDialog.dismissAllowingStateLoss()
        }

        // On each result the progress finishes and the success view appears. If decodeBitmap
        // returns null, the preview, save and share all do nothing.
        viewModel.faceswapResult.observe(this) {
            saveStatus = 1
            mBinding.viewImageSuccess.viewBinding.imDel.setOnClick { finish() }
            progressDialog.finishProgress()
            resultImage = it.image
            mBinding.viewImageSuccess.show()
            val bitmap: Bitmap? = ImageUtils.decodeBitmap(it.image)
            bitmap?.let { mBinding.viewImageSuccess.viewBinding.blurImageView.setBitmap(bitmap) }
            // Without VIP the preview is blurred and the upgrade dialog opens. With VIP the
            // preview is clear and the result is recorded at once.
            if (!UserManager.isVip()){
                videoCompleteDialog = VideoCompleteDialog("请升级VIP", "xiezhen")
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(true)
                videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
            }else{
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(false)
                viewModel.saveUserData(resultImage,"人像写真","1")
            }
            // Save and share check VIP again when tapped, so a user who gains VIP later can use
            // them without a new request.
            mBinding.viewImageSuccess.viewBinding.imSave.setOnClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let {
                        ImageUtils.saveToAlbum(this, bitmap)
                        Toaster.show("图片已保存到相册")
                        saveStatus = 2
                    }
                }
            }
            mBinding.viewImageSuccess.viewBinding.llShare.setOnClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let { WxLoginHelper.shareBitmap(bitmap) }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs after returning from a purchase. Only when the success view is visible, the upgrade
        // dialog is still added and hasPurchased is true does it repeat the VIP branch: dismiss,
        // unblur and record.
        if (mBinding.viewImageSuccess.isVisible && videoCompleteDialog.isAdded && UserManager.hasPurchased()) {
            videoCompleteDialog.dismissAllowingStateLoss()
            saveStatus = 1
            mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(false)
            viewModel.saveUserData(resultImage,"人像写真","1")
        }
    }

    private fun initMakeButton() {
        mBinding.include.makeItNow.setOnClick(this::onMakeClick)
    }


    private fun onPickImageClick(view: View) {
        // The listener is attached only when a preset photo was shown, and the permission check
        // gates the picker.
        if (checkPermissions(this)) {
            UpdateImageDialog.showPicker(this) { file ->
                mBinding.titleBar.post {
                    // The chosen photo replaces the preset, also for later taps on make; without
                    // a template nothing is generated yet.
                    imagePath = file
                    mBinding.include.rimg.loadLocalImage(imagePath)
                    if (TextUtils.isEmpty(templateUrl)) return@post
                    val dialog = UpdateIngDialog()
                    progressDialog = dialog
                    // Using the current time in milliseconds as the tag gives each shown dialog
                    // its own fragment tag.
                    progressDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
                    viewModel.faceSwapWithBase64Json(this, file, templateUrl)
                }
            }
        }
    }

    private fun onMakeClick(view: View) {
        UmengClient().onEvent("click_make_portait")
        // The template check runs before the permission check, so without a selection the user
        // sees only the toast.
        if (TextUtils.isEmpty(templateUrl)){
            Toaster.show("请选择模版")
            return
        }
        if (checkPermissions(this)) {
            // A valid imagePath is reused directly. Otherwise the picked path serves this one
            // request and is not stored in imagePath.
            if (!TextUtils.isEmpty(imagePath) && ImageUtils.isImageFile(imagePath)){
                mBinding.titleBar.post {
                    val dialog = UpdateIngDialog()
                    progressDialog = dialog
                    progressDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
                    viewModel.faceSwapWithBase64Json(this, imagePath, templateUrl)
                }
            }else{
                UpdateImageDialog.showPicker(this) { path ->
                    mBinding.titleBar.post {
                        val dialog = UpdateIngDialog()
                        progressDialog = dialog
                        progressDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
                        viewModel.faceSwapWithBase64Json(this, path, templateUrl)
                    }
                }
            }
        }
    }


    /**
     * Filled once by loadImageList and handed to the adapter.
     */
    val imageList: MutableList<ImageBean> = mutableListOf()

    /**
     * A value of -1 means no template has been tapped. In that case rows show the free or hot
     * label. After a tap, every label hides and only the row at this index shows imSelect.
     */
    var selectedIndex = -1

    private val videoAdapter = object : BaseQuickAdapter<ImageBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImageBean?) {
            item?.let { data ->
                holder.getView<ImageView>(R.id.rImg).loadImageFrom(data.imageUrl)
                // Example: before any tap, a free first item shows its free label. After tapping
                // item 1, neither item 0 nor item 1 shows a label, and only item 1 shows the
                // check.
                if (selectedIndex == -1) {
                    holder.setVisible(R.id.imSelect, false)
                    if (data.free) {
                        holder.setText(R.id.tvLabs, "免费制作")
                        holder.setVisible(R.id.tvLabs, true)
                    } else if (data.hot) {
                        holder.setText(R.id.tvLabs, "热门写真")
                        holder.setVisible(R.id.tvLabs, true)
                    } else {
                        holder.setVisible(R.id.tvLabs, false)
                    }
                } else {
                    holder.setVisible(R.id.tvLabs, false)
                    holder.setVisible(R.id.imSelect, position == selectedIndex)
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_make_view, parent)
        }
    }

    private fun loadImageList() {
        // A missing extra gives an empty grid. Example: with three URLs and a free chance, the
        // rows are free, hot and plain. Without the chance they are hot, plain and plain.
        val urls: MutableList<String> = intent.getStringArrayListExtra("image_list") ?: mutableListOf()
        val freeChance = UserManager.hasFreeChance()
        for ((index, value) in urls.withIndex()) {
            var image = ImageBean(imageUrl = value)
            if (freeChance) {
                if (index == 0) image = ImageBean(imageUrl = value, free = true)
                if (index == 1) image = ImageBean(imageUrl = value, hot = true)
            } else if (index == 0) image = ImageBean(imageUrl = value, hot = true)
            imageList.add(image)
        }
        videoAdapter.submitList(imageList)
        // A tap stores the position and copies that item's URL as the template. It then rebinds
        // every row so the labels hide and the check moves, and finally shows the panel holding
        // the make button.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position // 更新选中索引
            val data: ImageBean = videoAdapter.getItem(position)!!
            templateUrl = data.imageUrl
            videoAdapter.notifyDataSetChanged()
            mBinding.include.root.show()
        }
    }

}
