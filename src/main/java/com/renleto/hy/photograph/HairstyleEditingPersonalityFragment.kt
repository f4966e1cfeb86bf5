/*
 * Lets the user pick a hairstyle template from a two-column grid, supply a face photo, and ask
 * GenerateVideoViewModel to run a face swap. The result is decoded and shown in viewImageSuccess.
 * For non-VIP users it is blurred, and saving or sharing it opens a VIP dialog. isSave tracks
 * progress: 0 means no result yet, 1 means a result that has not been saved, and 2 means saved.
 * The back press and the delete button read isSave to decide whether to show the save prompt.
 * startOperate requests the template list, and the videoList observer fills the adapter, which
 * reports taps back through selectImageUrl.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.Item0
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.FragmentIdPhotoBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.getSavedImage
import com.renleto.hy.view.ViewImageSuccess
import com.renleto.umeng.UmengClient

class HairstyleEditingPersonalityFragment(viewImageSuccess: ViewImageSuccess) :
    BaseFragment<FragmentIdPhotoBinding, GenerateVideoViewModel>() {
    /**
     * The framework recreates fragments through a no-argument constructor, so this one builds its
     * own ViewImageSuccess from the application context.
     */
    constructor() : this(ViewImageSuccess(HyAiApplication.getContext()))

    /**
     * Only the value 1 makes the back press and imDel show SaveTipsDialog; 0 and 2 leave the
     * screen directly.
     */
    var isSave = 0

    var viewImageSuccess = viewImageSuccess

    /**
     * Replaced with a fresh instance before each request, so faceswapResult and onBuyErrorLiveData
     * always close the dialog shown most recently.
     */
    var updateIngDialog = UpdateIngDialog()
    var imageUrl = ""
    /**
     * Passed as the template argument of faceSwapWithBase64Json in clickListener, and checked
     * there for emptiness.
     */
    var selectImageUrl = ""
    override fun getViewModel(): Class<GenerateVideoViewModel> = GenerateVideoViewModel::class.java
    /**
     * Replaced when a non-VIP result arrives; onResume uses isAdded to tell whether it is still on
     * screen.
     */
    var videoCompleteDialog = VideoCompleteDialog("已完成", "faxing_vip")
    private lateinit var adapter: EditChooseAdapter
    /**
     * Filled by startOperate from getSavedImage; an empty or invalid value makes clickListener ask
     * for a new photo instead.
     */
    var image = ""
    override fun observeViewModel() {
        viewModel.faceswapResult.observe(this) {
            isSave = 1
            viewImageSuccess.viewBinding.imDel.onClick {


            }
            updateIngDialog.finishProgress()
            imageUrl = it.image
            viewImageSuccess.visible()
            // Decoded once here and captured by the save and share handlers below, so both use
            // this bitmap; showSaveDialog decodes imageUrl again on its own.
            val b = ImageUtils.decodeBitmap(it.image)

            if (b != null) {
                viewImageSuccess.viewBinding.imgResult.setBitmap(b)
            }
            // VIP status is checked again inside each click handler, so a user who upgrades later
            // can save without a new result.
            if (!UserManager.isVip()) {
                videoCompleteDialog = VideoCompleteDialog("请升级VIP", "faxing_vip")
                viewImageSuccess.viewBinding.imgResult.setBlurEnabled(true)
                videoCompleteDialog.show(requireActivity().supportFragmentManager, "videoCompleteDialog")
            } else {
                viewImageSuccess.viewBinding.imgResult.setBlurEnabled(false)
            }
            viewImageSuccess.viewBinding.imDel.onClick {
                if (isSave == 1) {
                    showSaveDialog()
                } else {
                    requireActivity().finish()
                }

            }
            viewImageSuccess.viewBinding.imSave.onClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(requireActivity().supportFragmentManager, "videoCompleteDialog")
                } else {
                    // If decoding failed, nothing is saved and isSave stays 1, so leaving the
                    // screen still prompts.
                    if (b != null) {
                        isSave = 2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveBitmap(requireActivity(), b)
                    }

                }

            }
            viewImageSuccess.viewBinding.llShare.onClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(requireActivity().supportFragmentManager, "videoCompleteDialog")
                } else {
                    if (b != null) {
                        WxLoginHelper.shareImage(b)
                    }
                }

            }
        }

        viewModel.onBuyErrorLiveData.observe(this) {
            updateIngDialog.dismissAllowingStateLoss()
        }

        viewModel.videoList.observe(this) {
            // The first item matches the adapter's default selectedPosition of 0, so the
            // highlighted cell and selectImageUrl agree before any tap.
            selectImageUrl = it[0].img
            adapter = EditChooseAdapter(it)
            // The listener receives the tapped Item0 despite its parameter name, and shows the
            // make-it-now panel on the first tap.
            adapter.onItemClickListener = { position ->
                mBinding.makeItNowBinding.root.visible()
                selectImageUrl = position.img
                Logger.t("默认或点击选中").d("当前选中位置是 $position")
            }
            mBinding.listRecycler.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // When a result is shown and the VIP dialog is still attached, a now-active VIP closes it,
        // removes the blur and sets isSave to 1.
        if (viewImageSuccess.visibility == View.VISIBLE) {
            if (videoCompleteDialog.isAdded) {
                if (UserManager.isVipActive()) {
                    videoCompleteDialog.dismissAllowingStateLoss()
                    isSave = 1
                    viewImageSuccess.viewBinding.imgResult.setBlurEnabled(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered enabled, so it runs on back presses until it disables itself
        // below.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (isSave == 1) {
                showSaveDialog()
            } else {
                // Disabling the callback before dispatching again lets the press reach the next
                // handler instead of re-entering this one.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    }


    /**
     * SaveTipsDialog reports 0 to leave without saving and 1 to save; saving falls back to the VIP
     * dialog for non-VIP users.
     */
    fun showSaveDialog() {
        SaveTipsDialog { con ->
            when (con) {
                0 -> {

                    requireActivity().finish()
                }

                1 -> {
                    if (!UserManager.isVip()) {
                        videoCompleteDialog.show(requireActivity().supportFragmentManager, "videoCompleteDialog")
                    } else {
                        // imageUrl holds the result image string stored by the faceswapResult
                        // observer.
                        val b = ImageUtils.decodeBitmap(imageUrl)
                        if (b != null) {
                            isSave = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveBitmap(requireActivity(), b)
                        }

                    }
                }
            }

        }.show(requireActivity().supportFragmentManager, "SaveTipsDialog")
    }

    override fun startOperate() {
        // The list arrives asynchronously through videoList, which then creates the adapter for
        // the grid set up on the next line.
        viewModel.getVideoList("7")
        mBinding.listRecycler.layoutManager = GridLayoutManager(requireActivity(), 2)
        image = getSavedImage()
        // With a valid saved photo, calImage lets the user pick another photo that is swapped
        // against the saved image, which is passed in the template position.
        if (!TextUtils.isEmpty(image) && ImageUtils.isValidImage(image)) {
            mBinding.makeItNowBinding.calImage.visible()
            mBinding.makeItNowBinding.rimg.loadImage(image)
            mBinding.makeItNowBinding.calImage.onClick {
                UpdateImageDialog.showSingle(requireActivity()) {
                    // post defers the dialog and the request to the RecyclerView's message queue,
                    // so they run after the picker callback returns.
                    mBinding.listRecycler.post {
                        updateIngDialog = UpdateIngDialog()
                        updateIngDialog.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
                        viewModel.faceSwapWithBase64Json(requireActivity(), it, image)
                    }
                }

            }
        }
    }


    override fun clickListener() {
        // The steps run in order: a template must be chosen, then permissions must pass, then the
        // saved photo is used if valid, otherwise the user is asked to pick one.
        mBinding.makeItNowBinding.makeItNow.onClick {
            UmengClient().onEvent("click_make_hairstyle")
            if (TextUtils.isEmpty(selectImageUrl)) {
                Toaster.show("请选择模版")
                return@onClick
            }
            if (requireActivity().checkPermissions()) {
                if (!TextUtils.isEmpty(image) && ImageUtils.isValidImage(image)) {
                    mBinding.listRecycler.post {
                        updateIngDialog = UpdateIngDialog()
                        updateIngDialog.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
                        viewModel.faceSwapWithBase64Json(requireActivity(), image, selectImageUrl)
                    }
                } else {
                    UpdateImageDialog.showSingle(requireActivity()) {
                        mBinding.listRecycler.post {
                            updateIngDialog = UpdateIngDialog()
                            updateIngDialog.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
                            viewModel.faceSwapWithBase64Json(requireActivity(), it, selectImageUrl)
                        }
                    }
                }
            }
        }
    }


    /**
     * Single-selection grid adapter: exactly one cell shows the selected background, tracked by
     * selectedPosition.
     */
    class EditChooseAdapter(private val imageResIds: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {
        var onItemClickListener: ((Item0) -> Unit)? = null

        /**
         * Starts at 0, so the first cell is highlighted before any tap.
         */
        private var selectedPosition = 0

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item = imageResIds[position]

            // Disk and memory caching are both turned off, so each bind loads the template image
            // from its source again.
            Glide.with(holder.itemView.context).load(item.img).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(holder.binding.rImg)

            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.setBackgroundResource(
                    com.renleto.common.R.mipmap.img_yxz)

            } else {
                holder.binding.conSelectedStatus.background = null
            }
            holder.binding.root.setOnClickListener {
                // The position is read at click time because the bound position can be stale after
                // items shift; NO_POSITION during a layout change is ignored.
                val adapter = holder.adapterPosition
                if (adapter != RecyclerView.NO_POSITION) {
                    val lastSelected = selectedPosition
                    selectedPosition = adapter
                    // Rebinding both the old and new cells clears the old highlight and draws the
                    // new one; tapping the selected cell notifies the same position twice.
                    notifyItemChanged(lastSelected)
                    notifyItemChanged(selectedPosition)
                    onItemClickListener?.invoke(item)
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChooseViewHolder(binding)


        }

        override fun getItemCount(): Int {
            return imageResIds.size
        }

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)


    }


}
