/*
 * Records one microphone take and drives the record view's progress bar and an mm:ss timer. When
 * the take is done, it passes the saved file and its duration to the parent dialog. Recording
 * starts from onResume once microphone permission is granted. A main-thread Runnable then polls
 * every 50 ms until the user completes or cancels, or until the 120 s limit is reached. The
 * started, recording and completed flags block a second start and decide whether a stop has any
 * effect. They also decide whether onDestroyView keeps or deletes the output file.
 */
package com.renleto.hy.templatenew.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.hjq.toast.Toaster
import com.renleto.common.ext.onSingleClick
import com.renleto.hy.databinding.DialogCreateAudioCreatingBinding
import com.renleto.hy.utils.permission.withMicrophonePermission
import java.io.File

class CreateAudioCreatingFragment : Fragment() {

    private val mBinding: DialogCreateAudioCreatingBinding by FragmentBindingDelegate(
        this,
        DialogCreateAudioCreatingBinding::inflate
    )

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The recorder is created lazily on first use in onViewCreated, when the fragment is attached
     * and requireContext can succeed.
     */
    private val recorderManager by lazy { MediaRecorderManager(requireContext().applicationContext) }

    /**
     * Holds the path returned by startRecording, which is the fallback if
     * finishRecordingAndGetPath returns null.
     */
    private var filePath: String? = null

    /**
     * A value of 0 means not started, and elapsedMs then reports 0 instead of the whole device
     * uptime.
     */
    private var startTime: Long = 0
    private var recording = false
    private var started = false
    /**
     * This flag is set only after the file has been handed to the parent, and it is what lets
     * onDestroyView keep the file.
     */
    private var completed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindClickListeners()
        showDuration(0L)
        mBinding.recordView.setProgress(0f)
        mBinding.recordView.setRecordingActive(false) // 初始静止
        recorderManager.amplitudeListener = { amplitude ->
            // 确保在主线程更新 UI
            if (isAdded) {
                mBinding.recordView.post {
                    mBinding.recordView.updateAmplitude(amplitude)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again after returning from the permission prompt or from the background,
        // so this check stops a second recording from starting.
        if (!started) {
            startRecordingWithPermission()
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(timerRunnable)
        // Dismissing while recording stops the recorder and deletes the unfinished take.
        resetRecording(!completed)
        recorderManager.amplitudeListener = null
        super.onDestroyView()
    }

    private fun initViews() {}

    private fun resetRecording(deleteFile: Boolean) {
        recorderManager.stopRecording()
        recording = false
        started = false
        completed = false
        mBinding.recordView.setRecordingActive(false)
        mBinding.recordView.setProgress(0f)
        if (deleteFile) {
            recorderManager.deleteOutputFile()
            filePath = null
        }
    }

    private fun elapsedMs(): Long {
        if (startTime <= 0) return 0L
        return (SystemClock.elapsedRealtime() - startTime).coerceAtLeast(0L)
    }

    /**
     * At 30 s elapsed the progress is 30000/120000 = 0.25. Once 120000 ms is reached, the Runnable
     * finishes the recording itself instead of scheduling another tick.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (!recording) return
            val elapsed = elapsedMs()
            showDuration(elapsed)
            mBinding.recordView.setProgress((elapsed / MAX_DURATION_MS.toFloat()))
            if (elapsed >= MAX_DURATION_MS) {
                stopRecording(true)
                return
            }
            handler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    private fun stopRecording(forceComplete: Boolean) {
        if (!recording) return
        val elapsed = elapsedMs()
        // A manual stop at 2.4 s only shows a toast and recording carries on. A timer stop sets
        // forceComplete and skips this check.
        if (!forceComplete && elapsed < MIN_DURATION_MS) {
            Toaster.show("录音时长需至少3秒")
            return
        }

        handler.removeCallbacks(timerRunnable)
        recording = false
        mBinding.recordView.setRecordingActive(false)
        mBinding.recordView.setProgress((elapsed / MAX_DURATION_MS.toFloat()).coerceIn(0f, 1f))

        val path = recorderManager.finishRecordingAndGetPath() ?: filePath
        started = false
        filePath = path
        val duration = elapsed.coerceAtLeast(MIN_DURATION_MS)
        // If no file is on disk, completed stays false, so a later onDestroyView still deletes the
        // output.
        if (filePath.isNullOrBlank() || File(filePath).exists().not()) {
            Toaster.show("录音保存失败，请重试")
            filePath = null
            return
        }
        completed = true
        (parentFragment as? CreateAudioBottomDialog)?.showAfterPage(
            filePath!!,
            duration
        )
    }


    private fun onCloseClick(view: View) {
        (parentFragment as? CreateAudioBottomDialog)?.dismissAllowingStateLoss()
    }

    private fun onRecordCloseClick(view: View) {
        // Cancel throws the take away and returns the parent to the before page.
        handler.removeCallbacks(timerRunnable)
        resetRecording(deleteFile = true)
        (parentFragment as? CreateAudioBottomDialog)?.showBeforePage()
    }

    private fun onRecordCompleteClick(view: View) {
        stopRecording(false)
    }

    private fun bindClickListeners() {
        mBinding.imgClose.onSingleClick { onCloseClick(it) }
        mBinding.imgRecordClose.onSingleClick { onRecordCloseClick(it) }
        mBinding.imgRecordComplete.onSingleClick { onRecordCompleteClick(it) }
    }


    private fun showDuration(durationMs: Long) {
        mBinding.durationText.text = formatDuration(durationMs)
    }

    private fun formatDuration(durationMs: Long): String {
        // Only whole seconds are shown, so 125400 ms gives 125 s and is displayed as 02:05.
        val totalSeconds = (durationMs / 1000).toInt().coerceAtLeast(0)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun startRecordingWithPermission() {
        requireActivity().withMicrophonePermission {
            // The permission callback can arrive after the view is gone or after recording has
            // already started, and it returns early in those cases.
            if (!isAdded || view == null || started) return@withMicrophonePermission
            runCatching {
                // A recorder that throws while starting goes to onFailure instead of crashing the
                // page.
                filePath = recorderManager.startRecording()
            }.onSuccess {
                started = true
                completed = false
                recording = true
                startTime = SystemClock.elapsedRealtime()
                showDuration(0L)
                mBinding.recordView.setProgress(0f)
                mBinding.recordView.setRecordingActive(true)
                handler.post(timerRunnable)
            }.onFailure {
                filePath = null
                started = false
                recording = false
                mBinding.recordView.setRecordingActive(false)
                Toaster.show("录音启动失败，请稍后重试")
            }
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 50L
        const val MIN_DURATION_MS = 3_000L
        const val MAX_DURATION_MS = 120_000L
    }
}
