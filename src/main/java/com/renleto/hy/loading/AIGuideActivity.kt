/*
 * Shows a one-way onboarding pager of video pages. The user can only advance with a button, and
 * back presses are swallowed. Each page's video fragment registers with this activity through the
 * page-host interface. The activity keeps those fragments in a map keyed by position and pushes
 * selection and playback state to every registered fragment on page selection, on scroll settling
 * to idle, on resume, and once from a posted runnable after setup. Pausing stops all registered
 * videos and destroying releases them. On the last page the button saves that the guide was shown,
 * then opens the destination the view model picks and finishes.
 */
package com.renleto.hy.loading

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.hy.IndexActivity
import com.renleto.hy.databinding.ActivityAiGuideBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.utils.DemoHelper
import java.io.IOException
import kotlinx.coroutines.launch

class AIGuideActivity :
    BaseActivity<ActivityAiGuideBinding, AILoadingViewModel>(),
    DemoHelper.AppIdsUpdater,
    AIGuidePageHost {
    data class GuideItem(
        val videoResId: Int,
        val title: String,
        val desc: String
    )

    /**
     * Stable ids come from the video resource id so saved fragment state can be matched back to
     * items; containsItem and getItemId must agree, or restored fragments are treated as removed.
     */
    class AIGuideFragmentAdapter(
        fragmentActivity: FragmentActivity,
        private val items: List<GuideItem>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun containsItem(itemId: Long): Boolean {
            return items.any { it.videoResId.toLong() == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            // The position is passed so the fragment can register with the host under the same key
            // the pager uses.
            return AIGuideVideoFragment.newInstance(
                position = position,
                videoResId = item.videoResId
            )
        }

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = items[position].videoResId.toLong()
    }

    companion object {
        private const val TAG = "AIGuideActivity"
    }

    private val items = listOf(
        GuideItem(
            videoResId = com.renleto.hy.R.raw.video_guide,
            title = "AI 写真",
            desc = "百变精美写真，人人都能出片"
        )
    )

    private val guideAdapter by lazy { AIGuideFragmentAdapter(this, items) }
    /**
     * Keyed by adapter position, holding only fragments that are currently registered;
     * LinkedHashMap iterates in registration order.
     */
    private val guideFragments = LinkedHashMap<Int, AIGuideVideoFragment>()
    /**
     * Gates all playback: nothing is told to play while this is false.
     */
    private var resumed: Boolean = false
    /**
     * Blocks repeated taps from starting a second save and navigation; it is reset only when
     * saving fails with an IOException.
     */
    private var finishStarted: Boolean = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getViewModelClass(): Class<AILoadingViewModel> = AILoadingViewModel::class.java

    override fun observeViewModel() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Consume back presses so the guide cannot be dismissed
        onBackPressedDispatcher.addCallback(this) { }

        setupPager()
        mBinding.J.setOnClickListener { onNextClick(it) }
    }

    override fun onAppIdsChanged(ids: String?) {
    }

    /**
     * Example: resumed, currentItem 0 and idle gives true for page 0 and false for page 1; during
     * a smooth scroll both are false.
     */
    override fun isPageActive(position: Int): Boolean {
        return resumed &&
            mBinding.K.currentItem == position &&
            mBinding.K.scrollState == ViewPager2.SCROLL_STATE_IDLE
    }

    override fun registerFragment(position: Int, fragment: AIGuideVideoFragment) {
        guideFragments[position] = fragment
        // A fragment created after earlier dispatches missed them, so it gets its current state as
        // soon as it registers.
        fragment.onSelectedChanged(
            selected = isPageActive(position),
            playWhenSelected = isPageActive(position),
            reason = "register"
        )
    }

    override fun unregisterFragment(position: Int, fragment: AIGuideVideoFragment) {
        // Identity check so a stale fragment unregistering after a newer instance took the same
        // position does not remove the newer one.
        if (guideFragments[position] === fragment) {
            guideFragments.remove(position)
        }
    }

    private fun onNextClick(anchor: View?) {
        val current = mBinding.K.currentItem
        // With the single item here, lastIndex is 0, so the first tap goes straight to
        // finishGuide.
        if (current < items.lastIndex) {
            mBinding.K.setCurrentItem(current + 1, true)
        } else {
            finishGuide()
        }
    }

    private fun setupPager() {
        mBinding.K.adapter = guideAdapter
        // Keeps one neighbouring page alive, and disabling user input leaves the button as the
        // only way to change pages.
        mBinding.K.offscreenPageLimit = 1
        mBinding.K.isUserInputEnabled = false
        mBinding.K.setCurrentItem(0, false)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // This fires when a smooth scroll starts, so selection is updated without playing;
            // playback waits for the idle state below.
            override fun onPageSelected(position: Int) {
                updatePlayback(
                    selectedPosition = position,
                    play = false
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    updatePlayback(
                        selectedPosition = mBinding.K.currentItem,
                        play = true
                    )
                }
            }
        }
        mBinding.K.registerOnPageChangeCallback(requireNotNull(pageChangeCallback))
        // Posted so the first dispatch runs after the current setup pass returns, covering
        // fragments registered by then.
        mBinding.K.post {
            playFirstVideo()
        }
    }

    private fun playFirstVideo() {
        updatePlayback(
            selectedPosition = 0,
            play = true
        )
    }

    private fun updatePlayback(
        selectedPosition: Int,
        play: Boolean
    ) {
        // Only registered fragments receive state; a fragment plays only if it is the selected
        // one, play was requested and the activity is resumed.
        guideFragments.forEach { (position, fragment) ->
            val selected = position == selectedPosition
            fragment.onSelectedChanged(
                selected = selected,
                playWhenSelected = play && selected && resumed,
                reason = "dispatch"
            )
        }
    }

    private fun finishGuide() {
        if (finishStarted) return
        finishStarted = true
        // Runs in lifecycleScope, so the save and navigation are cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            try {
                AIGuideStore.markShown(this@AIGuideActivity)
                // The activity may already be finishing by the time the write completes, so no
                // navigation is started then.
                if (!isFinishing && !isDestroyed) {
                    navigateToDestination()
                }
            } catch (e: IOException) {
                // Clearing the flag lets the user tap again to retry; only IOException is handled
                // here.
                finishStarted = false
                Toaster.show("引导记录保存失败，请重试")
            }
        }
    }

    private fun navigateToDestination() {
        // The Guide destination returns without finishing, leaving the user on this screen; the
        // other three branches start an activity and then finish this one.
        when (val destination = viewModel.resolveDestination()) {
            AILaunchDestination.Home -> {
                startActivity(
                    Intent(this, IndexActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing IndexActivity instance in
                        // the task instead of stacking a new one.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
            }

            AILaunchDestination.Pay -> {
                PayActivity.start2(this, PaymentEvent.FIRST_GUIDE_PAY, "first_yindao_pay")
            }

            is AILaunchDestination.GuidePay -> {
                AIGuidePayActivity.start(this, destination.product)
            }

            AILaunchDestination.Guide -> return
        }
        finish()
    }

    override fun onPause() {
        // Cleared before pausing so any dispatch that runs while paused cannot start playback.
        resumed = false
        guideFragments.values.forEach { fragment ->
            fragment.pausePlayback(reason = "activity_onPause", allowPreload = false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set before dispatching so the current page is allowed to play again once visible.
        resumed = true
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        updatePlayback(
            selectedPosition = mBinding.K.currentItem,
            play = true
        )
    }



    override fun onDestroy() {
        // Unregistering first stops page callbacks from dispatching into fragments that are being
        // released below.
        pageChangeCallback?.let { callback ->
            mBinding.K.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null
        guideFragments.values.forEach { fragment ->
            fragment.releaseVideo(reason = "activity_onDestroy")
        }
        guideFragments.clear()
        super.onDestroy()
    }

    /**
     * Legacy back handling is also consumed, matching the dispatcher callback in initView.
     */
    @Deprecated("Guide page should not be closed by back action")
    override fun onBackPressed() = Unit

    /**
     * Maps pager scroll-state constants to labels, and keeps the raw value for any state not
     * listed.
     */
    private fun stateName(state: Int): String {
        return when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> "IDLE"
            ViewPager2.SCROLL_STATE_DRAGGING -> "DRAGGING"
            ViewPager2.SCROLL_STATE_SETTLING -> "SETTLING"
            else -> "UNKNOWN($state)"
        }
    }

}
