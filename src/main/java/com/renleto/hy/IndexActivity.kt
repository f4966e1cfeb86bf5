/*
 * Hosts three tab fragments in a paged container H and keeps it in step with the tab strip G: tab
 * taps move H, and H's page callback moves G back. initView builds the tabs, adapter and
 * callbacks. After the first layout pass and a one-second delay, it marks the home popup ready and
 * asks HomePopupManager to show it; returning to page 0 and each onPostResume repeat that request.
 * A "tab_index" extra picks a tab once, on create or resume. The cached version status and a "pay"
 * extra decide whether to open payment first or to log home entry and report attribution.
 */
package com.renleto.hy

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelberio.lib.numberauth.AliNumberAuthManager
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseFragment
import com.renleto.common.event.MainEvent
import com.renleto.common.magager.UmengLogger
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.databinding.ActivityHyIndexBinding
import com.renleto.hy.home.NewHyHomeDarkFragment
import com.renleto.hy.mine.HyMineDarkFragment
import com.renleto.hy.muse.HyMuseDarkFragment
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.view.TabEntity
import com.renleto.hy.view.video.GSYManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndexActivity : BaseActivity<ActivityHyIndexBinding, IndexViewModel>() {
    companion object {
        /**
         * With three pages, a limit of 2 keeps every page within range of any current page, so all
         * three fragments stay created while switching.
         */
        const val OFFSCREEN_PAGE_LIMIT = 2
        const val EXTRA_TAB_INDEX = "tab_index"
        const val EXTRA_FROM_PAY_SAFE_FINISH = "from_pay_safe_finish"
    }

    lateinit var newHomeDarkFragment: NewHyHomeDarkFragment
    lateinit var museDarkFragment: HyMuseDarkFragment
    lateinit var mineDarkFragment: HyMineDarkFragment
    /**
     * Both popup fields start unset: homePopupManager is assigned after the first setCurrentPage
     * call, and homePopupReady only turns true after the delayed launch in initView.
     */
    private lateinit var homePopupManager: HomePopupManager
    private var homePopupReady = false
    /**
     * Only requestHomePopupConfig sets this, so it records that a request was made even when no
     * home fragment was attached to receive it.
     */
    var popupConfigRequested = false
        private set
    /**
     * Starting at 0 means the first back press always exceeds the one-second window and only shows
     * the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * Reads the extra with a default of -1, which fails the range check, as does any index when H
     * has no adapter (count 0). For example, 2 with three pages passes, but 3 does not and the
     * extra is kept. The selection is posted to run after the current layout pass. The extra is
     * removed so later onResume calls do not reselect it.
     */
    private fun handleTabIntent() {
        val targetIndex = intent.getIntExtra(EXTRA_TAB_INDEX, -1)
        val canSelectTab = targetIndex >= 0 && targetIndex < (mBinding.H.adapter?.itemCount ?: 0)
        if (canSelectTab) {
            mBinding.root.post { selectTab(targetIndex) }
            intent.removeExtra(EXTRA_TAB_INDEX)
        }
    }

    fun requestHomePopupConfig() {
        popupConfigRequested = true

        // Forwards only to home fragments currently in the fragment manager, so a fragment created
        // later gets nothing from this call.
        supportFragmentManager.fragments
            .filterIsInstance<NewHyHomeDarkFragment>()
            .forEach { it.requestPopupConfig() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        GSYManager.initPlayer(application)
        // 号码认证sdk预取号
        if (AliNumberAuthManager.isPreLoginAvailable()) {
            AliNumberAuthManager.prefetchAfterInit()
        }
        // Tab order must match the order of the fragments list, because a tab's position is used
        // directly as the page index.
        val tabEntities = mutableListOf<TabEntity>()
        tabEntities.add(TabEntity("首页", R.mipmap.hy_nav_icon_sy_select, R.mipmap.hy_nav_icon_sy_unselect))
        tabEntities.add(TabEntity("灵感", R.mipmap.hy_nav_icon_lg_select, R.mipmap.hy_nav_icon_lg_unselect))
        tabEntities.add(TabEntity("我的", R.mipmap.hy_nav_icon_wd_select, R.mipmap.hy_nav_icon_wd_unselect))
        mBinding.G.setTabData(ArrayList(tabEntities))
        mBinding.G.apply {
            setTextSelectColor(Color.parseColor("#FFFFFF"))
            setTextUnselectColor(Color.parseColor("#888888"))
            setTextsize(14f)
            iconWidth = 20f
            iconHeight = 20f
            setDividerWidth(0f)
            setUnderlineHeight(0f)
            setIndicatorHeight(0f)
        }
        mBinding.G.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switches without animation, and onTabReselect does nothing, so tapping the
                // current tab has no effect.
                mBinding.H.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        newHomeDarkFragment = NewHyHomeDarkFragment()
        museDarkFragment = HyMuseDarkFragment()
        mineDarkFragment = HyMineDarkFragment()
        val cachedConfig = UserManager.cachedVersionUpdate()
        // A cached status of 0 clears the version-update "shown" flag.
        if(cachedConfig?.status == 0){
            UserManager.setVersionUpdateShown(false)
        }

        val fragments: List<BaseFragment<*, *>> = if (UserManager.isLoggedIn() && UserManager.isVip()) {
            listOf(
                newHomeDarkFragment,
                museDarkFragment,
                mineDarkFragment
            )
        } else {
            listOf(
                newHomeDarkFragment,
                museDarkFragment,
                mineDarkFragment
            )
        }
        mBinding.H.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position] as Fragment

            override fun getItemCount(): Int=fragments.size
        }
        // With swiping off, pages change only through tabs, selectTab, setCurrentPage or the popup
        // callback.
        mBinding.H.isUserInputEnabled = false
        mBinding.H.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT

        mBinding.H.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.G.currentTab = position

                // The isInitialized check matters because setCurrentPage(0) below can fire this
                // callback before homePopupManager is assigned.
                if (position == 0 && homePopupReady && this@IndexActivity::homePopupManager.isInitialized) {
                    homePopupManager.showPopupIfNeeded()
                }
            }
        })

        setCurrentPage(0, true)
        // Runs after the default page 0 is set, and its selection is posted, so a valid tab extra
        // overrides the default.
        handleTabIntent()

        // The popup's callback jumps straight to page 1.
        homePopupManager = HomePopupManager(this, supportFragmentManager) {
            mBinding.H.setCurrentItem(1, false)
        }
        // Posting and then waiting one second delays the first popup until after layout. Only from
        // then on can the page callback and onPostResume show it.
        mBinding.root.post {
            lifecycleScope.launch {
                delay(1000)
                homePopupReady = true
                homePopupManager.showPopupIfNeeded()
            }
        }

        LiveEventBus.get("main_event", MainEvent::class.java).observe(this@IndexActivity) { event ->
            if (event is MainEvent.HandleBottomNavigationClick) {
                selectTab(event.index)
            } else if (event is MainEvent.GoToPlayItemEvent) {
            }
        }

        try {
            val versionUpdate = UserManager.cachedVersionUpdate()
            // Status 1 with pay == "pay" goes to payment instead of logging home entry. In every
            // other case, ENTER_HOME is logged, and attribution is reported only when logEvent
            // returns true.
            if(versionUpdate?.status == 1){
                val pay = intent.getStringExtra("pay")?.toString()
                if (!TextUtils.isEmpty(pay) && pay == "pay") {
                    // payPending is set 500 ms later, so onResume runs its pay branch on a later
                    // resume, such as returning from PayActivity, rather than right away.
                    mBinding.root.postDelayed({ payPending = true }, 500)
                    UmengLogger.logEvent(UtilsApp.app, UmengLogger.UserEvent.LOAD_GUIDE_PAGE)
                    PayActivity.start2(this, PaymentEvent.GUIDE_PAGE_TO_PAY, "guide")
                } else {
                    if (UmengLogger.logEvent(
                            UtilsApp.app,
                            UmengLogger.UserEvent.ENTER_HOME
                        )
                    ) {
                        viewModel.reportAttribution()
                    }
                }
            } else {
                if (UmengLogger.logEvent(UtilsApp.app, UmengLogger.UserEvent.ENTER_HOME)){
                    viewModel.reportAttribution()
                }
            }

        }catch (e : Exception){

        }

    }

    /**
     * Read in onResume to log ENTER_HOME after the guide-to-pay path. Nothing shown here resets
     * it.
     */
    var payPending = false


    /**
     * 外部调用：切换到主页底部对应 Tab
     * @param viewIndex 目标页面在 ViewPager2 中的位置索引
     * 只有当 ViewPager2 的 itemCount 大于该索引时，才会更新 currentItem
     * 避免因位置越界导致异常
     */
    fun selectTab(viewIndex: Int) {
        // 获取 ViewPager2 当前的页面数量
        val itemCount = mBinding.H.adapter?.itemCount ?: 0
        // 只有当前页面数量足够大时，才允许切换到目标索引
        if (itemCount > viewIndex) {
            // 将当前页面切换到目标索引（参数 false 为不平滑滚动）
            mBinding.H.setCurrentItem(viewIndex, false)
        }
    }

    fun setCurrentPage(index: Int, isSelected: Boolean) {
        mBinding.H.setCurrentItem(index, false)
    }

    fun getCurrentIndex(): Int = mBinding.H.currentItem

    /**
     * Replacing the stored intent lets handleTabIntent in the following onResume see the new
     * extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun observeViewModel() {
        viewModel.retentionLiveData.observe(this) { }
    }

    override fun onResume() {
        super.onResume()
        // Every resume checks for a tab extra, reapplies the transparent status bar with light
        // icons, and posts the retention config.
        handleTabIntent()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        viewModel.postRetentionConf()
        // Repeats the status and "pay" checks from initView against the current intent, so
        // attribution is only reported if both still hold.
        if (payPending) {
            val versionUpdate = UserManager.cachedVersionUpdate()
            if(versionUpdate?.status == 1){
                val pay = intent.getStringExtra("pay")?.toString()
                if (!TextUtils.isEmpty(pay) && pay == "pay") {
                    if (UmengLogger.logEvent(
                            UtilsApp.app,
                            UmengLogger.UserEvent.ENTER_HOME
                        )
                    ) {
                        viewModel.reportAttribution()
                    }
                }
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        // Shows the popup on each post-resume once it is ready, for example after returning from
        // another screen.
        if (homePopupReady) {
            if (::homePopupManager.isInitialized) {
                homePopupManager.showPopupIfNeeded()
            }
        }
    }

    override fun getViewModelClass() = IndexViewModel::class.java


    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 1000 ms finishes the activity and then ends the whole process.
        if (currentTime - lastBackPressTime > 1000) { // 两次按键间隔超过1秒
            Toaster.show("再按一次返回键退出！")
            lastBackPressTime = currentTime
        } else { // 两次按键间隔小于1秒
            super.onBackPressed()
            finish() // 关闭当前Activity
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }

    }

}
