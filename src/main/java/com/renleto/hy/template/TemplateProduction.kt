/*
 * Shows a waiting screen while a template generation task runs, then opens the preview when the
 * task finishes. The task id and template type come from the launching Intent built by start3, and
 * the type sets the poll interval, the first poll delay and the length of the progress ring.
 * initView starts three things together: a CountDownTimer that fills the ring, polling in
 * TemplateViewModel, and a delayed Runnable that changes the hint. observeViewModel reacts to the
 * polled taskItem, and onDestroy cancels all three.
 */
package com.renleto.hy.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.click
import com.renleto.hy.IndexActivity
import com.renleto.hy.databinding.ActivityHyTemplateProductionBinding
import com.renleto.hy.templatenew.TemplatePreviewActivity

/**
 * 生成制作
 */
class TemplateProduction :
    BaseActivity<ActivityHyTemplateProductionBinding, TemplateViewModel>() {

    // 使用by lazy实现懒加载，确保Intent可用
    private val tempTaskId by lazy {
        // A missing extra yields 0, which initView treats as invalid and closes the page.
        intent.getIntExtra(TASK_ID_KEY, 0)
    }

    private val templateType by lazy {
        // Only the exact value VIDEO_TYPE selects video timings; a missing extra or any other
        // string falls back to the image timings.
        intent.getStringExtra(TEMPLATE_TYPE_KEY) ?: IMAGE_TYPE
    }

    // 进度相关计时器
    private var progressTimer: CountDownTimer? = null

    // 延迟显示"生成中"文本的Handler和Runnable
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The Runnable is kept in a field so it can be removed before a new one is posted and again in
     * onDestroy, which stops it writing to the view after the page is gone.
     */
    private var generatingTextRunnable: Runnable? = null


    override fun initView(savedInstanceState: Bundle?) {
        // 检查taskId是否有效
        if (tempTaskId <= 0) {
            // 关闭页面
            finish()
            // The early return skips the timer, polling and delayed hint, so nothing needs
            // cancelling except what onDestroy already handles.
            return
        }
        // 设置点击事件
        bindClickListeners()
        showHintText()
        // 启动Progress
        startProgressCountdown()

        // 启动轮询并延迟显示"生成中"文本
        startGeneratingTextDelay()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 返回按钮
        mBinding.imgBack.click {
            finish()
        }
        //发布记录
        mBinding.goRecord.click {
            // 打开Index并默认打开第3个Tab
            openIndexTab()
        }
    }

    /**
     * 启动任务轮询，并延迟显示"生成中"文本
     */
    private fun startGeneratingTextDelay() {
        // 根据模板类型设置不同的轮询参数
        // 图片类型：5秒，视频类型：15秒
        val isVideo = templateType == VIDEO_TYPE
        // For example, a video task is first polled after 5000 ms and then every 15000 ms, and an
        // image task after 2000 ms and then every 5000 ms.
        val delay = if (isVideo) 15000L else 5000L // 15秒或5秒
        val initialDelay = if (templateType == VIDEO_TYPE) 5000L else 2000L // 视频5秒，图片2秒
        viewModel.startPollingTaskStatus(tempTaskId, delay, initialDelay)
        // 取消之前的Runnable
        generatingTextRunnable?.let { mainHandler.removeCallbacks(it) }
        // 创建新的Runnable用于显示"生成中"文本
        generatingTextRunnable = Runnable {
            // This runs 5000 ms after the start for both types and replaces the hint text that was
            // in place before.
            showGeneratingText()
        }
        // 延迟5秒执行
        mainHandler.postDelayed(generatingTextRunnable!!, 5000L)
    }

    /**
     * 显示"生成中"文本
     */
    private fun showGeneratingText() {
        mBinding.tvHint.text = "作品生成中..."
    }

    /**
     * 启动Progress
     * 根据模板类型显示不同的时间：图片30秒，视频90秒
     */
    private fun startProgressCountdown() {
        progressTimer?.cancel()
        // 根据模板类型设置不同的时间
        // 图片类型：30秒，视频类型：90秒
        val isVideo = templateType == VIDEO_TYPE
        val totalTimeInSeconds = if (isVideo) 90L else 30L // 90秒或30秒
        val totalTimeInMillis = totalTimeInSeconds * 1000L
        // Ticks arrive every 500 ms. For an image task (30000 ms), a tick with 21000 ms left gives
        // 9000 elapsed, 0.3 and a 30% ring.
        progressTimer = object : CountDownTimer(totalTimeInMillis, 500) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsedTime = totalTimeInMillis - millisUntilFinished
                val progress =
                    (elapsedTime.toFloat() / totalTimeInMillis.toFloat()).coerceIn(0f, 1f)
                val progressPercentage = progress * 100f
                mBinding.circleProgress.progress = progressPercentage
            }

            // This fires when the time runs out even if the task is still running; polling
            // continues and only observeViewModel closes the page.
            override fun onFinish() {
                // 进度完成，设置为100%
                mBinding.circleProgress.progress = 100f
            }
        }
        progressTimer?.start()
    }


    /**
     * 提示文本显示逻辑
     */
    private fun showHintText() {
        val fullText = "正在生成中......您可随时退出，稍后可至【我的】-【我的作品】页刷新查看"
        // 无论图片还是视频，都显示相同的文本
        mBinding.tvTempProduction.text = fullText
    }

    /**
     * 打开Index页面并默认打开第3个Tab
     */
    private fun openIndexTab() {
        // 创建Intent跳转到Index页面
        val intent = Intent(this, IndexActivity::class.java).apply {
            // 设置Intent标志，复用已有的Index页面并清除其上的Activity
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // 设置默认打开第3个Tab（索引为2）
            putExtra("tab_index", 2)
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing IndexActivity, so it may get tab_index
        // through onNewIntent instead of a fresh create.
        startActivity(intent)
        // 关闭当前Activity
        finish()
    }

    /**
     * 在页面可见时设置状态栏
     */
    override fun onResume() {
        super.onResume()
            // This is applied again on every resume, so the transparent bar with light text
            // returns after another screen changes it.
            ImmersionBar.with(this)
                .transparentStatusBar()      // 透明状态栏
                .statusBarDarkFont(false)    // 浅色字体
                .init()
    }

    override fun getViewModelClass(): Class<TemplateViewModel> {
        return TemplateViewModel::class.java
    }


    override fun observeViewModel() {
        // 监听任务状态变化（完成/失败）
        viewModel.taskItem.observe(this) { task ->
            task ?: return@observe
            // Statuses other than these three are ignored, so polling and the timer keep running
            // until a final status arrives.
            when (task.status) {
                "completed", "success"-> {
                    // 任务完成，停止轮询和进度更新
                    viewModel.cancelPolling()
                    progressTimer?.cancel()
                    // 设置进度为100%
                    mBinding.circleProgress.progress = 100f
                    // 任务完成，跳转到预览页
                    val isVideo = templateType == VIDEO_TYPE
                    val resultImages = task.resultImages.filter { it.isNotBlank() }.toMutableList()
                    val resultVideo = task.resultVideo.isBlank()

                    // 跳转到预览页
                    TemplatePreviewActivity.start(this, task)
                    finish()
                }
                "failed" -> {
                    // 任务失败，停止轮询
                    viewModel.cancelPolling()
                    // On failure the page stays open, and the user leaves through the back button
                    // or the record link.
                    progressTimer?.cancel()
                    // 显示错误提示
                    Toaster.show(task.errorMessage ?: "任务处理失败")
                }
            }
        }
    }

    companion object {
        const val TASK_ID_KEY = "temp_task_id"
        const val TEMPLATE_TYPE_KEY = "template_type"
        
        // 类型常量
        const val IMAGE_TYPE = "image"
        const val VIDEO_TYPE = "video"
        
        /**
         * 跳转到TemplateProduction页面
         */
        fun start3(
            context: Context,
            taskId: Int,
            type: String = IMAGE_TYPE
        ) {
            // Passing no type gives IMAGE_TYPE, so the short image timings apply.
            val intent = Intent(context, TemplateProduction::class.java)
            intent.putExtra(TASK_ID_KEY, taskId)
            intent.putExtra(TEMPLATE_TYPE_KEY, type)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick from updating circleProgress after the page is destroyed.
        progressTimer?.cancel()
        // 移除延迟显示"生成中"文本的Runnable
        generatingTextRunnable?.let {
            mainHandler.removeCallbacks(it)
            generatingTextRunnable = null
        }

        // 取消轮询
        viewModel.cancelPolling()
    }

}
