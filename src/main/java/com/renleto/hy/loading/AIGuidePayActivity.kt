/*
 * Plays a guide video in a ViewPager2 beside a product offer, then runs the purchase flow for that
 * product. The product arrives as JSON in the launching intent and is parsed lazily; without it
 * the screen closes. Video fragments register through the AIGuidePageHost methods, and
 * dispatchPlayback tells each registered fragment whether it is selected and may play, based on
 * resume state, current item and scroll state. A pay tap can pass through an agreement dialog and
 * a trial-rules dialog before createOrder; the order result goes to the Alipay router or to
 * PayTask, and a confirmed payment or VIP retention status ends in navigateToIndexAndFinish, which
 * the back and close actions also reach.
 */
package com.renleto.hy.loading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.NewXieYiBean
import com.renleto.common.bean.ProductItem
import com.renleto.common.bean.ProtocolItem
import com.renleto.common.ext.setSingleClickListener
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityAiGuidePayBinding
import com.renleto.hy.paid.AliPayOrderRouter
import com.renleto.hy.paid.PaidViewModel
import com.renleto.hy.ui.dialog.AgreementDialog
import com.renleto.hy.ui.dialog.TrialRulesDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp
import com.renleto.umeng.UmengManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AI引导页专用支付Activity。
 *
 * 1. 负责AI引导页视频Fragment集合管理
 * 2. 负责ViewPager2 + PageChangeCallback播放器联动
 * 3. 负责支付相关展示与支付流程
 */
class AIGuidePayActivity : BaseActivity<ActivityAiGuidePayBinding, PaidViewModel>(), AIGuidePageHost {

    /**
     * Each raw video id is one page, and the adapter also uses it as that page's stable item id.
     */
    private val videoResIds = listOf(
        R.raw.video_pay,
    )
    /**
     * Lazy, so the adapter is only built when setupPager runs, after the product check has passed.
     */
    private val guideAdapter by lazy { AIGuideFragmentAdapter(this, videoResIds) }
    /**
     * Keyed by page position; registerFragment fills it, and unregisterFragment and onDestroy
     * empty it. Only fragments present here receive playback commands.
     */
    private val guideFragments = mutableMapOf<Int, AIGuideVideoFragment>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set in onResume and cleared in onPause; isPageActive and dispatchPlayback both refuse
     * playback while it is false.
     */
    private var isResumed = false
    /**
     * Lets finishOnce run its navigation only once, however many back or close taps arrive.
     */
    private var isFinishRequested = false

    private var isAutoChecked: Boolean = false
    /**
     * Parsed once on first access; null when the extra is missing, blank or not valid JSON.
     */
    private val productItem by lazy {
        parseProductItem(intent)
    }

    private var productId: String = ""
    /**
     * orderCode and payMoney hold the values from trackPayStart until trackPayResult reports them
     * and resets them to null.
     */
    private var orderCode: String? = null
    private var payMoney: String? = null
    /**
     * Set when the Alipay router has launched payment, so the next onResume queries retention
     * status a second time.
     */
    private var needRetentionCheck: Boolean = false

    override fun getViewModelClass(): Class<PaidViewModel> = PaidViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Back presses from the dispatcher take the same exit path as the close button.
        onBackPressedDispatcher.addCallback(this) {
            requestFinish()
        }
        val item = productItem
        if (item == null) {
            // Finishing is posted to the root view rather than called inline, so it runs after
            // initView has returned.
            mBinding.root.post { finishOnce() }
            return
        }
        setupPager()
        bindAgreementText(item)
        bindAutoCheck(item)
        bindNextButton()
        bindCloseButton()
        // The transparent placeholder and error drawables leave the image area blank while loading
        // or on failure.
        if (item.guideImage != null) {
            Glide.with(this).load(item.guideImage)
                .placeholder(android.R.color.transparent)
                .error(android.R.color.transparent)
                .into(mBinding.imgGuide)
        }
        if (!item.guideButtonText.isNullOrEmpty()) {
            mBinding.tvGuideButton.text = item.guideButtonText
        }
    }

    override fun observeViewModel() {
        viewModel.getOrderLiveData().observe(this) { bean ->
            hideDialog()
            // 优先尝试支付宝原生支付
            val handledByAlipay = AliPayOrderRouter.handlePay(this, bean)
            if (handledByAlipay) {
                // 支付宝原生支付已发起，标记待检查回流状态
                needRetentionCheck = true
                return@observe
            }
            // 回退为使用订单信息直接发起支付宝支付
            val body = bean.body
            if (body.isNullOrEmpty()) {
                Toaster.show("订单信息为空，无法发起支付")
                return@observe
            }
            // payV2 blocks until Alipay returns, so it runs on the IO dispatcher and the result is
            // handled back on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = PayTask(this@AIGuidePayActivity).payV2(body, true)
                withContext(Dispatchers.Main) {
                    val resultStatus = result["resultStatus"]
                    val resultMemo = result["memo"]
                    // Alipay result codes: 9000 goes to server-side verification and leaves the
                    // loading dialog for the pay-result observer to hide, 8000 means still
                    // processing, 6001 means the user cancelled, and anything else shows the memo
                    // text.
                    when (resultStatus) {
                        "9000" -> {
                            viewModel.checkPayResult(bean.order_num, bean.buy_app_id)
                        }
                        "8000" -> {
                            hideDialog()
                            Toaster.show("支付结果确认中")
                        }
                        "6001" -> {
                            hideDialog()
                            Toaster.show("已取消支付")
                        }
                        else -> {
                            hideDialog()
                            Toaster.show("支付失败：$resultMemo")
                        }
                    }
                }
            }
        }
        viewModel.getPayResultLiveData().observe(this) { success ->
            hideDialog()
            trackPayResult(success)
            if (success) {
                Toaster.show("支付成功")
                navigateToIndexAndFinish()
            } else {
                Toaster.show("支付结果确认失败，请稍后重试")
            }
        }
        // A VIP status in the retention data is treated as a successful payment; this is the path
        // that completes payments launched through the Alipay router.
        viewModel.getRetentionLiveData().observe(this) { bean ->
            if (bean?.data?.is_vip == true) {
                hideDialog()
                trackPayResult(true)
                navigateToIndexAndFinish()
            }
        }
    }

    override fun onDestroy() {
        // The page callback is removed before the videos are released so a late page event cannot
        // address a released fragment.
        pageChangeCallback?.let { callback ->
            mBinding.viewPager.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null
        guideFragments.values.forEach { fragment ->
            fragment.releaseVideo("activity_onDestroy")
        }
        guideFragments.clear()
        super.onDestroy()
    }

    /**
     * Routed to requestFinish just like the dispatcher callback, so both back paths behave the
     * same.
     */
    override fun onBackPressed() {
        requestFinish()
    }

    override fun onPause() {
        // isResumed is cleared before pausing so a dispatch arriving during the pause cannot start
        // playback; allowPreload lets fragments keep prepared media.
        isResumed = false
        guideFragments.values.forEach { fragment ->
            fragment.pausePlayback("activity_onPause", allowPreload = true)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        // Resumes the current page with playback allowed, then queries retention status on every
        // resume.
        dispatchPlayback(mBinding.viewPager.currentItem, allowPlay = true)
        viewModel.postRetentionConf()
        // For example, on returning from native Alipay the status is queried at once and again
        // 2000 ms later.
        if (needRetentionCheck) {
            needRetentionCheck = false
            lifecycleScope.launch {
                delay(2000)
                viewModel.postRetentionConf()
            }
        }
    }

    /**
     * The new fragment is told straight away whether it is the active page, so a fragment created
     * after the last dispatch still starts in the right state.
     */
    override fun registerFragment(position: Int, fragment: AIGuideVideoFragment) {
        guideFragments[position] = fragment
        fragment.onSelectedChanged(
            selected = isPageActive(position),
            playWhenSelected = isPageActive(position),
            reason = "register"
        )
    }

    override fun unregisterFragment(position: Int, fragment: AIGuideVideoFragment) {
        // The identity check keeps a late unregister from an old fragment from removing a newer
        // one registered at the same position.
        if (guideFragments[position] === fragment) {
            guideFragments.remove(position)
        }
    }

    /**
     * A page counts as active only while the activity is resumed, the page is current and the
     * pager is not scrolling.
     */
    override fun isPageActive(position: Int): Boolean {
        return isResumed
            && mBinding.viewPager.currentItem == position
            && mBinding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE
    }

    private fun setupPager() {
        mBinding.viewPager.adapter = guideAdapter
        // One neighbouring page stays built, and swiping is disabled, so pages change only from
        // code.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.setCurrentItem(0, false)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Selection alone marks the page but does not play; playback waits until scrolling
            // settles to IDLE.
            override fun onPageSelected(position: Int) {
                dispatchPlayback(position, allowPlay = false)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    dispatchPlayback(mBinding.viewPager.currentItem, allowPlay = true)
                }
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(requireNotNull(pageChangeCallback))
        // The first dispatch is posted so it runs after layout, when page 0's fragment may already
        // have registered.
        mBinding.viewPager.post {
            dispatchPlayback(0, allowPlay = true)
        }
    }

    private fun bindAgreementText(item: ProductItem) {
        mBinding.tvMsg.setClickableText(item.xieyi)
    }

    /** 将协议名称渲染为可点击的高亮文本 */
    private fun TextView.setClickableText(agreementData: NewXieYiBean?) {
        // Without agreement data, a default sentence and a single default membership protocol are
        // used.
        val fullText = agreementData?.fullProtocalContent ?: "我已阅读并同意《会员服务协议》"
        val defaultItem = ProtocolItem("《会员服务协议》", "#BE4EFF", Constants.membershipAgreementUrl)
        val protocolList = agreementData?.protocalList ?: listOf(defaultItem)
        val spannable = SpannableString(fullText)
        protocolList.forEach { protocol ->
            val name = protocol.name
            // Only the first occurrence of each name is styled; names absent from the text are
            // skipped.
            val start = fullText.indexOf(name)
            if (start < 0) return@forEach
            // The colour is #BE4EFF on both branches, so a protocol's own colour value does not
            // change the span.
            val linkColor = try {
                Color.parseColor("#BE4EFF")
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#BE4EFF")
            }
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                },
                start,
                start + name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
        // LinkMovementMethod is what delivers touches to the ClickableSpan, and the transparent
        // highlight removes the pressed background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun bindAutoCheck(item: ProductItem) {
        // A null auto_check counts as unchecked.
        isAutoChecked = item.auto_check == true
        refreshSelectIcon()
        // Enlarges the checkbox's touch area by 40 dp on every side.
        ClickUtils.expandTouchArea(mBinding.imSelect, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.imSelect.setSingleClickListener {
            isAutoChecked = !isAutoChecked
            refreshSelectIcon()
        }
    }

    private fun refreshSelectIcon() {
        mBinding.imSelect.setImageResource(
            if (isAutoChecked) R.mipmap.hy_icon_select else R.mipmap.hy_icon_unselect
        )
    }

    private fun bindNextButton() {
        mBinding.llNext.setSingleClickListener {
            onPayClick()
        }
    }

    private fun bindCloseButton() {
        mBinding.imgClosePage.setSingleClickListener {
            requestFinish()
        }
    }

    /**
     * With the box ticked, payment proceeds through the trial check; otherwise the agreement
     * dialog must be confirmed first, which also ticks the box.
     */
    private fun onPayClick() {
        val item = productItem ?: return
        if (isAutoChecked) {
            checkTrialThenPay(item)
        } else {
            showAgreementDialog(item)
        }
    }

    private fun showAgreementDialog(item: ProductItem) {
        val dialog = AgreementDialog(item.xieyi) {
            isAutoChecked = true
            refreshSelectIcon()
            checkTrialThenPay(item)
        }
        dialog.show(supportFragmentManager, "AgreementDialog")
    }

    private fun checkTrialThenPay(item: ProductItem) {
        val signPopInfo = item.sign_pop_info
        // The trial-rules dialog appears only when sign_pop_info and its current_day are both
        // present; its confirm button then starts payment.
        if (signPopInfo != null && signPopInfo.current_day != null) {
            val dialog = TrialRulesDialog(signPopInfo)
            dialog.onConfirm = { startPay(item) }
            dialog.show(supportFragmentManager, "TrialRulesDialog")
        } else {
            startPay(item)
        }
    }

    private fun startPay(item: ProductItem) {
        val money = item.money
        val productId = item.productId
        // Missing money or product id stops here before any loading dialog or order request.
        if (money.isNullOrEmpty() || productId.isNullOrEmpty()) {
            Toaster.show("商品信息异常，请稍后重试")
            return
        }
        showDialog()
        viewModel.createOrder(money, productId)
        // Tracking comes after the order request, storing money and product id for the later
        // result event.
        trackPayStart(money, productId)
    }

    /** 支付埋点 */
    private fun trackPayStart(money: String, code: String) {
        UmengManager.onPayStart(
            this,
            UmengManager.PayPage.VIP,
            code, money
        )
        orderCode = code
        this.payMoney = money
    }

    private fun trackPayResult(success: Boolean) {
        UmengManager.onPayResult(
            this,
            UmengManager.PayPage.VIP,
            success,
            orderCode,
            payMoney
        )
        // Cleared so the next result event cannot reuse this order's values.
        orderCode = null
        payMoney = null
    }

    private fun requestFinish() {
        finishOnce()
    }

    private fun finishOnce() {
        if (isFinishRequested) {
            return
        }
        isFinishRequested = true
        navigateToIndexAndFinish()
    }

    private fun navigateToIndexAndFinish() {
        // Returns when the activity is already finishing or destroyed, so the navigation and
        // finish happen at most once.
        if (isFinishing || isDestroyed) {
            return
        }
        isFinishRequested = true
        // IndexActivity is looked up in the activity stack by class name; it is started, with the
        // from_pay_safe_finish extra, only when none is found, so closing never leaves the user
        // without it.
        val isIndexAlive = ActivityUtils.getActivityList().any { activity ->
            activity.javaClass.name.contains("IndexActivity")
        }
        if (!isIndexAlive) {
            val intent = Intent(this, IndexActivity::class.java).apply {
                putExtra("from_pay_safe_finish", true)
            }
            startActivity(intent)
        }
        finish()
    }

    private fun dispatchPlayback(targetIndex: Int, allowPlay: Boolean) {
        // For example, targetIndex 0 with allowPlay true while resumed selects and plays fragment
        // 0, while every other registered fragment is deselected and not played.
        guideFragments.forEach { (position, fragment) ->
            val shouldSelect = position == targetIndex
            val shouldPlay = shouldSelect && allowPlay && isResumed
            fragment.onSelectedChanged(shouldSelect, shouldPlay, "dispatch")
        }
    }

    private fun describeScrollState(state: Int): String {
        return when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> "IDLE"
            ViewPager2.SCROLL_STATE_DRAGGING -> "DRAGGING"
            ViewPager2.SCROLL_STATE_SETTLING -> "SETTLING"
            else -> "UNKNOWN($state)"
        }
    }

    class AIGuideFragmentAdapter(
        fragmentActivity: FragmentActivity,
        private val items: List<Int>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = items.size
        /**
         * Item ids are the raw resource ids, and containsItem checks against the same list, so
         * FragmentStateAdapter can match fragments to pages.
         */
        override fun getItemId(position: Int): Long = items[position].toLong()
        override fun containsItem(itemId: Long): Boolean = items.any { it.toLong() == itemId }
        override fun createFragment(position: Int): Fragment {
            return AIGuideVideoFragment.newInstance(position, items[position])
        }
    }

    companion object {
        const val TAG = "AIGuidePayActivity"
        const val EXTRA_PRODUCT_JSON = "extra_product_json"

        fun start(context: Context, productItem: ProductItem) {
            val intent = Intent(context, AIGuidePayActivity::class.java).apply {
                // The product travels as a Gson JSON string and is read back by parseProductItem.
                putExtra(EXTRA_PRODUCT_JSON, Gson().toJson(productItem))
            }
            context.startActivity(intent)
        }

        private fun parseProductItem(intent: Intent): ProductItem? {
            val json = intent.getStringExtra(EXTRA_PRODUCT_JSON).orEmpty()
            if (json.isBlank()) return null
            // A parse failure is caught and yields null, which initView treats as a missing
            // product.
            return runCatching { Gson().fromJson(json, ProductItem::class.java) }.getOrNull()
        }
    }
}
