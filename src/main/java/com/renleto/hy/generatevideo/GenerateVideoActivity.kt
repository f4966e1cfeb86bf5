/*
 * Shows a template passed in by the launching screen, either a video or a set of images, and
 * combines it with a photo the user picks, through GenerateVideoViewModel. initView reads the
 * launch extras, trying a VideoNew item first and falling back to an Item0 item plus its list,
 * then builds either a ViewPager2 of VideoFragments (video mode) or a two-column image grid (image
 * mode). A make click passes permission, login and photo checks in startGenerate, which asks the
 * view model for a video merge or an image swap and shows a progress dialog. The LiveData wired in
 * observeViewModel then reveals the result, its save and share buttons and, for users without VIP
 * or trial, the completion dialog. saveState ties these paths together: 0 before any result, 1
 * when a result exists but is unsaved (leaving then asks through SaveTipsDialog), 2 after it was
 * saved to the album.
 */
package com.renleto.hy.generatevideo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.ImageBean
import com.renleto.common.bean.Item0
import com.renleto.common.bean.VideoNew
import com.renleto.common.ext.click
import com.renleto.common.ext.dp
import com.renleto.common.ext.gone
import com.renleto.common.ext.invisible
import com.renleto.common.ext.isLoggedIn
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.loadRoundedImage
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.DeviceUtils
import com.renleto.common.view.HorizontalDividerItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityGenerateVideoBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.UpdateVideoIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.ui.pop.PopClientService
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.QQHelper
import com.renleto.hy.utils.VideoUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.cachedImagePath
import com.renleto.hy.view.HyLoginPop
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenerateVideoActivity : BaseActivity<ActivityGenerateVideoBinding, GenerateVideoViewModel>() {
    /**
     * Set at the start of initView's try block, before anything there can throw, so the catch path
     * and later share and dialog code can read it; defaults to "video" when the extra is missing.
     */
    private lateinit var payAction: String
    /**
     * When true, video generation and video saving send non-VIP users to PayActivity instead, and
     * the video titles and report button are hidden.
     */
    var amusement = false
    private var imagePath: String = ""

    /**
     * Taken from UserManager.hasFreeTrial() at startup and used only to choose the grid labels.
     */
    private var vip = false
    /**
     * Position of the chosen image in the grid, or -1 while nothing is chosen; image-mode
     * generation does not start while it is -1.
     */
    var selectedIndex = -1

    /**
     * True when the launch item's video_type is set; decides between the merge and swap paths
     * everywhere below.
     */
    var videoMode = false
    /**
     * Link of the video to merge with; follows the pager's selected page and is replaced by the
     * result URL once the merge completes.
     */
    var videoUrl: String = ""
    var resultImage: String = ""
    /**
     * 0 means no result yet, 1 means an unsaved result (back and the close button then ask before
     * leaving), 2 means the result was saved to the album.
     */
    var saveState = 0
    /**
     * Placeholder instance; initView replaces it with one built for the actual payAction before
     * any result can show it.
     */
    var videoCompleteDialog = VideoCompleteDialog("视频已完成", "video")
    /**
     * Index of the opened item inside the filtered list of the Item0 path; stays 0 for a VideoNew
     * item.
     */
    var currentPosition = 0

    /**
     * These support-contact fields start empty and are filled by the versionInfo and payListData
     * observers, which are refreshed on every onResume.
     */
    var qqNumber = ""
    var onlineTime: String = ""
    var phoneTime: String = ""
    var phoneNum: String = ""
    var onlineUrl: String = ""

    private var progressDialog: QMUITipDialog? = null

    override fun getViewModelClass(): Class<GenerateVideoViewModel> =
        GenerateVideoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        amusement = intent.getBooleanExtra("amusement", false)

        // A loading dialog shown right away; in video mode it stays until the first frame of a
        // VideoFragment renders, otherwise it is dismissed at the end of initView.
        progressDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("")
            .create()

        progressDialog?.show()


        vip = UserManager.hasFreeTrial()

        try {
            // Any exception inside this try, for example when item_key holds an Item0 so the cast
            // to VideoNew fails, sends control to the catch block, which reads the same extras as
            // Item0 instead.
            payAction = intent.getStringExtra("payAction") ?: "video"
            mBinding.contentLayout.visibility = View.VISIBLE
            when (payAction) {
                "video_home", "video" -> {
                    if (amusement){
                        mBinding.title.setTitle("")
                        mBinding.title.moreText.visibility = View.GONE
                    }else{
                        mBinding.title.setTitle("视频唱歌")
                        mBinding.title.setMoreButton("举报",R.drawable.bg_null)
                        mBinding.title.moreText.visibility = View.VISIBLE
                    }
                }
                "video_dance" -> {
                    mBinding.title.setTitle("照片跳舞")
                    mBinding.title.setMoreButton("举报",R.drawable.bg_null)
                    mBinding.title.moreText.visibility = View.VISIBLE
                }
                "video_sing" -> {
                    if (amusement){
                        mBinding.title.moreText.visibility = View.GONE
                        mBinding.title.setTitle("")
                    }else{
                        mBinding.title.setMoreButton("举报",R.drawable.bg_null)
                        mBinding.title.setTitle("视频唱歌")
                        mBinding.title.moreText.visibility = View.VISIBLE
                    }
                }
            }
            // Rebuilt here, before the item is read, so both the VideoNew path and the Item0
            // fallback get a dialog that carries the real payAction.
            videoCompleteDialog = VideoCompleteDialog("视频已完成", payAction)
            val new: VideoNew? = intent.getParcelableExtra("item_key")
            if (new != null) {
                if (new.video_type) {
                    videoMode = true

                    mBinding.cardView.gone()
                    mBinding.rcvList.gone()
                    val fragments = mutableListOf<Fragment>()

                    // Only the first link of a VideoNew becomes a page, so the pager holds exactly
                    // one fragment in this path.
                    val f = VideoFragment(new.link[0]).also { fragment ->
                        fragment.onFirstFrameRendered = {
                            progressDialog?.dismiss()
                        }
                    }
                    fragments.add(f)
                    // The adapter hands out the prebuilt fragments by index instead of creating
                    // new ones.
                    mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                        override fun getItemCount(): Int = fragments.size
                        override fun createFragment(position: Int): Fragment = fragments[position]
                    }

                    mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            videoUrl = new.link[0]
                        }
                    })
                    mBinding.viewPager.setCurrentItem(currentPosition)
                    // Set directly as well, so videoUrl is ready even if no page-selected callback
                    // has fired yet.
                    videoUrl = new.link[0]

                    // Shows the make button; in image mode it appears only after an image is
                    // picked.
                    mBinding.llBtn.visible()
                }else{
                    mBinding.cardView.gone()
                    var index = 0
                    for (item in new.link) {
                        // Labels follow the trial flag: with it, the first image is marked free
                        // and the second hot; without it, only the first is marked hot. Example:
                        // three links with the trial give free, hot, plain.
                        val imageBean = if (vip) {
                            if (index == 0) {
                                ImageBean(item, free = true)
                            } else if (index == 1) {
                                ImageBean(item, hot = true)
                            } else {
                                ImageBean(item)
                            }
                        } else {
                            if (index == 0) {
                                ImageBean(item, hot = true)
                            } else {
                                ImageBean(item)
                            }
                        }
                        imageList.add(imageBean)
                        index++
                    }
                    // Two-column grid with 7 dp spacing between items.
                    mBinding.rcvList.layoutManager = GridLayoutManager(this, 2)
                    mBinding.rcvList.adapter = videoAdapter
                    val spacing = dp(7)
                    val divider = HorizontalDividerItemDecoration(this, spacing)

                    mBinding.rcvList.addItemDecoration(divider)

                    videoAdapter.submitList(imageList)
                }
            } else {
                Toaster.show("请传入内容")
            }
        } catch (e: Exception) {
            val item: Item0? = intent.getParcelableExtra("item_key")
            if (item != null) {
                val itemList =
                    intent.getParcelableArrayListExtra<Item0>("list_key")
                if (item.video_type) {
                    videoMode = true
                    mBinding.cardView.gone()
                    mBinding.rcvList.gone()

                    val fragments = mutableListOf<Fragment>()
                    // currentPosition becomes the index, among the list items that have a link,
                    // whose itemid matches the opened item, so the pager opens on that video.
                    val shownList = itemList?.filter { it.link.isNotEmpty() }
                    // fragments is filled in the same order as shownList, so a pager position maps
                    // straight back to its shownList entry in onPageSelected.
                    shownList?.forEachIndexed { index, info ->
                        Logger.t("tag").e(info.id.toString())
                        if(item.itemid == info.itemid){
                            currentPosition = index
                        }
                        if (info.link.isNotEmpty()) {
                            fragments.add(
                                VideoFragment(info.link[0]).also { fragment ->
                                    fragment.onFirstFrameRendered = {
                                        progressDialog?.dismiss()
                                    }
                                })
                        }
                    }

                    mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                        override fun getItemCount(): Int = fragments.size
                        override fun createFragment(position: Int): Fragment = fragments[position]
                    }

                    mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Reads from shownList rather than itemList because items without a
                            // link were filtered out and have no page.
                            val info = shownList?.get(position)

                            videoUrl = info!!.link[0]
                        }
                    })
                    // Opens the pager on the opened item, for example index 1 when the list is [no
                    // link, B, C] and C was opened.
                    mBinding.viewPager.setCurrentItem(currentPosition)
                    // Uses the opened item's own first link, which matches the page chosen through
                    // currentPosition.
                    videoUrl = item.link[0]

                    mBinding.llBtn.visible()

                } else {
                    mBinding.cardView.gone()
                    var index = 0
                    for (url in item.link) {
                        val imageBean = if (vip) {
                            if (index == 0) {
                                ImageBean(url, free = true)
                            } else if (index == 1) {
                                ImageBean(url, hot = true)
                            } else {
                                ImageBean(url)
                            }
                        } else {
                            if (index == 0) {
                                ImageBean(url, hot = true)
                            } else {
                                ImageBean(url)
                            }
                        }
                        imageList.add(imageBean)
                        index++
                    }
                    mBinding.rcvList.layoutManager = GridLayoutManager(this, 2)
                    mBinding.rcvList.adapter = videoAdapter
                    val spacing = dp(7)
                    val divider = HorizontalDividerItemDecoration(this, spacing)

                    mBinding.rcvList.addItemDecoration(divider)

                    videoAdapter.submitList(imageList)
                }
            } else {
                Toaster.show("请传入内容")
            }
        }

        // Video mode leaves the dialog for the onFirstFrameRendered callbacks to dismiss.
        if (!videoMode) progressDialog?.dismiss()
        // A previously cached photo, if it is a valid image file, is reused so the user need not
        // pick one again.
        imagePath = cachedImagePath()
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isImageFile(imagePath)) {
            mBinding.calImage.visible()
            mBinding.rimg.loadRoundedImage(imagePath)
            mBinding.calImage.click {
                onImageAreaClick(it)
            }
        }
        // The avatar, when present, is loaded into the same view after the cached photo, so that
        // request comes last.
        val result = UserManager.getUserInfo()
        if (result != null) {
            if (!TextUtils.isEmpty(result.avatar)) {
                mBinding.rimg.loadRoundedImage(result.avatar)
                mBinding.rimg.visible()
            }
        }
        with(mBinding) {
            imDel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Pushes the close button below the status bar by the bar's height plus the dp_7
                // dimension.
                topMargin = DeviceUtils.getStatusBarHeight(this@GenerateVideoActivity) + resources.getDimensionPixelSize(com.renleto.common.R.dimen.dp_7)
            }
            imDel.click {
                onBackClick(it)
            }

            tvMake.click {
                onMakeClick(it)
            }
        }

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Registers a second click handler on the same area; both handlers end in
        // showUpdateImageDialog.
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isImageFile(imagePath)) {
            mBinding.calImage.visible()
            mBinding.rimg.loadRoundedImage(imagePath)
            mBinding.calImage.click {
                onImagePickClick(it)
            }
        }

        mBinding.title.moreText.click {
            onCallServiceClick(it)
        }
    }

    override fun observeViewModel() {
        // On a purchase error, polling stops and both progress dialogs are closed; each dismissal
        // has its own try so an exception from the first does not skip the second.
        viewModel.onBuyErrorLiveData.observe(this) {
            try {
                viewModel.pollingJob?.cancel()
                updateVideoIngDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {

            }
            try {
                updateIngDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {

            }
        }
        viewModel.toastMessage.observe(this) {
        }
        // Only a progress of exactly 100 counts as done; a null status or a lower value leaves the
        // screen unchanged.
        viewModel.movieStatus.observe(this) { movie ->
            if (movie?.progress == 100) {
                mBinding.cardView.visible()
                // Removes the template pager's views and stops polling before the result video
                // plays in videoView.
                mBinding.viewPager.removeAllViews()
                viewModel.cancelPolling()
                updateVideoIngDialog.complete()
                videoUrl = movie.video_url
                mBinding.videoView.play(Uri.parse(videoUrl))
                with(mBinding) {

                    groupPortrait.visible()
                    imSave.click {
                        trySaveVideo()
                    }
                    clickMask.setOnClickListener {

                    }
                    llShare.click {
                        onShareVideoClick(it)
                    }

                }
                // Without VIP and without trial, the result is marked unsaved and the completion
                // dialog is posted; with a trial only the record is saved and saveState is
                // unchanged; VIP users in amusement mode are marked unsaved, and every VIP user
                // gets the record saved.
                if (!UserManager.isVip()){
                    if (!UserManager.hasFreeTrial()) {
                        saveState = 1
                        mBinding.title.post {
                            showVideoCompleteDialog()
                        }
                    } else {
                        viewModel.saveUserData(videoUrl, "视频换脸", "3")
                    }
                }else{
                    if (amusement) {
                        saveState = 1
                    }
                    viewModel.saveUserData(
                        videoUrl, "视频换脸", "3"
                    )
                }
            }
        }
        viewModel.progress.observe(this) {

        }
        // Every emission builds a new UpdateIngDialog with a mode-specific message and shows it
        // after a post on videoView.
        viewModel.loadingState.observe(this) {
            mBinding.videoView.post {
                val message = if (videoMode) "视频正在合成中，\n请稍后..." else "写真正在合成中，\n请稍后..."
                updateIngDialog = UpdateIngDialog(message)
                updateIngDialog.show(supportFragmentManager, "")
            }
        }

        // An image result marks the screen unsaved, completes both progress dialogs and swaps the
        // grid for the result image.
        viewModel.faceswapResult.observe(this) { image ->
            Logger.t("MakeVideoVM").e("swapResultLiveData")
            saveState = 1
            updateIngDialog.complete()
            updateVideoIngDialog.complete()
            mBinding.groupPortrait.visible()
            mBinding.title.gone()
            mBinding.rcvList.gone()
            resultImage = image.image
            // Decoded once; the same bitmap, possibly null, is captured by the save and share
            // handlers below.
            val bitmap = ImageUtils.decodeBitmap(image.image)
            mBinding.imResult.setImageBitmap(bitmap)
            mBinding.calView.invisible()
            mBinding.imSave.click {
                onSaveImageClick(bitmap, it)
            }
            mBinding.clickMask.setOnClickListener {

            }

            mBinding.llShare.click {
                onShareImageClick(bitmap, it)
            }
            // Users with neither VIP nor trial see the completion dialog over the result, but the
            // record is saved for every user.
            if (!UserManager.isVip() && !UserManager.hasFreeTrial()) {
                mBinding.title.post {
                    showVideoCompleteDialog()
                }
            }
            viewModel.saveUserData(image.image, "写真", "1")
            hideDialog()
        }

        viewModel.versionInfo.observe(this) { info ->
            qqNumber = info?.qq ?: ""
        }

        viewModel.payListData.observe(this) { list ->
            onlineUrl = list?.kefu?.onlineUrl ?: ""
            onlineTime = list?.kefu?.onlineTime ?: ""
            phoneNum = list?.kefu?.phoneNum ?: ""
            phoneTime = list?.kefu?.phoneTime ?: ""
        }
    }

    override fun onBackPressed() {
        // With an unsaved result, back asks through SaveTipsDialog instead of leaving.
        if (saveState == 1) {
            showSaveTipsDialog()
        } else {
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // Support contacts and QQ number are reloaded every time the screen resumes.
        viewModel.checkVersion()
        viewModel.getPayList()
        // If the completion dialog is still showing over a result and the user is VIP by now, the
        // dialog is closed and the result is marked unsaved; only image results are recorded here,
        // since video results were recorded when the merge finished.
        if (mBinding.groupPortrait.visibility == View.VISIBLE && videoCompleteDialog.isAdded && UserManager.isVip()) {
            videoCompleteDialog.dismissAllowingStateLoss()
            saveState = 1
            if (!videoMode) {
                viewModel.saveUserData(resultImage, "写真", "1")
            }
        }
    }


    private fun onBackClick(view: View) {
        Logger.t("MakeVideoVM").e("isSave = $saveState")
        if (saveState == 1) {
            showSaveTipsDialog()
        } else {
            finish()
        }
    }


    var updateIngDialog = UpdateIngDialog()
    var updateVideoIngDialog = UpdateVideoIngDialog()

    private fun onMakeClick(view: View) {

        // Stops here when checkPermissions returns false.
        if (!checkPermissions()) {
            return
        }
        if (videoMode) {
            startGenerate()
        } else {
            // In image mode nothing happens until a grid image is chosen.
            if (selectedIndex != -1) {
                startGenerate()
            }
        }
    }

    fun startGenerate() {
        val context = this

        // Users who are not logged in get the login popup and generation does not start.
        if (!isLoggedIn()) {
            HyLoginPop.show(this)
            return
        }

        // Without a usable cached photo, the user picks one first; the picked path is used for
        // this run only, while imagePath keeps its old value.
        if (TextUtils.isEmpty(imagePath) || !ImageUtils.isImageFile(imagePath)) {
            UpdateImageDialog.show(context) { path: String ->
                 Logger.t("tag").e("3333333333333333")
                mBinding.calImage.visible()
                mBinding.rimg.loadRoundedImage(path)
                if (videoMode) {
                    // Amusement mode requires VIP for a video merge; others go to PayActivity with
                    // the "video" source.
                    if (amusement && !UserManager.isVip()) {
                        PayActivity.start2(
                            this@GenerateVideoActivity,
                            PaymentEvent.FUNCTION_PAGE_TO_PAY,
                            "video"
                        )
                    } else{
                        viewModel.mergeFaceWithVideo(
                            videoUrl,
                            listOf(File(path))
                        )
                        mBinding.videoView.post {
                            showVideoProgressDialog()
                        }
                    }

                } else {
                    // Swaps the chosen grid image's URL with the picked photo; an item without
                    // imageUrl sends no request, yet the progress dialog is still posted.
                    val item = videoAdapter.getItem(selectedIndex)
                    if (item != null) {
                        item.imageUrl?.let { viewModel.faceSwapWithBase64Json(context,path, it) }
                    }
                    mBinding.videoView.post {
                        showVideoProgressDialogDeferred()
                    }
                }
            }
        } else {
            // Same branching as the picker callback above, but with the cached imagePath.
            if (videoMode) {
                if (amusement && !UserManager.isVip()) {
                    PayActivity.start2(
                        this@GenerateVideoActivity,
                        PaymentEvent.FUNCTION_PAGE_TO_PAY,
                        "video"
                    )
                } else {
                    viewModel.mergeFaceWithVideo(
                        videoUrl,
                        listOf(File(imagePath))
                    )
                    mBinding.videoView.post {
                        showVideoProgressDialog()
                    }
                }

            } else {
                val item = videoAdapter.getItem(selectedIndex)
                if (item != null) {
                    item.imageUrl?.let { viewModel.faceSwapWithBase64Json(context,imagePath, it) }
                }
                mBinding.videoView.post {
                    showVideoProgressDialogDeferred()
                }
            }

        }
    }
    private fun onShareVideoClick(view: View) {
        // Copied before launching so the share uses the URL current at click time even if videoUrl
        // changes during frame extraction.
        val url = videoUrl
        lifecycleScope.launch {
            // Frame extraction can read over the network, so it runs on the IO dispatcher and the
            // share call runs back on the lifecycle scope's dispatcher.
            val frame = withContext(Dispatchers.IO) { bitmapOfVideo(url) }
            if (amusement) {
                WxLoginHelper.shareVideo(
                    url, "我制作了一条视频，快来看一看吧~", "焕影AI", frame
                )
            } else {
                // Share text depends on the entry point; a payAction outside these three values
                // shares nothing.
                when (payAction) {
                    "video_home", "video" -> WxLoginHelper.shareVideo(
                        url, "视频特效", "焕影AI", frame
                    )
                    "video_sing" -> WxLoginHelper.shareVideo(
                        url, "视频唱歌", "焕影AI", frame
                    )
                    "video_dance" -> WxLoginHelper.shareVideo(
                        url, "照片跳舞", "焕影AI", frame
                    )
                }
            }
        }
    }

    fun saveVideo() {
        // The loading dialog stays up until the download finishes, whether it succeeds or fails.
        showDialog("保存中...")
        lifecycleScope.launch {
            val file = VideoUtils.downloadVideo(this@GenerateVideoActivity, videoUrl)
            if (file != null) {
                // Marked saved only when the download returned a file, so a failed download keeps
                // the leave prompt.
                saveState = 2
                VideoUtils.saveToAlbum(this@GenerateVideoActivity, file)
                Toast.makeText(this@GenerateVideoActivity, "视频保存成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@GenerateVideoActivity, "视频下载失败", Toast.LENGTH_SHORT).show()
            }
            hideDialog()
        }
    }

    fun showSaveTipsDialog() {
        // Type 0 leaves without saving, type 1 saves the current result; any other value does
        // nothing.
        val saveTipsDialog = SaveTipsDialog { type ->
            when (type) {
                0 -> {
                    finish()
                }
                1 -> {
                    if (videoMode) {
                        trySaveVideo()
                    } else {
                        // Decodes resultImage again; if decoding gives null nothing is saved and
                        // saveState stays 1.
                        val bitmap = ImageUtils.decodeBitmap(resultImage)
                        bitmap?.let {
                            ImageUtils.saveToAlbum(this, it)
                            Toaster.show("图片已保存到相册")
                            saveState = 2
                        }
                    }
                }
            }
        }
        saveTipsDialog.show(supportFragmentManager, "SaveTipsDialog")
    }

    fun trySaveVideo() {
        // Saving a video in amusement mode needs VIP; others are sent to PayActivity and nothing
        // is downloaded.
        if (amusement && !UserManager.isVip()) {
            PayActivity.start2(
                this@GenerateVideoActivity,
                PaymentEvent.FUNCTION_PAGE_TO_PAY,
                "video"
            )
            return
        }
        saveVideo()
    }

    private fun onSaveImageClick(bitmap: Bitmap?, view: View) {
        // Marked saved and toasted only when the bitmap decoded.
        bitmap?.let {
            ImageUtils.saveToAlbum(this, it)
            saveState = 2
            Toaster.show("图片已保存到相册")
        }
    }

    private fun showVideoCompleteDialog() {
        // Shows the shared instance, which is what lets onResume check isAdded and close it later.
        videoCompleteDialog.show(
            supportFragmentManager, "videoCompleteDialog"
        )
    }

    private fun onShareImageClick(bitmap: Bitmap?, view: View) {
        bitmap?.let {
            WxLoginHelper.shareImage(it)
        }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedIndex = position
        // Rebinds every item because selection changes all rows: labels disappear and the check
        // mark moves to the new position.
        videoAdapter.notifyDataSetChanged()
        mBinding.llBtn.visible()
    }

    private fun onImagePickClick(view: View) {
        showUpdateImageDialog()
    }

    private fun onImageAreaClick(view: View) {
        showUpdateImageDialog()
    }

    fun showUpdateImageDialog() {
        // Asks for permissions first; unlike startGenerate there is no login check on this path.
        if (!checkPermissions()) {
            return
        }
        UpdateImageDialog.show(this) { path: String ->
            mBinding.calImage.visible()
            mBinding.rimg.loadRoundedImage(path)
            // Unlike startGenerate's picker, this one stores the picked path for later runs.
            imagePath = path
            if (videoMode) {
                if (amusement && !UserManager.isVip()) {
                    PayActivity.start2(
                        this@GenerateVideoActivity,
                        PaymentEvent.FUNCTION_PAGE_TO_PAY,
                        "video"
                    )
                } else {
                    viewModel.mergeFaceWithVideo(
                        videoUrl,
                        listOf(File(path))
                    )
                    mBinding.videoView.post {
                        showVideoProgressDialog()
                    }
                }

            } else {
                val item = videoAdapter.getItem(selectedIndex)
                if (item != null) {
                    item.imageUrl?.let { viewModel.faceSwapWithBase64Json(this@GenerateVideoActivity,path, it) }
                    // The progress dialog is shown here only when a grid item exists at
                    // selectedIndex.
                    mBinding.videoView.post {
                        showVideoProgressDialogDeferred()
                    }
                }
            }

        }
    }

    private fun showVideoProgressDialog() {
        // Both progress helpers show the same updateVideoIngDialog instance under the same tag.
        updateVideoIngDialog.show(supportFragmentManager, "UpdateIngDialog")
    }

    private fun showVideoProgressDialogDeferred() {
        updateVideoIngDialog.show(supportFragmentManager, "UpdateIngDialog")
    }


    /**
     * Filled once in initView from the item's links and handed to videoAdapter.
     */
    val imageList = mutableListOf<ImageBean>()

    private val videoAdapter = object : BaseQuickAdapter<ImageBean, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_make_view, parent)
        }

        // Before any selection, items show their label (free wins over hot) and no check mark;
        // after a selection all labels are hidden and only the selected position shows the check.
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ImageBean?) {
            item?.let {
                holder.getView<ImageView>(R.id.rImg).loadImage(it.imageUrl)
                if (selectedIndex == -1) {
                    holder.setVisible(R.id.imSelect, false)
                    if (it.free) {
                        holder.setText(R.id.tvLabs, "免费制作")
                        holder.setVisible(R.id.tvLabs, true)
                    } else if (it.hot) {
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
    }

    /**
     * Returns the sync frame nearest to time 0, or null when the source cannot be read; any
     * exception is printed and swallowed.
     */
    fun bitmapOfVideo(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // Paths starting with "http" are opened as a URL with an empty header map; everything
            // else is treated as a local file path.
            if (videoPath.startsWith("http")) {
                retriever.setDataSource(videoPath, HashMap<String, String>())
            } else {
                retriever.setDataSource(videoPath)
            }
            bitmap = retriever.getFrameAtTime(
                0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Released in finally so the retriever is freed on success and on failure alike.
            retriever.release()
        }
        return bitmap
    }
    private fun onCallServiceClick(view: View) {
        // The service popup gets the hours plus two actions: one opens the dialer prefilled with
        // phoneNum (ACTION_DIAL does not place the call), the other copies the QQ number and then
        // launches QQ.
        PopClientService.show(
            this@GenerateVideoActivity,
            onlineTime,
            phoneTime,
            {
                Intent().apply {
                    this.action = Intent.ACTION_DIAL
                    this.data = Uri.parse("tel:$phoneNum")
                }.also { startActivity(it) }
            },
            {
                QQHelper.copyQqNumber(this@GenerateVideoActivity, qqNumber)
                QQHelper.launchQqHome(this@GenerateVideoActivity)
            }
        )
    }


}
