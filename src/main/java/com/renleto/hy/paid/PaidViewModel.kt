/*
 * Wraps the pay-related API calls. Each runs in viewModelScope with a JSON body carrying uid and
 * turns its reply into LiveData for the pay screens. Private LiveData are exposed read-only
 * through getter functions, some under two names, while the bank-card fields are public and
 * mutable. Version, config and banners are also saved to UserManager or PayListCache. When order
 * creation or an Alipay or card payment check fails, an empty or negative value is posted; other
 * failures are only logged.
 */
package com.renleto.hy.paid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.ListOfBankBean
import com.renleto.common.bean.PayBannerList
import com.renleto.common.bean.PayBean
import com.renleto.common.bean.PayList
import com.renleto.common.bean.PayState
import com.renleto.common.bean.SuningOrderBean
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.bean.WxPayBean
import com.renleto.common.bean.WxPaySuccessBean
import com.renleto.common.magager.PayListCache
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Data of the pay screens: version, pay config and pay banners; Alipay and WeChat orders and the
 * server's check of their payment; the pay-page log.
 */
class PaidViewModel : BaseViewModel() {

    private val versionUpdateData = MutableLiveData<VersionUpdateBean>()
    private val payListData = MutableLiveData<PayList>()
    private val payBannerListData = MutableLiveData<List<PayBannerList>>()
    private val orderLiveData = MutableLiveData<PayBean>()
    /**
     * True only when the server's check answered with status 200.
     */
    private val payResultLiveData = MutableLiveData<Boolean>()
    private val wxPayOrderData = MutableLiveData<WxPayBean?>()
    private val wxPaySuccessData = MutableLiveData<WxPaySuccessBean>()

    /**
     * Always a list: a reply without data becomes an empty list.
     */
    val bankListData = MutableLiveData<List<ListOfBankBean>>()
    val cardOrderData = MutableLiveData<SuningOrderBean?>()

    /** The bank-card payment's outcome: paid, or the server's message. */
    val cardPayResult = MutableLiveData<Pair<Boolean, String>>()

    /** Observed by PayActivity; nothing in the app posts it. */
    val paymentSuccessConfigLiveData = MutableLiveData<Any>()

    fun versionUpdateData(): LiveData<VersionUpdateBean> = versionUpdateData
    fun payListData(): LiveData<PayList> = payListData
    fun payBannerListData(): LiveData<List<PayBannerList>> = payBannerListData
    fun getOrderLiveData(): LiveData<PayBean> = orderLiveData
    /**
     * aliPayOrderData and getOrderLiveData are the same LiveData, as are aliPayResultData and
     * getPayResultLiveData; observers of either name see the same values.
     */
    fun aliPayOrderData(): LiveData<PayBean> = orderLiveData
    fun getPayResultLiveData(): LiveData<Boolean> = payResultLiveData
    fun aliPayResultData(): LiveData<Boolean> = payResultLiveData
    fun wxPayOrderData(): LiveData<WxPayBean?> = wxPayOrderData
    fun wxPaySuccessData(): LiveData<WxPaySuccessBean> = wxPaySuccessData

    /**
     * uid goes in first, so a pair keyed uid would replace it. org.json's put drops a key whose
     * value is null, so checkPayResult with a null orderNum sends no order_num at all.
     */
    private fun body(vararg pairs: Pair<String, Any?>): RequestBody {
        val obj = JSONObject().put("uid", UserManager.getUserId().orEmpty())
        pairs.forEach { (k, v) -> obj.put(k, v) }
        return obj.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun requestVersionInfo() {
        viewModelScope.safeLaunch({
            // Sends this app's package name and its version name.
            retrofitManager.getApiService().checkVersion(
                body("packageName" to HyAiApplication.getInstance().packageName, "version" to UtilsApp.versionName)
            )
        }, {
            // A reply without data changes nothing; otherwise the info is saved in UserManager
            // before observers are told.
            it.data?.let { bean ->
                UserManager.saveVersionInfo(bean)
                versionUpdateData.postValue(bean)
            }
        }, { Logger.t("http").e(it.message.toString()) })
    }

    fun requestPayList() {
        viewModelScope.safeLaunch({
            // This endpoint takes the user id as an argument instead of the JSON body.
            retrofitManager.getApiService().getPayConfig(UserManager.getUserId().orEmpty())
        }, {
            it.data?.let { payList ->
                PayListCache.savePayList(payList)
                payListData.postValue(payList)
            }
        }, { Logger.t("http").e(it.message.toString()) })
    }

    fun requestPayBannerList() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getPaymentBannerList()
        }, {
            it.data?.let { list ->
                PayListCache.saveBanners(list)
                payBannerListData.postValue(list)
            }
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** Logs a visit ("1") or a payment ("2") of the pay page with its source and event. */
    fun saveLog(type: String, source: String, event: String) {
        // The reply is ignored; only a failure is logged.
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().saveLog(body("type" to type, "source" to source, "event" to event))
        }, {}, { Logger.t("http").e(it.message.toString()) })
    }

    /** Creates an Alipay order; a refused or failed one comes as an order without body. */
    fun createOrder(money: String, productId: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().aliCreateOrder(body("money" to money, "product_id" to productId))
        }, {
            // An empty PayBean is posted rather than null, so observers get a value on every
            // outcome.
            orderLiveData.postValue(it.data ?: PayBean())
        }, {
            Logger.t("http").e(it.message.toString())
            orderLiveData.postValue(PayBean())
        })
    }

    /**
     * productCode is sent as product_id.
     */
    fun createAliPayOrder(money: String, productCode: String) = createOrder(money, productCode)

    /** Asks the server whether the order is paid (it knows from Alipay's notice). */
    fun checkPayResult(orderNum: String?, buyAppId: String?) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().alipaySuccessReport(body("order_num" to orderNum, "buy_app_id" to buyAppId))
        }, {
            // Only status 200 counts as paid; the reply's data is not read.
            payResultLiveData.postValue(it.status == 200)
        }, {
            Logger.t("http").e(it.message.toString())
            payResultLiveData.postValue(false)
        })
    }

    fun queryAliPayResult(orderNum: String?, buyAppId: String?) = checkPayResult(orderNum, buyAppId)

    /** Creates a WeChat order; null when the server refuses it or the request fails. */
    fun createWxPayOrder(money: String, productCode: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().wxcreateOrder(body("money" to money, "product_id" to productCode))
        }, {
            // Null when the reply has no data.
            wxPayOrderData.postValue(it.data)
        }, {
            Logger.t("http").e(it.message.toString())
            wxPayOrderData.postValue(null)
        })
    }

    fun queryWxPayResult(orderNum: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().wxPaysucess(body("order_num" to orderNum))
        }, {
            // On status 200, observers always get a bean, empty if the reply carries none; any
            // other status only shows a toast, and nothing is posted.
            if (it.status == 200) wxPaySuccessData.postValue(it.data ?: WxPaySuccessBean()) else Toaster.show(it.message)
        }, { Logger.t("http").e(it.message.toString()) })
    }

    fun requestBankList() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getCardList()
        }, {
            // A reply without data posts an empty list.
            bankListData.postValue(it.data.orEmpty())
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** Creates the bank-card order of [productId] with [bankCode]; null when refused or failed. */
    fun createCardOrder(productId: String, bankCode: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().createSuningOrder(body("product_id" to productId, "bank_code" to bankCode))
        }, {
            // A refused order toasts the server's message and still posts null, so the screen
            // hides its dialog.
            if (it.data == null) Toaster.show(it.message)
            cardOrderData.postValue(it.data)
        }, {
            Logger.t("http").e(it.message.toString())
            cardOrderData.postValue(null)
        })
    }

    fun payCardOrder(orderNum: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().single_pay(body("order_num" to orderNum))
        }, {
            // Paid needs both the reply status 200 and the data's own status 1. E.g. status 200
            // with data status 0 posts false together with the server's message.
            cardPayResult.postValue((it.status == 200 && it.data?.status == 1) to it.message)
        }, {
            // A failed request posts a fixed network message, so the pay page still gets a reason.
            cardPayResult.postValue(false to "网络异常，请稍后重试")
        })
    }
}
