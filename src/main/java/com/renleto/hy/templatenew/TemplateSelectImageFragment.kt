/*
 * Shows a large preview of one template above an optional horizontal strip of all templates, and
 * reports each selection to the hosting activity. initArgs reads the arguments. startOperate then
 * builds the strip, picks the starting template into currentSelectedTemplate, and only then loads
 * its preview. Taps in the strip go through the adapter callback, which updates
 * currentSelectedTemplate, swaps the preview and notifies the host. Each preview uses either the
 * video player or the image view, fitted or cropped by the template's width-to-height ratio.
 */
package com.renleto.hy.templatenew

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.hide
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentTemplateSelectImageBinding
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.templatenew.adapter.TemplateImageAdapter
import com.renleto.hy.view.video.GSYManager

class TemplateSelectImageFragment :
    BaseFragment<FragmentTemplateSelectImageBinding, TemplateViewModel>() {

    companion object {
        private const val ARG_TEMPLATES = "arg_templates"
        private const val ARG_SELECTED_POSITION = "arg_selected_position"
        private const val ARG_TEMPLATE_ID = "arg_template_id"
        /**
         * Width/height ratio at or above which previews fit inside the view and below which they
         * are cropped; a 2:3 template (about 0.667) fits, a 9:16 one (0.5625) is cropped.
         */
        private const val PREVIEW_FIT_CENTER_RATIO_THRESHOLD = 2f / 3f

        fun newInstance(
            templates: List<TemplateItemBean>,
            selectedPosition: Int,
            templateId: Int
        ): TemplateSelectImageFragment {
            return TemplateSelectImageFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because that is the type
                    // putParcelableArrayList accepts.
                    putParcelableArrayList(ARG_TEMPLATES, ArrayList(templates))
                    putInt(ARG_SELECTED_POSITION, selectedPosition)
                    putInt(ARG_TEMPLATE_ID, templateId)
                }
            }
        }

        /**
         * Uses the typed getter on API 33 and later and the deprecated one before it; a missing
         * key gives an empty list, not null.
         */
        private fun Bundle.readTemplateList(key: String): ArrayList<TemplateItemBean> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(key, TemplateItemBean::class.java) ?: ArrayList()
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<TemplateItemBean>(key) ?: ArrayList()
            }
        }
    }

    private var mAdapter: TemplateImageAdapter? = null
    private var templates: List<TemplateItemBean> = emptyList()
    private var initialSelectedPosition: Int = 0
    private var templateId: Int = 0
    private var currentSelectedTemplate: TemplateItemBean? = null
    /**
     * Set in onAttach and cleared in onDetach; null when the activity does not implement the
     * interface, and every ?. call then drops the notification.
     */
    private var selectionHost: TemplateSelectionHost? = null

    override fun initArgs(arguments: Bundle?) {
        super.initArgs(arguments)
        templates = arguments?.readTemplateList(ARG_TEMPLATES) ?: emptyList()
        initialSelectedPosition = arguments?.getInt(ARG_SELECTED_POSITION, 0) ?: 0
        templateId = arguments?.getInt(ARG_TEMPLATE_ID, 0) ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        selectionHost = activity as? TemplateSelectionHost
    }

    override fun observeViewModel() {}

    override fun clickListener() {}

    /**
     * initRecyclerView must run first because it sets currentSelectedTemplate, which
     * initTemplatePreview reads.
     */
    override fun startOperate() {
        mBinding.videoPreview.bindLifecycle(viewLifecycleOwner)
        mBinding.videoPreview.setDisplayMode(GSYManager.DisplayMode.FIT_CENTER)
        initRecyclerView()
        initTemplatePreview()
    }

    override fun getViewModel() = TemplateViewModel::class.java

    /**
     * The adapter is dropped because its click lambda captures this fragment.
     */
    override fun onDestroyView() {
        mBinding.videoPreview.releaseVideo()
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        selectionHost = null
        super.onDetach()
    }

    private fun initRecyclerView() {
        // An empty list leaves currentSelectedTemplate null, so no preview loads and the host is
        // never told.
        if (templates.isEmpty()) return

        val selectedPosition = resolveInitialPosition()

        // A single template gets no strip or adapter; it is only set as current below.
        if (templates.size > 1) {
            mBinding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            mAdapter = TemplateImageAdapter(selectedPosition, { template, _ ->
                currentSelectedTemplate = template
                loadTemplatePreview(template)
                selectionHost?.onTemplateSelected(template)
            }, 0).also { adapter ->
                mBinding.recyclerView.adapter = adapter
                adapter.submitList(templates)
                adapter.selectPosition(selectedPosition)
                // Posted so the scroll runs after the newly submitted list has been laid out.
                mBinding.recyclerView.post {
                    mBinding.recyclerView.scrollToPosition(selectedPosition)
                }
            }
        }

        // resolveInitialPosition clamps into 0..size-1, so this index exists for any non-empty
        // list.
        currentSelectedTemplate = templates[selectedPosition]
    }

    private fun initTemplatePreview() {
        currentSelectedTemplate?.let { template ->
            loadTemplatePreview(template)
            selectionHost?.onTemplateSelected(template)
        }
    }

    /**
     * On the image path the player is stopped and hidden, so an earlier video does not keep
     * playing behind the image.
     */
    private fun loadTemplatePreview(template: TemplateItemBean) {
        val previewUrl = template.previewFileUrl
        val isVideoPreview = template.isPreviewVideoTemp(previewUrl)
        val displayMode = resolvePreviewDisplayMode(template)

        if (isVideoPreview && !previewUrl.isNullOrBlank()) {
            mBinding.imagePreview.hide()
            mBinding.videoPreview.show()
            mBinding.videoPreview.setDisplayMode(displayMode)
            mBinding.videoPreview.setPlayTag("${previewUrl}_${template.id}")
            mBinding.videoPreview.playVideo(previewUrl, true)
        } else {
            mBinding.videoPreview.stop()
            mBinding.videoPreview.hide()
            // Mirrors the chosen display mode on the ImageView so images are framed like videos.
            mBinding.imagePreview.scaleType = when (displayMode) {
                GSYManager.DisplayMode.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
                GSYManager.DisplayMode.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            }
            mBinding.imagePreview.show()
            val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(this)
                .load(previewUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.bg_muse_placeholder_radius0)
                        .error(R.drawable.bg_muse_placeholder_radius0)
                )
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .into(mBinding.imagePreview)
        }
    }

    /**
     * A positive templateId found in the list wins over the passed position; otherwise the
     * position is used, clamped into range. With 5 templates, templateId 0 and position 9, the
     * result is 4.
     */
    private fun resolveInitialPosition(): Int {
        if (templates.isEmpty()) return 0
        val positionById = templates.indexOfFirst { it.id == templateId }
        val targetPosition = if (templateId > 0 && positionById >= 0) {
            positionById
        } else {
            initialSelectedPosition
        }
        return targetPosition.coerceAtLeast(0).coerceAtMost(templates.size - 1)
    }

    /**
     * Missing or non-positive sizes fall back to FIT_CENTER. For example, 1080x1920 gives 0.5625,
     * which is below 0.667, so CENTER_CROP; 1080x1080 gives 1.0, so FIT_CENTER.
     */
    private fun resolvePreviewDisplayMode(template: TemplateItemBean): GSYManager.DisplayMode {
        val width = template.templateWidth ?: 0
        val height = template.templateHeight ?: 0
        return if (width > 0 && height > 0) {
            val ratio = width.toFloat() / height.toFloat()
            if (ratio >= PREVIEW_FIT_CENTER_RATIO_THRESHOLD) {
                GSYManager.DisplayMode.FIT_CENTER
            } else {
                GSYManager.DisplayMode.CENTER_CROP
            }
        } else {
            // Fallback to full-visible mode when template size is unavailable.
            GSYManager.DisplayMode.FIT_CENTER
        }
    }
}
