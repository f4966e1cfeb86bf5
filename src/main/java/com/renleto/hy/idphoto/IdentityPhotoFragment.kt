/*
 * Lets the user pick a template from a two-column grid and sends their photo plus the chosen
 * template URL to the view model's face swap, with a progress dialog shown while it runs.
 * startOperate requests the template list and loads any stored photo. The videoList observer
 * builds the adapter and preselects the first template, and the make-it-now button or the
 * photo-change dialog starts a swap. faceSwapResult shows the result in viewImageSuccess; for
 * non-VIP users it is blurred behind a VIP dialog, and saving and sharing work only for VIP users.
 * isSave starts at 0, becomes 1 when an unsaved result is shown and 2 once it is saved; only 1
 * makes closing or going back ask first.
 */
package com.renleto.hy.idphoto

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.Item0
import com.renleto.common.ext.visible
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.singleClick
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.FragmentIdPhotoBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.photograph.PhotographViewModel
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.contextImagePath
import com.renleto.hy.view.ViewImageSuccess
import com.renleto.umeng.UmengClient

/**
 * The host passes state, which is forwarded to the template request, and the result view this
 * fragment fills in.
 */
class IdentityPhotoFragment(var state: String, var viewImageSuccess: ViewImageSuccess) :
    BaseFragment<FragmentIdPhotoBinding, PhotographViewModel>() {
    /**
     * No-argument form with an empty state and a fresh ViewImageSuccess built from the application
     * context.
     */
    constructor() : this("", ViewImageSuccess(HyAiApplication.getContext()))

    init {
        // Storing state in the arguments lets initArgs read it back when the fragment is rebuilt
        // without the host's values.
        arguments = bundleOf("state" to state)
    }

    // A page rebuilt after a rotation gets its state back from the arguments.
    override fun initArgs(arguments: Bundle?) {
        // Keeps the constructor value when there is no bundle or no "state" key.
        state = arguments?.getString("state") ?: state
    }

    /**
     * 0 means no result yet, 1 means an unsaved result is shown, and 2 means it was saved.
     */
    var isSave = 0
    /**
     * Replaced with a differently titled instance when a non-VIP result arrives; the save, share
     * and save-prompt paths all show whichever instance is current.
     */
    var videoCompleteDialog = VideoCompleteDialog("已完成", "usercard")
    /**
     * Swapped for a new instance before each swap starts, so finishProgress and dismiss act on the
     * latest one.
     */
    var updateIngDialog = UpdateIngDialog()
    private lateinit var adapter: EditChooseAdapter
    override fun getViewModel(): Class<PhotographViewModel> {
        return PhotographViewModel::class.java
    }


    override fun observeViewModel() {

        viewModel.faceSwapResult.observe(this) {
            // A null result only closes the progress dialog; nothing is shown and isSave is
            // unchanged.
            if (it == null) {
                updateIngDialog.finishProgress()
                return@observe
            }
            // Marks the new result as unsaved so that delete and back both ask before leaving.
            isSave = 1
            viewImageSuccess.viewBinding.imDel.singleClick {
            }
            updateIngDialog.finishProgress()
            imageUrl = it.image
            viewImageSuccess.visible()
            // Fetched once here and captured by the save and share listeners; if it is null, those
            // buttons do nothing even for VIP users.
            val glideBitmap = ImageUtils.urlToBitmap(it.image)
            if (glideBitmap != null) {
                viewImageSuccess.viewBinding.imResult.setBitmap(glideBitmap)
            }
            // Non-VIP: the result stays blurred and is not recorded with saveUserData until
            // onResume finds VIP active.
            if (!UserManager.isVip()) {
                videoCompleteDialog = VideoCompleteDialog("请升级VIP", "usercard")
                videoCompleteDialog.show(
                    requireActivity().supportFragmentManager,
                    "videoCompleteDialog"
                )
                viewImageSuccess.viewBinding.imResult.setBlurEnabled(true)
            } else {
                viewModel.saveUserData(imageUrl, "证件照", "1")
                viewImageSuccess.viewBinding.imResult.setBlurEnabled(false)
            }

            // The listener set here replaces the empty one above. Once the image is saved (isSave
            // 2), delete closes the activity without asking.
            viewImageSuccess.viewBinding.imDel.singleClick {
                if (isSave == 1) {
                    showSaveDialog()
                } else {
                    requireActivity().finish()
                }
            }

            viewImageSuccess.viewBinding.imSave.singleClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(
                        requireActivity().supportFragmentManager,
                        "videoCompleteDialog"
                    )
                } else {
                    glideBitmap?.let { it1 ->
                        Toaster.show("图片已保存到相册")
                        // Set to 2 so that later delete or back presses no longer prompt.
                        isSave = 2
                        ImageUtils.saveBitmapToAlbum(requireActivity(), it1)
                    }
                }
            }

            viewImageSuccess.viewBinding.llShare.singleClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(
                        requireActivity().supportFragmentManager,
                        "videoCompleteDialog"
                    )
                } else {
                    glideBitmap?.let {
                        WxLoginHelper.shareImage(it)
                    }
                }
            }

        }

        // dismissAllowingStateLoss closes the dialog even if the fragment state has already been
        // saved.
        viewModel.getOnBuyErrorLiveData().observe(this) {
            updateIngDialog.dismissAllowingStateLoss()
        }
        viewModel.videoList.observe(this) {
            // Preselects the first template, matching the adapter's initial selectedPosition of 0;
            // an empty list leaves "", which the make-it-now click rejects with a toast.
            selectImageUrl = it.firstOrNull()?.img ?: ""
            adapter = EditChooseAdapter(it)
            // A tap reveals the make-it-now panel and makes the tapped template the one sent to
            // the next swap.
            adapter.itemClickListener = { item ->
                mBinding.makeItNowBinding.root.visible()
                selectImageUrl = item.img
                Logger.t("默认或点击选中").d("当前选中位置是 $item")
            }
            mBinding.listRecycler.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle, so the callback goes away when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (isSave == 1) {
                showSaveDialog()
            } else {
                // Disabling first is needed, because otherwise onBackPressed would hand the press
                // straight back to this callback.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    /**
     * Choice 0 closes without saving, choice 1 saves for VIP users or shows the VIP dialog, and
     * any other value does nothing.
     */
    fun showSaveDialog() {
        SaveTipsDialog {
            when (it) {
                0 -> {
                    requireActivity().finish()
                }

                1 -> {
                    if (!UserManager.isVip()) {
                        videoCompleteDialog.show(
                            requireActivity().supportFragmentManager,
                            "videoCompleteDialog"
                        )
                    } else {
                        // Downloads the bitmap again from imageUrl instead of reusing the one
                        // fetched when the result arrived.
                        val glideBitmap = ImageUtils.urlToBitmap(imageUrl)
                        glideBitmap?.let { it1 ->
                            isSave = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveBitmapToAlbum(requireActivity(), it1)
                        }
                    }
                }
            }

        }.show(requireActivity().supportFragmentManager, "SaveTipsDialog")

    }


    override fun startOperate() {
        // The list arrives asynchronously through the videoList observer.
        viewModel.getVideoList("6", state)
        image = contextImagePath()
        // The photo preview and its change button appear only when a stored path is non-empty and
        // the file exists.
        if (!TextUtils.isEmpty(image) && ImageUtils.isImageExists(image)) {
            mBinding.makeItNowBinding.calImage.visible()
            mBinding.makeItNowBinding.rimg.loadImage(image)
            mBinding.makeItNowBinding.calImage.singleClick {
                UpdateImageDialog.showSingle(requireActivity()) { newImagePath ->
                    mBinding.listRecycler.post {
                        mBinding.makeItNowBinding.rimg.loadImage(newImagePath)
                        image = newImagePath
                        updateIngDialog = UpdateIngDialog()
                        // The current time as the tag gives each progress dialog its own tag.
                        updateIngDialog.show(
                            requireActivity().supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                        viewModel.faceSwapWithBase64Json(
                            requireActivity(),
                            newImagePath,
                            selectImageUrl
                        )
                    }
                }
            }
        }
        // 两列网格布局
        mBinding.listRecycler.layoutManager = GridLayoutManager(requireActivity(), 2)
    }

    override fun clickListener() {
        // Checks run in order: analytics event, template chosen, permissions, then the stored
        // photo or a picker.
        mBinding.makeItNowBinding.makeItNow.singleClick {

            UmengClient().onEvent("click_make_portait_id")
            if (TextUtils.isEmpty(selectImageUrl)) {
                Toaster.show("请选择模版")
                return@singleClick
            }
            // When checkPermissions returns false, the click does nothing further here.
            if (requireActivity().checkPermissions()) {
                // Uses the stored photo directly when it exists; otherwise the picker supplies
                // one, which is not written back to image.
                if (!TextUtils.isEmpty(image) && ImageUtils.isImageExists(image)) {
                    mBinding.listRecycler.post {
                        updateIngDialog = UpdateIngDialog()
                        updateIngDialog.show(
                            requireActivity().supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                        viewModel.faceSwapWithBase64Json(requireActivity(), image, selectImageUrl)
                    }
                } else {
                    UpdateImageDialog.showSingle(requireActivity()) { newImagePath ->
                        mBinding.listRecycler.post {
                            updateIngDialog = UpdateIngDialog()
                            updateIngDialog.show(
                                requireActivity().supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                            viewModel.faceSwapWithBase64Json(
                                requireActivity(),
                                newImagePath,
                                selectImageUrl
                            )
                        }
                    }
                }
            }

        }
    }


    /**
     * Single-selection grid adapter; it highlights one row and reports taps through
     * itemClickListener.
     */
    class EditChooseAdapter(private val items: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        var itemClickListener: ((Item0) -> Unit)? = null
        /**
         * Starts at 0 so the first row is highlighted, matching the observer's preselection.
         */
        var selectedPosition = 0
        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item = items[position]
            // Both the memory and disk caches are skipped, so every bind loads the image again.
            Glide.with(holder.itemView.context)
                .load(item.img)
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
                .skipMemoryCache(true)
                .into(holder.binding.rImg)

            // 设置选中状态图片
            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.setBackgroundResource(com.renleto.common.R.mipmap.img_yxz)
            } else {
                holder.binding.conSelectedStatus.background = null
            }

            // 点击事件
            holder.binding.root.setOnClickListener {
                // Reads the position at click time, since the bound position can be stale;
                // NO_POSITION, during a pending layout, is ignored.
                val currentPositionIndex = holder.adapterPosition
                if (currentPositionIndex != RecyclerView.NO_POSITION) {
                    // Example: row 0 is selected and row 3 is tapped, so previousItem is 0 and
                    // selectedPosition becomes 3; both rows rebind, row 0 loses the highlight and
                    // row 3 gains it.
                    val previousItem = selectedPosition
                    selectedPosition = currentPositionIndex
                    notifyItemChanged(previousItem) // 刷新老选中项
                    notifyItemChanged(selectedPosition) // 刷新新选中项
                    // Passes the item captured at bind time to the fragment.
                    itemClickListener?.invoke(item)
                }
            }
        }

        override fun getItemCount() = items.size
    }

    /**
     * Local photo path sent to the swap; selectImageUrl is the chosen template, and imageUrl is
     * the swap result's URL.
     */
    var image = ""
    var selectImageUrl = ""
    var imageUrl = ""

    override fun onResume() {
        super.onResume()
        // Covers a user who becomes VIP while the result and the VIP dialog are up: the dialog
        // closes, the image is unblurred and recorded, and it counts as unsaved again.
        if (viewImageSuccess.visibility == View.VISIBLE && videoCompleteDialog.isAdded && UserManager.isVipActive()) {
            videoCompleteDialog.dismissAllowingStateLoss()
            isSave = 1
            viewImageSuccess.viewBinding.imResult.setBlurEnabled(false)
            viewModel.saveUserData(imageUrl, "证件照", "1")
        }
    }
}
