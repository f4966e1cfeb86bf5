/*
 * Lets the user pick a hairstyle from a two-column grid, supply a photo, and send it with the
 * chosen style id to the view model, then shows the returned image with save, share and delete
 * actions. The grid adapter reports a tapped position, and the activity maps it to `selectedStyle`
 * through `styleIds`. `state` is shared: 0 before any result, 1 once a result arrives, 2 after it
 * is saved. While it is 1, both back and delete ask through `SaveTipsDialog`. `loadingDialog` is
 * replaced on every request and closed by the result or by a buy error.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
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
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.hy.databinding.ActivityEditImageBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.contextImagePath
import com.renleto.umeng.UmengClient
import java.io.File

/**
 * 发型编辑
 */
class HairstyleEditingActivity : BaseActivity<ActivityEditImageBinding, PhotographViewModel>() {
    /**
     1: 编辑状态   2：已保存
     */
    var state: Int = 0

    //支持发型种类
    val styleIds = arrayOf(201, 403, 503, 801, 901, 101)

    //当前style
    var selectedStyle = 201

    //处理中的imagePath
    private var imagePath: String = ""

    //生成图片等待
    var loadingDialog = UpdateIngDialog()

    //生成后的图片
    var resultImage: String = ""

    /**
     * Single-selection grid adapter: it remembers one selected row, redraws the old and new rows
     * on a tap, and passes the new position to `listener`.
     */
    class EditChooseAdapter(
        private val imageResIds: List<Int>, // 存储图片资源ID的集合
    ) : RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        /**
         * Starts at 0, so the first row is drawn as selected before any tap.
         */
        private var selectedPosition: Int = 0 // 当前选中的位置，默认为0
        var listener: ((Int) -> Unit)? = null



        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) : RecyclerView.ViewHolder(
            binding.root
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val imageResId = this.imageResIds[position] // 获取对应位置的图片资源ID



            holder.binding.rImg.setImageResource(imageResId)
            // Both branches are needed because holders are recycled; without the else, a reused
            // holder would keep the selected background.
            if (position == this.selectedPosition) {
                // 如果当前位置等于选中的位置
                holder.binding.conSelectedStatus.setBackgroundResource(R.mipmap.img_yxz) // 设置选中状态的背景图片
            } else {
                // 如果当前位置不等于选中的位置
                holder.binding.conSelectedStatus.background = null // 设置未选中状态的背景
            }

            holder.binding.root.setOnClickListener {
                // The position is read when the tap happens, not taken from the bind, so it stays
                // right after other items change; it is `NO_POSITION` while the holder is being
                // removed.
                val currentPosition = holder.adapterPosition // 获取当前项的适配器位置
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // The old row is notified before `selectedPosition` changes so that it rebinds
                    // and clears its background. Tapping row 3 while row 0 is selected rebinds
                    // rows 0 and 3.
                    notifyItemChanged(selectedPosition) // 通知之前选中的项更新状态
                    selectedPosition = currentPosition // 更新选中的位置
                    notifyItemChanged(selectedPosition) // 通知当前选中的项更新状态
                    listener?.invoke(currentPosition) // 调用监听器，传递当前位置
                }
            }
        }

        override fun getItemCount(): Int = this.imageResIds.size // 返回图片资源ID的数量

    }


    override fun getViewModelClass(): Class<PhotographViewModel> {
        return PhotographViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("发型编辑")

        mBinding.include.root.show()
        bindMakeNowClick()
        // 单位转换
        val itemMargin = 10 * resources.displayMetrics.density
        val spanCount = 2 // 2列
        val spacingPx = itemMargin.toInt() // 内间距,上下左右
        val halfSpacePX = (itemMargin / 2).toInt() // 均分内间距，让item居中显示


        mBinding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        // 添加间距装饰
        val dividerItemDecoration =
            CustomGridSpacingItemDecoration(spanCount, spacingPx, halfSpacePX)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)


        // The order must match `styleIds` index for index, because the listener maps a tapped
        // position straight into that array. Position 0 gives 201 and position 5 gives 101.
        val imgArray = listOf(
            R.mipmap.fx_cf,
            R.mipmap.fx_tfzd,
            R.mipmap.fx_jf,
            R.mipmap.fx_jinfa,
            R.mipmap.fx_zf,
            R.mipmap.fx_lh
        )

        val chooseAdapter = EditChooseAdapter(imgArray)
        chooseAdapter.listener = { index ->
            selectedStyle = styleIds[index]
            Logger.t("默认或点击选中").d("当前选中位置是 $index")
        }
        mBinding.recyclerView.adapter = chooseAdapter
        // Runs the listener by hand with 0 so that `selectedStyle` and the log match the adapter's
        // default selection.
        chooseAdapter.listener?.invoke(0)

        imagePath = contextImagePath()
        // The preview, and tapping it to replace the photo, appear only when the stored path is a
        // valid image. Otherwise the photo is asked for when "make now" is tapped.
        if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {
            mBinding.include.calImage.show()
            mBinding.include.rimg.loadImage(imagePath)
            mBinding.include.calImage.onClick { onUploadClick(it) }
        }
    }

    private fun bindMakeNowClick() {
        mBinding.include.makeItNow.onClick { onMakeClick(it) }
    }

    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) {
            onBuyError(it)
        }
        // Each result sets `state` to 1 and keeps the raw image string in `resultImage` for the
        // save dialog to decode again. It also rebinds the save and share clicks so that they use
        // the bitmap decoded here.
        viewModel.uploadResult.observe(this) {
            state = 1
            mBinding.viewImageSuccess.viewBinding.imDel.onClick { onDeleteClick(it) }
            resultImage = it.image
            loadingDialog.finishProgress()
            mBinding.viewImageSuccess.show()
            // The bitmap may be null; save and share then do nothing.
            val bitmap = ImageUtils.decodeBitmap(it.image)
            mBinding.viewImageSuccess.viewBinding.imResult.setImageBitmap(bitmap)
            mBinding.viewImageSuccess.viewBinding.imSave.onClick { onSaveClick(bitmap, it) }
            mBinding.viewImageSuccess.viewBinding.llShare.onClick { onShareClick(bitmap, it) }
        }
    }

    override fun onBackPressed() {
        // An unsaved result (`state` 1) prompts before leaving; states 0 and 2 leave at once.
        if (state == 1) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts "faxing" on the "main_event" channel on every destroy, whatever closed the
        // activity.
        LiveEventBus.get<Any>("main_event")
            .post(MainEvent.GoToPlayItemEvent("faxing"))
    }

    /**
     * 购买失败
     */
    private fun onBuyError(o: Any?) {
        // `dismissAllowingStateLoss` keeps the dismiss from throwing if the activity state was
        // already saved.
        loadingDialog.dismissAllowingStateLoss()
    }

    /**
     * 点击立即生成
     */
    private fun onMakeClick(view: View) {
        UmengClient().trackEvent("click_make_hairstyle_ed")
        // When `checkPermissions` returns false, the tap does nothing here.
        if (checkPermissions(this)) {
            if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {
                // Posting defers the work to the UI queue, so it runs after the current click
                // handling finishes.
                mBinding.titleBar.post {
                    startGenerate()
                }
            } else {
                UpdateImageDialog.show(this) {
                    mBinding.titleBar.post {
                        startUpload(it)
                    }
                }
            }
        }
    }

    /**
     * 点击上传图片
     */
    private fun onUploadClick(view: View) {
        if (checkPermissions(this)) {
            UpdateImageDialog.show(this) {
                mBinding.titleBar.post {
                    startUpload(it)
                }
            }
        }
    }

    /**
     * 开始处理
     */
    private fun startGenerate() {
        // A fresh dialog instance is made each time, because the previous one may already be
        // dismissed. The tag is the current time.
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        viewModel.uploadImageWithParams(File(imagePath), selectedStyle.toString(), "3")
    }

    /**
     * 开始上传图片
     */
    private fun startUpload(it: String) {
        // Storing the chosen path first means a later "make now" reuses this photo without
        // prompting again. Apart from this step, the method matches `startGenerate`.
        imagePath = it
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        viewModel.uploadImageWithParams(File(it), selectedStyle.toString(), "3")
    }

    /**
     * 删除图片回调
     */
    private fun onDeleteClick(view: View) {
        // Mirrors back handling, except that when nothing is pending it calls `finish` directly.
        if (state == 1) {
            showSaveDialog()
        } else {
            finish()
        }
    }

    /**
     * 保存图片回调
     */
    private fun onSaveClick(bitmap: Bitmap?, view: View) {
        if (null != bitmap) {
            // `state` 2 marks the result as saved, so back and delete stop prompting.
            state = 2
            Toaster.show("图片已保存到相册")
            ImageUtils.saveToAlbum(this@HairstyleEditingActivity, bitmap)
        }
    }

    /**
     * 分享图片回调
     */
    private fun onShareClick(bitmap: Bitmap?, view: View) {
        if (null != bitmap) {
            WxLoginHelper.shareBitmap(bitmap)
        }
    }

    private fun showSaveDialog() {
        SaveTipsDialog {
            // Choice 0 leaves the screen. Choice 1 decodes `resultImage` again, saves it and stays
            // on the screen. Any other value is ignored.
            when (it) {
                0 -> finish()
                1 -> {
                    val bitmap = ImageUtils.decodeBitmap(resultImage)
                    if (null != bitmap) {
                        state = 2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveToAlbum(this@HairstyleEditingActivity, bitmap)
                    }
                }
            }
        }.show(supportFragmentManager, "SaveTipsDialog")
    }

}
