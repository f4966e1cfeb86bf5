/*
 * Loads and changes the user's own data for the Mine screens through the shared API service, and
 * posts each result to a LiveData that the screens observe. Most requests carry the current user
 * id, either as a parameter or as the first key of a JSON body built by body(). Requests that
 * change data send a server refusal's message to onBuyErrorLiveData. Only two kinds of state
 * outlive a call: the paging of the AI works and the two subscription records; everything else is
 * posted and then forgotten.
 */
package com.renleto.hy.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.DouCoinsConfig
import com.renleto.common.bean.DouCoinsList
import com.renleto.common.bean.H5VipState
import com.renleto.common.bean.MaterialBean
import com.renleto.common.bean.MessagesBean
import com.renleto.common.bean.MyCreditBean
import com.renleto.common.bean.MyCreditDetailBean
import com.renleto.common.bean.NewMineBannerData
import com.renleto.common.bean.OwnAiInfoBean
import com.renleto.common.bean.PayBean
import com.renleto.common.bean.PayList
import com.renleto.common.bean.PhotographBean
import com.renleto.common.bean.SignInfo
import com.renleto.common.bean.TaskItem
import com.renleto.common.bean.TaskListResponse
import com.renleto.common.bean.UserGignStatusBean
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * The user's own pages: profile state, works, materials, coins, subscriptions, messages, version
 * and feedback. Failures of uploads and sends are posted to [onBuyErrorLiveData].
 */
class MineViewModel : BaseViewModel() {

    /** The bank-card (signInfo) and Alipay (aliSignInfo) subscriptions; WECHAT/ALIPAY name the same two. */
    data class MergedSignInfo(val signInfo: SignInfo?, val aliSignInfo: SignInfo?) {
        /**
         * These return the same objects as the two constructor properties and copy nothing, so a
         * screen can read them by pay channel.
         */
        val WECHAT: SignInfo? get() = signInfo
        val ALIPAY: SignInfo? get() = aliSignInfo
    }

    /**
     * Only parseList uses this.
     */
    private val gson = Gson()

    val payListLiveData = MutableLiveData<PayList>()
    val messagesLiveData = MutableLiveData<MessagesBean>()
    private val h5VipState = MutableLiveData<H5VipState>()
    private val signStatus = MutableLiveData<UserGignStatusBean>()
    val versionLiveData = MutableLiveData<VersionUpdateBean>()

    /** The works of the Mine tab: all pages loaded so far, and whether more may follow. */
    val taskListLiveData = MutableLiveData<Pair<TaskListResponse?, Boolean>?>()
    /**
     * Every work loaded since the last refresh, in page order. loadWorks posts a copy, so a later
     * page never changes a list an observer already holds.
     */
    private val works = ArrayList<TaskItem>()
    /**
     * The page a non-refresh loadWorks asks for. It starts at 1 and goes up by one after each
     * successful page.
     */
    private var worksPage = 1

    val listData = MutableLiveData<List<PhotographBean>>()
    /** Works were deleted: the list is to be loaded again. */
    val refreshEvent = MutableLiveData<Unit>()
    val ownAiInfo = MutableLiveData<List<OwnAiInfoBean>>()
    private val materialList = MutableLiveData<List<MaterialBean>>()
    private val uploadSuccess = MutableLiveData<String>()
    private val feedbackSuccess = MutableLiveData<Unit>()

    val creditData = MutableLiveData<MyCreditBean?>()
    val rechargeConfigData = MutableLiveData<DouCoinsConfig?>()
    val createOrderData = MutableLiveData<PayBean?>()
    val rechargeResultData = MutableLiveData<Boolean>()
    val detailListData = MutableLiveData<List<MyCreditDetailBean>?>()

    /**
     * The last record of each channel, kept so that each loader can post its own result together
     * with the other channel's latest value.
     */
    private var signInfo: SignInfo? = null
    private var aliSignInfo: SignInfo? = null
    val mergedSignInfo = MutableLiveData<MergedSignInfo>()
    val mergedSignInfoLiveData: LiveData<MergedSignInfo> get() = mergedSignInfo
    val cancelSignResult = MutableLiveData<Boolean>()
    val cancelAliSignResult = MutableLiveData<Boolean>()
    val cancelResultLiveData = MutableLiveData<Boolean>()

    val logoutLiveData get() = logoutResData

    /** Emits when the user changed: a logout or a new visitor session. */
    private val userChanged = MediatorLiveData<Unit>().apply {
        // A new value from either source sets Unit, so observers learn that something changed but
        // not what. A MediatorLiveData watches its sources only while it has an active observer.
        addSource(logoutResData) { value = Unit }
        addSource(visitorLoginLiveData) { value = Unit }
    }

    /**
     * Several accessors hand out the same LiveData under different names (three for
     * versionLiveData), so observing through any of them gives the same values.
     */
    fun payListData(): LiveData<PayList> = payListLiveData
    fun payListLiveData(): LiveData<PayList> = payListLiveData
    fun messagesData(): LiveData<MessagesBean> = messagesLiveData
    fun h5VipStateData(): LiveData<H5VipState> = h5VipState
    fun signStatusData(): LiveData<UserGignStatusBean> = signStatus
    fun versionUpdateData(): LiveData<VersionUpdateBean> = versionLiveData
    fun versionUpdateLiveData(): LiveData<VersionUpdateBean> = versionLiveData
    fun versionInfoLiveData(): LiveData<VersionUpdateBean> = versionLiveData
    fun userChangedEvent(): LiveData<Unit> = userChanged
    fun materialListData(): LiveData<List<MaterialBean>> = materialList
    fun uploadSuccessEvent(): LiveData<String> = uploadSuccess
    fun feedbackSuccessLiveData(): LiveData<Unit> = feedbackSuccess

    /**
     * Empty string when UserManager has no id; it is sent as it is.
     */
    private fun uid() = UserManager.getUserId().orEmpty()

    /**
     * The JSON has user_id first, then [pairs] in order. A pair keyed user_id would replace it. A
     * pair with a null value is left out, because JSONObject.put removes the key for null:
     * queryRechargeResult(null, "x") sends only user_id and buy_app_id.
     */
    private fun body(vararg pairs: Pair<String, Any?>): RequestBody =
        JSONObject().apply { put("user_id", uid()); pairs.forEach { (k, v) -> put(k, v) } }.toString()
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

    /**
     * Used for the plain-text fields of the multipart requests.
     */
    private fun text(value: String) = value.toRequestBody("text/plain".toMediaTypeOrNull())

    private fun logError(e: Throwable) = Logger.t("http").e(e.message.toString())

    /** Posts [block]'s data to [target] when the reply is a success with data. */
    private fun <T> load(target: MutableLiveData<in T>, block: suspend () -> com.renleto.common.bean.GSBaseResponse<T>) {
        // A refused reply or one without data posts nothing, and a thrown error is only logged. In
        // both cases the target keeps its old value and observers get no signal.
        viewModelScope.safeLaunch({ block() }, { if (it.isSuccess && it.data != null) target.postValue(it.data) }, ::logError)
    }

    /**
     * Returns an empty list when [json] is null or isn't a JSON array, such as an object or a
     * string; otherwise Gson maps the array with [type].
     */
    private fun <T> parseList(json: JsonElement?, type: TypeToken<List<T>>): List<T> =
        json?.takeIf { it.isJsonArray }?.let { gson.fromJson<List<T>>(it, type.type) }.orEmpty()

    // ---- profile page ----

    fun requestPayList() = load(payListLiveData) { retrofitManager.apiService.getPayConfig(uid()) }

    /**
     * body() with no pairs sends only user_id.
     */
    fun requestMessages() = load(messagesLiveData) { retrofitManager.apiService.getMsgStatus(body()) }

    fun requestVipState() = load(h5VipState) { retrofitManager.apiService.getSignInfo(body()) }

    fun requestSignStatus(phone: String) =
        load(signStatus) { retrofitManager.apiService.getUserGignStatus(body("phone" to phone)) }

    /** The latest version for this install; also saved for the start's checks. */
    fun checkVersion() {
        viewModelScope.safeLaunch({ retrofitManager.apiService.checkVersion(body()) }, {
            // isSuccess isn't checked: any reply carrying data is saved and posted, and one
            // without data changes nothing.
            it.data?.let { version ->
                UserManager.saveVersionInfo(version)
                versionLiveData.postValue(version)
            }
        }, ::logError)
    }

    fun requestVersionInfo() = checkVersion()
    fun requestVersionUpdate() = checkVersion()

    /** The settings page's data: the version. */
    fun loadUserInfo() = checkVersion()

    /** The Mine tab's data: customer service (pay config) and messages. */
    fun loadPageData() {
        // The two requests run independently, and their results can arrive in either order.
        requestPayList()
        requestMessages()
    }

    fun refreshData() = loadPageData()

    /** The Mine tab's banners, handed to [onLoaded]. */
    fun loadBanner(onLoaded: (NewMineBannerData) -> Unit) {
        // onLoaded runs only when the reply has data; a failure is only logged.
        viewModelScope.safeLaunch({ retrofitManager.apiService.getProfileBannerList() }, { response ->
            response.data?.let(onLoaded)
        }, ::logError)
    }

    // ---- works ----

    /** The AI works of the Mine tab, a page at a time; [refresh] starts again at page 1. */
    fun loadWorks(refresh: Boolean) {
        viewModelScope.safeLaunch({
            // The page is read when the request is sent. A refresh asks for page 1 but leaves
            // worksPage alone until its reply succeeds.
            retrofitManager.apiService.getV3AiTasks(uid(), if (refresh) 1 else worksPage, WORKS_PAGE_SIZE)
        }, {
            // A refused page changes nothing: works and worksPage stay as they were.
            if (!it.isSuccess) return@safeLaunch
            val list = it.data?.list.orEmpty()
            // The reset happens only after a successful refresh, so a failed refresh keeps the old
            // list.
            if (refresh) {
                works.clear()
                worksPage = 1
            }
            works.addAll(list)
            // After a refresh this leaves 2, the page the next non-refresh call asks for. "More"
            // means the page was full: 20 items gives true and 7 gives false. A full last page
            // gives true once more, and the next, shorter page gives false.
            worksPage++
            taskListLiveData.postValue(TaskListResponse(ArrayList(works)) to (list.size >= WORKS_PAGE_SIZE))
        }, ::logError)
    }

    /** One page of the saved works of [type] (1 images, 3 videos). */
    fun loadWorks(page: String, pageSize: String, type: String) {
        // page, pageSize and type are passed through as strings, unchanged.
        viewModelScope.safeLaunch({ retrofitManager.apiService.getImageList(uid(), page, pageSize, type) }, {
            // A refused reply posts nothing, and data that isn't an array posts an empty list.
            if (it.isSuccess) listData.postValue(parseList(it.data, object : TypeToken<List<PhotographBean>>() {}))
        }, ::logError)
    }

    fun deleteWorks(ids: List<String>) {
        // The ids are joined by commas, so ["4","9"] sends "4,9" and an empty list sends "".
        viewModelScope.safeLaunch({ retrofitManager.apiService.delimage(body("ids" to ids.joinToString(","))) }, {
            // Success only signals refreshEvent; the loaded lists aren't changed here.
            if (it.isSuccess) refreshEvent.postValue(Unit) else onBuyErrorLiveData.postValue(it.message)
        }, ::logError)
    }

    /** One page of the user's AI results of [taskType]. */
    fun loadOwnAiInfo(taskType: String, page: String, pageSize: String) {
        viewModelScope.safeLaunch({
            // Every value, page and size included, goes into the JSON as a string.
            retrofitManager.apiService.getOwnAiInfo(body("type" to taskType, "page" to page, "size" to pageSize))
        }, {
            // A success with null data posts an empty list.
            if (it.isSuccess) ownAiInfo.postValue(it.data.orEmpty())
        }, ::logError)
    }

    // ---- materials ----

    fun getMaterialList(page: String, pageSize: String) {
        viewModelScope.safeLaunch({ retrofitManager.apiService.getMaterialList(uid(), page, pageSize) }, {
            if (it.isSuccess) materialList.postValue(parseList(it.data, object : TypeToken<List<MaterialBean>>() {}))
        }, ::logError)
    }

    fun uploadMaterial(file: File) {
        viewModelScope.safeLaunch({
            // The file is read when the request body is written, so it must stay in place until
            // the upload ends.
            val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("video/*".toMediaTypeOrNull()))
            retrofitManager.apiService.updateVideo(part, text(uid()))
        }, {
            // Success posts the data's string form, or "" when the data is null.
            if (it.isSuccess) uploadSuccess.postValue(it.data?.toString().orEmpty()) else onBuyErrorLiveData.postValue(it.message)
        }, {
            logError(it)
            // Thrown errors reach the same error LiveData as refusals, as "" when they carry no
            // message.
            onBuyErrorLiveData.postValue(it.message.orEmpty())
        })
    }

    // ---- feedback ----

    /** Sends [content] with a contact [phone] and up to three pictures. */
    fun submitFeedback(phone: String, content: String, photo1: File?, photo2: File?, photo3: File?) {
        viewModelScope.safeLaunch({
            // listOfNotNull drops the missing photos and keeps their order: with only photo2 set,
            // one part is sent. Every part uses the field name images[].
            val images = listOfNotNull(photo1, photo2, photo3).map {
                MultipartBody.Part.createFormData("images[]", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
            }
            // The user id, phone and content go as plain-text parts.
            retrofitManager.apiService.getAddFeedBack(text(uid()), text(phone), text(content), images)
        }, {
            if (it.isSuccess) feedbackSuccess.postValue(Unit) else onBuyErrorLiveData.postValue(it.message)
        }, {
            logError(it)
            onBuyErrorLiveData.postValue(it.message.orEmpty())
        })
    }

    // ---- coins ----

    fun refreshCredit() = load(creditData) { retrofitManager.apiService.getMyCredit(body()) }

    fun loadRechargeConfig() {
        viewModelScope.safeLaunch({ retrofitManager.apiService.getCreditConfig() }, {
            // The data is posted whatever isSuccess is, so a refusal without data and a thrown
            // error both reach observers as null.
            rechargeConfigData.postValue(it.data)
        }, {
            logError(it)
            rechargeConfigData.postValue(null)
        })
    }

    /** An Alipay order for the coin package [item]. */
    fun createOrder(item: DouCoinsList) {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.createAlipayCreditOrder(body("code" to item.code, "money" to item.money))
        }, {
            // As with the config, a reply without data and a failure both post null.
            createOrderData.postValue(it.data)
        }, {
            logError(it)
            createOrderData.postValue(null)
        })
    }

    /** Whether the server has the coin order [orderNum] paid. */
    fun queryRechargeResult(orderNum: String?, buyAppId: String?) {
        viewModelScope.safeLaunch({
            // A null orderNum or buyAppId leaves that key out of the body.
            retrofitManager.apiService.reportDouCoinsPaySucess(body("order_num" to orderNum, "buy_app_id" to buyAppId))
        }, {
            // Only the success flag is posted; the reply's data isn't read.
            rechargeResultData.postValue(it.isSuccess)
        }, {
            logError(it)
            rechargeResultData.postValue(false)
        })
    }

    /** The coin records of [type] (1 income, -1 spending, 0 all). */
    fun loadDetails(type: Int) {
        // type goes into the JSON as a number.
        viewModelScope.safeLaunch({ retrofitManager.apiService.creditDetail(body("type" to type)) }, {
            detailListData.postValue(it.data)
        }, {
            logError(it)
            detailListData.postValue(null)
        })
    }

    // ---- subscriptions ----

    fun loadSignInfo() {
        viewModelScope.safeLaunch({ retrofitManager.apiService.getBaofuSignInfo(body()) }, {
            // The data is stored even when null, which clears the previous bank-card record, and
            // then posted together with the Alipay record last stored.
            signInfo = it.data
            mergedSignInfo.postValue(MergedSignInfo(signInfo, aliSignInfo))
        }, ::logError)
    }

    fun loadAliSignInfo() {
        viewModelScope.safeLaunch({ retrofitManager.apiService.getAlipaySignInfo(body()) }, {
            // Mirrors loadSignInfo: stored even when null, then posted together with the bank-card
            // record last stored.
            aliSignInfo = it.data
            mergedSignInfo.postValue(MergedSignInfo(signInfo, aliSignInfo))
        }, ::logError)
    }

    fun refreshSignState() {
        // The two requests finish in either order, so observers get up to two values. The first
        // may carry the other channel's previous record, which is null before that channel's first
        // load. postValue delivers only the latest value if both arrive before the main thread
        // runs.
        loadSignInfo()
        loadAliSignInfo()
    }

    fun cancelSign(signId: String) {
        // A refusal posts its message; a thrown error is only logged, and cancelSignResult stays
        // unchanged.
        viewModelScope.safeLaunch({ retrofitManager.apiService.cancelBaofuSign(body("signId" to signId)) }, {
            if (it.isSuccess) cancelSignResult.postValue(true) else onBuyErrorLiveData.postValue(it.message)
        }, ::logError)
    }

    fun cancelAliSign(aliSignId: String) {
        // Same handling as cancelSign, posting to cancelAliSignResult.
        viewModelScope.safeLaunch({ retrofitManager.apiService.cancelAlipaySign(body("signId" to aliSignId)) }, {
            if (it.isSuccess) cancelAliSignResult.postValue(true) else onBuyErrorLiveData.postValue(it.message)
        }, ::logError)
    }

    /** Deletes the account (refused by the server while a subscription runs). */
    fun unsubscribe() {
        viewModelScope.safeLaunch({ retrofitManager.apiService.cancelUser(body()) }, {
            if (it.isSuccess) {
                // The local logout runs before the post, so it has already happened when observers
                // of cancelResultLiveData react.
                UserManager.logout()
                cancelResultLiveData.postValue(true)
            } else onBuyErrorLiveData.postValue(it.message)
        }, ::logError)
    }

    private companion object {
        /**
         * Sent with every works request, and also the threshold that decides whether more works
         * may follow.
         */
        const val WORKS_PAGE_SIZE = 20
    }
}
