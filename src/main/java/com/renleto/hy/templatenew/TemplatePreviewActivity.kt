/*
 * Shows the result of one generation task received through the Intent: a shaded status panel while
 * the task is pending or has failed, or an image or video preview once it succeeds. The preview
 * also offers save actions and share actions to Douyin and WeChat. initView picks the branch
 * through updateTaskStatusUi. Image previews keep a Glide-decoded bitmap in cachedBitmap, and
 * video previews put exactly one EmptyListControlVideo into previewContainer, replaced as a whole
 * by releaseVideoPlayer and createPreviewVideoView. Network, file and blocking Glide calls run in
 * lifecycleScope coroutines on the IO dispatcher, and downloaded files stay in localImageFile and
 * localVideoFile for reuse. After a Douyin video share, resumeNeeded makes onResume rebuild the
 * player at its last position, and resuming a successful video task also schedules two delayed
 * health checks that resumeCheckSeq keeps from overlapping.
 */
package com.renleto.hy.templatenew

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.pelberio.lib.douyin.share.DouYinMediaType
import com.pelberio.lib.douyin.share.DouYinShareExtras
import com.pelberio.lib.douyin.share.DouYinShareManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.ShareConfig
import com.renleto.common.bean.TaskItem
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyTemplatePreviewBinding
import com.renleto.hy.ext.hasStoragePermission
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.VideoUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp2px
import com.renleto.hy.view.video.EmptyListControlVideo
import com.renleto.hy.view.video.GSYManager
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * mBinding and viewModel come from BaseActivity. Every entry point reads mTaskItem, which is fixed
 * for the activity's lifetime.
 */
class TemplatePreviewActivity : BaseActivity<ActivityHyTemplatePreviewBinding, TemplateViewModel>() {

    /**
     * Set only by loadImagePreview, to the first non-blank result image. While it is null, the
     * image share actions only show MSG_IMAGE_DOWNLOADING.
     */
    private var imageUrl: String? = null
    /**
     * Set by initVideoContent. The coroutines that start or rebuild playback compare it with the
     * URL they started with, so they drop stale work.
     */
    private var videoUrl: String? = null
    /**
     * Filled later by the second Glide request in showImagePreview. Until it arrives, WeChat image
     * sharing and saving decode the bitmap again through loadBitmapForSave.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * The JPEG written by cacheShareImage. getShareImageUri reuses it for as long as the file
     * exists and is not empty.
     */
    private var localImageFile: File? = null
    /**
     * Written by both saveCurrentVideo and getVideoShareUri, so a Douyin share that follows a save
     * can reuse that download instead of fetching the video again.
     */
    private var localVideoFile: File? = null
    /**
     * The one player currently in previewContainer. Async starts compare against it by identity
     * (===), so a player that has since been replaced is never started.
     */
    private var videoView: EmptyListControlVideo? = null
    private var loadingDialog: QMUITipDialog? = null
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * True while a save coroutine runs. The save button's click handler ignores taps while it is
     * set, and the finally blocks always reset it.
     */
    private var saving = false
    /**
     * Blocks a second Douyin video share while a download is still in progress. It is cleared in
     * finally whether the share succeeds or fails.
     */
    private var sharingVideo = false
    /**
     * Set once a video has been handed to Douyin. onResume consumes it exactly once and rebuilds
     * the player.
     */
    private var resumeNeeded = false
    /**
     * Incremented by each scheduled resume check. A check whose captured value no longer matches
     * gives way to the newer one.
     */
    private var resumeCheckSeq = 0
    /**
     * True from the start of a rebuild until its coroutine ends. During that time further rebuild
     * requests, such as a playback error during a resume rebuild, return at once.
     */
    private var rebuildingPlayer = false
    /**
     * Read lazily from the Intent. A null value makes initView show a toast and finish.
     */
    private val mTaskItem by lazy {
        intent.getParcelableExtra<TaskItem>(EXTRA_TASK_ITEM)
    }

    companion object {
        private const val EXTRA_TASK_ITEM = "taskItem"
        private val RES_BG_PLACEHOLDER = R.drawable.bg_muse_placeholder
        private val RES_RESULT_LOADING = R.mipmap.ic_template_preview_loading
        private val RES_RESULT_FAILED = R.mipmap.ic_template_preview_failed
        private const val MSG_PENDING_DEFAULT = "努力创作中..."
        private const val MSG_PENDING_REFUND = "您可随时收起，任务将在后台正常运行"
        private const val MSG_LOADING_WAIT = "请耐心等待"
        private const val MSG_IMAGE_DOWNLOADING = "图片加载中，请稍候"
        private const val MSG_IMAGE_SHARE_FAILED = "图片分享失败，请重试"
        private const val MSG_VIDEO_DOWNLOADING = "视频下载中，请稍候"
        private const val MSG_VIDEO_LOADING = "视频加载中，请稍候"
        private const val MSG_VIDEO_SAVED = "视频已保存到相册"
        private const val MSG_VIDEO_SAVE_FAILED = "视频保存失败，请重试"
        private const val MSG_VIDEO_SHARE_FAILED = "视频分享失败，请重试"
        private const val MSG_VIDEO_SAVING = "正在保存视频..."
        private const val MSG_IMAGE_SAVE_SUCCESS = "图片已保存到相册"
        private const val MSG_IMAGE_SAVE_FAILED = "图片保存失败，请重试"
        private const val MSG_PENDING_FAILED = "创作失败"


        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android refuses
         * to start an activity from such a context without it. The TaskItem travels as a
         * Parcelable extra.
         */
        fun start(context: Context, taskItem: TaskItem) {
            val intent = Intent(context, TemplatePreviewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_TASK_ITEM, taskItem)
            context.startActivity(intent)
        }
        /**
         * Videos larger than 1024 * 1024 = 1048576 bytes start with caching enabled. An unknown
         * size counts as 0 and therefore as not large.
         */
        const val LARGE_VIDEO_SIZE_BYTES = 1024 * 1024L
        /**
         * Delay before the first resume check, which never rebuilds. LONG_DELAY_MILLIS runs after
         * it, so the second check, which may rebuild, comes about 250 + 1200 = 1450 ms after
         * resume.
         */
        const val SHORT_DELAY_MILLIS = 250L
        const val LONG_DELAY_MILLIS = 1200L
        /**
         * A player whose last rendered frame is older than this, or that has none (time 0), counts
         * as having lost rendering.
         */
        const val RENDER_LOST_WINDOW_MILLIS = 1500L
        /**
         * Wait after returning from Douyin before rebuilding the player.
         */
        const val RESUME_DELAY_MILLIS = 350L
    }
    /**
     * Finishes at once when there is no task. Otherwise it sets the title, wires the buttons,
     * builds the UI for the task's status, and requests the share config by task id together with
     * the isExample flag. The config arrives later through observeViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (mTaskItem == null) {
            Toaster.show("数据异常，请稍后！")
            finish()
            return
        }
        mTaskItem?.templateTitle?.let {
            mBinding.tvTitle.setText(it)
        }
        bindShareActions()
        updateTaskStatusUi()
        mTaskItem?.taskId?.let {
            viewModel.getShareConfig(it.toString(), mTaskItem?.isExample == true)
        }
    }

    private fun bindShareActions() {
        mBinding.imgBack.onClick { onBackClick() }
        // The media type is fixed once, when the buttons are bound, and all four actions branch on
        // it.
        val type = if (mTaskItem?.isImage == true) "image" else "video"
        mBinding.imgShareDy.onClick {
            onShareDouYinClick(type)
        }
        mBinding.imgShareWx.onClick {
            // The WeChat button passes scene 0 and imgSharePyq passes 1. Both values go unchanged
            // to WxLoginHelper.
            if (type == "image") shareImagesToWeiXinImage(0) else shareVideoToWeiXinWeb(0)
        }
        mBinding.imgSharePyq.onClick {
            if (type == "image") shareImagesToWeiXinImage(1) else shareVideoToWeiXinWeb(1)
        }
        mBinding.saveLayout.onClick {
            if (saving) return@onClick
            // Below Android 10 the save returns here without doing anything if the storage
            // permission is missing.
            if (!checkStoragePermission()) return@onClick
            if (type == "image") saveCurrentImage() else saveCurrentVideo()
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onShareDouYinClick(type: String) {
        if (type == "image") shareImagesToDouYinPublish() else shareVideoToDouYinPublish()
    }

    private fun checkStoragePermission(): Boolean {
        // On Android 10 (Q) and later this returns true without checking. Earlier versions need
        // hasStoragePermission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || hasStoragePermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DouYinShareManager.initSdk(application)
    }

    /**
     * Any task that is not successful goes to the shade panel, including one whose isSuccess is
     * null. A successful task hides the shade, shows either the example label or the completion
     * time, and then loads the image or the video.
     */
    private fun updateTaskStatusUi() {
        val item = mTaskItem
        if (item?.isSuccess != true) {
            initPreviewContent()
            return
        }
        mBinding.shadeLayout.gone()
        val isExample = mTaskItem?.isExample == true
        if (isExample) {
            mBinding.tvTime.setText("示例作品")
            mBinding.tvComplete.gone()
        } else {
            mBinding.tvComplete.visible()
            mBinding.tvTime.setText("完成时间：${mTaskItem?.completedAt.orEmpty()}")
        }
        val type = if (mTaskItem?.isImage == true) "image" else "video"
        if (type == "image") loadImagePreview() else initVideoContent()
    }


    private fun loadImagePreview() {
        // Blank entries are dropped and only the first image is shown and shared. An empty list
        // shows a toast and closes the screen.
        val images = mTaskItem?.resultImages?.filter { it.isNotBlank() }.orEmpty()
        if (images.isEmpty()) {
            Toaster.show(MSG_LOADING_WAIT)
            finish()
            return
        }
        imageUrl = images.first()
        showImagePreview(imageUrl.orEmpty())
    }

    /**
     * Shows the shade panel with the template cover as its background. A pending task shows the
     * spinning loading icon with its remark or MSG_PENDING_DEFAULT. Every other case shows the
     * failed icon with errorMessage or a default tip.
     */
    private fun initPreviewContent() {
        mBinding.shadeLayout.visible()
        // Consume touches so the views below the shade stay inert
        mBinding.shadeLayout.setOnClickListener { }
        val coverUrl = mTaskItem?.templateCover.orEmpty()
        val size = dp2px(300)
        // The fixed size × size target, 300 dp square, makes Glide decode the cover no larger than
        // that. onLoadCleared leaves the background as it is.
        Glide.with(this)
            .asBitmap()
            .load(coverUrl)
            .placeholder(RES_BG_PLACEHOLDER)
            .error(RES_BG_PLACEHOLDER)
            .into(object : CustomTarget<Bitmap>(size, size) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mBinding.shadeLayout.background = BitmapDrawable(resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // Returns early so the failed-state icon and texts below are never applied to a pending
        // task.
        if (mTaskItem?.isPending == true) {
            mBinding.imgStatus.setImageResource(RES_RESULT_LOADING)
            startLoadingAnimation()
            val remark = mTaskItem?.remark?.takeIf { it.isNotBlank() }
                ?: MSG_PENDING_DEFAULT
            mBinding.tvStatus.setText(remark)
            mBinding.tvStatusTip.setText(MSG_PENDING_REFUND)
            return
        }

        stopLoadingAnimation()
        mBinding.imgStatus.setImageResource(RES_RESULT_FAILED)
        mBinding.tvStatus.setText(MSG_PENDING_FAILED)
        val error = mTaskItem?.errorMessage?.takeIf { it.isNotBlank() }
            ?: "提示：积分已原路返回，请稍后再试"
        mBinding.tvStatusTip.setText(error)
    }

    /**
     * Closes the screen when there is no result video. Otherwise it releases any old player before
     * adding the new one, so previewContainer holds one player at a time.
     */
    private fun initVideoContent() {
        val result = mTaskItem?.resultVideo.orEmpty()
        if (result.isBlank()) {
            Toaster.show(MSG_LOADING_WAIT)
            finish()
            return
        }
        videoUrl = result
        releaseVideoPlayer()
        val player = createPreviewVideoView(result)
        videoView = player
        mBinding.previewContainer.addView(player)

        // The size lookup runs on IO, and only its result decides whether playback caches the
        // stream.
        lifecycleScope.launch {
            val cacheEnabled = withContext(Dispatchers.IO) {
                isLargeVideo(result)
            }
            // The size lookup may wait on two network calls with 10 s timeouts each. Check that
            // the activity is alive and neither the URL nor the player was replaced before
            // starting playback.
            if (!isFinishing && !isDestroyed && videoUrl == result && videoView === player) {
                player.startPlay(result, cacheEnabled)
            }
        }
    }

    /**
     * Needs both INTERNET and VALIDATED. A missing service, network or capabilities object gives
     * false. Callers check this only for URLs starting with "http".
     */
    private fun isNetworkReady(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Removes any video player and adds a full-size ImageView. Two Glide requests follow: one
     * displays the image, keeping GIF and WebP animated, and the other decodes a static Bitmap
     * into cachedBitmap for saving and sharing.
     */
    private fun showImagePreview(imageUrl: String) {
        videoView?.releaseVideo()
        videoView = null
        mBinding.previewContainer.removeAllViews()
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mBinding.previewContainer.addView(imageView)

        // The same FitCenter is wrapped in the GIF and WebP transformations, so animated drawables
        // are scaled the same way as static images.
        val transformation = MultiTransformation(FitCenter())
        Glide.with(imageView)
            .load(imageUrl)
            .transform(transformation)
            .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(transformation))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .into(imageView)
        // Glide.with(this) ties this request to the activity's lifecycle. The bitmap only reaches
        // cachedBitmap if the load completes.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    cachedBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Returns null for a null or blank URL. Otherwise it blocks on submit().get() on the IO
     * dispatcher, and any exception becomes null so the caller can fall back to the video frame.
     */
    private suspend fun loadShareCoverBitmap(coverUrl: String?): Bitmap? {
        if (coverUrl.isNullOrBlank()) return null
        return withContext(Dispatchers.IO) {
            try {
                Glide.with(applicationContext)
                    .asBitmap()
                    .load(coverUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returns early while an animator is running, so repeated resumes do not stack animators. One
     * turn takes 1500 ms, repeats forever, and runs at constant speed.
     */
    private fun startLoadingAnimation() {
        if (rotationAnimator?.isRunning == true) return
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.imgStatus, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Resets the rotation to 0 so a cancelled spin does not leave the icon tilted.
     */
    private fun stopLoadingAnimation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        mBinding.imgStatus.rotation = 0f
    }

    /**
     * Pauses playback now. The rebuild waits until onResume sees the flag.
     */
    private fun markResumeNeeded() {
        resumeNeeded = true
        videoView?.onVideoPause()
    }

    /**
     * Skips the rebuild when there is no URL, the activity is finishing or destroyed, or a rebuild
     * is already running. The position is captured before release, with negative values clamped to
     * 0, so a player at 12000 ms restarts at 12000 ms on the new instance. rebuildingPlayer is
     * cleared in finally even if the coroutine is cancelled.
     */
    private fun rebuildPreviewVideoPlayer(reason: String) {
        val url = videoUrl
        if (url.isNullOrBlank() || isFinishing || isDestroyed || rebuildingPlayer) return
        rebuildingPlayer = true
        val lastPosition = videoView?.playPosition()?.coerceAtLeast(0L) ?: 0L
        releaseVideoPlayer()
        val player = createPreviewVideoView(url)
        videoView = player
        mBinding.previewContainer.addView(player)
        lifecycleScope.launch {
            try {
                val cacheEnabled = withContext(Dispatchers.IO) {
                    isLargeVideo(url)
                }
                if (!isFinishing && !isDestroyed && videoUrl == url && videoView === player) {
                    player.startPlayAt(url, cacheEnabled, lastPosition)
                }
            } finally {
                rebuildingPlayer = false
            }
        }
    }

    private fun onDouYinReturn() {
        rebuildPreviewVideoPlayer("douyin_return")
    }

    /**
     * Douyin needs a file Uri. The image is written as a JPEG into the cache, and FileProvider
     * exposes it under the authority "$packageName.provider". The network check applies only to
     * http URLs, and any failure ends in MSG_IMAGE_SHARE_FAILED.
     */
    private fun shareImagesToDouYinPublish() {
        val url = imageUrl
        if (url.isNullOrBlank()) {
            Toaster.show(MSG_IMAGE_DOWNLOADING)
            return
        }
        if (url.startsWith("http", true) && !isNetworkReady()) {
            Toaster.show("网络异常，请检查后重试")
            return
        }
        lifecycleScope.launch {
            runCatching {
                val shareUri = withContext(Dispatchers.IO) {
                    getShareImageUri(url)
                }
                DouYinShareManager.shareSingleMediaToPublishPage(this@TemplatePreviewActivity, shareUri, DouYinMediaType.IMAGE, DouYinShareExtras(), true)
            }.onFailure {
                it.printStackTrace()
                Toaster.show(MSG_IMAGE_SHARE_FAILED)
            }
        }
    }

    private fun shareImagesToWeiXinImage(sceneType: Int) {
        val url = imageUrl
        if (url.isNullOrBlank()) {
            Toaster.show(MSG_IMAGE_DOWNLOADING)
            return
        }
        // The network check is skipped when cachedBitmap is present, because no download is needed
        // then.
        if (url.startsWith("http", true) && cachedBitmap == null && !isNetworkReady()) {
            Toaster.show("网络异常，请检查后重试")
            return
        }
        lifecycleScope.launch {
            runCatching {
                // A null bitmap is turned into an exception, so the single onFailure handler shows
                // the toast.
                val bitmap = cachedBitmap ?: loadBitmapForSave(url)
                    ?: throw IllegalStateException("图片加载失败")
                WxLoginHelper.shareImage(bitmap, sceneType)
            }.onFailure {
                it.printStackTrace()
                Toaster.show(MSG_IMAGE_SHARE_FAILED)
            }
        }
    }

    override fun getViewModelClass(): Class<TemplateViewModel> = TemplateViewModel::class.java

    override fun observeViewModel() {
        // Each emission replaces shareConfig. Until the first one arrives, shareVideoToWeiXinWeb
        // uses its fallback texts.
        viewModel.shareConfig.observe(this) {
            shareConfig = it
        }
    }

    private var shareConfig: ShareConfig? = null
    /**
     * Guards run in this order: URL present, network ready, no share already running. The
     * non-cancellable dialog stays up during the download. After the hand-off to Douyin,
     * markResumeNeeded pauses the player so onResume can rebuild it.
     */
    private fun shareVideoToDouYinPublish() {
        val url = videoUrl
        if (url.isNullOrBlank()) {
            Toaster.show(MSG_VIDEO_LOADING)
            return
        }
        if (url.startsWith("http", true) && !isNetworkReady()) {
            Toaster.show("网络异常，请检查后重试")
            return
        }
        if (sharingVideo) {
            Toaster.show("视频正在下载，请稍候")
            return
        }
        sharingVideo = true
        showDownloadingDialog()
        lifecycleScope.launch {
            try {
                val shareUri = withContext(Dispatchers.IO) {
                    getVideoShareUri(url)
                }
                DouYinShareManager.shareSingleMediaToPublishPage(this@TemplatePreviewActivity, shareUri, DouYinMediaType.VIDEO, DouYinShareExtras(), true)
                markResumeNeeded()
            } catch (e: CancellationException) {
                // Rethrows cancellation so the coroutine actually stops instead of showing the
                // failure toast.
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                Toaster.show(MSG_VIDEO_SHARE_FAILED)
            } finally {
                sharingVideo = false
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Each share field falls back on its own when shareConfig or that field is null. The first
     * video frame is extracted whenever videoUrl is set, but the configured cover wins if it
     * loads. When neither bitmap is available, the MSG_VIDEO_LOADING toast is shown instead.
     */
    private fun shareVideoToWeiXinWeb(sceneType: Int) {
        val title = shareConfig?.title ?: "我制作了一条视频，快来看一看吧~"
        val description = shareConfig?.description ?: getString(R.string.app_name)
        val url = shareConfig?.share_url
            ?: "https://share.example/share/?task_id=${mTaskItem?.taskId}"
        val coverUrl = shareConfig?.template_cover
        lifecycleScope.launch {
            val thumbnail = videoUrl?.let { videoPath ->
                withContext(Dispatchers.IO) {
                    extractVideoFrame(videoPath)
                }
            }
            // The configured cover wins over the first video frame
            val bitmap = loadShareCoverBitmap(coverUrl) ?: thumbnail
            if (bitmap != null) {
                WxLoginHelper.shareWebPage(url, title, description, bitmap, sceneType)
            } else {
                Toaster.show(MSG_VIDEO_LOADING)
            }
        }
    }

    /**
     * Remote URLs, matched here by a case-sensitive "http" prefix, use the setDataSource overload
     * that takes a header map. The frame is the sync frame closest to time 0. The retriever is
     * released in finally, and any exception gives null.
     */
    private fun extractVideoFrame(videoUrl: String): Bitmap? {
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                if (videoUrl.startsWith("http")) {
                    retriever.setDataSource(videoUrl, HashMap<String, String>())
                } else {
                    retriever.setDataSource(videoUrl)
                }
                retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Blocking. A size of 0, meaning unknown, returns false.
     */
    private fun isLargeVideo(videoUrl: String): Boolean {
        return getVideoFileSize(videoUrl) > LARGE_VIDEO_SIZE_BYTES
    }

    private fun getVideoFileSize(videoUrl: String): Long {
        return try {
            val input = videoUrl.trim()
            if (input.isBlank()) return 0L
            when {
                input.startsWith("content://", true) -> {
                    contentResolver.openAssetFileDescriptor(Uri.parse(input), "r")
                        ?.use { it.length.takeIf { value -> value > 0 } }
                        ?: 0L
                }
                input.startsWith("file://", true) -> {
                    val path = Uri.parse(input).path.orEmpty()
                    val file = File(path)
                    if (file.exists() && file.isFile) file.length() else 0L
                }
                input.startsWith("http://", true) || input.startsWith("https://", true) -> {
                    fetchRemoteFileSize(input)
                }
                else -> {
                    val file = File(input)
                    if (file.exists() && file.isFile) file.length() else 0L
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Builds a new client each time, with 10 s connect and read timeouts. It tries HEAD first and
     * then a one-byte ranged GET, so the worst case is two requests. Each `return it` leaves the
     * whole function from inside use, which still closes the response.
     */
    private fun fetchRemoteFileSize(videoUrl: String): Long {
        return try {
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
            client.newCall(
                Request.Builder()
                    .url(videoUrl)
                    .head()
                    .build()
            ).execute().use { response ->
                parseContentLength(response)?.let { return it }
            }
            // Some servers ignore HEAD; ask for a single byte instead
            client.newCall(
                Request.Builder()
                    .url(videoUrl)
                    .addHeader("Range", "bytes=0-0")
                    .build()
            ).execute().use { response ->
                parseContentLength(response)?.let { return it }
            }
            0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    private fun parseContentLength(response: Response): Long? {
        // Order: the total after the last '/' in Content-Range, then a positive Content-Length,
        // then the body's length. For example, "bytes 0-0/5242880" yields 5242880 even when
        // Content-Length is 1. A "*" total does not parse, and an unknown
        // body length (-1) gives null.
        val contentRange = response.header("Content-Range")
        val rangeTotal = contentRange?.substringAfterLast('/', "")?.toLongOrNull()
        if (rangeTotal != null && rangeTotal > 0) return rangeTotal
        response.header("Content-Length")?.toLongOrNull()?.takeIf { it > 0 }?.let { return it }
        val bodyLength = response.body?.contentLength()
        return bodyLength?.takeIf { it > 0 }
    }

    /**
     * Dismisses any earlier dialog first, so only one exists at a time. Nothing is shown once the
     * activity is finishing or destroyed.
     */
    private fun showDownloadingDialog() {
        dismissLoadingDialog()
        if (isFinishing || isDestroyed) return
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(MSG_VIDEO_DOWNLOADING)
            .create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        loadingDialog = dialog
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Checks the URL and the network, then downloads the video and stores it in the album. The
     * download runs again even if localVideoFile already holds a copy. A null file shows the
     * download-failure toast, while an album failure or an exception shows MSG_VIDEO_SAVE_FAILED.
     */
    private fun saveCurrentVideo() {
        val url = videoUrl
        if (url.isNullOrBlank()) {
            Toaster.show(MSG_VIDEO_LOADING)
            return
        }
        if (url.startsWith("http", true) && !isNetworkReady()) {
            Toaster.show("网络异常，请检查后重试")
            return
        }
        lifecycleScope.launch {
            try {
                saving = true
                Toaster.show(MSG_VIDEO_SAVING)
                localVideoFile = VideoUtils.downloadVideo(this@TemplatePreviewActivity, url)
                if (localVideoFile != null) {
                    val success = VideoUtils.saveVideoToAlbum(this@TemplatePreviewActivity, localVideoFile!!)
                    Toaster.show(if (success) MSG_VIDEO_SAVED else MSG_VIDEO_SAVE_FAILED)
                } else {
                    Toaster.show("视频下载失败，请重试")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toaster.show(MSG_VIDEO_SAVE_FAILED)
            } finally {
                saving = false
            }
        }
    }

    /**
     * Reuses localVideoFile when it exists and is not empty, and downloads otherwise. A failed
     * download throws, and the caller's Throwable handler turns that into the share-failure toast.
     */
    private suspend fun getVideoShareUri(videoUrl: String): Uri {
        val file = localVideoFile?.takeIf { it.exists() && it.length() > 0 }
            ?: (VideoUtils.downloadVideo(this, videoUrl) ?: throw IllegalStateException("视频下载失败"))
        localVideoFile = file
        return FileProvider.getUriForFile(this, "$packageName.provider", file)
    }

    /**
     * Uses cachedBitmap when present and otherwise decodes the image. When no bitmap is obtained,
     * the message names the network problem if the device is offline and otherwise shows
     * MSG_IMAGE_SAVE_FAILED. Unlike video saving, there is no network check up front.
     */
    private fun saveCurrentImage() {
        lifecycleScope.launch {
            try {
                saving = true
                val url = imageUrl
                val bitmap = cachedBitmap ?: url?.let { loadBitmapForSave(it) }
                if (bitmap != null) {
                    val ok = ImageUtils.saveBitmapToAlbum(this@TemplatePreviewActivity, bitmap)
                    Toaster.show(if (ok) MSG_IMAGE_SAVE_SUCCESS else MSG_IMAGE_SAVE_FAILED)
                } else {
                    val msg = if (!url.isNullOrBlank() && !isNetworkReady()) {
                        "网络异常，请检查后重试"
                    } else {
                        MSG_IMAGE_SAVE_FAILED
                    }
                    Toaster.show(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toaster.show(MSG_IMAGE_SAVE_FAILED)
            } finally {
                saving = false
            }
        }
    }

    /**
     * Blocks on Glide's submit().get() on the IO dispatcher. Any exception becomes null, which
     * callers treat as a failed load.
     */
    private suspend fun loadBitmapForSave(imageUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                Glide.with(applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Reuses the cached JPEG when it exists and is not empty. It is called inside
     * withContext(Dispatchers.IO) because cacheShareImage blocks.
     */
    private fun getShareImageUri(imageUrl: String): Uri {
        val file = localImageFile?.takeIf { it.exists() && it.length() > 0 }
            ?: cacheShareImage(imageUrl).also { localImageFile = it }
        return FileProvider.getUriForFile(this, "$packageName.provider", file)
    }

    /**
     * Blocks on the Glide request. The file name comes from the current time in milliseconds. On
     * any failure the partly written file is deleted and the error is rethrown. finally recycles
     * only the flattened copy, never Glide's own bitmap, and clears the target so Glide can reuse
     * its resource.
     */
    private fun cacheShareImage(imageUrl: String): File {
        val shareDir = File(cacheDir, "share_images")
        if (!shareDir.exists() && !shareDir.mkdirs()) {
            throw IOException("创建分享目录失败")
        }
        val outFile = File(shareDir, "share_${System.currentTimeMillis()}.jpg")
        val target = Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .submit()
        var flattened: Bitmap? = null
        try {
            var output = target.get()
            // JPEG has no alpha channel, so draw transparent images onto white first
            if (output.hasAlpha()) {
                val copy = Bitmap.createBitmap(output.width, output.height, Bitmap.Config.ARGB_8888)
                flattened = copy
                val canvas = Canvas(copy)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(output, 0f, 0f, null)
                output = copy
            }
            outFile.outputStream().buffered().use {
                // Writes at JPEG quality 95. A false result from compress is treated as an error,
                // so the file gets deleted.
                val ok = output.compress(Bitmap.CompressFormat.JPEG, 95, it)
                if (!ok) {
                    throw IllegalStateException("分享图片转码失败")
                }
            }
        } catch (e: Throwable) {
            outFile.delete()
            throw e
        } finally {
            flattened?.recycle()
            Glide.with(applicationContext).clear(target)
        }
        return outFile
    }

    /**
     * Does nothing when there is no URL or the activity is going away. A missing or errored player
     * is rebuilt only if allowRebuild is set. A healthy player is left alone, and a player that is
     * unbound or inactive first gets forceResumePlayback. Only the rebuild-allowed pass then
     * rebuilds a player that is still invalid.
     */
    private fun checkPreviewVideoHealth(reason: String, allowRebuild: Boolean) {
        val url = videoUrl
        if (url.isNullOrBlank() || isFinishing || isDestroyed) return
        val v = videoView
        if (v == null || v.isErrorState()) {
            if (allowRebuild) rebuildPreviewVideoPlayer("${reason}_missing_or_error")
            return
        }
        if (v.isPlaybackHealthy()) {
            return
        }
        if (!v.isManagerBound() || !v.isActivePlayer()) {
            v.forceResumePlayback()
        }
        if (!allowRebuild) return
        val lastRenderAt = v.lastFrameTimeMs()
        // For example, a last frame 1600 ms ago exceeds the 1500 ms window and counts as lost, and
        // a lastFrameTimeMs of 0 always counts as lost.
        val renderLost = !(lastRenderAt > 0 && SystemClock.elapsedRealtime() - lastRenderAt <= RENDER_LOST_WINDOW_MILLIS)
        val invalidPlayer = v.isErrorState() || !v.isActivePlayer() || !v.isManagerBound() || renderLost
        if (invalidPlayer) {
            rebuildPreviewVideoPlayer("$reason invalid active=${v.isActivePlayer()} manager=${v.isManagerBound()} renderLost=$renderLost state=${v.debugState()}")
        }
    }

    /**
     * Runs only for successful video tasks. The captured seq lets a later call cancel both stages
     * of this one.
     */
    private fun schedulePreviewVideoResumeCheck(reason: String) {
        if (mTaskItem?.isSuccess != true) return
        if (mTaskItem?.isImage == true) return
        val seq = ++resumeCheckSeq
        lifecycleScope.launch {
            delay(SHORT_DELAY_MILLIS)
            if (seq != resumeCheckSeq) return@launch
            checkPreviewVideoHealth(reason, false)
            delay(LONG_DELAY_MILLIS)
            if (seq != resumeCheckSeq) return@launch
            checkPreviewVideoHealth(reason, true)
        }
    }

    /**
     * Stops the animator, the dialog and the player before the base class tears down.
     */
    override fun onDestroy() {
        stopLoadingAnimation()
        dismissLoadingDialog()
        releaseVideoPlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The spin stops on pause, and onResume restarts it only while the task is pending.
        stopLoadingAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (mTaskItem?.isPending == true) {
            startLoadingAnimation()
        }
        if (resumeNeeded) {
            // The flag is cleared before the delayed rebuild is launched, so a second resume
            // cannot schedule a second rebuild. A resume check may still fire meanwhile, but
            // rebuildingPlayer stops overlapping rebuilds.
            resumeNeeded = false
            lifecycleScope.launch {
                delay(RESUME_DELAY_MILLIS)
                onDouYinReturn()
            }
        }
        schedulePreviewVideoResumeCheck("activity_onResume")
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        if (mTaskItem?.isSuccess == true) {
            // Successful tasks apply the bar style a second time, adding the dark navigation bar
            // color.
            ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColorInt(Color.parseColor("#222222"))
                .statusBarDarkFont(false)
                .init()
        }
    }

    /**
     * Removes every child of previewContainer, including an image preview, not just the player.
     */
    private fun releaseVideoPlayer() {
        videoView?.releaseVideo()
        videoView = null
        mBinding.previewContainer.removeAllViews()
    }

    /**
     * Builds a full-size player tagged with its URL, using fit-center display and bound to this
     * activity. A playback error triggers a rebuild through lifecycleScope, so it no longer runs
     * once the activity is destroyed.
     */
    private fun createPreviewVideoView(videoUrl: String): EmptyListControlVideo {
        return EmptyListControlVideo(this).apply {
            setPlayTag(videoUrl)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setDisplayMode(GSYManager.DisplayMode.FIT_CENTER)
            bindActivity(this@TemplatePreviewActivity)
            setOnPlaybackErrorListener {
                lifecycleScope.launch {
                    rebuildPreviewVideoPlayer("playback_error")
                }
            }
        }
    }
}
