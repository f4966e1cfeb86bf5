/*
 * Lets the user pick one of six hairstyle presets in a two-column grid, upload a photo with the
 * matching numeric type code, and then view, save or share the returned image. Taps in
 * startOperate and clickListener start an upload through the view model and show a progress
 * dialog; observeViewModel handles the result by filling the ViewImageSuccess view, blurring it
 * and prompting for VIP when the user is not VIP. The isSave field tracks the result's state (0 no
 * result yet, 1 unsaved result, 2 saved), and the back, delete and save-dialog paths all read it.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.R
import com.renleto.common.base.BaseFragment
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.singleClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.hy.databinding.FragmentBasicHairstyleBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.getCachedImagePath
import com.renleto.hy.view.ViewImageSuccess
import com.renleto.umeng.UmengClient
import java.io.File

class HairstyleEditingFoundationFragment(var viewImageSuccess: ViewImageSuccess) :
    BaseFragment<FragmentBasicHairstyleBinding, PhotographViewModel>() {
    /**
     * The framework re-creates fragments through a no-argument constructor, so this one builds its
     * own ViewImageSuccess from the application context.
     */
    constructor() : this(ViewImageSuccess(HyAiApplication.getContext()))

    /**
     * Assigned in startOperate before the adapter is built, so the non-null assertion there holds.
     */
    private var imageList: List<Int>? = null
    var isSave = 0

    override fun getViewModel(): Class<PhotographViewModel> {
        return PhotographViewModel::class.java
    }

    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) {
            updateIngDialog.dismissAllowingStateLoss()
        }
        // Each successful upload moves isSave to 1, so leaving now asks about saving first. The
        // bitmap decoded here is captured by the save and share handlers below. imageUrl is kept
        // so that showSaveDialog can decode the same image again later.
        viewModel.uploadResult.observe(this) {
            isSave = 1
            viewImageSuccess.viewBinding.imDel.singleClick {
                if (isSave == 1) {
                    showSaveDialog()
                } else {
                    requireActivity().finish()
                }
            }
            val bitmap = ImageUtils.decodeBitmap(it.image)
            if (bitmap != null) {
                viewImageSuccess.viewBinding.blurImage.setBitmap(bitmap)
            }
            // A non-VIP user sees the result blurred and gets the upgrade dialog at once. The
            // dialog field is replaced here, so later save and share taps reopen this same
            // instance.
            if (!UserManager.isVip()) {
                videoCompleteDialog = VideoCompleteDialog("请升级VIP","faxing")
                viewImageSuccess.viewBinding.blurImage.setBlurEnabled(true)
                videoCompleteDialog.show(requireActivity().supportFragmentManager, "videoCompleteDialog")
            } else {
                viewImageSuccess.viewBinding.blurImage.setBlurEnabled(false)
            }


            imageUrl = it.image

            // Ends the progress dialog that the upload path most recently stored in
            // updateIngDialog.
            updateIngDialog.finishProgress()

            viewImageSuccess.visible()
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
                    // Setting isSave to 2 makes later back and delete taps close without asking
                    // about saving.
                    if (bitmap != null) {
                        isSave = 2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveToAlbum(requireActivity(), bitmap)
                    }
                }

            }
            viewImageSuccess.viewBinding.llShare.singleClick {
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show(
                        requireActivity().supportFragmentManager,
                        "videoCompleteDialog"
                    )
                } else if (bitmap != null) {
                    WxLoginHelper.shareImage(bitmap)
                }
            }
        }
    }

    /**
     * Covers a user who became VIP while the upgrade dialog was open over a shown result. The
     * dialog is closed and the blur is removed. isSave goes back to 1 so that leaving still asks
     * about saving.
     */
    override fun onResume() {
        super.onResume()
        if (viewImageSuccess.isVisible&& videoCompleteDialog.isAdded&&  UserManager.hasVip()){
            videoCompleteDialog.dismissAllowingStateLoss()
            isSave = 1
            viewImageSuccess.viewBinding.blurImage.setBlurEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed along with the view. It
        // disables itself before re-dispatching. Without that, onBackPressed would route straight
        // back into this callback instead of the next handler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (isSave == 1) {
                showSaveDialog()
            } else {
                this.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The dialog reports 0 to close the activity and 1 to save; any other value does nothing.
     * Saving is gated on VIP in the same way as the save button on the result view.
     */
    fun showSaveDialog() {
        val saveTipsDialog = SaveTipsDialog {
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
                        val bitmap = ImageUtils.decodeBitmap(imageUrl)
                        if (bitmap != null) {
                            isSave = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveToAlbum(requireActivity(), bitmap)
                        }
                    }
                }
            }
        }
        saveTipsDialog.show(requireActivity().supportFragmentManager, "SaveTipsDialog")
    }

    /**
     * Indexed by grid position, in the same order as the six images in imageList. For example,
     * tapping position 2 sets type to 503, which is sent as the string "503".
     */
    val typeCodes = arrayOf(201, 403, 503, 801, 901, 101)
    var type = 201
    private var image: String = ""
    /**
     * Replaced by a new instance on every upload, so the error and result observers act on the
     * latest progress dialog.
     */
    var updateIngDialog = UpdateIngDialog()
    var imageUrl = ""
    var videoCompleteDialog = VideoCompleteDialog("已完成","faxing")

    override fun startOperate() {

        val viewTitle = mBinding.include.root
        viewTitle.visible()

        // Converts 10 dp and 5 dp to pixels; at density 2.0 these give 20 and 10.
        val itemSpacing = (10 * resources.displayMetrics.density).toInt()

        val itemHeight = (5 * resources.displayMetrics.density).toInt()


        mBinding.rcvLise.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.rcvLise.addItemDecoration(
            CustomGridSpacingItemDecoration(
                2, itemSpacing, itemHeight
            )
        )

        imageList = if (UserManager.isMale()) {
            listOf(
                R.mipmap.fx_man_cf,
                R.mipmap.fx_man_tfzd,
                R.mipmap.fx_man_jf,
                R.mipmap.fx_man_jinfa,
                R.mipmap.fx_man_zf,
                R.mipmap.fx_man_lh
            )
        } else {
            listOf(
                R.mipmap.fx_cf,
                R.mipmap.fx_tfzd,
                R.mipmap.fx_jf,
                R.mipmap.fx_jinfa,
                R.mipmap.fx_zf,
                R.mipmap.fx_lh
            )
        }
        val adapter = HairstyleEditingActivity.EditChooseAdapter(imageList!!)
        adapter.listener = { position ->
            type = typeCodes[position]
            Logger.t("默认或点击选中").d("当前选中位置是 $position")
        }
        mBinding.rcvLise.adapter = adapter
        // Runs the listener by hand for position 0, so type starts as 201 and the first selection
        // is logged the same way as a tap.
        adapter.listener?.invoke(0)

        image = getCachedImagePath()

        // Only a non-empty cached path whose file still exists gets a preview. The preview is
        // tappable to choose a replacement photo, which is stored in image and uploaded straight
        // away with the current type.
        if (!TextUtils.isEmpty(image) && ImageUtils.fileExists(image)) {
            val calImage = mBinding.include.calImage
            calImage.visible()
            val rImg = mBinding.include.rimg
            rImg.loadImage(image)

            calImage.singleClick {
                if (checkPermissions(requireActivity())) {
                    UpdateImageDialog.showSingle(requireActivity()) { file ->
                        image = file
                        updateIngDialog = UpdateIngDialog()
                        // Uses the current time as the tag, so each shown dialog gets its own tag
                        // in the fragment manager.
                        updateIngDialog.show(
                            requireActivity().supportFragmentManager, "${System.currentTimeMillis()}"
                        )
                        viewModel.uploadImageWithParams(File(file), type.toString(), "3")

                    }
                }

            }
        }

    }

    override fun clickListener() {
        val makeItNow = mBinding.include.makeItNow
        makeItNow.singleClick {
            UmengClient().onEvent("click_make_hairstyleedit")
            if (checkPermissions(requireActivity())) {

                // A non-empty cached path whose file still exists is uploaded directly, and the
                // picker is used otherwise.
                if (!TextUtils.isEmpty(image) && ImageUtils.fileExists(image)) {
                    updateIngDialog = UpdateIngDialog()
                    updateIngDialog.show(
                        requireActivity().supportFragmentManager,
                        "${System.currentTimeMillis()}"
                    )
                    viewModel.uploadImageWithParams(File(image), type.toString(), "3")
                } else {
                    UpdateImageDialog.showSingle(requireActivity()) { file ->

                        updateIngDialog = UpdateIngDialog()
                        updateIngDialog.show(
                            requireActivity().supportFragmentManager,
                            "${System.currentTimeMillis()}"
                        )
                        viewModel.uploadImageWithParams(File(file), type.toString(), "3")

                    }
                }
            }
        }

    }

    /**
     * Grid adapter that keeps a single highlighted item and reports taps by position.
     */
    class EditChooseAdapter(
        private val imageResIds: List<Int>
    ) : RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {

        private var selectedPosition: Int = 0

        private var clickListener: ((Int) -> Unit)? = null

        /**
         * Public view of clickListener, so callers can set or read the tap callback.
         */
        var listener: ((Int) -> Unit)?
            get() = clickListener
            set(value) {
                clickListener = value
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val imageResId = imageResIds[position]
            holder.binding.rImg.setImageResource(imageResId)

            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.setBackgroundResource(R.mipmap.img_yxz)
            } else {
                holder.binding.conSelectedStatus.background = null
            }

            // The position is read from the holder at click time, because the bound position may
            // be stale after changes. NO_POSITION means the item is no longer laid out, so such
            // taps are ignored. Both the old and the new positions are redrawn so the highlight
            // moves; tapping the current item just redraws it.
            holder.binding.root.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    val previousSelected = selectedPosition
                    selectedPosition = clickedPosition
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(selectedPosition)
                    clickListener?.invoke(clickedPosition)
                }
            }
        }

        override fun getItemCount(): Int = imageResIds.size

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) : RecyclerView.ViewHolder(binding.root)
    }

}
