/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, whose implementation Retrofit
 * builds at runtime from the annotations. All methods are suspend functions returning
 * GSBaseResponse<T>. A coroutine caller waits for the reply and receives the body already decoded
 * by the converter on the Retrofit instance. Because the raw Response is not exposed, a non-2xx
 * status surfaces as HttpException and a transport failure as IOException. Most calls take a
 * caller-built RequestBody, so field names and encoding belong to the caller; the @Multipart calls
 * assemble form parts here, and the @Url calls take their address from an argument instead of a
 * fixed path.
 */
package com.renleto.common.network

import com.google.gson.JsonElement
import com.renleto.common.UrlConstants
import com.renleto.common.bean.AppConfigBean
import com.renleto.common.bean.BaoFuIndexBean
import com.renleto.common.bean.BasePopupList
import com.renleto.common.bean.Category
import com.renleto.common.bean.CategoryTab
import com.renleto.common.bean.CherryPickBean
import com.renleto.common.bean.ConverPhoto
import com.renleto.common.bean.CosTokenResponse
import com.renleto.common.bean.CreateAiResponse
import com.renleto.common.bean.DarkBannerBean
import com.renleto.common.bean.DouCoinsConfig
import com.renleto.common.bean.FaceMovie
import com.renleto.common.bean.FaceMovieStatus
import com.renleto.common.bean.FaceswapaiBean
import com.renleto.common.bean.FunctionItem
import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.GroupBean
import com.renleto.common.bean.H5VipState
import com.renleto.common.bean.HomeFunctionBean
import com.renleto.common.bean.ImageUploadResponse
import com.renleto.common.bean.InformationBean
import com.renleto.common.bean.Item0
import com.renleto.common.bean.ListOfBankBean
import com.renleto.common.bean.ListOfWaysToPlayBean
import com.renleto.common.bean.MessagesBean
import com.renleto.common.bean.MuseCategoriesBean
import com.renleto.common.bean.MyCreditBean
import com.renleto.common.bean.MyCreditDetailBean
import com.renleto.common.bean.NewHomeData
import com.renleto.common.bean.NewMineBannerData
import com.renleto.common.bean.NewTemplateGroupConfigBean
import com.renleto.common.bean.OrderData
import com.renleto.common.bean.OwnAiInfoBean
import com.renleto.common.bean.PayBannerList
import com.renleto.common.bean.PayBean
import com.renleto.common.bean.PayList
import com.renleto.common.bean.PayState
import com.renleto.common.bean.PopupConfig
import com.renleto.common.bean.PortrayItem
import com.renleto.common.bean.RedemptionBenefitsBean
import com.renleto.common.bean.RetentionConfBean
import com.renleto.common.bean.RightsBindMobile
import com.renleto.common.bean.RightsExchangeBaseBean
import com.renleto.common.bean.SendIdCardBean
import com.renleto.common.bean.ShareConfig
import com.renleto.common.bean.SignInfo
import com.renleto.common.bean.SuningOrderBean
import com.renleto.common.bean.SuningProtocolBean
import com.renleto.common.bean.TaskItem
import com.renleto.common.bean.TaskListResponse
import com.renleto.common.bean.TemplateDataBean
import com.renleto.common.bean.TemplateMusicBean
import com.renleto.common.bean.UserGignStatusBean
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.bean.UserUploadMusicBean
import com.renleto.common.bean.UserUploadMusicPage
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.bean.VideoData
import com.renleto.common.bean.VideoEditUploadResponse
import com.renleto.common.bean.VideoListBean
import com.renleto.common.bean.WxPayBean
import com.renleto.common.bean.WxPaySuccessBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method pairs a verb annotation with a path. A path that starts with a slash replaces
 * whatever path the base URL has, while one without it (api/... or v1/...) is appended to the base
 * URL's path, so the two forms reach the same endpoint only when the base URL's path is the root.
 * Several paths are declared more than once with different result types; Retrofit allows this
 * because it resolves each method on its own.
 */
interface ApiService {
    companion object {
        const val apiModule = "huanying"
    }
    @GET("/api/${ApiService.apiModule}/v3/ai/home/banner")
    suspend fun getHomeBanner():GSBaseResponse<DarkBannerBean>

    /**
     * Any? as the payload type leaves the data untyped and possibly null, so callers of this and
     * the other Any? endpoints can rely only on the GSBaseResponse wrapper, not on a decoded
     * payload.
     */
    @POST("/api/${ApiService.apiModule}/v1/baofu/cancelSign")
    suspend fun cancelBaofuSign(@Body body: RequestBody):GSBaseResponse<Any?>

    /**
     * Both values become query parameters in declaration order. For example, page_type 1 and
     * user_id "u7" give .../marketing-popup/configs?page_type=1&user_id=u7. An empty user_id is
     * still sent, as user_id= with no value.
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/marketing-popup/configs")
    suspend fun getMarketingPopupConfigs(@Query("page_type") page_type:Int,@Query("user_id") user_id:String):GSBaseResponse<List<PopupConfig>>

    /**
     * 更新用户信息
     */
    @POST("/api/${ApiService.apiModule}/v1/user/updateUserInfo")
    suspend fun updateUserInfo(@Body request: RequestBody): GSBaseResponse<Any?>

    /**
     * 获取素材列表
     * @param userId 用户ID
     * @param page 页码
     * @param size 每页数量
     */
    @GET("/api/${ApiService.apiModule}/v1/Material/getMaterialList")
    suspend fun getMaterialList(
        @Query("user_id") userId: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): GSBaseResponse<JsonElement>

    /**
     * Both identifiers go in the query, so uid "5" and order_num "A1" give ?uid=5&order_num=A1. It
     * decodes into the same PayState as single_pay, so a payment and a later status check share
     * one shape.
     */
    @GET("/api/${ApiService.apiModule}/v1/suning/queryOrder")
    suspend fun querySuningOrder(@Query("uid") uid:String,@Query("order_num") order_num:String):GSBaseResponse<PayState>

    /**
     * 校验注销验证码
     */
    @POST("/api/${ApiService.apiModule}/v1/user/checkCancelSmsCode")
    suspend fun checkCancelSmsCode(@Body request: RequestBody): GSBaseResponse<Any?>

    /**
     * AI动图制作
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/volcImage/faceMovie")
    suspend fun generateFaceMovie(
        @Part("video_url") videoUrl: RequestBody,
        @Part imageFiles: List<MultipartBody.Part>,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceMovie>

    @GET("/api/${ApiService.apiModule}/v3/ai/popup/list")
    suspend fun getPopupList():GSBaseResponse<List<BasePopupList>>

    /**
     * The paging values are strings and are sent verbatim. For example, page "2", size "20" and
     * type "1" give ?user_id=...&page=2&size=20&type=1. Nothing here checks their range, so
     * invalid numbers reach the server unchanged.
     */
    @GET("/api/${ApiService.apiModule}/v1/image/getImageList")
    suspend fun getImageList(
        @Query("user_id") userId: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("type") type: String
    ): GSBaseResponse<JsonElement>

    /**
     * This is one of three getSignInfo endpoints. The baofu route here and the alipay route in
     * getAlipaySignInfo both decode into SignInfo, while the user route in getSignInfo decodes
     * into H5VipState.
     */
    @POST("/api/${ApiService.apiModule}/v1/baofu/getSignInfo")
    suspend fun getBaofuSignInfo(@Body body: RequestBody): GSBaseResponse<SignInfo>

    /**
     * With no leading slash, this path is appended to the base URL's own path rather than
     * replacing it, the same form used by the other api/... user calls.
     */
    @POST("api/${ApiService.apiModule}/v1/user/getSmsCode")
    suspend fun getSmsCode(@Body body: RequestBody): GSBaseResponse<Any?>

    /**
     * Reads data with POST, so its parameters travel in the caller-built body and never appear in
     * the URL; creditDetail follows the same pattern.
     */
    @POST("/api/${ApiService.apiModule}/v1/credit/myCredit")
    suspend fun getMyCredit(@Body request: RequestBody): GSBaseResponse<MyCreditBean>

    /**
     * 获取已完成任务列表
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/tasksCompleted")
    suspend fun getCompletedTasks(@Query("taskids") taskids: String): GSBaseResponse<TaskListResponse>

    /**
     * 一键登录 - AccessToken 换取用户信息
     */
    @POST("api/${ApiService.apiModule}/v1/user/aliLoginByAccessToken")
    suspend fun loginByAliAccessToken(@Body body: RequestBody): GSBaseResponse<UserInfoBean>

    /**
     * 获取幻影漫剧配置
     */
    @POST("/api/${ApiService.apiModule}/v2/VolcImage/getYqxjConfig")
    suspend fun getYqxjVideoData(@Body body: RequestBody): GSBaseResponse<VideoData>

    /**
     * Shares the baofu/index path with getBaoFuConfig. The two send the same kind of request but
     * decode the reply into different beans: BaoFuIndexBean here and SendIdCardBean there.
     */
    @POST("/api/${ApiService.apiModule}/v1/baofu/index")
    suspend fun getBaoFuIndex(@Body request: RequestBody): GSBaseResponse<BaoFuIndexBean>

    /**
     * Posts to the same getWanfalist path as getWanfalist below, but decodes each list element as
     * FunctionItem instead of ListOfWaysToPlayBean. The method a caller picks decides which fields
     * it gets back.
     */
    @POST("/api/${ApiService.apiModule}/v1/volcImage/getWanfalist")
    suspend fun getWanFaFunctionData(@Body request: RequestBody): GSBaseResponse<List<FunctionItem>>

    @POST("/api/${ApiService.apiModule}/v1/alipay/getSignInfo")
    suspend fun getAlipaySignInfo(@Body body: RequestBody): GSBaseResponse<SignInfo>

    @POST("/api/${ApiService.apiModule}/v1/user/checkversion")
    suspend fun checkVersion(@Body request: RequestBody): GSBaseResponse<VersionUpdateBean>

    @POST("/api/${ApiService.apiModule}/v1/suning/pay")
    suspend fun single_pay(@Body body: RequestBody): GSBaseResponse<PayState>

    @Multipart
    @POST("/api/${ApiService.apiModule}/v3/ai/uploadImage")
    suspend fun uploadAiImage(
        @Part userfile: MultipartBody.Part
    ): GSBaseResponse<ImageUploadResponse>

    @POST("/api/${ApiService.apiModule}/v1/right/bindMobile")
    suspend fun bindRightbyMobile(@Body request: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v2/index/getHomeConfig")
    suspend fun getHomeConfig(@Body request: RequestBody): GSBaseResponse<HomeFunctionBean>

    /**
     * 创建微信支付订单
     */
    @POST("/api/${ApiService.apiModule}/v1/wxpay/createorder")
    suspend fun wxcreateOrder(@Body body: RequestBody): GSBaseResponse<WxPayBean>

    /**
     * taskId is turned into the path segment with toString(), so 42 requests .../v3/ai/tasks/42.
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/tasks/{task_id}")
    suspend fun getTask(@Path("task_id") taskId: Int): GSBaseResponse<TaskItem>

    @POST("/api/${ApiService.apiModule}/v1/wxpay/paysucess")
    suspend fun wxPaysucess(@Body body: RequestBody): GSBaseResponse<WxPaySuccessBean>

    /**
     * 创建支付宝支付订单
     */
    @POST("/api/${ApiService.apiModule}/v1/alipay/createorder")
    suspend fun aliCreateOrder(@Body body: RequestBody): GSBaseResponse<PayBean>

    /**
     * 获取留存配置
     */
    @POST("api/${ApiService.apiModule}/v1/volcImage/retentionConf")
    suspend fun getretentionConf(@Body body: RequestBody): GSBaseResponse<RetentionConfBean>

    @GET("/api/${ApiService.apiModule}/v3/ai/music-library/user-uploaded")
    suspend fun getUserUploadedMusic(): GSBaseResponse<UserUploadMusicPage>

    /**
     * Same path as getWanFaFunctionData, but here the elements decode as ListOfWaysToPlayBean.
     */
    @POST("/api/${ApiService.apiModule}/v1/volcImage/getWanfalist")
    suspend fun getWanfalist(@Body request: RequestBody): GSBaseResponse<List<ListOfWaysToPlayBean>>

    @GET
    suspend fun getTemplateMusicList(@Url url: String = UrlConstants.musicLibraryListUrl): GSBaseResponse<TemplateMusicBean>

    @GET
    suspend fun getShareConfig(@Url url: String = UrlConstants.shareConfigUrl, @Query("task_id") taskId: String, @Query("is_example") isExample: Boolean): GSBaseResponse<ShareConfig>

    /**
     * Shares the v3/ai/tasks route with getTask, which reads one task by its integer id, and with
     * getV3AiTasks, which pages through tasks.
     */
    @POST("/api/${ApiService.apiModule}/v3/ai/tasks/create")
    suspend fun createAiSToreTask(@Body body: RequestBody): GSBaseResponse<CreateAiResponse>

    /**
     * The segment is spelled VolcImage with a capital V, as in getYqxjVideoData and
     * getYqxjVideoList, while getYqxjConfig and getVolcImageConfig use volcImage. Paths are sent
     * exactly as written, so these are two distinct strings, although all five methods post to
     * getYqxjConfig and decode the reply into different types.
     */
    @POST("/api/${ApiService.apiModule}/v2/VolcImage/getYqxjConfig")
    suspend fun getYqxjItems(@Body body: RequestBody): GSBaseResponse<List<Item0>>

    @POST("/api/${ApiService.apiModule}/v1/right/mobileRecharge")
    suspend fun mobileRecharge(@Body request: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/notice/getNoticeList")
    suspend fun getNoticeList(@Body request: RequestBody): GSBaseResponse<List<InformationBean>>

    /**
     * 图片美化编辑接口
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/volcImage/imageHandleBeautify")
    suspend fun imageHandleBeautify(
        @Part image: MultipartBody.Part?,
        @Part("type") type: RequestBody?,
        @Part("action") action: RequestBody,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceswapaiBean>

    @POST("/api/${ApiService.apiModule}/v1/index/getOwnAiInfo")
    suspend fun getOwnAiInfo(@Body request: RequestBody): GSBaseResponse<List<OwnAiInfoBean>>
    /**
     * 支付宝单笔退款申请
     */
    @POST("/api/${ApiService.apiModule}/v1/alipaybatch/applyRefundApply")
    suspend fun applyRefundApply(@Body body: RequestBody): GSBaseResponse<Any?>

    /**
     * Uses the same default-URL pattern as getTemplateMusicList: passing another url fetches the
     * token from there without touching UrlConstants.
     */
    @GET
    suspend fun getCosToken(
        @Url url: String = UrlConstants.cosTokenUrl
    ): GSBaseResponse<CosTokenResponse>

    /**
     * Uses the relative api/... form, like getSmsCode, so it lands under the base URL's path, not
     * the host root.
     */
    @POST("api/${ApiService.apiModule}/v1/image/saveUserData")
    suspend fun saveUserData(@Body body: RequestBody): GSBaseResponse<Any?>

    /**
     * All five endpoints that return UserInfoBean (loginByAliAccessToken, visitorLogin,
     * userPhoneLogin, wyLoginByAccessToken, wxlogin) use the relative api/... form, so they share
     * one rule for resolving against the base URL.
     */
    @POST("api/${ApiService.apiModule}/v1/user/visitor")
    suspend fun visitorLogin(@Body body: RequestBody): GSBaseResponse<UserInfoBean>

    /**
     * 获取首页分组数据
     * @param abVersion AB 测试版本号
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/marketing-positions/home-banners-grouped")
    suspend fun getHomeBannersGrouped(@Query("ab_version") abVersion: String): GSBaseResponse<NewHomeData>

    /**
     * 查询动图任务状态
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/volcImage/faceMovieStatus")
    suspend fun faceMovieStatus(
        @Part("task_id") taskId: RequestBody?,
        @Part("androdid") androdid: RequestBody,
        @Part("oaid") oaid: RequestBody?
    ): GSBaseResponse<FaceMovieStatus>

    @POST("api/${ApiService.apiModule}/v1/user/getSignInfo")
    suspend fun getSignInfo(@Body body: RequestBody): GSBaseResponse<H5VipState>

    @POST("/api/${ApiService.apiModule}/v1/right/getRightList")
    suspend fun getRightList(@Body request: RequestBody): GSBaseResponse<RightsExchangeBaseBean>

    @POST("/api/${ApiService.apiModule}/v2/volcImage/getList")
    suspend fun getVolcImageList(@Body request: RequestBody): GSBaseResponse<CategoryTab>
    /**
     * 获取幻影漫剧视频列表
     */
    @POST("/api/${ApiService.apiModule}/v2/VolcImage/getYqxjConfig")
    suspend fun getYqxjVideoList(@Body body: RequestBody): GSBaseResponse<VideoListBean>


    /**
     * 反馈图片上传
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/feedback/addfeedback")
    suspend fun getAddFeedBack(
        @Part("user_id") userId: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("content") content: RequestBody,
        @Part images: List<MultipartBody.Part> = emptyList()
    ): GSBaseResponse<Any?>
    //保存日志
    @POST("/api/${ApiService.apiModule}/v1/index/saveLog")
    suspend fun saveLog(@Body request: RequestBody): GSBaseResponse<Any?>
    @GET("/api/${ApiService.apiModule}/v3/ai/payment-banner/list")
    suspend fun getPaymentBannerList(): GSBaseResponse<List<PayBannerList>>

    @POST("/api/${ApiService.apiModule}/v1/suning/createOrder")
    suspend fun createSuningOrder(@Body body: RequestBody):GSBaseResponse<SuningOrderBean>

    /**
     * 上传素材
     * @param image 图片
     * @param userId 用户ID
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/Material/upMaterial")
    suspend fun updateVideo(
        @Part image: MultipartBody.Part,
        @Part("user_id") userId: RequestBody? = null
    ): GSBaseResponse<Any?>

    /**
     * 支付成功，积分上报
     */
    @POST("/api/${ApiService.apiModule}/v1/alipay/payDouCoinsSucess")
    suspend fun reportDouCoinsPaySucess(@Body request: RequestBody): GSBaseResponse<Any?>
    /**
     * group_id is an Int turned into text, so 12 gives ?group_id=12.
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/home/group-detail")
    suspend fun getGroupDetail(@Query("group_id") groupId: Int): GSBaseResponse<GroupBean>
    /**
     * 获取宝付配置
     */
    @POST("/api/${ApiService.apiModule}/v1/baofu/index")
    suspend fun getBaoFuConfig(@Body body: RequestBody): GSBaseResponse<SendIdCardBean>

    @GET("/api/${ApiService.apiModule}/v3/ai/config/categories")
    suspend fun getMuseCategories(): GSBaseResponse<List<MuseCategoriesBean>>

    /**
     * 获取积分明细
     */
    @POST("/api/${ApiService.apiModule}/v1/credit/creditDetail")
    suspend fun creditDetail(@Body request: RequestBody): GSBaseResponse<List<MyCreditDetailBean>>
    //新任务列表
    @GET("/api/${ApiService.apiModule}/v3/ai/tasks")
    suspend fun getV3AiTasks(
        @Query("uid") uid: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): GSBaseResponse<TaskListResponse>
    @GET("/api/${ApiService.apiModule}/v3/ai/marketing-positions/profile-banner")
    suspend fun getProfileBannerList(): GSBaseResponse<NewMineBannerData>
    /**
     * 获取支付配置
     * @param userId 用户ID
     */
    @GET("/api/${ApiService.apiModule}/v1/pay/getconfig")
    suspend fun getPayConfig(@Query("user_id") userId: String): GSBaseResponse<PayList>

    /**
     * Returns ArrayList rather than List, so callers get a list they can change in place;
     * getCardList does the same.
     */
    @POST("/api/${ApiService.apiModule}/v1/suning/queryBankProtocol")
    suspend fun queryBankProtocol(@Body body: RequestBody):GSBaseResponse<ArrayList<SuningProtocolBean>>

    /**
     * 获取分类模板
     * @param categoryId 分类ID
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/config/category/{category_id}")
    suspend fun getTemplateData(@Path("category_id") categoryId: Int): GSBaseResponse<TemplateDataBean>

    /**
     * 特殊视频模板
     * @param template 模板数据
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/index/specialVedio")
    suspend fun specialVedio(
        @Part("template") template: RequestBody?,
        @Part imageFiles: List<MultipartBody.Part>,
        @Part("user_id") userId: RequestBody?,
        @Part("version") version: RequestBody?
    ): GSBaseResponse<com.renleto.common.bean.FaceMovie>

    /**
     * 关键词生成视频接口
     * @param keyword 关键词
     * @param userId 用户ID
     * @param image 关键词图片
     */
    @Multipart
    @POST("/api/${ApiService.apiModule}/v1/index/createVideo")
    suspend fun createVideo(
        @Part("keyword") keyword: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part image: MultipartBody.Part
    ): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/user/checkCancelWxCode")
    suspend fun checkCancelWxCode(@Body request: RequestBody): GSBaseResponse<Any?>

    /**
     * 通用 POST 请求接口
     * @param url 完整的请求地址
     * @param headers 请求头
     * @param body 请求体
     */
    @POST
    suspend fun postToUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: okhttp3.RequestBody
    ): GSBaseResponse<Any?>
    // 配置兑换
    @GET("/api/${ApiService.apiModule}/v1/credit/getconfig")
    suspend fun getCreditConfig(): GSBaseResponse<DouCoinsConfig>

    @POST("/api/${ApiService.apiModule}/v1/system/attributionReport")
    suspend fun attribution(@Body body: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/user/cancel")
    suspend fun cancelUser(@Body request: RequestBody): GSBaseResponse<Any?>

    @GET("/api/${ApiService.apiModule}/v3/ai/showcase/cases")
    suspend fun showcaseCases(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): GSBaseResponse<CherryPickBean>

    /**
     * Sends a plain body, unlike imageHandleBeautify, which posts multipart parts yet decodes into
     * the same FaceswapaiBean.
     */
    @POST("/api/${ApiService.apiModule}/v1/volcImage/faceswapai")
    suspend fun facswapai(@Body body: RequestBody): GSBaseResponse<FaceswapaiBean>
    @POST("api/${ApiService.apiModule}/v1/user/userPhoneLogin")
    suspend fun userPhoneLogin(@Body body: RequestBody): GSBaseResponse<UserInfoBean>

    @POST("/api/${ApiService.apiModule}/v1/user/cancelMobile")
    suspend fun cancelMobile(@Body request: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/user/cancelWxlogin")
    suspend fun cancelWxlogin(@Body request: RequestBody): GSBaseResponse<Any?>

    /**
     * 支付宝解约 (Alipay Unsign)
     * POST /api/huanying/v1/alipay/cancelSign
     */
    @POST("/api/${ApiService.apiModule}/v1/alipay/cancelSign")
    suspend fun cancelAlipaySign(@Body body: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/alipay/paysucess")
    suspend fun alipaySuccessReport(@Body request: RequestBody): GSBaseResponse<Any?>

    @Multipart
    @POST("/api/${ApiService.apiModule}/v3/ai/upload-video-edit-media")
    suspend fun uploadVideoEditMedia(
        @Part file: MultipartBody.Part,
        @Part("template_id") templateId: RequestBody,
        @Part("slot_index") slotIndex: RequestBody
    ): GSBaseResponse<VideoEditUploadResponse>

    /**
     * Decodes into the same PayBean as aliCreateOrder, so a change to that bean affects both order
     * calls.
     */
    @POST("/api/${ApiService.apiModule}/v1/alipay/createCreditOrder")
    suspend fun createAlipayCreditOrder(@Body body: RequestBody): GSBaseResponse<PayBean>

    @POST("/api/${ApiService.apiModule}/v3/ai/music-library/upload")
    suspend fun uploadTaskMusic(@Body body: RequestBody): GSBaseResponse<UserUploadMusicBean>
    @POST("/api/${ApiService.apiModule}/v1/image/delimage")
    suspend fun delimage(@Body request: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/user/getCancelSmsCode")
    suspend fun getCancelSmsCode(@Body request: RequestBody): GSBaseResponse<Any?>

    /**
     * 获取幻影漫剧配置
     * @param request 请求参数
     */
    @POST("/api/${ApiService.apiModule}/v2/volcImage/getYqxjConfig")
    suspend fun getYqxjConfig(@Body request: RequestBody): GSBaseResponse<List<Item0>>

    @POST("/api/${ApiService.apiModule}/v2/volcImage/getCategory")
    suspend fun getCategory(@Body request: RequestBody): GSBaseResponse<Category>

    /**
     * This path has neither a leading slash nor the apiModule segment. It is appended to the base
     * URL's path as v1/system/eventReport, so it is the one fixed path that apiModule does not
     * move.
     */
    @POST("v1/system/eventReport")
    suspend fun eventReport(@Body body: RequestBody): GSBaseResponse<Any?>

    @GET("/api/${ApiService.apiModule}/v1/baofu/getCardList")
    suspend fun getCardList():GSBaseResponse<ArrayList<ListOfBankBean>>

    /**
     * 检查消息状态
     * POST /api/huanying/v1/notice/getMsgStatus
     */
    @POST("/api/${ApiService.apiModule}/v1/notice/getMsgStatus")
    suspend fun getMsgStatus(@Body request: RequestBody): GSBaseResponse<MessagesBean>

    /**
     * 更新手机号码
     * POST /api/huanying/v1/user/updateMobile
     */
    @POST("/api/${ApiService.apiModule}/v1/user/updateMobile")
    suspend fun updateMobile(@Body request: RequestBody): GSBaseResponse<RedemptionBenefitsBean>

    /**
     * 获取应用配置
     * POST /api/huanying/v1/index/getAppConfig
     */
    @POST("/api/${ApiService.apiModule}/v1/index/getAppConfig")
    suspend fun getAppConfig(@Body request: RequestBody): GSBaseResponse<AppConfigBean>

    /**
     * 获取画像列表
     * POST /api/huanying/v2/volcImage/getYqxjConfig
     */
    @POST("/api/${ApiService.apiModule}/v2/volcImage/getYqxjConfig")
    suspend fun getVolcImageConfig(@Body request: RequestBody): GSBaseResponse<List<PortrayItem>>

    @POST("/api/${ApiService.apiModule}/v1/baofu/getUserGignStatus")
    suspend fun getUserGignStatus(@Body request: RequestBody): GSBaseResponse<UserGignStatusBean>

    @POST("api/${ApiService.apiModule}/v1/user/wyLoginByAccessToken")
    suspend fun wyLoginByAccessToken(@Body body: RequestBody): GSBaseResponse<UserInfoBean>

    @POST("/api/${ApiService.apiModule}/v1/volcImage/convertPhoto")
    suspend fun convertPhoto(@Body request: RequestBody): GSBaseResponse<ConverPhoto>

    @POST("/api/${ApiService.apiModule}/v1/user/logout")
    suspend fun logout(@Body request: RequestBody): GSBaseResponse<Any?>

    @POST("/api/${ApiService.apiModule}/v1/right/getBindMobile")
    suspend fun getBindMobile(@Body request: RequestBody): GSBaseResponse<RightsBindMobile>

    @POST("/api/${ApiService.apiModule}/v1/alipaybatch/getLastSuccessOrder")
    suspend fun getLastSuccessOrder(@Body body: RequestBody): GSBaseResponse<OrderData>

    @POST("api/${ApiService.apiModule}/v1/user/wxlogin")
    suspend fun wxlogin(@Body body: RequestBody): GSBaseResponse<UserInfoBean>

    /**
     * categoryId is a String here, while getTemplateData takes an Int. Retrofit URL-encodes path
     * values by default, so a value containing '/' is sent as %2F and stays one segment; for
     * example, "7" gives .../category-group/7.
     */
    @GET("/api/${ApiService.apiModule}/v3/ai/config/category-group/{category_id}")
    suspend fun getTemplateGroupConfig(
        @Path("category_id") categoryId: String
    ): GSBaseResponse<NewTemplateGroupConfigBean>
}
