/*
 * Lets the user pick a portrait category, then a template image from it, and generate a
 * face-swapped picture from their own photo. The ViewModel first supplies categories, shown by
 * EditChooseAdapter; tapping one swaps the same RecyclerView over to videoAdapter with that
 * category's links, and tapping a template stores its URL in templateUrl. The make button (or
 * tapping the upload image) checks permissions, takes the saved or freshly chosen photo path,
 * shows a progress dialog and asks the ViewModel for the swap. The faceswapResult observer then
 * shows the result, blurred behind an upgrade dialog unless the user is VIP, with save and share
 * gated the same way.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.ImageBean
import com.renleto.common.bean.Item0
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.dp2px
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.loadImageUrl
import com.renleto.common.ext.onSingleClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.common.view.HorizontalDividerItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityEditImageBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.savedImagePath
import com.renleto.umeng.UmengClient

class NewPortraitPhotographyActivity :
    BaseActivity<ActivityEditImageBinding, GenerateVideoViewModel>() {
    override fun getViewModelClass(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }

    /**
     * Set to 1 when a result arrives or VIP unlocks it, and to 2 after a save.
     */
    var videoState = 0
    /**
     * Empty until a template is tapped; onMakeClick refuses to start while it is empty.
     */
    var templateUrl = ""

    var loadingDialog = UpdateIngDialog()
    private var imagePath = ""
    var completeDialog = VideoCompleteDialog(payAction = "xiezhen")
    var resultImage = ""
    /**
     * Filled from the tapped category's links and handed to videoAdapter; links are appended, not
     * replaced.
     */
    val imageList = mutableListOf<ImageBean>()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("人像写真")
        bindMakeClick()
        // Margins are converted from dp by hand: at density 3.0 the outer margin is 30 px and the
        // spacing between cells is 15 px.
        val marginPx = (10 * resources.displayMetrics.density).toInt()
        val spacingPx = (5 * resources.displayMetrics.density).toInt()
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.addItemDecoration(CustomGridSpacingItemDecoration(2, marginPx, spacingPx))
        // The observer in observeViewModel renders the result of this request as the category
        // list.
        viewModel.getVideoList("3")
        imagePath = savedImagePath()
        // A previously saved photo that still decodes as an image is previewed and reused, so the
        // user is not asked to pick one again.
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
            mBinding.include.calImage.visible()
            mBinding.include.rimg.loadImage(imagePath)
            mBinding.include.calImage.onSingleClick {
                onUploadClick(this, it)
            }
        }
    }

    private fun onUploadClick(
        activity: NewPortraitPhotographyActivity,
        view: View
    ) {
        // If permissions are missing, nothing else happens here; the photo dialog is only shown
        // once checkPermissions returns true.
        if (activity.checkPermissions()) {
            UpdateImageDialog.show(activity) { path ->
                activity.imagePath = path

                // Posting to the title bar's queue makes the swap start after the dialog callback
                // has returned.
                activity.mBinding.titleBar.post {
                    startGenerateWithPath(
                        activity, path
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.videoList.observe(this) {
            val chooseAdapter = EditChooseAdapter(it)
            // An empty category list still installs an adapter, but with no click handler set.
            if (it.isNotEmpty()) {
                // Each category tap replaces the layout manager and adapter and adds another
                // divider decoration to the same RecyclerView.
                chooseAdapter.onItemClick = { item ->
                    // The same list now shows the templates of the chosen category
                    mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                    mBinding.recyclerView.adapter = videoAdapter

                    val marginPx = dp2px(7)

                    val itemDecoration =
                        HorizontalDividerItemDecoration(this@NewPortraitPhotographyActivity, marginPx)
                    mBinding.recyclerView.addItemDecoration(itemDecoration)
                    val images = item.link
                    val isAdd = UserManager.hasFreeTrial()
                    // 创建并填充List
                    images.forEachIndexed { index, url ->
                        val imageBean =
                            if (isAdd) {
                                // With a free trial, the first link gets true as its second
                                // constructor argument and the second is marked hot; e.g. links
                                // [a, b, c] give a with that flag, b hot, c plain.
                                if (index == 0) ImageBean(url, true) else if (index == 1) ImageBean(
                                    url,
                                    hot = true
                                ) else ImageBean(url)
                            } else {
                                // Without a free trial only the first link is marked hot.
                                if (index == 0) ImageBean(url, hot = true) else ImageBean(url)
                            }
                        imageList.add(imageBean)
                    }
                    videoAdapter.submitList(imageList)
                    videoAdapter.setOnItemClickListener { adapter, view, position ->
                        selectedIndex = position
                        // The position comes from the adapter's own click callback, so the item is
                        // expected to exist.
                        val record = videoAdapter.getItem(selectedIndex)!!
                        templateUrl = record.imageUrl
                        // Every row is rebound because choosing any template hides all labels and
                        // moves the check mark.
                        videoAdapter.notifyDataSetChanged()
                        mBinding.include.root.apply {
                            visible()
                        }
                    }
                }
            }
            mBinding.recyclerView.adapter = chooseAdapter
        }
        // A failed purchase or request only closes the progress dialog; no message is shown here.
        viewModel.onBuyErrorLiveData.observe(this) {
            loadingDialog.dismissAllowingStateLoss()
        }
        // Runs once per generated result; the click handlers below are rebound each time so they
        // use this result's bitmap.
        viewModel.faceswapResult.observe(this) {
            videoState = 1
            mBinding.viewImageSuccess.viewBinding.imDel.onSingleClick {
                finish()
            }
            loadingDialog.finishProgress()
            resultImage = it.image
            mBinding.viewImageSuccess.visible()
            // If decoding returns null, the blur view keeps its old content and save and share
            // silently do nothing.
            val bitmap = ImageUtils.decodeBitmap(it.image)
            bitmap?.let {
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBitmap(it)
            }
            // Non-VIP users get a blurred preview and the upgrade dialog; VIP users get the clear
            // image and the result is recorded through saveUserData.
            if (!UserManager.isVip()) {
                completeDialog = VideoCompleteDialog(
                    "请升级VIP",
                    "xiezhen"
                )
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(true)
                completeDialog.show(supportFragmentManager, "videoCompleteDialog")

            } else {
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(false)
                viewModel.saveUserData(
                    resultImage, "人像写真", "1"
                )
            }


            // Save and share re-check VIP status at tap time, so an upgrade made after the result
            // arrived takes effect.
            mBinding.viewImageSuccess.viewBinding.imSave.onSingleClick {
                if (!UserManager.isVip()) {
                    completeDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let { it1 ->
                        Toaster.show("图片已保存到相册")
                        videoState = 2
                        ImageUtils.saveBitmap(this, it1)
                    }
                }
            }
            mBinding.viewImageSuccess.viewBinding.llShare.onSingleClick {
                if (!UserManager.isVip()) {
                    completeDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    bitmap?.let { WxLoginHelper.shareBitmap(it) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts on the "main_event" channel with the "xiezhen" key each time this screen is
        // destroyed, so other screens can react.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("xiezhen"))
    }

    override fun onResume() {
        super.onResume()
        // Covers returning to this screen while the upgrade dialog is still attached and VIP is
        // now active: the dialog closes and the result is unblurred and recorded, as in the VIP
        // branch of the result observer.
        if (mBinding.viewImageSuccess.visibility == View.VISIBLE && completeDialog.isAdded && UserManager.isVipActive()) {
            completeDialog.dismissAllowingStateLoss()
            videoState = 1
            mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(false)
            viewModel.saveUserData(
                resultImage, "人像写真", "1"
            )
        }
    }

    /**
     * -1 means no template chosen; videoAdapter uses it to switch between label mode and
     * check-mark mode.
     */
    var selectedIndex: Int = -1
    private val videoAdapter = object : BaseQuickAdapter<ImageBean, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_make_view, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ImageBean?
        ) {
            item?.apply {
                holder.getView<ImageView>(R.id.rImg).loadImageUrl(imageUrl)
                // Before any choice, rows show a label: the free flag wins over hot, and neither
                // hides it.
                if (selectedIndex == -1) {
                    holder.setVisible(R.id.imSelect, false)
                    if(free){
                        holder.setText(R.id.tvLabs, "免费制作" )
                        holder.setVisible(R.id.tvLabs, true)
                    }else if(hot){
                        holder.setText(R.id.tvLabs, "热门写真" )
                        holder.setVisible(R.id.tvLabs, true)

                    }else{
                        holder.setVisible(R.id.tvLabs, false)
                    }

                } else {
                    // Once a template is chosen, every label is hidden and only the selected row
                    // shows the check mark.
                    holder.setVisible(R.id.tvLabs, false)
                    holder.setVisible(R.id.imSelect, position == selectedIndex)
                }
            }
        }
    }

    private fun onMakeClick(
        activity: NewPortraitPhotographyActivity,
        it: View
    ) {
        UmengClient().e("click_make_portrait_photo")
        // The template check comes before the permission check, so a missing template never
        // triggers a permission request.
        if (TextUtils.isEmpty(activity.templateUrl)) {
            Toaster.show("请选择模版")
            return
        }
        if (activity.checkPermissions()) {
            // A stored path is only reused if it still decodes as an image; otherwise the user
            // must pick a new photo.
            if (!TextUtils.isEmpty(activity.imagePath) && ImageUtils.isValidImage(activity.imagePath)) {
                activity.mBinding.titleBar.post { startGenerate(activity) }
            } else {
                UpdateImageDialog.show(activity) { path ->

                    activity.mBinding.titleBar.post {
                        startGenerateWithPath(
                            activity, path
                        )
                    }
                }
            }
        }
    }

    private fun startGenerate(activity: NewPortraitPhotographyActivity) {
        // A fresh dialog is created for every run, since a DialogFragment instance that is already
        // added cannot be shown again; the time-based tag keeps tags distinct.
        activity.loadingDialog = UpdateIngDialog()
        activity.loadingDialog.show(
            activity.supportFragmentManager,
            System.currentTimeMillis().toString()
        )
        viewModel.faceSwapWithBase64Json(activity, activity.imagePath, activity.templateUrl)
    }

    /**
     * Unlike startGenerate, the chosen path is sent directly and is not stored in imagePath.
     */
    private fun startGenerateWithPath(activity: NewPortraitPhotographyActivity, path: String) {
        loadingDialog = UpdateIngDialog()
        loadingDialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        viewModel.faceSwapWithBase64Json(activity, path, activity.templateUrl)
    }

    private fun bindMakeClick() {
        mBinding.include.makeItNow.onSingleClick {
            onMakeClick(this, it)
        }
    }

    /**
     * Shows category thumbnails and highlights the last tapped one; the tap is passed to
     * onItemClick.
     */
    class EditChooseAdapter(private val imageResIds: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {
        /**
         * -1 means no category highlighted yet.
         */
        private var selectedPosition = -1
        var onItemClick: ((Item0) -> Unit)? = null
        override fun onBindViewHolder(
            holder: ChooseViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            val imageRes = imageResIds[position]
            holder.binding.rImg.loadImage(imageRes.img)
            // 设置选中背景
            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.setBackgroundResource(com.renleto.common.R.mipmap.img_yxz)
            } else {
                holder.binding.conSelectedStatus.background = null
            }

            holder.binding.root.setOnClickListener { view ->
                var position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    var oldSelectedPosition = selectedPosition
                    selectedPosition = position

                    // The old and new rows are both rebound so the highlight moves from one to the
                    // other.
                    notifyItemChanged(oldSelectedPosition)

                    notifyItemChanged(selectedPosition)
                    // The callback receives the item captured at bind time.
                    onItemClick?.invoke(imageRes)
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

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
