/*
 * Runs the face-swap video screen. Template videos from the intent extras fill a ViewPager2
 * carousel, and the selected page's first link becomes videoUrl. A face image is then sent with
 * that URL to mergeFaceWithVideo. Three panels swap by visibility: include for choosing,
 * includeLoading while waiting, and includeGenerateSuc for the result. During the wait, a
 * 30-second CountDownTimer fills the loading circle from elapsed time alone. When movieStatus
 * reports progress 100, videoUrl is replaced by the generated video, which saveVideo later
 * downloads into the album, and saveStatus decides whether back asks to save first.
 */
package com.renleto.hy.generatevideo

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.Item0
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.isLoggedIn
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.HyActivityGenerateVideoBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.mine.activity.MineWorkActivity
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.VideoUtils
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.getLastImagePath
import com.renleto.hy.view.HyLoginPop
import com.renleto.hy.view.ThreePageTransformer

import java.io.File

import kotlinx.coroutines.launch

class HyGenerateVideoActivity : BaseActivity<HyActivityGenerateVideoBinding, GenerateVideoViewModel>() {
    /**
     * Shown with an empty tip while the carousel loads; the first VideoFragment to report a
     * rendered frame dismisses it.
     */
    private var loadingDialog: QMUITipDialog? = null
    var isVip = false
    /**
     * Position in fragments of the template passed as item_key, counted only over list entries
     * that have links.
     */
    var currentIndex = 0
    /**
     * 0 before any result, 1 once a generated video is shown but unsaved, 2 after a successful
     * save; only 1 makes back ask before leaving.
     */
    var saveStatus = 0
    /**
     * Kept so a new countdown can cancel the previous one and onDestroy can stop it.
     */
    var countDownTimer: CountDownTimer? = null
    override fun getViewModelClass(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        ClickUtils.expandClickArea(mBinding.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivClose.onClick {
            onCloseClick(it)
        }

        mBinding.include.makeItNow.onClick {
            onMakeNowClick(it)
        }
        mBinding.includeLoading.goRecord.onClick {
            onGoRecordClick(it)
        }

        // A face image left from an earlier run is reused if the file still exists, so generation
        // can start without picking one.
        imagePath = getLastImagePath()
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.fileExists(imagePath)) {
            mBinding.include.calImage.visible()
            mBinding.include.rimg.loadImage(imagePath)
            mBinding.include.calImage.onClick {
                onCalImageClick(it)
            }
        }
        loadingDialog =  QMUITipDialog.Builder(this).setIconType(1)
            .setTipWord("")
            .create()
        loadingDialog?.show()
        isVip = UserManager.isVip()
        // Defaults to video when the extra is absent; it is passed to the completion dialog built
        // below.
        payAction = intent.getStringExtra("payAction") ?: "video"
        if (payAction == "video_change_face") {
            mBinding.tvTitle.text = "视频换脸"
        }
        // Replaces the dialog created at field initialization so it carries this screen's
        // payAction.
        videoCompleteDialog = VideoCompleteDialog("视频已完成",payAction)
        try {
            var item = intent.getParcelableExtra<Item0>("item_key")
            if (item != null) {
                var list: ArrayList<Item0>? = intent.getParcelableArrayListExtra("list_key")
                if (list != null) {
                    // Only entries with a non-empty link get a fragment, so currentIndex takes
                    // fragments.size before the add: list [A without link, B, C] with item C gives
                    // fragments [B, C] and currentIndex 1.
                    list.forEachIndexed { index, listItem ->
                        Logger.t("tag").e("${listItem.id}")
                        if (item.itemid == listItem.itemid) {
                            currentIndex = fragments.size
                        }
                        if (listItem.link.isNotEmpty()) {
                            val video = VideoFragment(listItem.link[0], com.renleto.common.R.color.transparent)
                            fragments.add(video)
                            video.onFirstFrameRendered = {
                                loadingDialog?.dismiss()
                            }
                        }
                    }
                }
                // Two pages on each side stay created, so neighbouring videos exist before they
                // are swiped in.
                mBinding.vp2.offscreenPageLimit=2
                mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment = fragments[position]
                    override fun getItemCount(): Int = fragments.size
                }
                // Padding on the inner RecyclerView with clipToPadding off leaves 68dp on each
                // side of the current page, where the neighbouring pages stay visible.
                val Rv = MyVp2Utils.getRecyclerView(mBinding.vp2)
                if (mBinding.vp2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    Rv?.setPadding(68.dp, 0, 68.dp, 0)
                } else {
                    Rv?.setPadding(0, 68.dp, 0, 68.dp)
                }
                Rv?.setClipToPadding(false)

                mBinding.vp2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Selecting a page changes videoUrl, so the next merge uses that page's
                        // first link; the position indexes the entries of list that have links.
                        videoUrl = list!!.filter { it.link.isNotEmpty() }[position].link[0]
                        // Only the fragment at position is marked selected; every other
                        // VideoFragment is told it is not.
                        fragments.forEachIndexed { index, fragment ->
                            if (fragment is VideoFragment) {
                                fragment.setSelected(index == position)
                            }
                        }
                    }
                })
                mBinding.vp2.setPageTransformer(ThreePageTransformer())
                // The pager starts at 0 and jumps to currentIndex without animation 300 ms later;
                // a jump that changes the page fires onPageSelected, which resets videoUrl.
                mBinding.vp2.setCurrentItem(0, false)
                ThreadUtils.runOnUiThreadDelayed({
                    mBinding.vp2.setCurrentItem(currentIndex, false)
                }, 300L)
                // videoUrl starts as the passed item's first link, so generation can run before
                // any page change.
                videoUrl = item.link[0]
            } else {
                Toaster.show("请传入内容")
            }
        } catch (e: Exception) {
        }
    }

    override fun observeViewModel() {
        // Errors posted by the view model return the screen to the chooser panel through
        // onBuyError.
        viewModel.onBuyErrorLiveData.observe(this) { message ->
            onBuyError(message)
        }
        viewModel.toastMessage.observe(this) { message ->

        }
        // Only a status with progress 100 acts; other values, null included, leave the loading
        // panel and countdown running.
        viewModel.movieStatus.observe(this) { message ->
            if (message?.progress == 100) {
                mBinding.includeLoading.root.gone()
                cancelCountdown()
                mBinding.includeGenerateSuc.root.visible()
                mBinding.include.root.gone()
                // Once the result arrives, the template pages are removed and the view model's
                // polling stops.
                mBinding.vp2.removeAllViews()
                viewModel.cancelPolling()
                // From here videoUrl holds the generated video that saveVideo downloads, and
                // saveStatus 1 makes back prompt to save.
                videoUrl = message.video_url
                saveStatus = 1
                mBinding.includeGenerateSuc.video.setVideoUri(Uri.parse(videoUrl))
                // Both buttons on the result panel start the same save.
                mBinding.includeGenerateSuc.llSaveSuc.onClick {
                    requestSaveVideo()
                }
                mBinding.includeGenerateSuc.goRecord.onClick {
                    requestSaveVideo()
                }
                viewModel.saveUserData(
                    videoUrl,
                    "视频换脸",
                    "3"          )
            }
        }
        viewModel.faceMovie.observe(this) {
        }

    }

    var videoCompleteDialog = VideoCompleteDialog("视频已完成","video")
    private var imagePath = ""
    /**
     * With an unsaved result, back opens the save prompt; before generation or after saving it
     * leaves normally.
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
        // Stops the timer so onTick no longer writes to the binding after the activity is gone.
        cancelCountdown()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onGoRecordClick(view: View) {
        startActivity(Intent(this, MineWorkActivity::class.java))
    }

    /**
     * Login, feature availability and permissions are checked in that order, and the first failure
     * stops here; startGeneration checks login again itself.
     */
    private fun onMakeNowClick(view: View) {
        if (!HyRouterManager.checkLogin(this@HyGenerateVideoActivity)) {
            return
        }
        if (!HyRouterManager.canUseFeature(this@HyGenerateVideoActivity,true)) {
            return
        }
        if (checkPermissions(this)) startGeneration()
    }

    var updateIngDialog = UpdateIngDialog()
    fun startGeneration() {
        if (!isLoggedIn()) {
            HyLoginPop.show(this)
            return
        }
        // A stored face image is sent directly: paid users or those with a free chance start the
        // merge, everyone else goes to PayActivity.
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.fileExists(imagePath)) {
            if (UserManager.isPaidUser() || HyRouterManager.hasFreeChance()) {
                // The source video is whatever videoUrl holds now, so the template selected in the
                // pager decides it.
                viewModel.mergeFaceWithVideo(videoUrl, listOf(File(imagePath)))
                mBinding.includeGenerateSuc.root.gone()
                mBinding.includeLoading.root.visible()
                mBinding.include.root.gone()
                // Switches to the loading panel and starts 30000 ms of simulated progress; real
                // completion arrives through movieStatus.
                startCountdown(30000) // 30秒倒计时
            } else {
                PayActivity.start2(this, PaymentEvent.FUNCTION_PAGE_TO_PAY, "video")
            }

        } else {
            // Without a usable stored image the user picks one first, and the same paid-or-free
            // check runs inside the callback.
            UpdateImageDialog.show(this) { path ->
                Logger.t("tag").e("3333333333333333")
                mBinding.include.calImage.visible()
                mBinding.include.rimg.loadImage(path)
                if (UserManager.isPaidUser() || HyRouterManager.hasFreeChance()){
                    viewModel.mergeFaceWithVideo(videoUrl, listOf(File(path)))
                    mBinding.includeGenerateSuc.root.gone()
                    mBinding.includeLoading.root.visible()
                    mBinding.include.root.gone()
                    startCountdown(30000) // 30秒倒计时
                } else {
                    PayActivity.start2(this, PaymentEvent.FUNCTION_PAGE_TO_PAY, "video")
                }


            }
        }
    }


    var videoUrl = ""
    private lateinit var payAction: String
    /**
     * While the coroutine downloads videoUrl, the loading text replaces the save button. A
     * successful album copy sets saveStatus to 2, so back no longer prompts.
     */
    fun saveVideo() {
        showDialog("保存中...")
        mBinding.includeGenerateSuc.tvLoading.visible()
        mBinding.includeGenerateSuc.llSaveSuc.gone()
        // 启动协程
        lifecycleScope.launch {
            // 下载视频并保存到本地
            val path = VideoUtils.downloadVideo(this@HyGenerateVideoActivity, videoUrl)
            // A null path means the download failed; saveStatus then stays unchanged, so back
            // still prompts.
            if (path != null) {
                saveStatus = 2
                // 保存视频到相册
                VideoUtils.saveToAlbum(this@HyGenerateVideoActivity, path)
                Toast.makeText(this@HyGenerateVideoActivity, "视频保存成功", Toast.LENGTH_SHORT)
                    .show()
                mBinding.includeGenerateSuc.tvLoading.gone()
                mBinding.includeGenerateSuc.llSaveSuc.visible()
            } else {
                Toast.makeText(this@HyGenerateVideoActivity, "视频下载失败", Toast.LENGTH_SHORT)
                    .show()
            }
            // The progress dialog is hidden on both outcomes.
            hideDialog()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun requestSaveVideo() {
        saveVideo()
    }

    /**
     * A callback value of 0 closes the screen without saving, 1 saves and stays, and any other
     * value does nothing.
     */
    fun showSaveDialog() {
        val dialog = SaveTipsDialog { userClick ->
            if (userClick == 0) {
                this.finish()
            } else if (userClick == 1) {
                requestSaveVideo()
            }
        }
        dialog.show(this.supportFragmentManager, "SaveTipsDialog")
    }

    private fun onCalImageClick(view: View) {
        showUpdateImageDialog()
    }

    /**
     * This picker stores the chosen path in imagePath before merging, so later attempts reuse that
     * image.
     */
    fun showUpdateImageDialog() {
        if (!checkPermissions(this)) {
            return
        }
        UpdateImageDialog.show(this) { path ->
            mBinding.include.calImage.visible()
            mBinding.include.rimg.loadImage(path)
            imagePath = path
            if (UserManager.isPaidUser() || HyRouterManager.hasFreeChance()) {
                viewModel.mergeFaceWithVideo(videoUrl, listOf(File(path)))
                mBinding.includeGenerateSuc.root.gone()
                mBinding.includeLoading.root.visible()
                mBinding.include.root.gone()
                startCountdown(30000) // 30秒倒计时
            } else {
                PayActivity.start2(this, PaymentEvent.FUNCTION_PAGE_TO_PAY, "video")
            }

        }


    }

    // 启动倒计时函数
    private  fun startCountdown(totalMillis: Long) {
        countDownTimer?.cancel()
        // Ticks every 100 ms and shows elapsed over total times 100: with 30000 total and 12000
        // left, (18000 / 30000) * 100 = 60.
        countDownTimer = object : CountDownTimer(totalMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // 计算当前进度
                val progress = ((totalMillis - millisUntilFinished).toFloat() / totalMillis) * 100
                mBinding.includeLoading.circleProgress.progress = progress
            }

            // The circle is pinned at 100 even if the server has not answered yet.
            override fun onFinish() {
                mBinding.includeLoading.circleProgress.progress = 100f
            }
        }
        countDownTimer?.start()
        // Pauses the template video under the loading panel; an empty fragments list makes the
        // lookup throw, and the catch absorbs it.
        try {

            val fragment = fragments[mBinding.vp2.currentItem]
            if (fragment is VideoFragment)
                fragment.pauseVideo()
        } catch (e: Exception) {
        }
    }

    // 取消倒计时
    private  fun cancelCountdown() {
        // Also sets the circle to 100, so a cancel from onBuyError or onDestroy leaves it full
        // rather than at its last tick.
        try {
            countDownTimer?.cancel()
            mBinding.includeLoading.circleProgress.progress = 100f
        } catch (e: Exception) {
        }
    }

    /**
     * Filled once in initView; its order defines pager positions and matches the linked entries of
     * list_key.
     */
    val fragments = mutableListOf<Fragment>()

    // 提取视频首帧
    fun extractFrame(videoUrl: String): Bitmap? {
        // Strings starting with http go through setDataSource with an empty header map, and others
        // are read as local paths. It returns the sync frame nearest time 0, or null on any
        // exception. The retriever is released in every case.
        val retriever = MediaMetadataRetriever()
        return try {
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, HashMap())
            } else {
                retriever.setDataSource(videoUrl)
            }
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Reverses the panel switch from generation: the loading panel and timer stop, the chooser
     * returns and the current template video resumes; message is not read.
     */
    private fun onBuyError(message: Any?) {
        mBinding.includeLoading.root.gone()
        cancelCountdown()
        mBinding.includeGenerateSuc.root.gone()
        mBinding.include.root.visible()
        try {

            val fragment = fragments[mBinding.vp2.currentItem]
            if (fragment is VideoFragment)
                fragment.resumeVideo()
        } catch (e: Exception) {
        }
        try {

            // dismissAllowingStateLoss avoids the state-loss exception after onSaveInstanceState;
            // any other exception is ignored.
            updateIngDialog.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
