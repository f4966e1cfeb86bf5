/*
 * A bottom sheet that guides the user through three child pages (before, creating, after) to
 * record audio, then uploads the recording through the activity-scoped TemplateViewModel. Every
 * page switch goes through replacePageFragment, which swaps the child fragment synchronously and
 * animates the container from its old height to the newly measured one. The recording path, its
 * duration and the submitting flag are shared state: the show methods reset the flag,
 * requestSubmitAudio sets it and locks the sheet, and endUpload clears it. The recorded file is
 * deleted on re-record and on view destroy, except during a configuration change; if an upload is
 * still running at destroy, it is deleted when that upload ends.
 */
package com.renleto.hy.templatenew.dialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.dialog.BaseBottomDialogFragment
import com.renleto.hy.R
import com.renleto.hy.databinding.DialogCreateAudioBinding
import com.renleto.hy.template.TemplateViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * onUploadSuccess runs after a successful upload and before the sheet dismisses itself;
 * onDialogDismissed runs from every onDismiss.
 */
class CreateAudioBottomDialog(
    private val onUploadSuccess: () -> Unit = {},
    private val onDialogDismissed: () -> Unit = {},
) : BaseBottomDialogFragment(R.layout.dialog_create_audio) {

    private val mBinding: DialogCreateAudioBinding by FragmentBindingDelegate(this, DialogCreateAudioBinding::inflate)
    private val templateViewModel: TemplateViewModel by activityViewModels()

    // Also used as the tag of the child fragment that replacePageFragment commits.
    private var currentPage: AudioCreatePage = AudioCreatePage.BEFORE
    private var heightAnimator: ValueAnimator? = null
    // Set only by showAfterPage and cleared only by deleteAudioFile, so it names the file this
    // sheet is responsible for deleting.
    var audioFilePath: String? = null
        private set
    var audioDurationMs: Long = 0L
        private set
    // True from requestSubmitAudio until endUpload; it blocks repeated submits and stops
    // onDestroyView from deleting the file the upload is reading.
    private var submitting: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the previous page, so the before page
        // is installed only on first creation.
        if (savedInstanceState == null) {
            showBeforePage(animate = false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start: outside taps do not close the sheet, and it opens fully expanded
        // without a collapsed stop.
        dialog?.setCanceledOnTouchOutside(false)
        setHideable(true)
        setSkipCollapsed(true)
        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onDestroyView() {
        heightAnimator?.cancel()
        heightAnimator = null
        hideProgressDialog()
        // The recorded file is deleted when the view is destroyed, including after a successful
        // upload, but kept across a configuration change and while an upload still reads it.
        if (activity?.isChangingConfigurations == true) audioFilePath = null
        if (!submitting) deleteAudioFile()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed()
    }

    // clearPreviousAudio is for re-recording: the old file is deleted before the creating page
    // replaces the after page.
    fun showCreatingPage(animate: Boolean = true, clearPreviousAudio: Boolean = false) {
        if (clearPreviousAudio) {
            deleteAudioFile()
            audioDurationMs = 0L
        }
        submitting = false
        currentPage = AudioCreatePage.CREATING
        replacePageFragment(CreateAudioCreatingFragment(), animate)
    }

    fun showAfterPage(audioFilePath: String, durationMs: Long, animate: Boolean = true) {
        this.audioFilePath = audioFilePath
        audioDurationMs = durationMs
        submitting = false
        currentPage = AudioCreatePage.AFTER
        replacePageFragment(CreateAudioAfterFragment.newInstance(audioFilePath, durationMs), animate)
    }

    fun showBeforePage(animate: Boolean = true) {
        submitting = false
        currentPage = AudioCreatePage.BEFORE
        replacePageFragment(CreateAudioBeforeFragment(), animate)
    }

    fun requestSubmitAudio(audioFilePath: String, durationMs: Long) {
        // A blank path or a second tap during an upload is ignored without feedback.
        if (audioFilePath.isBlank() || submitting) return
        val audioFile = File(audioFilePath)
        if (!audioFile.exists() || !audioFile.isFile) {
            Toaster.show("录音文件异常，请重新录制")
            return
        }

        setSubmitting(true)
        showProgressDialog()
        // For example, 1500 ms becomes (1500 + 999) / 1000 = 2 seconds, and 0 ms becomes 0, raised
        // to 1. The callbacks can arrive after the sheet is gone, which endUpload handles.
        templateViewModel.uploadUserMusic(
            localPath = audioFilePath,
            fileName = resolveAudioTitle(audioFile),
            // Duration rounded up to whole seconds, at least 1
            durationSeconds = ((durationMs + 999L) / 1000L).toInt().coerceAtLeast(1),
            // Size in MB with two decimals
            fileSizeMb = String.format(Locale.US, "%.2f", audioFile.length() / 1048576f),
            onSuccess = {
                endUpload()
                Toaster.show("上传成功")
                onUploadSuccess()
                if (isAdded) dismissAllowingStateLoss()
            },
            onFailure = { error ->
                endUpload()
                Toaster.show(error.ifBlank { "上传失败，请稍后重试" })
            },
        )
    }

    /** Ends an upload; once the sheet is gone, the recording its destroy kept is deleted here. */
    private fun endUpload() {
        // While attached, the sheet is unlocked again and the recording is kept for a retry. Once
        // detached, nothing else will delete the file.
        if (isAdded) {
            hideProgressDialog()
            setSubmitting(false)
        } else {
            submitting = false
            deleteAudioFile()
        }
    }

    // Besides the flag, this locks dragging and hiding during an upload so the sheet cannot be
    // swiped away, and passes the state to the after page.
    fun setSubmitting(submitting: Boolean) {
        this.submitting = submitting
        setDraggable(!submitting)
        setHideable(!submitting)
        syncSubmittingState()
    }

    private fun showProgressDialog() {
        (activity as? BaseActivity<*, *>)?.showDialog("上传中...")
    }

    private fun hideProgressDialog() {
        (activity as? BaseActivity<*, *>)?.hideDialog()
    }

    private fun replacePageFragment(fragment: Fragment, animate: Boolean) {
        // The call does nothing while detached or after state is saved, so no page change is made
        // then.
        if (!isAdded || childFragmentManager.isStateSaved) return
        // Read before the replace so the animation can start from the old page's height.
        val previousHeight = mBinding.fragmentContainer.height
        childFragmentManager.beginTransaction()
            .replace(mBinding.fragmentContainer.id, fragment, currentPage.name)
            .commitNowAllowingStateLoss()
        // A newly shown after page needs the current submitting state.
        syncSubmittingState()
        // On first show the container has no height yet (0), so it simply wraps its content.
        if (!animate || previousHeight <= 0) {
            mBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            return
        }
        // Posted so the new child view exists before it is measured.
        mBinding.fragmentContainer.post {
            val targetView = fragment.view ?: return@post
            val targetHeight = measureContentHeight(targetView)
            animateContainerHeight(previousHeight, targetHeight)
        }
    }

    private fun syncSubmittingState() {
        val currentPage = childFragmentManager.findFragmentById(mBinding.fragmentContainer.id) as? CreateAudioAfterFragment
        currentPage?.setSubmitting(submitting)
    }

    private fun measureContentHeight(targetView: View): Int {
        // Uses the first positive width among container, dialog window and screen, so the
        // measurement is not taken at width 0.
        val targetWidth = mBinding.fragmentContainer.width.takeIf { width -> width > 0 }
            ?: dialog?.window?.decorView?.width?.takeIf { width -> width > 0 }
            ?: resources.displayMetrics.widthPixels
        val widthSpec = View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY)
        // An unspecified height gives the content's natural height at that width.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        targetView.measure(widthSpec, heightSpec)
        return targetView.measuredHeight
    }

    private fun animateContainerHeight(startHeight: Int, targetHeight: Int) {
        if (startHeight <= 0 || targetHeight <= 0 || startHeight == targetHeight) {
            mBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            return
        }
        // The cancel listener does nothing, so a canceled run leaves its last height, which the
        // next line overwrites.
        heightAnimator?.cancel()
        mBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = startHeight
        }
        heightAnimator = ValueAnimator.ofInt(startHeight, targetHeight).apply {
            duration = animationDuration
            addUpdateListener { animator ->
                mBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = animator.animatedValue as Int
                }
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) = Unit

                // Returns to wrap_content so later content changes resize the container normally.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    mBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) = Unit

                override fun onAnimationRepeat(animation: android.animation.Animator) = Unit
            })
            start()
        }
    }

    // Uses the file name as title unless it is blank or an auto-generated recording name
    private fun resolveAudioTitle(audioFile: File): String {
        val recordedTitle = audioFile.nameWithoutExtension.trim()
        // A trimmed name starting with voice_clone_, or a blank name, falls back to a fixed prefix
        // plus the file time as "yyyy-MM-dd HH:mm".
        if (recordedTitle.isNotBlank() && !recordedTitle.startsWith("voice_clone_")) {
            return recordedTitle
        }
        // lastModified returns 0 when the time is unavailable, so the current time is used.
        val lastModified = audioFile.lastModified().takeIf { it > 0L } ?: System.currentTimeMillis()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(lastModified))
        return "我的音乐_$date"
    }

    private fun deleteAudioFile() {
        // Any exception from the delete is swallowed, and the path and duration are reset either
        // way.
        audioFilePath?.takeIf { it.isNotBlank() }?.let { path ->
            runCatching {
                File(path).takeIf { it.exists() }?.delete()
            }
        }
        audioFilePath = null
        audioDurationMs = 0L
    }

    private enum class AudioCreatePage {
        BEFORE,
        CREATING,
        AFTER,
    }

    companion object {
        private const val animationDuration = 220L

        /**
         * Creates the sheet, shows it on the activity's fragment manager under the class's simple
         * name, and returns it so callers can reach it.
         */
        fun show(
            activity: AppCompatActivity,
            onUploadSuccess: () -> Unit = {},
            onDialogDismissed: () -> Unit = {},
        ): CreateAudioBottomDialog {
            return CreateAudioBottomDialog(
                onUploadSuccess = onUploadSuccess,
                onDialogDismissed = onDialogDismissed,
            ).also { dialog ->
                dialog.show(activity.supportFragmentManager, CreateAudioBottomDialog::class.java.simpleName)
            }
        }
    }
}
