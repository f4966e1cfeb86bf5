/*
 * Lets the user pick one of eight expression styles in a two-column grid, upload a photo with that
 * style, and then view, save, share or discard the returned image. A tap on a grid item goes
 * through the adapter's listener and stores the matching entry of styleNames in selectedStyle. The
 * make button or the preview tap takes an image path, either the stored one or one chosen in
 * UpdateImageDialog, shows a fresh progress dialog and calls uploadImageWithParams. The observers
 * in observeViewModel then either dismiss that dialog on error or show the result and set
 * saveStatus, which back and delete consult before leaving.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.R
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.setOnSafeClick
import com.renleto.common.ext.visible
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.databinding.HyActivityEditImageRvBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.contextImagePath
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.umeng.UmengClient
import java.io.File

class EmojiEditingActivity :
    BaseActivity<HyActivityEditImageRvBinding, PhotographViewModel>() {
    /**
     * Holds the same list that is handed to the adapter; it is set once in initView.
     */
    private var emojiItems: List<Pair<Int, String>>? = null
    /**
     * Is 0 before any result, 1 once a result is shown but not saved, and 2 after a save; only at
     * 1 do back and delete ask through SaveTipsDialog.
     */
    var saveStatus = 0
    /**
     * Is replaced by a new instance before each upload, so the observers dismiss or finish the
     * dialog that is currently on screen.
     */
    var loadingDialog: UpdateIngDialog = UpdateIngDialog()
    private var imagePath: String = ""
    /**
     * Is indexed by adapter position, so its order must follow the items list in initView;
     * positions 4 to 7 reuse the names of positions 0 to 3.
     */
    val styleNames = arrayOf(
        "classic_white_teeth",
        "liwo",
        "cool",
        "tight_smile",
        "classic_white_teeth",
        "liwo",
        "cool",
        "tight_smile",
    )
    /**
     * Is overwritten in initView when the listener is invoked for position 0, so uploads start
     * with styleNames[0] unless another item is tapped.
     */
    var selectedStyle: String = "big_smile_white_teeth"
    /**
     * Keeps the image string of the latest upload result so showSaveDialog can decode it again.
     */
    var resultImage: String = ""

    override fun getViewModelClass(): Class<PhotographViewModel> {
        return PhotographViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Widens the close icon's touch area by 40dp on each side.
        ClickUtils.expandClickArea(
            mBinding.ivClose, dpToPx(40),
            dpToPx(40),
            dpToPx(40),
            dpToPx(40)
        )
        setOnSafeClick(mBinding.ivClose) {
            finish()
        }
        mBinding.tvTitle.text = "表情编辑"
        bindMakeItNowButton()
        visible(mBinding.include.root)


        val spacing = dpToPx(15)
        val spacingVertical = dpToPx(12)
        // Two columns, with 15dp horizontal spacing, 12dp vertical spacing and a 40dp top offset
        // applied by the decoration.
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 2)
        mBinding.rv.layoutManager = layoutManager
        val spacingTop = dpToPx(40)
        mBinding.rv.addItemDecoration(
            HyCustomGridSpacingItemDecoration(spacing, spacingVertical, false,spacingTop)
        )

        // 准备数据 - 使用Pair包装图片ID和标题
        val items = listOf(
            Pair(R.mipmap.bq_zzx, "张嘴笑"),
            Pair(R.mipmap.bq_lxx, "梨涡笑"),
            Pair(R.mipmap.bq_wy, "威严"),
            Pair(R.mipmap.bq_wx, "微笑"),
            Pair(R.mipmap.bq_man_zzx, "张嘴笑"),
            Pair(R.mipmap.bq_man_lxx, "梨涡笑"),
            Pair(R.mipmap.bq_man_wy, "威严"),
            Pair(R.mipmap.bq_man_wx, "微笑")
        )
        emojiItems = items
        val adapter = EditChooseAdapter(items)
        adapter.itemClickListener = { position ->
            selectedStyle = styleNames[position]
            Logger.d("默认或点击选中","当前选中位置是 $position")

        }
        mBinding.rv.adapter = adapter
        // Calling the listener for position 0 matches the adapter's default highlight, so the
        // marked item and selectedStyle agree before any tap.
        adapter.itemClickListener?.invoke(0)



        // When the path is empty or not a valid image, the preview stays hidden and the make
        // button falls back to the picker.
        imagePath = contextImagePath()
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
            // 有有效的图片时显示预览，点击可重新选择图片
            visible(mBinding.include.calImage)
            loadImage(mBinding.include.rimg, imagePath)
            setOnSafeClick(mBinding.include.calImage) {
                // Returns early when the feature check fails; the picker opens only when
                // checkPermissions returns true.
                if (!HyRouterManager.canUseFeature(this)) return@setOnSafeClick
                if (checkPermissions(this@EmojiEditingActivity)) {
                    UpdateImageDialog.show(this) {
                        // Stores the picked path, so later make taps upload this image without
                        // opening the picker again.
                        imagePath = it
                        // The dialog and upload run in a runnable posted to the UI thread, after
                        // the picker callback has returned.
                        mBinding.tvTitle.post {
                            loadingDialog = UpdateIngDialog()
                            loadingDialog.show(
                                supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                            viewModel.uploadImageWithParams(File(it), selectedStyle, "9")
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        // An error only closes the progress dialog; saveStatus and the result view are left
        // unchanged.
        viewModel.onBuyErrorLiveData.observe(this){
            loadingDialog.dismissAllowingStateLoss()
        }
        // Each result rebinds the click handlers on the result view, so they capture the bitmap
        // from this result.
        viewModel.uploadResult.observe(this) { it ->
            saveStatus = 1
            setOnSafeClick(mBinding.viewImageSuccess.viewBinding.imDel) {
                if (saveStatus == 1) {
                    showSaveDialog()
                } else {
                    finish()
                }

            }
            resultImage = it.image
            loadingDialog.finishProgress()
            visible(mBinding.viewImageSuccess)
            // decodeBitmap may return null; the save and share handlers then do nothing because
            // they run only inside result?.let.
            val result = ImageUtils.decodeBitmap(it.image)
            mBinding.viewImageSuccess.viewBinding.imResult.setImageBitmap(result)
            setOnSafeClick(mBinding.viewImageSuccess.viewBinding.imSave) {
                result?.let { it1 ->
                    Toaster.show("图片已保存到相册")
                    // Moving to 2 lets later back or delete taps finish without asking.
                    saveStatus = 2
                    ImageUtils.saveToAlbum(this,it1)
                }
            }

            mBinding.viewImageSuccess.viewBinding.imClose.setOnClickListener {

            }
            setOnSafeClick(mBinding.viewImageSuccess.viewBinding.llShare) {
                result?.let { it1 -> WxLoginHelper.shareBitmap(it1) }
            }
        }
    }

    class EditChooseAdapter(
        private val imageResIds: List<Pair<Int, String>>
    ) : RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        /**
         * Tracks the single highlighted row and starts at 0.
         */
        private var selectedPosition = 0 // 默认选中第一个
        var itemClickListener: ((position: Int) -> Unit)? = null

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val drawableRes = imageResIds[position].first
            val title = imageResIds[position].second

            holder.binding.rImg.setImageResource(drawableRes)
            holder.binding.tvTitle.text = title

            // 根据选中状态显示/隐藏选中状态控件
            if (position == selectedPosition) {
                visible(holder.binding.conSelectedStatus)
            } else {
                gone(holder.binding.conSelectedStatus)
            }

            holder.binding.root.setOnClickListener {
                // Reads the holder's current position at click time rather than the bound
                // position, which can be stale after changes; NO_POSITION clicks are ignored.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // 更新选中位置
                    val previousPosition = selectedPosition
                    selectedPosition = clickedPosition

                    // Both the old and the new row are rebound so only one shows the selected
                    // overlay; tapping the selected row notifies it twice and fires the listener
                    // again.
                    notifyItemChanged(previousPosition) // 取消原选中项
                    notifyItemChanged(selectedPosition) // 更新新选中项

                    // 触发点击回调，传出位置
                    itemClickListener?.invoke(clickedPosition)
                }
            }
        }

        override fun getItemCount(): Int = imageResIds.size

    }

    /**
     * A callback value of 0 finishes the activity, 1 decodes resultImage again and saves it while
     * staying on screen, and any other value does nothing.
     */
    fun showSaveDialog() {
        val dialog = SaveTipsDialog {
            when (it) {
                0 -> {
                    finish()
                }
                1 -> {
                    val result = ImageUtils.decodeBitmap(resultImage)
                    result?.let { it1 ->
                        saveStatus = 2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveToAlbum(this, it1)
                    }
                }
            }
        }
        dialog.show(supportFragmentManager, "SaveTipsDialog")
    }

    /**
     * Back behaves like the delete icon: a shown but unsaved result opens the save prompt instead
     * of leaving.
     */
    override fun onBackPressed() {
        if (saveStatus == 1) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a play event tagged "biaoqing" on the "main_event" channel each time the activity
        // is destroyed.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("biaoqing"))
    }
    /**
     * The click is tracked before the feature check; an image picked here is uploaded but not
     * stored in imagePath, unlike the preview path in initView.
     */
    fun bindMakeItNowButton() {
        setOnSafeClick(mBinding.include.makeItNow) {
            UmengClient().trackEvent("click_make_emoji")
            if (!HyRouterManager.canUseFeature(this)) return@setOnSafeClick
            if (checkPermissions(this@EmojiEditingActivity)) {
                // 检查是否有有效的参数图片，有则直接开始换脸，否则弹窗选择图片
                if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
                    mBinding.tvTitle.post {
                        loadingDialog = UpdateIngDialog()
                        loadingDialog.show(
                            supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                        viewModel.uploadImageWithParams(File(imagePath), selectedStyle, "9")
                    }
                } else {
                    UpdateImageDialog.show(this) {
                        mBinding.tvTitle.post {
                            loadingDialog = UpdateIngDialog()
                            loadingDialog.show(
                                supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                            viewModel.uploadImageWithParams( File(it), selectedStyle, "9")
                        }
                    }
                }

            }
        }
    }
}
