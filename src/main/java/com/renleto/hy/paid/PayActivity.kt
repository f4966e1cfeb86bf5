/*
 * Runs a membership payment screen that shows either a banner carousel or a template preview, a
 * row of products, benefit tips and an agreement checkbox, then starts an Alipay, WeChat or
 * bank-card payment for the selected product. Cached pay and banner lists render first, and the
 * PaidViewModel observers overwrite them when network data arrives. A pay click goes through the
 * login check, then the agreement dialog, then the trial-rules dialog, and ends in startPayment.
 * Order and result data come back through LiveData observers and a WxPayHelper callback, and every
 * success path ends in exitToIndex. pendingH5PayReturn links an order observer to onResume, which
 * then shows a loading dialog and asks for the retention config again.
 */
package com.renleto.hy.paid

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.AlipayApi
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelberio.lib.numberauth.AliNumberAuthManager
import com.orhanobut.logger.Logger
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.NewXieYiBean
import com.renleto.common.bean.PayBannerList
import com.renleto.common.bean.PayList
import com.renleto.common.bean.ProductItem
import com.renleto.common.bean.ProtocolItem
import com.renleto.common.bean.QuanYiBean
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.bean.XieYiBean
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.onSingleClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.PayListCache
import com.renleto.common.magager.UmengLogger
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentHyPayBinding
import com.renleto.hy.login.verifyLogin
import com.renleto.hy.paid.adapter.PayBannerAdapter
import com.renleto.hy.paid.adapter.PayMethodAdapter
import com.renleto.hy.paid.adapter.QuanYiAdapter
import com.renleto.hy.ui.dialog.AgreementDialog
import com.renleto.hy.ui.dialog.H5PayLoadingDialog
import com.renleto.hy.ui.dialog.PayErrorDialog
import com.renleto.hy.ui.dialog.TrialRulesDialog
import com.renleto.hy.ui.popup.PopupDialogFactory
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.WxPayHelper
import com.renleto.hy.utils.dp2px
import com.renleto.hy.utils.resolveAnimatedImageUrl
import com.renleto.hy.view.video.EmptyListControlVideo
import com.renleto.hy.view.video.GSYManager
import com.renleto.umeng.UmengManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayActivity : BaseActivity<FragmentHyPayBinding, PaidViewModel>() {
    /**
     * Controls the pay flow: while false, a pay click shows AgreementDialog first. It becomes true
     * through auto-check rules, that dialog's confirm action or the checkbox toggle.
     */
    private var agreementChecked = false
    /**
     * True when the version status is 0. It swaps the back arrow for a text close button and
     * blocks the initial agreement auto-check in initAgreementCheck.
     */
    private var showCloseButton = false
    private var templateVideoPlayer: EmptyListControlVideo? = null
    /**
     * Set from the latest pay list. Only its bangka and pay_hebing fields are used, and they are
     * forwarded to the bank list screen.
     */
    private var xieYiBean: XieYiBean? = null
    /**
     * Written by the order observers and cleared by onResume and resetPayState.
     */
    @Volatile
    private var pendingH5PayReturn = false
    /**
     * Holds the delayed second retention request. It is cancelled by resetPayState, by onDestroy,
     * and before a new one is launched.
     */
    private var retentionRefreshJob: Job? = null
    /**
     * A non-null value means the H5 loading dialog is treated as showing. The delayed retention
     * request checks this before posting again.
     */
    private var loadingDialog: H5PayLoadingDialog? = null
    private var bannerAdapter: PayBannerAdapter? = null
    /**
     * Index of the current banner page, shared by the video pager and the thumbnail strip. It is
     * clamped to bannerList on every update.
     */
    private var bannerPosition = 0
    /**
     * Keeps the page-change listener to a single attachment, because initVideoBanner runs for
     * cached, network and download-driven lists.
     */
    private var bannerListenerAttached = false
    /**
     * Filled when an Alipay order starts so the result analytics event can report the same code
     * and money, then cleared by logPayResult.
     */
    private var pendingProductCode: String? = null
    private var pendingPayMoney: String? = null
    private var vipFlowActive = false
    private var popupQueueManager: PopupPageQueueManager? = null
    private var paymentEvent = PaymentEvent.NONE
    /**
     * Taken from the WeChat order so the WxPayHelper success callback can query the result of that
     * same order.
     */
    private var orderNumber: String = ""
    /**
     * Backing list for payMethodAdapter, rebuilt in place by applyPayList. The selected product is
     * the item whose select flag is true, not a stored index.
     */
    private val productItems = mutableListOf<ProductItem>()
    private val fromTemplateSelection by lazy { isTemplateSelectionSource(intent) }
    private val templatePreviewItem by lazy {
        intent.getParcelableExtra<TemplateItemBean>(EXTRA_TEMPLATE_ITEM)
    }
    private val payMethodAdapter: PayMethodAdapter = PayMethodAdapter()
    private val quanYiAdapter: QuanYiAdapter = QuanYiAdapter()
    /**
     * The banner list applied last. initVideoBanner compares against it by equality to decide
     * whether to rebuild the pager.
     */
    private var bannerList: List<PayBannerList> = emptyList()

    override fun getViewModelClass(): Class<PaidViewModel> = PaidViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        if (AliNumberAuthManager.isPreLoginAvailable()) {
            AliNumberAuthManager.prefetchAfterInit()
        }
        AlipayApi.registerApp(this, "YOUR_ALIPAY_APP_ID")
        // Uses the cached version info. The versionUpdateData observer recomputes this value when
        // fresh info arrives.
        showCloseButton = (UserManager.getVersionInfo()?.status == 0)
        val source = getSource(intent)
        UmengLogger.onEvent(UtilsApp.app, UmengLogger.UserEvent.ENTER_PAY_PAGE)
        paymentEvent = getPaymentEvent(intent)

        initProductList()
        initQuanYiTipList()
        initSource(source)
        initTopBar(source)
        initAgreementCheck()
        initNextButton()
        registerEventBusObservers()
        registerWxPayCallback()
        // These requests return through the observers set up in observeViewModel, which replace
        // the cached renders below.
        viewModel.requestVersionInfo()
        viewModel.requestPayList()
        viewModel.saveLog("1", source, paymentEvent.id)

        // 先用缓存的支付列表渲染
        PayListCache.getPayList()?.let { applyPayList(it) }

        // A template-selection launch shows the preview only. It never requests banners or listens
        // for banner video downloads.
        if (fromTemplateSelection) {
            showTemplateVideo()
        } else {
            viewModel.requestPayBannerList()
            // 缓存的 Banner 先行渲染
            PayListCache.getBannerList()?.let { initVideoBanner(it) }
            observeBannerVideoDownloads()
        }

        // Created last, after the banner or template view exists, because the popup callbacks
        // pause and resume videoBannerView.
        initPopupQueueManager()
    }

    private fun initNextButton() {
        mBinding.tvNext.onSingleClick { handleNextButtonClick() }
    }

    private fun initTopBar(source: String) {
        updateCloseButtons()
        mBinding.imgBack.onSingleClick { requestClose() }
        mBinding.tvClose.onSingleClick { requestClose() }
        // The arrowhead is hidden only when the source is "guide".
        mBinding.arrowhead.visibility = if (source == "guide") View.GONE else View.VISIBLE
    }

    /**
     * Keeps exactly one of the back image and the close text visible. It runs at start and again
     * whenever the version info refreshes.
     */
    private fun updateCloseButtons() {
        if (showCloseButton) {
            mBinding.imgBack.gone()
            mBinding.tvClose.visible()
        } else {
            mBinding.imgBack.visible()
            mBinding.tvClose.gone()
        }
    }

    private fun initAgreementCheck() {
        val isAutoCheck = UserManager.isAutoCheckAgreement()
        // Auto-check applies only when no close button is shown. A product with auto_check can
        // still tick the box later through applyAutoCheck.
        if (!showCloseButton && isAutoCheck) {
            agreementChecked = true
            updateAgreementIcon()
        }
        // Enlarges the checkbox tap area by 40dp on each side.
        ClickUtils.expandTouchArea(mBinding.imSelect, dp2px(40), dp2px(40), dp2px(40), dp2px(40))
        mBinding.imSelect.onSingleClick { onAgreementToggleClicked() }
    }

    private fun initProductList() {
        mBinding.listRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.listRecycler.adapter = payMethodAdapter
        // Marks only the tapped product as selected and redraws the whole list. It then may
        // auto-tick the agreement and refreshes the method title, icon, protocol text, tips and
        // title image for that product.
        payMethodAdapter.setOnItemClickListener { _, _, position ->
            productItems.forEachIndexed { i, item -> item.select = (i == position) }
            payMethodAdapter.notifyDataSetChanged()
            applyAutoCheck(productItems[position])
            updatePaymentMethodUi(productItems[position])
        }
    }

    private fun initQuanYiTipList() {
        mBinding.qyTipRecyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.SPACE_EVENLY
        }
        mBinding.qyTipRecyclerView.adapter = quanYiAdapter
        // Starts hidden. updateQuanYiTips shows it only when the selected product has tips.
        mBinding.qyTipRecyclerView.gone()
    }

    // 初始化弹窗队列
    private fun initPopupQueueManager() {
        popupQueueManager?.release()
        // Before a video popup is shown, the factory lambda pauses the banner. onShow resumes it
        // only if the activity is still resumed, so a popup shown in the background does not start
        // playback.
        popupQueueManager = PopupPageQueueManager(this, supportFragmentManager, this, { popupConfig, _, tag, _ ->
            if (popupConfig.isVideoUrl) mBinding.videoBannerView.pause()
            PopupDialogFactory.create(
                popupConfig,
                tag,
                onDismiss = {},
                onShow = {
                    if (popupConfig.isVideoUrl && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        mBinding.videoBannerView.resume()
                    }
                }
            )
        })
        // Fetches the VIP popup configs and hands the list to the queue, which owns the display
        // order.
        viewModel.getPopupConfig(PopupPageType.VIP.type) { list -> popupQueueManager?.submitPopupConfigs(list) }
    }

    private fun initSource(source: String) {}

    override fun observeViewModel() {
        // Network banners are ignored for a template-selection launch, which shows the template
        // preview instead.
        viewModel.payBannerListData().observe(this) { payBannerList ->
            if (!fromTemplateSelection) initVideoBanner(payBannerList)
        }
        viewModel.payListData().observe(this) { payList ->
            applyPayList(payList)
        }
        viewModel.aliPayOrderData().observe(this) { response ->
            hideDialog()
            // The router gets the response first. When it handles the response, a non-blank body
            // marks an H5 return so onResume shows loading and polls retention. The SDK path below
            // is skipped.
            if (AliPayOrderRouter.handlePay(this@PayActivity, response)) {
                pendingH5PayReturn = response.body.isNotBlank()
                return@observe
            }
            val orderStr = response.body
            if (orderStr.isNullOrEmpty()) {
                Toaster.show("订单信息为空，无法发起支付")
                return@observe
            }
            // Set before the SDK opens so that returning to the page triggers the loading and
            // refresh flow in onResume.
            pendingH5PayReturn = true
            // payV2 blocks until the SDK returns, so it runs on a plain thread. The result map is
            // then read on the UI thread.
            Thread {
                val payTask = PayTask(this@PayActivity)
                val resultMap = payTask.payV2(orderStr, true)
                runOnUiThread {
                    // Only "9000" asks the server to confirm the order by order number and buy app
                    // id, which leads to aliPayResultData. Every other status ends here with a
                    // toast.
                    when (resultMap["resultStatus"]) {
                        "9000" -> viewModel.queryAliPayResult(response.order_num, response.buy_app_id)
                        "6001" -> { hideDialog(); Toaster.show("已取消支付") }
                        "8000" -> { hideDialog(); Toaster.show("支付结果确认中") }
                        else -> { hideDialog(); Toaster.show("支付失败：${resultMap["memo"]}") }
                    }
                }
            }.start()
        }
        viewModel.paymentSuccessConfigLiveData.observe(this) { bean ->
            Toaster.show("支付成功")
            exitToIndex()
        }
        viewModel.wxPaySuccessData().observe(this) { bean ->
            viewModel.saveLog("2", getSource(intent), getPaymentEvent(intent).id)
            Toaster.show("支付成功")
            exitToIndex()
        }
        // finish() inside exitToIndex does not stop this block, so logPayResult still runs with
        // the saved product code and money.
        viewModel.aliPayResultData().observe(this) { success ->
            viewModel.postRetentionConf()
            viewModel.saveLog("2", getSource(intent), getPaymentEvent(intent).id)
            Toaster.show("支付成功")
            exitToIndex()
            logPayResult(success)
        }
        // A retention config that reports is_vip counts as completion. This is how an H5 payment,
        // which has no SDK result, leaves the page.
        viewModel.retentionLiveData.observe(this) { bean ->
            if (bean?.data?.is_vip == true) {
                resetPayState()
                exitToIndex()
            }
        }
        // A null bean means the order could not be created. Otherwise the order number is stored
        // for the later result query, and the server fields are copied into a PayReq.
        viewModel.wxPayOrderData().observe(this) { wxPayBean ->
            hideDialog()
            if (wxPayBean == null) {
                Toaster.show("微信订单创建失败")
                return@observe
            }
            orderNumber = wxPayBean.orderNum
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            req.apply {
                appId = wxPayBean.appId
                partnerId = wxPayBean.partnerId
                prepayId = wxPayBean.prepayId
                packageValue = wxPayBean.packageValue
                nonceStr = wxPayBean.nonceStr
                timeStamp = wxPayBean.timeStamp
                sign = wxPayBean.sign
            }
            // sendReq returning false means the request was not handed to WeChat, so no callback
            // will follow.
            if (!wxApi.sendReq(req)) {
                Toaster.show("调用微信支付失败，请重试")
            }
        }
        // Fresh version info decides again which close control is shown.
        viewModel.versionUpdateData().observe(this) { vipPopupDetailBean ->
            showCloseButton = (vipPopupDetailBean.status == 0)
            updateCloseButtons()
        }
    }

    private fun registerEventBusObservers() {
        // A bus event goes straight to the trial-rules step for the selected product and skips the
        // agreement check.
        LiveEventBus.get("pay_event", MainEvent::class.java).observe(this) {
            productItems.firstOrNull { it.select }?.let { showTrialRulesDialog(it, false) }
        }
        // A bank payment failure whose message contains "试用过" shows a toast and stops. Any other
        // failure opens a retry dialog that runs the normal pay-click flow again.
        LiveEventBus.get<Any>("event_bank_pay_fail").observe(this) {
            if (it.toString().isNotEmpty()) {
                if (it.toString().contains("试用过")) {
                    Toaster.show("你已经试用过了哦，请先去取消订阅")
                    return@observe
                }
            }
            val dialog = PayErrorDialog().apply {
                setTitle("支付失败")
                setText("重新支付")
                setOnButtonClickListener {
                    handleNextButtonClick()
                    dismiss()
                }
            }
            dialog.show(supportFragmentManager, "payErrorDialog")
        }
    }

    private fun registerWxPayCallback() {
        // A success only triggers a server query for the stored orderNumber, and wxPaySuccessData
        // then finishes the flow. The callback is cleared in onDestroy.
        WxPayHelper.setCallback(object : WxPayHelper.WxPayCallback {
            override fun onResult(status: WxPayHelper.PayStatus) {
                when (status) {
                    WxPayHelper.PayStatus.SUCCESS -> viewModel.queryWxPayResult(orderNumber)
                    WxPayHelper.PayStatus.FAIL -> Toaster.show("支付失败")
                    WxPayHelper.PayStatus.CANCEL -> Toaster.show("支付取消")
                    else -> {}
                }
            }
        })
    }

    /**
     * isWanliu is true only from an exit-popup confirm, which switches startPayment to the
     * retention price. Non-visitor users outside FIRST_GUIDE_PAY are sent to verifyLogin and stop
     * here. If no product is selected, for example because the list is empty, the method returns
     * silently.
     */
    private fun handleNextButtonClick(isWanliu: Boolean = false) {
        if (!isVisitorUser() && PaymentEvent.FIRST_GUIDE_PAY != getPaymentEvent(intent)) {
            verifyLogin(this@PayActivity) {}
            return
        }
        val payItem = productItems.firstOrNull { it.select } ?: return
        if (agreementChecked) {
            showTrialRulesDialog(payItem, isWanliu)
        } else {
            showAgreementDialog(payItem, isWanliu)
        }
    }

    private fun isVisitorUser(): Boolean = UserManager.getUserInfo()?.isvisitor == 1

    /**
     * Applies a banner list from the cache, the network or a download update. An empty list clears
     * and hides the pager and the strip. Otherwise it starts preloading, clamps the position and
     * rebuilds the pager only when the list changed or forceRefresh is set.
     */
    private fun initVideoBanner(payBannerList: List<PayBannerList>, forceRefresh: Boolean = false) {
        // toList makes a new list, so later changes to the caller's list cannot affect the
        // equality check.
        val newList = payBannerList.toList()
        Logger.d("PayBannerFlow PayActivity initVideoBanner, incomingSize=${newList.size}, currentPosition=$bannerPosition, forceRefresh=$forceRefresh")

        if (newList.isEmpty()) {
            bannerList = emptyList()
            bannerPosition = 0
            mBinding.videoBannerView.pause()
            mBinding.videoBannerView.setData(emptyList())
            mBinding.videoBannerView.gone()
            mBinding.bannerRecyclerView.gone()
            return
        }
        // Downloads started here report back through observeBannerVideoDownloads, which calls this
        // method again with forceRefresh.
        PayBannerVideoDownloader.preload(this, newList)
        // 数据未变化且未强制刷新时跳过重建
        val shouldSkipRebuild = !forceRefresh && bannerList == newList
        Logger.d("PayBannerFlow PayActivity initVideoBanner, shouldSkipRebuild=$shouldSkipRebuild")
        bannerList = newList
        // Keeps the current page when possible. For example, position 3 with a new two-item list
        // becomes 1.
        bannerPosition = bannerPosition.coerceIn(0, newList.lastIndex)
        mBinding.videoBannerView.visible()
        mBinding.bannerRecyclerView.visible()
        if (bannerListenerAttached.not()) {
            bannerListenerAttached = true
            mBinding.videoBannerView.setOnPageChangedListener { page ->
                selectBannerPosition(page)
            }
        }
        // The thumbnail strip is resubmitted every time, even when the pager rebuild is skipped.
        initBannerRecyclerView(bannerList)
        if (shouldSkipRebuild.not()) {
            mBinding.videoBannerView.setData(bannerList, bannerPosition)
            selectBannerPosition(bannerPosition, forceUpdate = true)
            // After setData, playback resumes only if the page is resumed. Otherwise it is paused
            // so nothing plays in the background.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                mBinding.videoBannerView.resume()
            } else {
                mBinding.videoBannerView.pause()
            }
        } else {
            bannerAdapter?.selectItem(bannerPosition)
        }
    }

    /**
     * Only the alipay field of the pay list supplies products, whatever payment_method each
     * product has. A null list clears the products. The first product is selected, given itemType
     * 1 and drives the method UI and auto-check.
     */
    private fun applyPayList(payListData: PayList?) {
        productItems.clear()
        payListData?.alipay?.let { productItems.addAll(it) }
        if (productItems.isNotEmpty()) {
            productItems[0].select = true
            productItems[0].itemType = 1
            updatePaymentMethodUi(productItems[0])
            applyAutoCheck(productItems[0])
        }
        payMethodAdapter.submitList(productItems)
        xieYiBean = payListData?.xieyi
    }

    private fun updatePaymentMethodUi(payItem: ProductItem) {
        // Any other payment_method leaves the previous title and icon in place.
        when (payItem.payment_method) {
            "wechat" -> {
                mBinding.payTitleText.text = "微信"
                mBinding.paymentTypeIcon.setBackgroundResource(R.mipmap.hy_icon_wxs)
            }
            "suning" -> {
                mBinding.payTitleText.text = "银行卡"
                mBinding.paymentTypeIcon.setBackgroundResource(R.mipmap.hy_icon_card)
            }
            "alipay" -> {
                mBinding.payTitleText.text = "支付宝"
                mBinding.paymentTypeIcon.setBackgroundResource(R.mipmap.hy_icon_alipay)
            }
        }
        setClickableText(mBinding.tvMsg, payItem.xieyi)
        updateQuanYiTips(payItem.quanyi_tip_list_2)
        Glide.with(mBinding.imTxt)
            .load(payItem.title_img)
            .placeholder(R.mipmap.open_vip_title_icon)
            .error(R.mipmap.open_vip_title_icon)
            .into(mBinding.imTxt)
    }

    private fun updateQuanYiTips(list: List<QuanYiBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.imTxt.gone()
            mBinding.qyTipRecyclerView.gone()
            quanYiAdapter.setItems(emptyList())
        } else {
            mBinding.imTxt.visible()
            mBinding.qyTipRecyclerView.visible()
            quanYiAdapter.setItems(list)
        }
    }

    /**
     * Without agreement data, a default sentence and a single default protocol are used. Each
     * protocol name gets a clickable span at its first occurrence; names that do not appear are
     * skipped. For example, "《会员服务协议》" in the default text starts at index 7 and the span covers 7
     * to 15.
     */
    private fun setClickableText(tv: TextView, agreementData: NewXieYiBean?) {
        val fullText = agreementData?.fullProtocalContent ?: "我已阅读并同意《会员服务协议》"
        val defaultProtocol = ProtocolItem("《会员服务协议》", "#326FE8", Constants.membershipAgreementUrl)
        val protocolList = agreementData?.protocalList ?: listOf(defaultProtocol)
        val spannableString = SpannableString(fullText)
        protocolList.forEach { protocolItem ->
            val targetText = protocolItem.name
            val startIndex = fullText.indexOf(targetText)
            if (startIndex >= 0) {
                val textColor = try {
                    Color.parseColor(protocolItem.color)
                } catch (e: IllegalArgumentException) {
                    Color.parseColor("#A59BFF")
                }
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(protocolItem.url)))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textColor
                        ds.isUnderlineText = false
                    }
                }, startIndex, startIndex + targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv.text = spannableString
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick. The transparent
        // highlight hides the press flash.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    private fun showTrialRulesDialog(item: ProductItem, isWanliu: Boolean) {
        // 有试用规则时弹框二次确认
        val info = if (isWanliu) item.sign_pop_info else item.sign_pop_info
        // The trial-rules dialog appears only when current_day is present, and its confirm action
        // starts the payment. Otherwise payment starts at once.
        if (info?.current_day != null) {
            val dialog = TrialRulesDialog(info)
            dialog.onConfirm = { startPayment(item, isWanliu) }
            dialog.show(supportFragmentManager, "TrialRulesDialog")
        } else {
            startPayment(item, isWanliu)
        }
    }

    private fun showAgreementDialog(item: ProductItem, isWanliu: Boolean) {
        // Confirming the agreement ticks the box and continues to the trial-rules step with the
        // same product and price mode.
        val dialog = AgreementDialog(item.xieyi) {
            agreementChecked = true
            updateAgreementIcon()
            showTrialRulesDialog(item, isWanliu)
        }
        dialog.show(supportFragmentManager, "AgreementDialog")
    }

    private fun showH5PayLoading() {
        // 先按 tag 查找已存在的 Dialog，有则复用，无则创建
        val tag = H5PayLoadingDialog::class.java.simpleName
        // onResume can run several times after H5 returns, so an already added dialog is reused
        // instead of stacking another one.
        val existing = supportFragmentManager.findFragmentByTag(tag) as? H5PayLoadingDialog
        if (existing != null && existing.isAdded) {
            loadingDialog = existing
            return
        }
        loadingDialog = H5PayLoadingDialog().apply {
            showIn(this@PayActivity)
        }
    }

    private fun dismissH5PayLoading() {
        val tag = H5PayLoadingDialog::class.java.simpleName
        // Prefers the dialog found by tag, which survives recreation, and falls back to the field.
        // The field is cleared in either case.
        val dialog = (supportFragmentManager.findFragmentByTag(tag) as? H5PayLoadingDialog)
            ?: loadingDialog
        loadingDialog = null
        // 状态保存后也能关闭，允许状态丢失
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Shared by the success exit and the is_vip retention result. It stops the delayed refresh,
     * drops the H5 marker and closes the loading dialog.
     */
    private fun resetPayState() {
        retentionRefreshJob?.cancel()
        retentionRefreshJob = null
        pendingH5PayReturn = false
        dismissH5PayLoading()
    }

    /**
     * Called only from onResume after an H5 return. Its delayed check relies on loadingDialog,
     * which showH5PayLoading has just set.
     */
    private fun requestH5PayRetentionRefresh() {
        viewModel.postRetentionConf()
        retentionRefreshJob?.cancel()
        // Posts once now and once more after 2000 ms. The second post runs only if the page is
        // alive and the loading still shows. Any earlier delayed job is cancelled, so at most one
        // is pending.
        retentionRefreshJob = lifecycleScope.launch {
            delay(RETENTION_REFRESH_DELAY_MS)
            if (!isFinishing && !isDestroyed && loadingDialog != null) {
                viewModel.postRetentionConf()
            }
        }
    }

    private fun startPayment(item: ProductItem, isWanliu: Boolean) {
        // In retention mode the price and code come from item.wanliu. If either is missing or
        // empty, nothing happens.
        val payMoney = if (isWanliu) item.wanliu?.money else item.money
        val productCode = if (isWanliu) item.wanliu?.code else item.productId
        if (payMoney.isNullOrEmpty() || productCode.isNullOrEmpty()) return
        // WeChat and any method other than "wechat" or "suning" show the loading dialog and create
        // a server order. Bank cards open a separate screen with no loading. Only the Alipay path
        // records pay-start analytics.
        when (item.payment_method) {
            "wechat" -> {
                showDialog()
                viewModel.createWxPayOrder(payMoney, productCode)
            }
            "suning" -> openBankList(item)
            else -> {
                showDialog()
                viewModel.createAliPayOrder(payMoney, productCode)
                logPayStart(payMoney, productCode)
            }
        }
    }

    private fun logPayStart(money: String, code: String) {
        UmengManager.onPayStart(this, UmengManager.PayPage.VIP, code, money)
        pendingProductCode = code
        pendingPayMoney = money
    }

    private fun logPayResult(success: Boolean) {
        UmengManager.onPayResult(this, UmengManager.PayPage.VIP, success, pendingProductCode, pendingPayMoney)
        pendingProductCode = null
        pendingPayMoney = null
    }

    private fun openBankList(item: ProductItem) {
        // Passes the pay list's bangka and pay_hebing values with the product id to the bank list
        // screen.
        val bundle = Bundle().apply {
            putString("bangka", xieYiBean?.bangka)
            putString("pay_hebing", xieYiBean?.pay_hebing)
            putString("product_id", item.productId)
        }
        startActivity(Intent(this, BankListActivity::class.java).apply { putExtras(bundle) })
    }

    private fun exitToIndex() {
        resetPayState()
        // Starts IndexActivity only when no running activity's class name contains
        // "IndexActivity". This page always finishes.
        val hasIndexActivity = ActivityUtils.getActivityList().any {
            it.javaClass.name.contains("IndexActivity")
        }
        if (!hasIndexActivity) {
            startActivity(Intent(this, IndexActivity::class.java).apply {
                putExtra("from_pay_safe_finish", true)
            })
        }
        finish()
    }

    /**
     * Hides the banner views and shows the template container. setupTemplate may hide it again if
     * there is no preview URL.
     */
    private fun showTemplateVideo() {
        mBinding.videoBannerView.gone()
        mBinding.bannerRecyclerView.gone()
        mBinding.videoBannerBottomShadow.gone()
        mBinding.templateVideoView.visible()
        mBinding.videoTemplateBottomShadow.visible()
        setupTemplate(templatePreviewItem)
    }

    private fun setupTemplate(templateItem: TemplateItemBean?) {
        // Any earlier preview view and player are removed and released before the new preview is
        // built.
        mBinding.templateVideoView.removeAllViews()
        templateVideoPlayer?.release()
        templateVideoPlayer = null
        val previewUrl = templateItem?.previewFileUrl.orEmpty()
        if (previewUrl.isBlank()) {
            mBinding.templateVideoView.gone()
            mBinding.videoTemplateBottomShadow.gone()
            return
        }
        mBinding.templateVideoView.visible()
        // isPreviewVideoTemp decides between a video player and an image view for the same URL.
        if (templateItem?.isPreviewVideoTemp(previewUrl) == true) {
            showTemplateVideoPreview(previewUrl)
        } else {
            showTemplateImage(previewUrl)
        }
    }

    private fun showTemplateImage(url: String) {
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        mBinding.templateVideoView.addView(imageView)
        // optionalTransform applies the same FitCenter to GIF and WebP frames, so animated
        // previews scale like static ones.
        val transformation = MultiTransformation(listOf<Transformation<Bitmap>>(FitCenter()))
        val media = resolveAnimatedImageUrl(url)
        Glide.with(imageView)
            .load(media)
            .transform(transformation)
            .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(transformation))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .into(imageView)
    }

    private fun showTemplateVideoPreview(url: String) {
        val videoPlayer = EmptyListControlVideo(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            attachActivity(this@PayActivity)
            setDisplayMode(GSYManager.DisplayMode.CENTER_CROP)
            // The play tag includes the URL, so each preview gets its own tag.
            setPlayTag("pay_template_preview_$url")
        }
        templateVideoPlayer = videoPlayer
        mBinding.templateVideoView.addView(videoPlayer)
        // post defers playback until the player has been added to the container.
        videoPlayer.post { videoPlayer.playUrl(url, true) }
    }

    /**
     * Only ticks the box, never unticks it. Switching to a product without auto_check keeps the
     * earlier choice.
     */
    private fun applyAutoCheck(payItem: ProductItem) {
        if (payItem.auto_check == true) {
            agreementChecked = true
            updateAgreementIcon()
        }
    }

    private fun initBannerRecyclerView(bannerList: List<PayBannerList>) {
        with(mBinding.bannerRecyclerView) {
            // The layout manager and adapter are created once. Later calls only resubmit the list
            // and the selection.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(
                    this@PayActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            }
            if (bannerAdapter == null) {
                // A thumbnail tap scrolls the pager, and the pager's page listener then updates
                // the selection. Tapping the current thumbnail does nothing.
                bannerAdapter = PayBannerAdapter { _, position ->
                    if (position != bannerPosition) mBinding.videoBannerView.scrollToPage(position)
                }
                adapter = bannerAdapter
            }
        }
        bannerAdapter?.submitList(bannerList)
        bannerAdapter?.selectItem(bannerPosition)
    }

    /**
     * An empty list is ignored. Otherwise the position is clamped, for example 5 becomes 2 for
     * three banners. An unchanged position returns early unless forceUpdate is set.
     */
    private fun selectBannerPosition(position: Int, forceUpdate: Boolean = false) {
        if (bannerList.isEmpty()) return
        val safePosition = position.coerceIn(0, bannerList.lastIndex)
        if (!forceUpdate && safePosition == bannerPosition) return
        bannerPosition = safePosition
        bannerAdapter?.selectItem(bannerPosition)
        mBinding.bannerRecyclerView.smoothScrollToPosition(bannerPosition)
    }

    override fun onDestroy() {
        // Cancels the pending retention request and drops the loading dialog reference so nothing
        // fires after destruction.
        retentionRefreshJob?.cancel()
        retentionRefreshJob = null
        loadingDialog = null
        templateVideoPlayer?.release()
        templateVideoPlayer = null
        mBinding.templateVideoView.removeAllViews()
        // Only a non-template launch builds the banner pager, so only that case releases it.
        if (fromTemplateSelection) {
            // 模板选择来源不使用 banner 轮播
        } else {
            mBinding.videoBannerView.release()
        }
        super.onDestroy()
        // Clears the WeChat callback that registerWxPayCallback set, after super.onDestroy has
        // run.
        WxPayHelper.clear()
    }

    private fun onAgreementToggleClicked() {
        agreementChecked = !agreementChecked
        updateAgreementIcon()
    }

    private fun updateAgreementIcon() {
        mBinding.imSelect.setImageResource(if (agreementChecked) R.mipmap.hy_icon_select else R.mipmap.hy_icon_unselect)
    }

    override fun onPause() {
        super.onPause()
        if (fromTemplateSelection) {
            templateVideoPlayer?.onVideoPause()
        } else {
            mBinding.videoBannerView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        if (fromTemplateSelection) {
            templateVideoPlayer?.onVideoResume()
        } else {
            mBinding.videoBannerView.resume()
        }

        // After an H5 payment return this shows loading and asks for retention twice. Any other
        // resume asks once, so an is_vip result found on a plain resume also exits the page.
        if (pendingH5PayReturn) {
            pendingH5PayReturn = false
            // 从 H5 支付返回：展示 loading 并刷新支付状态
            showH5PayLoading()
            requestH5PayRetentionRefresh()
        } else {
            viewModel.postRetentionConf()
        }
    }

    override fun onBackPressed() {
        requestClose()
    }

    private fun requestClose() {
        closePage()
    }

    private fun closePage() {
        // exitToIndex is passed as the first argument to showExitPopups. The factory lambda pauses
        // the banner before a video popup. A confirm retries payment in retention mode, and a
        // dismiss leaves the page.
        popupQueueManager?.showExitPopups({ exitToIndex() }, { popupConfig, _, tag ->
            if (popupConfig.isVideoUrl) mBinding.videoBannerView.pause()
            PopupDialogFactory.create(
                popupConfig,
                tag,
                onConfirm = {
                    "充值页面退出弹窗 confirm: ${popupConfig.id}"
                    mBinding.root.post { handleNextButtonClick(true) }
                },
                onDismiss = {
                    exitToIndex()
                },
                onShow = {
                    if (popupConfig.isVideoUrl && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        mBinding.videoBannerView.resume()
                    }
                }
            )
        })
    }

    private fun observeBannerVideoDownloads() {
        // Collects download events only while the page is at least STARTED, and collection
        // restarts after each stop.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                PayBannerVideoDownloader.downloadEvents.collect { event ->
                    Logger.d("PayBannerFlow PayActivity receive download event, remoteUrl=${event.remoteUrl}, localPath=${event.localPath}")
                    val localPath = event.localPath
                    // Events without a local path are ignored.
                    if (localPath.isNullOrBlank()) {
                        Logger.d("PayBannerFlow PayActivity ignore event, localPath empty")
                        return@collect
                    }
                    // A banner matches when its trimmed media_url equals the event's remote URL.
                    // It gets the local path, and unmatched items are kept unchanged.
                    val updated = bannerList.map { item ->
                        if (item.media_url?.trim() == event.remoteUrl) {
                            item.copy(localPath = event.localPath)
                        } else {
                            item
                        }
                    }
                    // If no banner changed, nothing is saved or rebuilt.
                    if (updated == bannerList) {
                        Logger.d("PayBannerFlow PayActivity ignore event, no matching banner to update")
                        return@collect
                    }
                    Logger.d("PayBannerFlow PayActivity apply local path and rebuild banner, remoteUrl=${event.remoteUrl}")
                    // The cache is updated so later launches render with the local path. Then the
                    // pager is forced to rebuild, because only localPath differs from the current
                    // list.
                    PayListCache.saveBannerList(updated.toMutableList())
                    if (!fromTemplateSelection) {
                        initVideoBanner(updated.toMutableList(), forceRefresh = true)
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_PAYMENT_EVENT = "extra_payment_event"
        const val EXTRA_SOURCE = "extra_source"
        const val EXTRA_TEMPLATE_ITEM = "extra_template_item"
        const val EXTRA_TEMPLATE_SELECTION_SOURCE = "extra_template_selection_source"
        const val RETENTION_REFRESH_COUNT = 2
        const val RETENTION_REFRESH_DELAY_MS = 2000L

        /**
         * Puts the payment event id and the source into the intent; getPaymentEvent and getSource
         * read them back.
         */
        fun start2(context: Context, paymentEvent: PaymentEvent, source: String, templateItem: TemplateItemBean? = null) {
            val intent = Intent(context, PayActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_EVENT, paymentEvent.id)
                putExtra(EXTRA_SOURCE, source)
            }
            context.startActivity(intent)
        }

        private fun getSource(intent: Intent): String = intent.getStringExtra(EXTRA_SOURCE).orEmpty()

        private fun isTemplateSelectionSource(intent: Intent): Boolean =
            intent.getBooleanExtra(EXTRA_TEMPLATE_SELECTION_SOURCE, false)

        /**
         * A missing extra, or an id that makes fromId throw IllegalArgumentException, becomes
         * PaymentEvent.NONE.
         */
        private fun getPaymentEvent(intent: Intent): PaymentEvent =
            intent.getStringExtra(EXTRA_PAYMENT_EVENT)
                ?.let {
                    try {
                        PaymentEvent.fromId(it)
                    } catch (e: IllegalArgumentException) {
                        PaymentEvent.NONE
                    }
                }
                ?: PaymentEvent.NONE
    }
}
