/*
 * Runs a dark-themed home screen with four parts: a looping banner carousel, a horizontal gallery
 * whose items shrink and fade away from the center, a compact title row that replaces the gallery
 * when the app bar collapses, and a vertical recommend list. Every item click opens a template
 * through TemplateManager. Animated images in the banner and the list play only while the fragment
 * is resumed and visible, and the banner also needs an uncollapsed app bar. After pausing, the
 * banner keeps playing for 500 ms before it stops. Home popups are requested at most once per
 * view, and a late response is dropped if the view, the queue manager or the signed-in user has
 * changed since the request.
 */
package com.renleto.hy.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.NewHomeRecommendItem
import com.renleto.common.ext.dp2px
import com.renleto.common.ext.gone
import com.renleto.common.ext.singleClick
import com.renleto.common.ext.visible
import com.renleto.common.ktx.launchStatusBarHelper
import com.renleto.common.magager.UserManager
import com.renleto.hy.IndexActivity
import com.renleto.hy.IndexViewModel
import com.renleto.hy.R
import com.renleto.hy.databinding.FgHyHomeDarkNewBinding
import com.renleto.hy.home.apater.HomeBannerAdapter
import com.renleto.hy.home.apater.HomeRecommendAdapter
import com.renleto.hy.home.apater.HomeStaticAdapter
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.templatenew.TemplateManager
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType
import com.renleto.hy.utils.setAnimatableEnabled
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class NewHyHomeDarkFragment : BaseFragment<FgHyHomeDarkNewBinding, NewHomeViewModel>() {
    companion object {
        /**
         * The banner stops this long after onPause, so a resume inside the window cancels the stop
         * and playback never breaks.
         */
        private const val BANNER_PAUSE_DELAY_MS = 500L
    }

    /**
     * Set when the host activity has already requested popup config, or when requestPopupConfig is
     * called. It is one of the gates in requestHomeMarketingIfNeeded.
     */
    private var homePopupStartupReady = false
    /**
     * Counts every resume. A popup request needs a value of at least 2, so the first resume can
     * never trigger one.
     */
    private var homeResumeCount = 0
    private var isResumedState = false
    /**
     * Becomes true once an accepted config response arrives, which blocks further requests until
     * onDestroyView resets it.
     */
    private var popupConfigsLoaded = false
    private var popupQueueManager: PopupPageQueueManager? = null
    /**
     * Lazy so that resources are read only when first needed. The width is (screen width − 8dp) /
     * 3, truncated: for example, 1080 px at density 3 gives (1080 − 24) / 3 = 352 px.
     */
    private val staticItemWidthPx by lazy {
        calculateStaticItemWidthPx()
    }
    private val bannerAdapter by lazy {
        HomeBannerAdapter { toTemplatePage(it) }
    }
    private val galleryAdapter by lazy {
        HomeStaticAdapter(
            itemWidthPx = staticItemWidthPx,
            itemHeightDp = 100,
            iconSizeDp = 52,
            onItemClick = ::toTemplatePage
        )
    }
    private val titleStaticAdapter by lazy {
        HomeStaticAdapter(
            itemWidthPx = staticItemWidthPx,
            itemHeightDp = 80,
            iconSizeDp = 40,
            onItemClick = ::toTemplatePage
        )
    }
    private val recommendAdapter by lazy {
        HomeRecommendAdapter(::toTemplatePage)
    }
    private val gallerySnapHelper = LinearSnapHelper()
    private val galleryEdgeDecoration by lazy {
        GalleryEdgeDecoration()
    }
    /**
     * Holds the resume count at which the last popup request was sent, so a second call during the
     * same resume returns early. The value -1 matches no real count.
     */
    private var lastPopupRequestResume = -1
    /**
     * False while the app bar is collapsed past the fade point. The offset listener changes it
     * only when its value flips.
     */
    private var isBannerVisible = true

    // Stops banner playback after pausing unless the fragment was resumed again in the meantime.
    private val pauseBannerAnimRunnable = Runnable {
        if (!isBindingInitialized() || isResumedState) {
            return@Runnable
        }
        // The fragment is not resumed at this point, so passing false skips the adapter's
        // setPlayState call. Only the banner stop and the disabling of child animatables take
        // place.
        updateBannerAnimState(syncAdapterPlayback = false)
    }

    override fun getViewModel(): Class<NewHomeViewModel> = NewHomeViewModel::class.java

    override fun startOperate() {
        initBanner()
        initAppBarView()
        initStaticRecyclerViews()
        initRecommendRecyclerView()
    }

    override fun clickListener() {
        val videoHide = mBinding.imgHomeLogo
        videoHide.singleClick {
        }
        val videoVip = mBinding.imgHomeVip
        videoVip.singleClick {
            PayActivity.start2(requireActivity(),PaymentEvent.HOME_VIP,"home_vip")
        }
    }

    override fun observeViewModel() {
        viewModel.homePageLiveData.observe(viewLifecycleOwner) { data ->
            galleryAdapter.setItemWidthPx(staticItemWidthPx)
            titleStaticAdapter.setItemWidthPx(staticItemWidthPx)
            // The gallery and the title row receive the same static items and show them at
            // different heights and icon sizes.
            galleryAdapter.submitList(data.staticItems)
            titleStaticAdapter.submitList(data.staticItems)
            recommendAdapter.submitList(data.recommendItems)
            bindBanner(data.banners)
            // Posted so the scale pass measures child positions after the new items have been laid
            // out.
            mBinding.staticRecyclerView.post { updateGalleryChildrenScale(mBinding.staticRecyclerView) }
            mBinding.recyclerView.post { updateRecommendAnimState() }
        }
        val indexVM = ViewModelProvider(requireActivity())[IndexViewModel::class.java]
        indexVM.retentionLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // Hides the VIP entry point for users whose retention data reports VIP status.
            if (data.data.is_vip()) mBinding.imgHomeVip.gone() else mBinding.imgHomeVip.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumedState = true
        if (isBindingInitialized()) {
            // Cancels a stop still pending from the previous onPause, so a resume within 500 ms
            // leaves the banner running.
            mBinding.homeBanner.removeCallbacks(pauseBannerAnimRunnable)
        }
        homeResumeCount++
        (activity as? IndexActivity)?.takeIf { it.popupConfigRequested }?.let {
            homePopupStartupReady = true
        }
        // Runs after the counter increment and after isResumedState is set, because the gate
        // checks both values.
        requestHomeMarketingIfNeeded()
        viewModel.loadHomePageData()
        mBinding.homeBanner.post { updateBannerAnimState() }
        mBinding.recyclerView.post { updateRecommendAnimState() }
        viewModel.postRetentionConf()
    }

    override fun onPause() {
        super.onPause()
        isResumedState = false
        mBinding.homeBanner.removeCallbacks(pauseBannerAnimRunnable)
        // Removing the runnable first leaves at most one delayed stop pending.
        mBinding.homeBanner.postDelayed(pauseBannerAnimRunnable, BANNER_PAUSE_DELAY_MS)
        // Recommend playback stops at once, unlike the delayed banner stop.
        recommendAdapter.updatePlayState(mBinding.recyclerView, false)
    }

    override fun onDestroyView() {
        isResumedState = false
        // Releases the manager and clears the popup flags so that a recreated view can make a
        // fresh request.
        popupQueueManager?.release()
        popupQueueManager = null
        popupConfigsLoaded = false
        lastPopupRequestResume = -1
        if (isBindingInitialized()) {
            mBinding.homeBanner.removeCallbacks(pauseBannerAnimRunnable)
        }
        super.onDestroyView()
    }

    /**
     * Lets the host mark popup startup as ready; the request still waits for the other gates in
     * requestHomeMarketingIfNeeded.
     */
    fun requestPopupConfig() {
        homePopupStartupReady = true
        requestHomeMarketingIfNeeded()
    }

    private fun calculateStaticItemWidthPx(): Int {
        // The width is computed in floating point and then truncated, so three items fill the
        // screen width minus 8dp.
        val contentWidthPx = (resources.displayMetrics.widthPixels - requireContext().dp2px(8)) / 3.0f
        return contentWidthPx.toInt()
    }

    private fun initBanner() {
        val homeBanner = mBinding.homeBanner
        homeBanner.adapter = bannerAdapter
        homeBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        homeBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Deferred with post so the update runs after the page-change dispatch has
                // finished.
                homeBanner.post { updateBannerAnimState() }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        mBinding.homeBanner.post { updateBannerAnimState() }
    }

    private fun initAppBarView() {
        launchStatusBarHelper {
            // Pushes the toolbar content below the status bar by the height the helper reports.
            mBinding.toolbar.setPadding(
                mBinding.toolbar.paddingLeft,
                mBinding.toolbar.paddingTop + statusBarHeight,
                mBinding.toolbar.paddingRight,
                mBinding.toolbar.paddingBottom
            )
            mBinding.toolbar.setOverlayInteractiveView(mBinding.recyclerView3)
            mBinding.toolbar.setOverlayInterceptThreshold(0.3f)
            mBinding.toolbar.setOverlayInteractiveAlpha(0f)
            mBinding.appBarLayout.requestLayout()
        }
        // The title row starts invisible and 10dp higher, then slides to its resting place as it
        // fades in.
        mBinding.recyclerView3.alpha = 0f
        val headerShiftPx = requireContext().dp2px(10).toFloat()
        mBinding.recyclerView3.translationY = -headerShiftPx
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private val toolbarColor = ContextCompat.getColor(requireContext(), R.color.black) and 0

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val threshold = requireContext().dp2px(90)
                // Guards the division below against a zero threshold.
                if (threshold == 0) return

                val ratio = (abs(verticalOffset).toFloat() / threshold.toFloat()).coerceIn(0f, 1f)
                // The fade is all-or-nothing. With a 270 px threshold (90dp at density 3), an
                // offset of −230 gives a ratio of 0.85 and alpha 1, while −200 gives 0.74 and
                // alpha 0, so the switch happens after 72dp of scroll.
                val alphaRatio = if (ratio > 0.8f) 1f else 0f
                val alpha = (255 * alphaRatio).toInt()
                // toolbarColor is masked to 0, so the background is either opaque black or fully
                // transparent.
                mBinding.toolbar.setBackgroundColor((alpha shl 24) or toolbarColor)
                mBinding.toolbar.setOverlayInteractiveAlpha(alphaRatio)
                mBinding.recyclerView3.alpha = alphaRatio
                mBinding.staticRecyclerView.alpha = 1f - alphaRatio
                mBinding.recyclerView3.translationY = -headerShiftPx * alphaRatio

                // The banner stops once the title row is fully shown. The update is posted only
                // when the visibility actually changes.
                val bannerShouldShow = alphaRatio < 1f
                if (isBannerVisible != bannerShouldShow) {
                    isBannerVisible = bannerShouldShow
                    mBinding.homeBanner.post { updateBannerAnimState() }
                }
            }
        })
    }

    private fun initStaticRecyclerViews() {
        mBinding.staticRecyclerView.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                // With three or fewer items nothing scrolls, because each item is a third of the
                // width and all of them already fit.
                return galleryAdapter.items.size > 3
            }
        }
        mBinding.staticRecyclerView.adapter = galleryAdapter
        mBinding.staticRecyclerView.clipToPadding = false
        mBinding.staticRecyclerView.clipChildren = false
        // The decoration is added only if the list has none yet, so it is not added a second time.
        if (mBinding.staticRecyclerView.itemDecorationCount == 0) {
            mBinding.staticRecyclerView.addItemDecoration(galleryEdgeDecoration)
        }
        if (mBinding.staticRecyclerView.onFlingListener == null) {
            // attachToRecyclerView throws if a fling listener is already set, so the snap helper
            // is attached only when none exists.
            gallerySnapHelper.attachToRecyclerView(mBinding.staticRecyclerView)
        }
        mBinding.staticRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateGalleryChildrenScale(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A final pass when scrolling goes idle applies exact scales at the snapped
                    // position.
                    updateGalleryChildrenScale(recyclerView)
                }
            }
        })
        mBinding.recyclerView3.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return titleStaticAdapter.items.size > 3
            }
        }
        mBinding.recyclerView3.adapter = titleStaticAdapter
    }

    private fun initRecommendRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = recommendAdapter
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateRecommendAnimState()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                updateRecommendAnimState()
            }
        })
        mBinding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // A newly attached child may need to start playing, so the state is refreshed
                // after layout.
                mBinding.recyclerView.post { updateRecommendAnimState() }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }

    private fun initPopupQueueManager() {
        popupQueueManager?.release()
        popupQueueManager = PopupPageQueueManager(
            requireContext(),
            parentFragmentManager,
            viewLifecycleOwner
        )
    }

    private fun requestHomeMarketingIfNeeded() {
        // Requires popup readiness, at least the second resume and a resumed fragment.
        if (!homePopupStartupReady || homeResumeCount < 2 || !isResumedState) return
        if (!isBindingInitialized()) return
        if (popupQueueManager == null) {
            initPopupQueueManager()
        }
        // The manager is created even when the request below is skipped.
        if (popupConfigsLoaded || lastPopupRequestResume == homeResumeCount) return

        val queueManager = popupQueueManager ?: return
        val popupOwner = viewLifecycleOwner
        // Captured so a response that arrives after an account switch can be recognised and
        // ignored.
        val popupAccountKey = UserManager.getUserId()
        // Recorded before the asynchronous call, so a repeat call during the same resume exits
        // early.
        lastPopupRequestResume = homeResumeCount
        viewModel.getPopupConfig(PopupPageType.HOME.value) { configs ->
            if (popupQueueManager !== queueManager ||
                viewLifecycleOwnerLiveData.value !== popupOwner ||
                popupAccountKey != UserManager.getUserId()
            ) {
                return@getPopupConfig
            }
            popupConfigsLoaded = true
            // Only configs marked inPageShow are queued.
            queueManager.submit(configs.filter { it.inPageShow })
        }
    }

    private fun bindBanner(banners: List<NewHomeRecommendItem>) {
        bannerAdapter.setDatas(banners)
        mBinding.homeBanner.post {
            updateBannerAnimState()
        }
    }

    private fun updateBannerAnimState(syncAdapterPlayback: Boolean = true) {
        // Returns when the banner has no ViewPager2 yet or when its first child is not a
        // RecyclerView.
        val viewPager2 = mBinding.homeBanner.viewPager2 ?: return
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView ?: return
        // The adapter's getRealPosition maps the pager's looping item index to a real data index.
        val currentPosition = bannerAdapter.getRealPosition(viewPager2.currentItem)
        // Playback requires three things: a resumed fragment, a visible fragment and an
        // uncollapsed app bar.
        val shouldPlayCurrent = isResumedState && isVisible && isBannerVisible
        if (shouldPlayCurrent || syncAdapterPlayback) {
            bannerAdapter.setPlayState(currentPosition, shouldPlayCurrent)
        }
        if (shouldPlayCurrent) {
            mBinding.homeBanner.start()
        } else {
            mBinding.homeBanner.stop()
        }
        // Only the bound page whose real position equals the current one gets its animations
        // enabled. Unbound children, which have NO_POSITION, are always disabled.
        for (child in recyclerView.children) {
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            val realPosition = if (adapterPosition == RecyclerView.NO_POSITION) {
                RecyclerView.NO_POSITION
            } else {
                bannerAdapter.getRealPosition(adapterPosition)
            }
            val shouldAnimateChild = shouldPlayCurrent &&
                realPosition != RecyclerView.NO_POSITION &&
                realPosition == currentPosition
            setAnimatableStateRecursively(child, shouldAnimateChild)
        }
    }

    /**
     * Walks the whole subtree and toggles every ImageView, whatever its depth.
     */
    private fun setAnimatableStateRecursively(view: View, enable: Boolean) {
        if (view is ImageView) {
            view.setAnimatableEnabled(enable)
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                setAnimatableStateRecursively(view.getChildAt(index), enable)
            }
        }
    }

    private fun toTemplatePage(item: NewHomeRecommendItem) {
        TemplateManager.openTemplate(requireContext(), item)
    }

    private fun updateRecommendAnimState() {
        // The adapter decides playback for the list's children based on this single flag.
        recommendAdapter.updatePlayState(mBinding.recyclerView, isResumedState && isVisible)
    }

    private fun updateGalleryChildrenScale(recyclerView: RecyclerView) {
        val recyclerCenter = recyclerView.width / 2f
        val minIconSizePx = requireContext().dp2px(36)
        val maxIconSizePx = requireContext().dp2px(52)
        recyclerView.children.forEach { child ->
            val childCenter = (child.left + child.right) / 2f
            // For example, with a width of 1000 px and a child centered at 100, the distance is
            // 400 and the ratio is 0.6. That gives a scale of 0.84 + 0.16 × 0.6 = 0.936, an alpha
            // of 0.888 and an icon size of 36dp + 16dp × 0.6. A child centered at 500 gets a ratio
            // of 1, full size and full alpha.
            val distanceRatio = (1f - (abs(recyclerCenter - childCenter) / recyclerView.width)).coerceIn(0f, 1f)
            val scale = 0.84f + (1f - 0.84f) * distanceRatio
            child.pivotX = child.width / 2f
            // The pivot sits at the bottom center, so shrinking items stay aligned along their
            // bottom edge.
            child.pivotY = child.height.toFloat()
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 0.72f + 0.28f * distanceRatio

            val iconSizePx = (minIconSizePx + (maxIconSizePx - minIconSizePx) * distanceRatio).toInt()
            child.findViewById<ImageView>(R.id.imgHomeStaticIcon)?.let { icon ->
                val layoutParams = icon.layoutParams
                layoutParams.width = iconSizePx
                layoutParams.height = iconSizePx
                // Assigning layoutParams again makes the new icon size take effect in the next
                // layout pass.
                icon.layoutParams = layoutParams
            }
        }
    }

    /**
     * Sets every item offset to zero, so gallery items touch with no gaps.
     */
    inner class GalleryEdgeDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Leaves the offsets untouched for views that are not bound to an adapter position.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            outRect.left = 0
            outRect.right = 0
        }
    }
}
