/*
 * Hosts one looping, center-cropped video page of the AI guide, built in code as a FrameLayout
 * that holds an EmptyListControlVideo. When the activity implements AIGuidePageHost, it registers
 * the fragment by position and drives onSelectedChanged. Without a host, the page only preloads
 * muted. Every play, preload, pause or release bumps requestToken, and deferred work runs only
 * after layout and only while its token is still current, so a later request cancels an earlier
 * one. Releasing in onDestroyView nulls videoView, after which every playback method returns
 * early.
 */
package com.renleto.hy.loading

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.renleto.hy.view.video.EmptyListControlVideo
import com.renleto.hy.view.video.GSYManager

/**
 * AI 引导页单页视频 Fragment。
 */
class AIGuideVideoFragment : Fragment() {

    companion object {
        const val TAG = "AIGuideVideoFragment"
        const val ARG_POSITION = "arg_position"
        const val ARG_VIDEO_RES_ID = "arg_video_res_id"

        /**
         * Position and raw resource id travel in the arguments Bundle so they survive fragment
         * recreation, and are read back through requireArguments.
         */
        fun newInstance(position: Int, videoResId: Int): AIGuideVideoFragment {
            return AIGuideVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putInt(ARG_VIDEO_RES_ID, videoResId)
                }
            }
        }
    }

    private var rootLayout: FrameLayout? = null
    private var videoView: EmptyListControlVideo? = null
    /**
     * Last state passed to onSelectedChanged. Deferred callbacks recheck it so a hidden page never
     * starts and a selected page is not stopped by a preload.
     */
    private var selected: Boolean = false

    // Bumped on every request so that stale deferred callbacks are ignored.
    private var requestToken: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = FrameLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        rootLayout = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as? FrameLayout ?: return
        val player = EmptyListControlVideo(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            bindLifecycle(viewLifecycleOwner)
            setDisplayMode(GSYManager.DisplayMode.CENTER_CROP)
            setLooping(true)
            setPageMuted(true)
            setPlayTag("ai_guide_video_${getPosition()}")
            setPlayPosition(getPosition())
        }
        videoView = player
        root.addView(player)
        val host = getPageHost()
        // With no host nothing will ever select this page, so it only prepares the video muted.
        if (host != null) host.registerFragment(getPosition(), this)
        else preloadForHidden("onViewCreated")
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when the host reports this position as the active page.
        if (getPageHost()?.isPageActive(getPosition()) == true) onSelectedChanged(true, true, "fragment_onResume")
    }

    override fun onPause() {
        // allowPreload = false makes a page with no rendered frame stop instead of scheduling a
        // new preload while going to the background.
        pausePlayback("fragment_onPause", allowPreload = false)
        super.onPause()
    }

    override fun onDestroyView() {
        getPageHost()?.unregisterFragment(getPosition(), this)
        releaseVideo("fragment_onDestroyView")
        rootLayout = null
        super.onDestroyView()
    }

    /**
     * Example: (true, true) plays with sound, (true, false) stays muted and preloads only if no
     * frame has rendered, and (false, any) pauses.
     */
    fun onSelectedChanged(selected: Boolean, playWhenSelected: Boolean, reason: String) {
        this.selected = selected
        if (selected && playWhenSelected) playVisible(reason)
        else if (selected) preloadSelected(reason)
        else pausePlayback(reason)
    }

    private fun preloadForHidden(reason: String) {
        val player = videoView ?: return
        val path = getVideoUri()
        // Captured token; if any later request bumps requestToken before layout completes, this
        // callback returns without touching the player.
        val token = ++requestToken
        player.setPageMuted(true)
        runWhenPlayerLaidOut(player) {
            if (token != requestToken || selected) return@runWhenPlayerLaidOut
            // A positive lastFrameTimeMs means a frame was already rendered, so the player is
            // stopped rather than prepared again; otherwise prepareOnly loads the video without
            // playing.
            if (player.lastFrameTimeMs() > 0) player.stop() else player.prepareOnly(path, false)
        }
    }

    private fun preloadSelected(reason: String) {
        val player = videoView ?: return
        player.setPageMuted(true)
        if (player.lastFrameTimeMs() == 0L) preloadForHidden("${reason}_selected_waiting")
    }

    private fun playVisible(reason: String) {
        val player = videoView ?: return
        val path = getVideoUri()
        val token = ++requestToken
        player.setPageMuted(false)
        runWhenPlayerLaidOut(player) {
            if (token != requestToken || !selected) return@runWhenPlayerLaidOut
            // Unmuted again inside the callback because the preload and pause paths mute the
            // player.
            player.setPageMuted(false)
            if (player.lastFrameTimeMs() > 0) player.start(path, false)
            else player.start(path, false)
        }
    }

    fun pausePlayback(reason: String, allowPreload: Boolean = true) {
        val player = videoView ?: return
        // Bumping the token first cancels any pending play or preload callback.
        requestToken++
        player.setPageMuted(true)
        if (player.lastFrameTimeMs() > 0) player.stop()
        else if (allowPreload) preloadForHidden("${reason}_no_frame")
        else player.stop()
    }

    fun releaseVideo(reason: String) {
        val player = videoView ?: return
        requestToken++
        player.stopAndRelease()
        // From here on every method that reads videoView returns immediately until a new view is
        // created.
        videoView = null
    }

    private fun runWhenPlayerLaidOut(player: EmptyListControlVideo, callback: () -> Unit) {
        // If the player is already laid out with no pending layout, the callback is posted to run
        // after the current pass. Otherwise the code waits for the next layout change, and the
        // listener removes itself so it fires once.
        if (ViewCompat.isLaidOut(player) && !player.isLayoutRequested) {
            // The posted check drops the callback if the fragment was detached, its view is gone,
            // the player was released or replaced, or the player has zero size.
            player.post { if (isAdded && view != null && videoView === player && player.width > 0 && player.height > 0) callback() }
        } else {
            player.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    player.post { if (isAdded && view != null && videoView === player && player.width > 0 && player.height > 0) callback() }
                }
            })
        }
    }

    private fun getPosition(): Int = requireArguments().getInt(ARG_POSITION)

    private fun getVideoResId(): Int = requireArguments().getInt(ARG_VIDEO_RES_ID)

    private fun getVideoUri(): String =
        Uri.parse("android.resource://${requireContext().packageName}/${getVideoResId()}").toString()

    private fun getPageHost(): AIGuidePageHost? = activity as? AIGuidePageHost

    private fun describeVideo(): String = videoView?.debugState() ?: "videoView=null"
}
