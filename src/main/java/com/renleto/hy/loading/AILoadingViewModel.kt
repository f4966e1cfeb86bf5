/*
 * Drives a launch screen: it fetches version, popup, pay-list and banner data over the network,
 * stores the results in UserManager, PayListCache and Constants, and decides where the app goes
 * next. Each request runs through safeLaunch with three blocks: one makes the call, one posts the
 * result or writes global settings on success, and one logs errors under the "http" tag. A
 * successful pay-list response calls checkVersion, and the version reply then lets canProceed emit
 * alongside agreed. nextDestination checks the guide flag first and only then falls back to
 * resolveDestination, which reads the cached version and pay data.
 */
package com.renleto.hy.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import com.gcwl.common.utlis.AppMkHelper
import com.orhanobut.logger.Logger
import com.renleto.common.Constants
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.BasePopupList
import com.renleto.common.bean.PayBannerList
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.magager.PayListCache
import com.renleto.common.magager.UmengLogger
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp

import java.io.IOException

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * AI loading 启动页 ViewModel。
 *
 * 职责：拉取版本更新、应用配置、支付列表/Banner，并解析启动目的地 [resolveDestination]。
 */
class AILoadingViewModel : BaseViewModel() {

    val agreed = MutableLiveData<Boolean>()
    /**
     * Holds the whole checkVersion response; canProceed ignores the value and only needs one to be
     * present.
     */
    val versionResponse = MutableLiveData<Any>()

    val payBanners = MutableLiveData<List<PayBannerList>>()
    val versionUpdate = MutableLiveData<VersionUpdateBean?>()
    val popups = MutableLiveData<List<BasePopupList>?>()

    /**
     * 是否可以放行：[agreed] 与 [versionResponse] 都有值后，任一变化时取 [agreed] 的最新值，
     * 仅当其为 true 时发射。
     */
    val canProceed: LiveData<Boolean> = agreed.asFlow()
        .combine(versionResponse.asFlow()) { agreedValue, _ ->
            agreedValue
        }
        .filter { it }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * 解析启动目的地：VIP 用户/版本状态为 0/需强制更新 → 首页(HOME)；
     * 否则从支付列表(渠道=alipay)中取第一个 isStrongGuide_2 的项 → 引导支付；
     * 都落空则支付页(PAY)。
     */
    fun resolveDestination(): AILaunchDestination {
        // Each flag treats missing user or version info as false; for example, a non-VIP user with
        // status 1 and no forced update falls through to the pay list.
        val isVip = UserManager.getUserInfo()?.isVip() == true
        val isNewUser = UserManager.getVersionInfo()?.status == 0
        val isCompelUpdate = UserManager.getVersionInfo()?.isCompelUpdate() == true
        if (isVip || isNewUser || isCompelUpdate) {
            return AILaunchDestination.Home
        }
        // A null cache, a null alipay list or no strong-guide item all lead to Pay.
        val guideAlipay = PayListCache.getPayList()?.alipay?.firstOrNull { it.isStrongGuide() }
        return guideAlipay?.let { AILaunchDestination.GuidePay(it) }
            ?: AILaunchDestination.Pay
    }

    /** 解析「下一跳」：未看过新手引导（或读取失败）→ [AILaunchDestination.Guide]；否则按 [resolveDestination]。 */
    suspend fun nextDestination(): AILaunchDestination {
        // An IOException while reading the store counts as not shown, so the guide appears again
        // instead of launch failing; other exceptions are not caught here.
        val hasShown = try {
            AIGuideStore.hasShown(HyAiApplication.getInstance())
        } catch (e: IOException) {
            false
        }
        return if (!hasShown) AILaunchDestination.Guide
        else resolveDestination()
    }

    fun checkVersion() {
        viewModelScope.safeLaunch({
            // The request body is a JSON object with packageName and versionName, sent as UTF-8
            // JSON.
            val obj = JSONObject()
            obj.put("packageName", HyAiApplication.getInstance().packageName)
            obj.put("version", UtilsApp.versionName.toString())
            val body: RequestBody =
                obj.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            retrofitManager.getApiService().checkVersion(body)
        }, {
            // Saving the version info before posting means resolveDestination can read it once
            // canProceed fires.
            UserManager.saveVersionInfo(it.data)
            versionResponse.postValue(it)
        }, {
            Logger.t("http").e(it.message.toString())
        })
    }

    fun getAppConfig() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getPopupList()
        }, {
            popups.postValue(it.data)
        }, {
            Logger.t("http").e(it.message.toString())
        })
    }

    fun getPayBannerList() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getPaymentBannerList()
        }, {
            // Null data posts nothing and leaves the banner cache unchanged.
            it.data?.let { list ->
                payBanners.postValue(list)
                // 缓存 banner 列表
                PayListCache.saveBanners(list)
            }
        }, {
            Logger.t("http").e(it.message.toString())
        })
    }

    fun getPayList() {
        viewModelScope.safeLaunch({
            // A missing user id is sent as an empty string.
            val userId = UserManager.getUserId() ?: ""
            retrofitManager.getApiService().getPayConfig(userId)
        }, {
            it.data?.let { body ->
                val agreement = body.xieyi
                // Missing agreement links are set to empty strings, except cancel, whose previous
                // value stays when it is null.
                agreement?.user_service.orEmpty().also { Constants.userAgreementUrl = it }
                agreement?.privacy.orEmpty().also { Constants.privacyPolicyUrl = it }
                agreement?.huiyuan_service.orEmpty().also { Constants.membershipAgreementUrl = it }
                agreement?.rights_exchange.orEmpty().also { Constants.extraValue = it }
                agreement?.cancel?.let { Constants.creditAgreementUrl = it }

                UserManager.setOpenVideo(body.is_open_video)
                // is_attr must be exactly 1 to mark the user as attributed and to log the Umeng
                // event.
                UserManager.setAttributed(body.is_attr == 1)
                AppMkHelper.putValue("")
                if (body.is_attr == 1) UmengLogger.logEvent(UtilsApp.app, UmengLogger.UserEvent.ATTRIBUTED_USER)
                // 缓存支付列表
                PayListCache.savePayList(body)
                // The version check starts only after the pay list is cached, so
                // resolveDestination can see guide-pay items by the time canProceed emits.
                checkVersion()
            }
        }, { error ->
            Logger.t("http").e(error.message.toString())
        })
    }

}
