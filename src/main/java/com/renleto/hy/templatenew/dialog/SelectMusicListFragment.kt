/*
 * Shows one tab of a music picker hosted inside a SelectMusicBottomDialog parent fragment. The
 * list items and the selected key come from that parent, and tapping a row calls back into it. The
 * tab's source type arrives through the arguments bundle and is read in onCreate, before any view
 * work reads it. For the USER_MUSIC source it also offers upload and record actions behind a login
 * check. Upload picks one audio file, resolves it to a local File, checks its duration and size,
 * and hands it to the activity-scoped TemplateViewModel, whose callbacks show and hide a loading
 * dialog on the host activity.
 */
package com.renleto.hy.templatenew.dialog

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.DialogSelectMusicBottomFragmentBinding
import com.renleto.hy.login.verifyLogin
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.templatenew.TemplateMusicSourceType
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.utils.permission.withAudioPermission
import java.io.File
import java.util.Locale
import kotlin.math.abs

class SelectMusicListFragment : Fragment() {

    companion object {
        private const val KEY_SOURCE_TYPE = "arg_source_type"
        /**
         * Limits used by validateAudio; durations are compared as whole seconds rounded up, and
         * the size cap is 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val MIN_DURATION_SECONDS = 3
        private const val MAX_DURATION_SECONDS = 120
        private const val MAX_FILE_SIZE_BYTES = 10 * 1024 * 1024L

        /**
         * The enum is stored by name, and onCreate turns it back with valueOf, so newInstance is
         * the way to give this fragment its source type.
         */
        fun newInstance(sourceType: TemplateMusicSourceType): SelectMusicListFragment {
            return SelectMusicListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOURCE_TYPE, sourceType.name)
                }
            }
        }
    }

    private lateinit var sourceType: TemplateMusicSourceType
    /**
     * Set in onCreateView and cleared in onDestroyView; refreshUi checks it for null, so a call
     * while no view exists does nothing.
     */
    private var binding: DialogSelectMusicBottomFragmentBinding? = null
    private val viewModel: TemplateViewModel by activityViewModels()
    /**
     * The adapter lives as long as the fragment, not the view; a row click reaches the parent
     * dialog only when the parent is a SelectMusicBottomDialog, otherwise it is dropped.
     */
    private val adapter = SelectMusicListAdapter { selection ->
        (parentFragment as? SelectMusicBottomDialog)?.selectMusic(selection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to OFFICIAL; a name that matches no enum constant makes
        // valueOf throw.
        sourceType = arguments?.getString(KEY_SOURCE_TYPE)?.let(TemplateMusicSourceType::valueOf)
            ?: TemplateMusicSourceType.OFFICIAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectMusicBottomFragmentBinding.inflate(inflater, container, false)
        val recyclerView = requireBinding().recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // With clipToPadding off, rows scroll through the 12dp bottom padding, and the padding
        // only adds space after the last row.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, 0, 0, dpToPx(12))
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = true
        // The upload and record row is shown only for USER_MUSIC, and its click listeners are
        // attached only in that case.
        requireBinding().userAudioActions.isVisible = isUserMusicSource()
        if (isUserMusicSource()) {
            requireBinding().uploadLocalAudio.onClick {
                onUploadLocalAudioClick(it)
            }
            requireBinding().recordUserAudio.onClick {
                onRecordUserAudioClick(it)
            }
        }
        attachBottomSheetDragBridge(requireBinding().recyclerView)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Hides any upload dialog before the binding is dropped, so it does not stay on screen
        // after this view is gone.
        dismissLoading()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // refreshUi runs in both onViewCreated and onResume, so the list picks up parent data that
        // changed while another screen, such as the picker, was in front.
        refreshUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshUi()
    }

    internal fun refreshUi() {
        // Returns early when there is no parent dialog or no view.
        val dialog = parentFragment as? SelectMusicBottomDialog ?: return
        val currentBinding = binding ?: return
        val items = dialog.buildMusicSelections(sourceType)
        // Only the USER and USER_MUSIC sources show the empty layout; any other source with no
        // items shows an empty list.
        val shouldShowEmptyState = (sourceType == TemplateMusicSourceType.USER ||
                sourceType == TemplateMusicSourceType.USER_MUSIC) && items.isEmpty()
        currentBinding.emptyText.text = if (sourceType == TemplateMusicSourceType.USER_MUSIC) {
            "暂无音乐  去上传一首吧~~"
        } else {
            "暂无作品  去写一首吧~~"
        }
        currentBinding.emptyLayout.isVisible = shouldShowEmptyState
        currentBinding.recyclerView.isVisible = !shouldShowEmptyState
        // The selected key goes with the items so the adapter can mark the current choice.
        adapter.submitItems(
            newItems = items,
            newSelectedMusicKey = dialog.currentMusicKey
        )
    }

    // Hands a downward drag to the parent bottom sheet once the list is scrolled to its top.
    private fun attachBottomSheetDragBridge(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // lastX and lastY are set only on ACTION_DOWN, so dx and dy measure the whole drag;
            // lastRawY moves on every event, so deltaRawY gives the direction of the latest step.
            private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
            private var lastX = 0f
            private var lastY = 0f
            private var lastRawY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        lastRawY = event.rawY
                        // On touch down every ancestor is told not to intercept, so the list owns
                        // the gesture from the start.
                        setParentDisallowIntercept(rv, true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        val deltaRawY = event.rawY - lastRawY
                        lastRawY = event.rawY
                        // Example with a slop of 8px: dy = 20 and dx = 5 count as a vertical drag,
                        // while dy = 6 does not, however small dx is.
                        val isVerticalDrag = abs(dy) > abs(dx) && abs(dy) > touchSlop
                        val pullingDown = deltaRawY > 0f
                        val recyclerAtTop = !rv.canScrollVertically(-1)
                        // Ancestors may intercept only when the drag is vertical, downward on this
                        // step, and the list cannot scroll further up; any other move hands the
                        // gesture back to the list.
                        if (isVerticalDrag && recyclerAtTop && pullingDown) {
                            setParentDisallowIntercept(rv, false)
                        } else {
                            setParentDisallowIntercept(rv, true)
                        }
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Releases the ancestors when the gesture ends, so the next touch starts
                        // fresh.
                        setParentDisallowIntercept(rv, false)
                    }
                }
                // Always returns false, so the RecyclerView keeps handling every event itself;
                // this listener only changes the ancestors' intercept flag.
                return false
            }

        })
    }

    /**
     * Throws when the view is not created; it is called only inside onCreateView, after binding is
     * set.
     */
    private fun requireBinding(): DialogSelectMusicBottomFragmentBinding = binding!!

    /**
     * Sets the flag on each ancestor up to the root, not only the direct parent.
     */
    private fun setParentDisallowIntercept(view: View, disallowIntercept: Boolean) {
        var parent: ViewParent? = view.parent
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
            parent = parent.parent
        }
    }

    private fun isUserMusicSource(): Boolean = sourceType == TemplateMusicSourceType.USER_MUSIC

    /**
     * A user who is not logged in gets no further action; the picker opens only after verifyLogin
     * reports a login.
     */
    private fun onUploadLocalAudioClick(view: View) {
        (activity as AppCompatActivity).verifyLogin { isLogin ->
            if (!isLogin) return@verifyLogin
            pickLocalAudio()
        }
    }

    private fun onRecordUserAudioClick(view: View) {
        (activity as AppCompatActivity).verifyLogin { isLogin ->
            if (!isLogin) return@verifyLogin
            // The record dialog is shown on the host activity rather than on this fragment.
            CreateAudioBottomDialog.show(requireActivity() as AppCompatActivity)
        }
    }

    private fun pickLocalAudio() {
        requireActivity().withAudioPermission {
            // Opens the audio gallery for a single pick with no camera entry, and only inside the
            // audio permission callback.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result ends silently, the same as a cancel.
                        val media = result?.firstOrNull() ?: return
                        val audioMetadata = buildAudioMetadata(requireContext(), media)
                        if (audioMetadata == null) {
                            Toaster.show("音频信息读取失败")
                            return
                        }
                        // validateAudio returns null when the file passes, otherwise the message
                        // to show.
                        val validateMessage = validateAudio(audioMetadata)
                        if (!validateMessage.isNullOrBlank()) {
                            Toaster.show(validateMessage)
                            return
                        }
                        // The size goes to the view model as the two-decimal text from
                        // buildAudioMetadata, not as a number.
                        viewModel.uploadUserMusic(
                            localPath = audioMetadata.file.absolutePath,
                            fileName = audioMetadata.displayName,
                            durationSeconds = audioMetadata.durationSeconds,
                            fileSizeMb = audioMetadata.fileSizeMbText,
                            onStart = {
                                showUploadingDialog()
                            },
                            onSuccess = {
                                dismissLoading()
                                Toaster.show("上传成功")
                            },
                            onFailure = { message ->
                                dismissLoading()
                                Toaster.show(message.ifBlank { "上传失败，请稍后重试" })
                            }
                        )
                    }

                    override fun onCancel() = Unit
                })
        }
    }

    /**
     * Returns null when the file cannot be resolved, does not exist, or the duration read throws;
     * the caller shows a read-failure toast for any of these.
     */
    private fun buildAudioMetadata(context: Context, media: LocalMedia): AudioUploadMetadata? {
        val audioFile = resolveAudioFile(context, media) ?: return null
        if (!audioFile.exists() || !audioFile.isFile) {
            return null
        }
        val durationMillis = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(audioFile.absolutePath)
                // A missing or non-numeric duration gives 0 rather than null, so validateAudio
                // rejects it with its own duration message.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                // Released in finally, so the retriever is freed even when setDataSource throws.
                retriever.release()
            }
        }.getOrNull() ?: return null

        // Rounds up: 2500 ms gives (2500 + 999) / 1000 = 3 and passes the 3-second minimum, while
        // 120001 ms gives 121 and is rejected.
        val durationSeconds = if (durationMillis <= 0L) {
            0
        } else {
            ((durationMillis + 999L) / 1000L).toInt()
        }
        // 5,242,880 bytes gives 5.00; Locale.US keeps a dot as the decimal separator whatever the
        // device locale is.
        val fileSizeMb = audioFile.length() / (1024f * 1024f)
        val fileSizeText = String.format(Locale.US, "%.2f", fileSizeMb)
        // A name such as ".mp3" has an empty base name, so the full name is used instead.
        val fallbackName = audioFile.nameWithoutExtension.ifBlank { audioFile.name }
        return AudioUploadMetadata(
            file = audioFile,
            displayName = fallbackName,
            durationSeconds = durationSeconds,
            fileSizeMbText = fileSizeText
        )
    }

    private fun validateAudio(metadata: AudioUploadMetadata): String? {
        if (metadata.durationSeconds <= 0) {
            return "音频时长读取失败"
        }
        if (metadata.durationSeconds < MIN_DURATION_SECONDS) {
            return "请选择3秒以上的音频"
        }
        if (metadata.durationSeconds > MAX_DURATION_SECONDS) {
            return "请选择2分钟内的音频"
        }
        // The size is checked on the file's bytes with a strict comparison, so a file of exactly
        // 10,485,760 bytes passes.
        if (metadata.file.length() > MAX_FILE_SIZE_BYTES) {
            return "请选择10M以内的音频"
        }
        return null
    }

    private fun resolveAudioFile(context: Context, media: LocalMedia): File? {
        // The real path is preferred whenever it points to an existing file; only then is
        // media.path tried.
        val realPath = media.realPath
        if (!realPath.isNullOrBlank()) {
            val file = File(realPath)
            if (file.exists() && file.isFile) {
                return file
            }
        }

        val path = media.path
        if (path.isNullOrBlank()) {
            return null
        }

        return if (path.startsWith("content://")) {
            copyContentUriToCache(context, Uri.parse(path))
        } else {
            File(path).takeIf { it.exists() && it.isFile }
        }
    }

    private fun copyContentUriToCache(context: Context, uri: Uri): File? {
        return runCatching {
            // The name comes from the URI's last segment, or a timestamped .mp3 name when that is
            // blank; a second copy with the same name overwrites the first.
            val targetName = uri.lastPathSegment
                ?.substringAfterLast('/')
                ?.takeIf { it.isNotBlank() }
                ?: "music_${System.currentTimeMillis()}.mp3"
            val targetFile = File(context.cacheDir, targetName)
            // A null stream makes the method return null, and any exception is turned into null by
            // runCatching.
            context.contentResolver.openInputStream(uri)?.use { input ->
                targetFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: return null
            targetFile
        }.getOrNull()
    }

    /**
     * Does nothing unless the host activity is a BaseActivity.
     */
    private fun showUploadingDialog() {
        (activity as? BaseActivity<*, *>)?.showDialog("上传中...")
    }

    private fun dismissLoading() {
        (activity as? BaseActivity<*, *>)?.hideDialog()
    }

    /**
     * Holds the values read once from the picked file, which validateAudio and the upload call
     * then share.
     */
    private data class AudioUploadMetadata(
        val file: File,
        val displayName: String,
        val durationSeconds: Int,
        val fileSizeMbText: String
    )
}
