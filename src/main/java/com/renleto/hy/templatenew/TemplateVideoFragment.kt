/*
 * Shows one template's preview inside previewContainer: when templateItem reports a video preview
 * with a non-blank URL it adds an EmptyListControlVideo, and otherwise it loads the URL as an
 * image with Glide. startOperate reads templateItem and pagePosition, which initArgs fills from
 * the arguments bundle. startOperate also sets previewUrl and isVideoPreview, and the progress
 * observer relies on both. The activity-scoped TemplateViewModel's progress value is compared with
 * pagePosition, so only the page whose index matches plays and every other video page pauses.
 * onDestroyView releases the player.
 */
package com.renleto.hy.templatenew

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.TemplateItemBean
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyTemplateVideoFmBinding
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.view.video.EmptyListControlVideo
import com.renleto.hy.view.video.GSYManager
import kotlin.LazyThreadSafetyMode

class TemplateVideoFragment : BaseFragment<ActivityHyTemplateVideoFmBinding, TemplateViewModel>() {

    private var templateItem: TemplateItemBean? = null
    private var pagePosition: Int = 0
    private var isVideoPreview: Boolean = false
    private var videoPlayer: EmptyListControlVideo? = null

    /**
     * Keyed to requireActivity(), so every page fragment in the same activity reads the same
     * progress LiveData; being lazy, requireActivity() runs only on first use.
     */
    private val activityViewModel: TemplateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[TemplateViewModel::class.java]
    }

    companion object {
        private const val ARG_TEMPLATE_ITEM = "arg_template_item"
        private const val ARG_POSITION = "arg_position"

        /**
         * The item and position go into the arguments bundle rather than fields, so they are
         * restored when the system recreates the fragment.
         */
        fun newInstance(templateItem: TemplateItemBean, position: Int): TemplateVideoFragment {
            return TemplateVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TEMPLATE_ITEM, templateItem)
                    putInt(ARG_POSITION, position)
                }
            }
        }
    }

    override fun getViewModel() = TemplateViewModel::class.java

    override fun initArgs(arguments: Bundle?) {
        super.initArgs(arguments)
        templateItem = arguments?.getParcelable(ARG_TEMPLATE_ITEM)
        // A missing key or a null bundle both give page 0.
        pagePosition = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun clickListener() {}

    override fun observeViewModel() {

        // The value is the index of the page now shown: with progress 2, the fragment at
        // pagePosition 2 plays and those at 1 or 3 pause.
        activityViewModel.progress.observe(viewLifecycleOwner) {

            // Image previews have no player, and a blank URL never created one, so both cases
            // ignore progress changes.
            if (!isVideoPreview || previewUrl.isNullOrBlank()) return@observe

            videoPlayer?.apply {
                previewUrl?.let { url ->
                    if (it != pagePosition) {

                        pauseVideo()
                    } else {

                        playVideo(url, true)
                    }
                }
            }
        }
    }

    /**
     * Set in startOperate and read by the observer and loadVideo, so it stays null until
     * startOperate runs.
     */
    private var previewUrl: String? = null

    override fun startOperate() {
        mBinding.previewContainer.apply {
            // Clears any earlier preview if startOperate runs again on the same view.
            removeAllViews()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            previewUrl = templateItem?.previewFileUrl
            isVideoPreview =
                templateItem?.isPreviewVideoTemp(previewUrl) == true
            // A blank URL always takes the image path, so the player never gets an empty source.
            if (isVideoPreview && !previewUrl.isNullOrBlank()) loadVideo(this, params)
            else loadImage(this, params)
        }
    }

    private fun loadVideo(container: FrameLayout, params: FrameLayout.LayoutParams) {

        val player = EmptyListControlVideo(requireContext()).apply {
            layoutParams = params
            bindLifecycleOwner(viewLifecycleOwner)
            setDisplayMode(GSYManager.DisplayMode.CENTER_CROP)
            setPlayTag("template_video_$pagePosition")
            setPlayPosition(pagePosition)
        }
        videoPlayer = player
        container.addView(player)
        // The local copy holds the URL as it was when the player was built, for the deferred block
        // below.
        val url = previewUrl
        // Deferred until the player is attached; by then the fragment may be gone, hence the
        // isAdded check. The current page starts playing at once, and the others only preload so
        // that a later progress change can play them.
        player.post {
            if (url == null || !isAdded) return@post
            if (activityViewModel.progress.value == pagePosition) {
                player.playVideo(url, true)
            } else player.preloadVideo(url, true)
        }
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle, and the cross-fade runs from
     * the placeholder into the loaded image.
     */
    private fun loadImage(container: FrameLayout, params: FrameLayout.LayoutParams) {
        val imageView = ImageView(requireContext()).apply {
            layoutParams = params
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        container.removeAllViews()
        container.addView(imageView)
        Glide.with(this)
            .load(previewUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_muse_placeholder)
                    .error(R.drawable.bg_muse_placeholder),
            )
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()
                ),
            )
            .into(imageView)
    }

    override fun onDestroyView() {
        // Released and nulled before super, so no later callback can reach a released player.
        videoPlayer?.releaseVideo()
        videoPlayer = null
        super.onDestroyView()
        Log.d("TemplateVideoFragment", "[$pagePosition] onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        Log.d("TemplateVideoFragment", "[$pagePosition] onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("TemplateVideoFragment", "[$pagePosition] onResume, isVideoPreview=$isVideoPreview")
    }
}
