/*
 * newInstance stores the recording's path and length in the arguments, which are read lazily on
 * first use. Every button forwards to the parent dialog found through parentFragment, so under any
 * other parent the taps do nothing. setSubmitting locks both buttons and relabels submit while an
 * upload runs.
 */
package com.renleto.hy.templatenew.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.renleto.common.ext.onSingleClick
import com.renleto.hy.databinding.DialogCreateAudioAfterBinding
import java.util.Locale

/**
 * Last page of the audio dialog: the recording's length, record again, or submit it (upload as
 * the user's music). Acts only as a child of CreateAudioBottomDialog.
 */
class CreateAudioAfterFragment : Fragment() {

    private val mBinding: DialogCreateAudioAfterBinding by FragmentBindingDelegate(this, DialogCreateAudioAfterBinding::inflate)

    private val audioFilePath by lazy { arguments?.getString(ARG_PATH).orEmpty() }
    /**
     * A missing argument reads as 0, so the label then shows 00:00.
     */
    private val durationMs by lazy { arguments?.getLong(ARG_DURATION) ?: 0L }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = mBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Integer division drops the fraction: 125 400 ms gives 125 s, shown as 02:05.
        val seconds = (durationMs / 1000).toInt()
        mBinding.durationText.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        mBinding.imgClose.onSingleClick { parent()?.dismissAllowingStateLoss() }
        // Returns to the recording page and asks the parent to drop this recording.
        mBinding.tvReRecord.onSingleClick { parent()?.showCreatingPage(clearPreviousAudio = true) }
        mBinding.tvSubmit.onSingleClick { parent()?.requestSubmitAudio(audioFilePath, durationMs) }
    }

    /** While an upload runs, neither button acts. */
    fun setSubmitting(submitting: Boolean) {
        // Returns once the view is gone, since the binding needs a live view.
        if (view == null) return
        mBinding.tvSubmit.isEnabled = !submitting
        mBinding.tvReRecord.isEnabled = !submitting
        mBinding.tvSubmit.text = if (submitting) "上传中..." else "提交"
    }

    private fun parent() = parentFragment as? CreateAudioBottomDialog

    companion object {
        private const val ARG_PATH = "arg_audio_path"
        private const val ARG_DURATION = "arg_duration_ms"

        fun newInstance(audioFilePath: String, durationMs: Long) = CreateAudioAfterFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PATH, audioFilePath)
                putLong(ARG_DURATION, durationMs)
            }
        }
    }
}
