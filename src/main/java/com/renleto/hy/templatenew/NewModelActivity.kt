/*
 * Screen that loads the template groups for the module key passed in the intent, shows them as
 * ViewPager2 pages with a tab indicator, and lets the user pick one image and one template before
 * starting an AI creation task. initView checks the key and requests the group config, and the
 * LiveData observers in observeViewModel react to the config, to an upload URL and to the task
 * result. Each template list page reports picks back through onTemplateSelected and
 * onGroupChanged. Every page change clears the selection, and showCurrentPage restores it from the
 * visible fragment. Closing and the out-of-coins case both go through popupQueueManager, which
 * initView creates.
 */
package com.renleto.hy.templatenew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.CreateAiResponse
import com.renleto.common.bean.GroupBean
import com.renleto.common.bean.NewTemplateGroupConfigBean
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.clickWithTrigger
import com.renleto.common.ext.customVisible
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadUrlNoPlace
import com.renleto.common.ktx.launchStatusBarHelper
import com.renleto.common.magager.UserManager
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityNewModelBinding
import com.renleto.hy.mine.activity.MineDouCoinsActivity
import com.renleto.hy.muse.ViewPager2Helper
import com.renleto.hy.muse.ViewPagerPage
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.template.showTemplateImagePicker
import com.renleto.hy.template.startCreateTask
import com.renleto.hy.templatenew.adapter.NewModelTemplateIndicatorAdapter
import com.renleto.hy.templatenew.adapter.NewModelTemplatePagerAdapter
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class NewModelActivity : BaseActivity<ActivityNewModelBinding, TemplateViewModel>(), NewModelTemplateSelectionHost {

    /**
     * Module key for getNewTempGroupList; initView finishes the screen when it is null or blank
     * after trimming.
     */
    private val linkValue by lazy { intent.getStringExtra("linkValue")   }
    private val mainTitle by lazy { intent.getStringExtra("mainTitle") }

    /**
     * Set only by pickSingleImage with a non-blank path; startCreate refuses to run while it is
     * null or blank.
     */
    private var imagePath: String? = null
    /**
     * Cleared on every group or page change and whenever a new pager is built, then set from
     * onTemplateSelected or from the visible fragment; an id of 0 is treated as no selection.
     */
    private var selectedTemplate: TemplateItemBean? = null
    private var pagerAdapter: NewModelTemplatePagerAdapter? = null
    private var popupQueueManager: PopupPageQueueManager? = null
    /**
     * Index of the page currently shown, kept in step by the page change callback so the old page
     * can be told it is hidden before the index moves.
     */
    private var currentPage = 0
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Last pinned state, so the indicator background is only changed when the state flips.
     */
    private var titleBarPinned = false

    override fun getViewModelClass() = TemplateViewModel::class.java

    /**
     * Called by a template list page when the user picks a template; the shown cost follows the
     * pick.
     */
    override fun onTemplateSelected(groupId: Int, template: TemplateItemBean) {
        selectedTemplate = template
        showCoinCost(template.coinCost)
    }

    /**
     * A group switch drops the pick, and a cost of 0 blanks the cost text.
     */
    override fun onGroupChanged(groupId: Int) {
        selectedTemplate = null
        showCoinCost(0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitleName.text = mainTitle
        mBinding.tvUploadHint.gone()
        applyBottomInsets()
        setupAppBarListener()
        setupClickListeners()
        initPopupQueueManager()
        // Adds the status bar height to the top padding of both the toolbar and the title layout
        // so they sit below the transparent status bar set in onResume.
        launchStatusBarHelper {
            mBinding.toolbar.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop + getStatusBarHeight(),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
            mBinding.titleLayout.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop + getStatusBarHeight(),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
            mBinding.appBarLayout.requestLayout()
        }
        // Null, empty and whitespace-only keys all end up blank here, and the return stops the
        // group request.
        val module = linkValue?.trim().orEmpty()
        if (module.isBlank()) {
            Toaster.show("模板分类信息异常")
            finish()
            return
        }
        viewModel.getNewTempGroupList(module)
    }

    private fun applyBottomInsets() {
        val startBottomPadding = mBinding.bottomLayout.paddingBottom
        // Always adds the bottom inset to the padding captured before the listener existed, so
        // repeated inset dispatches never accumulate. The insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.bottomLayout) { insetView, windowInsets ->
            val navBottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            insetView.updatePadding(bottom = startBottomPadding + navBottom)
            windowInsets
        }
        ViewCompat.requestApplyInsets(mBinding.bottomLayout)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the transparent bars hold after returning from other
        // screens.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
        // From Android Q on, this turns off the system contrast scrim so the navigation bar stays
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // Marks the current page visible again and restores its template pick and cost.
        showCurrentPage()
    }

    override fun onPause() {
        // Tells the visible page it is hidden before the activity pauses.
        getCurrentPageView()?.onPageInvisible()
        super.onPause()
    }

    override fun onDestroy() {
        pageChangeCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        offsetChangedListener?.let { mBinding.appBarLayout.removeOnOffsetChangedListener(it) }
        offsetChangedListener = null
        popupQueueManager?.release()
        popupQueueManager = null
        super.onDestroy()
    }

    /**
     * Back does not call super; the screen finishes only if the popup manager confirms the close.
     */
    override fun onBackPressed() {
        closePage()
    }

    override fun observeViewModel() {
        // A null config leaves the default hint and builds no pager, so no template can be
        // selected.
        viewModel.newTemplateGroupConfig.observe(this) { config ->
            if (config == null) {
                Toaster.show("获取模板分组失败")
                mBinding.tvUploadHint.text = DEFAULT_UPLOAD_HINT
                mBinding.tvUploadHint.customVisible()
                return@observe
            }
            onGroupConfigLoaded(config)
        }

        // A blank URL ends the flow with an error. Otherwise the selected template id must be
        // non-zero, and the single URL is sent as a one-element list.
        viewModel.audioUploadUrl.observe(this) { imageUrl ->
            if (imageUrl.isNullOrBlank()) {
                hideDialog()
                Toaster.show("图片上传失败，请重试")
                return@observe
            }
            val tid = selectedTemplate?.id
            if (tid == null || tid == 0) {
                hideDialog()
                Toaster.show("请选择模板")
                return@observe
            }
            viewModel.createAiTasks(
                listOf(imageUrl),
                tid,
            )
        }

        // The dialog is hidden in every case. Code 201 starts the out-of-coins flow, a non-zero
        // task_id counts as success, and null or task_id 0 shows the failure toast.
        viewModel.aiTaskCreated.observe(this) { response ->
            hideDialog()
            when {
                response != null && response.code == 201 -> onNoDouCoinsRequest(response)
                response != null && response.task_id != 0 -> openMaterialTab()
                else -> Toaster.show("创建任务失败，请重试")
            }
        }
    }

    private fun onGroupConfigLoaded(config: NewTemplateGroupConfigBean) {
        // A prompt of "  " trims to blank, so DEFAULT_UPLOAD_HINT is shown instead.
        mBinding.tvUploadHint.text = config.uploadPrompt?.trim()
            ?.takeIf { it.isNotBlank() }
            ?: DEFAULT_UPLOAD_HINT
        mBinding.tvUploadHint.customVisible()

        // The config's cost is shown even when no groups are usable.
        showCoinCost(config.coinCost)

        // Groups with an id of 0 or less are dropped; if none remain, the pager is never built.
        val groups: List<GroupBean> = config.groupList?.filter { it.id > 0 }.orEmpty()
        if (groups.isEmpty()) {
            Toaster.show("暂无模板分组")
            return
        }
        setupPager(groups)
    }

    private fun setupPager(groups: List<GroupBean>) {
        // Removes any earlier callback so reloading the config never leaves two callbacks firing.
        pageChangeCallback?.let { mBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        selectedTemplate = null
        currentPage = 0

        pagerAdapter = NewModelTemplatePagerAdapter(this, groups)
        mBinding.viewPager2.adapter = pagerAdapter
        mBinding.viewPager2.offscreenPageLimit = 1

        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            // Converts 8dp to pixels with rounding: at density 3, 8 × 3 + 0.5 = 24.5, which
            // truncates to 24.
            leftPadding = (8f * resources.displayMetrics.density + 0.5f).toInt()
            adapter = NewModelTemplateIndicatorAdapter(groups, mBinding.viewPager2)
        }
        mBinding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager2)

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // currentPage still holds the old index here, so the page being left is told it is
                // hidden before the index moves.
                getPageAt(currentPage)?.onPageInvisible()
                currentPage = position
                viewModel.progress.value = position
                selectedTemplate = null
                showCoinCost(0)
                showCurrentPage()
            }
        }
        pageChangeCallback = callback
        mBinding.viewPager2.registerOnPageChangeCallback(callback)
        // Deferred until after pending layout, so page 0 gets marked visible once its fragment can
        // exist; if getPageAt still finds nothing, the call does nothing.
        mBinding.viewPager2.post { showCurrentPage() }
    }

    private fun startCreate() {
        val path = imagePath
        // The image is checked before the template, so a user missing both sees the upload prompt
        // first.
        if (path.isNullOrBlank()) {
            Toaster.show("请先上传素材")
            return
        }
        if (selectedTemplate == null || selectedTemplate?.id == 0) {
            Toaster.show("请选择模板")
            return
        }
        showDialog("创作中...")
        viewModel.startCreateTask(path)
    }

    private fun closePage() {
        // finish runs only on confirm; cancel keeps the screen open.
        popupQueueManager?.handleClose(
            onConfirm = { finish() },
            onCancel = { },
        )
    }

    private fun setupAppBarListener() {
        // Starts with a transparent toolbar. titleBarPinned is already false, so the indicator
        // background is left as laid out.
        updateTitleBarAlpha(0f, false)
        offsetChangedListener?.let { mBinding.appBarLayout.removeOnOffsetChangedListener(it) }
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalRange = appBarLayout.totalScrollRange
            // The title bar is fully opaque after 80% of the scroll range
            val fadeRange = totalRange * 8 / 10
            val fraction = if (fadeRange > 0) {
                (abs(verticalOffset).toFloat() / fadeRange).coerceIn(0f, 1f)
            } else {
                0f
            }
            val isPinned = fadeRange > 0 && abs(verticalOffset) >= fadeRange - 1
            updateTitleBarAlpha(fraction, isPinned)
        }
        mBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    private fun setupClickListeners() = with(mBinding) {
        imgBack.clickWithTrigger { closePage() }
        singleLayout.clickWithTrigger { pickSingleImage() }
        replaceSingleImage.clickWithTrigger { pickSingleImage() }
        nextLayout.clickWithTrigger { startCreate() }
    }

    private fun initPopupQueueManager() {
        popupQueueManager?.release()
        popupQueueManager = PopupPageQueueManager(this, supportFragmentManager, this)
        viewModel.getPopupConfig(PopupPageType.MATERIAL.type) { list ->
            popupQueueManager?.addPopupConfigs(list)
        }
    }

    private fun showCurrentPage() {
        getCurrentPageView()?.onPageVisible()
        (pagerAdapter?.getFragment(currentPage) as? NewModelTemplateListFragment)?.selectedTemplate()
            ?.let {
                selectedTemplate = it
                showCoinCost(it.coinCost)
            }
    }

    private fun pickSingleImage() {
        showTemplateImagePicker { path ->
            if (path.isBlank()) return@showTemplateImagePicker
            imagePath=path
            mBinding.imgSingle.loadUrlNoPlace(path)
            mBinding.replaceSingleImage.customVisible()
        }
    }

    private fun updateTitleBarAlpha(scrollFraction: Float, isPinned: Boolean) {
        // The fraction maps onto 0..255, so 0.5 gives 127.
        val alpha = (255 * scrollFraction).toInt().coerceIn(0, 255)
        mBinding.toolbar.setBackgroundColor(Color.argb(alpha, 34, 34, 34))
        // Only the indicator background depends on the pinned state, and it is changed on
        // transitions only.
        if (titleBarPinned == isPinned) return
        titleBarPinned = isPinned
        if (isPinned) {
            mBinding.magicIndicator.setBackgroundColor(Color.parseColor("#222222"))
        } else {
            mBinding.magicIndicator.setBackgroundResource(R.drawable.bg_black_20_top)
        }
    }

    private fun showCoinCost(coinCost: Int) {
        // A cost of 0 is shown as empty text, not "0".
        mBinding.tvDouCoinsNum.text = if (coinCost == 0) "" else "$coinCost"
    }

    private fun onNoDouCoinsRequest(data: CreateAiResponse) {
        popupQueueManager?.handleNoDouCoins(
            onConfirm = {
                Toaster.show(data.msg ?: "音贝不足")
                val isVip = UserManager.getUserInfo()?.isVip ?: false
                if (!isVip) {
                    PayActivity.start2(
                        this,
                        PaymentEvent.FUNCTION_PAGE_TO_PAY,
                        "video",
                        selectedTemplate,
                    )
                } else {
                    startActivity(Intent(this, MineDouCoinsActivity::class.java))
                }
            },
            onCancel = { },
        )
    }

    private fun openMaterialTab() {
        val intent = Intent(this, IndexActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP brings back an existing IndexActivity instead of
        // stacking a new one. The tab_index extra picks its tab, and this screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("tab_index", 2)
        startActivity(intent)
        finish()
    }

    private fun getCurrentPageView(): ViewPagerPage? = getPageAt(currentPage)

    private fun getPageAt(position: Int): ViewPagerPage? {
        // Returns null when no adapter exists yet or when the fragment at that position is not a
        // ViewPagerPage.
        return pagerAdapter?.getFragment(position) as? ViewPagerPage
    }

    companion object {
        const val DEFAULT_UPLOAD_HINT = "上传素材"

        fun start(context: Context, linkValue: String?, mainTitle:String?) {
            val intent = Intent(context, NewModelActivity::class.java)
            // A non-Activity context has no task to start into, so the activity needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("linkValue", linkValue)
            intent.putExtra("mainTitle", mainTitle)
            context.startActivity(intent)
        }
    }
}
