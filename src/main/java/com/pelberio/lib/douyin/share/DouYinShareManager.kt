/*
 * Wraps the DouYin open-platform SDK in a singleton that turns a local file or content Uri into a
 * content Uri DouYin can read, builds a Share.Request and launches the share from a coroutine on
 * the main thread. initSdk writes the shared volatile state: the application, the FileProvider
 * authority, the result listener and the resolved client key. Every share entry first goes through
 * requireOpenApi, which retries initSdk when no usable key is stored and then creates a fresh API
 * for the calling activity. Any exception thrown while checking versions, resolving the Uri or
 * launching the share becomes an optional toast and a reportFailure callback. Responses from
 * DouYin reach the same listener through reportResponse.
 */
package com.pelberio.lib.douyin.share

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 对外的抖音分享工具入口。
 * 初始化一次后，可在任意 Activity 中调用分享方法。
 */
object DouYinShareManager {
    /** 日志标签。 */
    private const val TAG = "DouYinShareManager"
    /** 默认的抖音 Client Key，同时也是 AndroidManifest 中读取 Client Key 的 meta-data 键名。 */
    private const val MANIFEST_KEY = "your_douyin_client_key"
    private const val SHARE_PREFIX = "douyin_share"
    /** 抖音主包名。 */
    private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"
    /** 抖音极速版包名。 */
    private const val DOUYIN_LITE_PACKAGE = "com.ss.android.ugc.aweme.lite"
    /** 分享到日常时使用的分享类型。 */
    private const val SHARE_TO_TYPE_DAILY = 1
    /**
     * 分享请求需要授予目标应用的读取权限标志。
     */
    object IntentFlags {
        /**
         * Only read access is granted, so DouYin can open the shared Uri but cannot write to it.
         */
        const val READ_FLAG: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    /** 通用协程作用域，用于触发分享流程。 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** 可选的结果监听器，用于回传分享结果。 */
    @Volatile
    private var resultListener: DouYinShareResultListener? = null

    /** 通过 initSdk() 初始化的 Application 实例。 */
    @Volatile
    private var application: Application? = null

    /** 当前使用的最终有效 client key。 */
    @Volatile
    private var clientKey: String? = null

    /** 通过 FileProvider 处理本地文件分享时使用的 authority。 */
    @Volatile
    private var fileProviderAuthority: String? = null

    /** 是否已经获取到可用的最终抖音 Client Key。 */
    private val hasClientKey: Boolean
        get() = !clientKey.isNullOrBlank()

    /**
     * 初始化抖音开放平台 SDK，返回是否初始化成功。
     * 未初始化时，分享入口会尝试一次懒初始化。
     */
    fun initSdk(
        application: Application,
        clientKey: String? = MANIFEST_KEY,
        fileProviderAuthority: String = "${application.packageName}.provider",
        resultListener: DouYinShareResultListener? = null
    ): Boolean {
        // These three fields are stored before the key is checked, so even a failed init keeps the
        // application, authority and listener that requireOpenApi reuses on its lazy retry.
        this.application = application
        this.fileProviderAuthority = fileProviderAuthority
        this.resultListener = resultListener
        // The manifest is read only when the caller passes null or a blank key; with the default
        // argument the non-blank constant itself becomes the key.
        val effectiveClientKey = clientKey?.takeIf { it.isNotBlank() } ?: readClientKeyFromManifest(application)
        // A null key is stored as well, which keeps hasClientKey false so the next share attempt
        // calls initSdk again.
        this.clientKey = effectiveClientKey
        if (effectiveClientKey.isNullOrBlank()) {
            Log.e(
                TAG,
                "init failed: clientKey is null or blank, " +
                    "packageName=${application.packageName}, " +
                    "manifestKey=$MANIFEST_KEY, " +
                    "fileProviderAuthority=$fileProviderAuthority"
            )
            return false
        }
        // SDK exceptions are logged instead of propagated. clientKey is already set at this point,
        // so a throwing init still leaves hasClientKey true and the lazy retry is skipped.
        val result = runCatching {
            DouYinOpenApiFactory.init(DouYinOpenConfig(effectiveClientKey))
        }
        result.exceptionOrNull()?.let {
            Log.e(
                TAG,
                "init exception: " +
                    "packageName=${application.packageName}, " +
                    "clientKey=${maskClientKey(effectiveClientKey)}",
                it
            )
        }
        // Both a thrown exception (getOrNull gives null) and an init that returns false give false
        // here.
        val success = result.getOrNull() == true
        Log.i(
            TAG,
            "init result=$success, " +
                "packageName=${application.packageName}, " +
                "clientKey=${maskClientKey(effectiveClientKey)}, " +
                "fileProviderAuthority=$fileProviderAuthority"
        )
        return success
    }

    /**
     * 将本地文件或相册 Uri 分享到作品发布页。
     * `extras` 未生成 ShareParam 时不会附带标题或贴纸等参数。
     */
    fun shareSingleMediaToPublishPage(
        activity: Activity,
        mediaUri: Uri,
        mediaType: DouYinMediaType,
        extras: DouYinShareExtras,
        showToast: Boolean
    ) {
        // SupervisorJob stops one failing share from cancelling other launched shares, and
        // Dispatchers.Main lets the failure toast be shown directly.
        scope.launch {
            runCatching {
                val api = requireOpenApi(activity)
                // Either capability check is enough to allow the publish page.
                val supportShareToPublish =
                    api.isAppSupportShareToPublish || api.isSupportApi(2, 10008)
                check(supportShareToPublish) {
                    "当前抖音版本不支持分享到作品发布页"
                }
                val shareUri = resolveShareUri(activity, mediaUri)
                // The same ShareParam object is both checked here and put into the request, so the
                // version check matches what is actually sent; a null result skips the extra
                // check.
                val shareParam = extras.buildPublishShareParam(listOf(shareUri))
                shareParam?.let {
                    check(api.isSupportApi(2, 9)) {
                        "当前抖音版本不支持投稿页附带标题或贴纸等参数"
                    }
                }
                // The resolved content Uri string, not the original Uri, becomes the media path in
                // the request.
                val request = buildPublishRequest(
                    entryActivity = DouYinShareEntryActivity::class.java,
                    mediaPath = shareUri,
                    mediaType = mediaType,
                    extras = extras,
                    shareParam = shareParam
                )
                val result = api.share(request)
                // share returning false throws IllegalStateException here, which sends control to
                // onFailure with this message.
                check(result) { "抖音投稿拉起失败" }
            }.onFailure { throwable ->
                val message = "抖音投稿失败"
                // The throwable's own message is preferred. For example, a missing file toasts the
                // require message from resolveShareUri, and the failure is reported whether or not
                // a toast is shown.
                if (showToast) {
                    Toast.makeText(activity, throwable.message ?: message, Toast.LENGTH_SHORT).show()
                }
                reportFailure(throwable.message ?: message)
            }
        }
    }

    /**
     * 解析分享 Uri。
     * - content:// Uri 授予抖音读取权限后直接使用。
     * - 本地文件会被重新映射到带 authority 的 FileProvider content:// Uri。
     * 返回结果始终是可用于拉起抖音分享 SDK 的 content:// Uri 字符串。
     */
    private fun resolveShareUri(context: Context, sourceUri: Uri): String {
        return if (sourceUri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true)) {
            grantSharePermissions(context, sourceUri)
            sourceUri.toString()
        } else {
            // A Uri with no path becomes File(""), which does not exist, so require throws
            // IllegalArgumentException before FileProvider is reached.
            val shareFile = File(sourceUri.path.orEmpty())
            require(shareFile.exists()) { "分享文件不存在" }
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the provider's configured paths; it surfaces through the caller's onFailure.
            shareFileUri(context, shareFile)
        }
    }

    /**
     * 校验 SDK 初始化状态与设备能力。
     * 若尚未获取到可用 clientKey，会尝试在分享入口补一次懒初始化。
     */
    private fun requireOpenApi(activity: Activity): DouYinOpenApi {
        // The lazy init uses the default clientKey argument and keeps the stored authority and
        // listener. It falls back to the activity's application when initSdk was never called.
        if (!hasClientKey) {
            val application = application ?: activity.application
            val initResult = initSdk(
                application = application,
                fileProviderAuthority = fileProviderAuthority ?: "${application.packageName}.provider",
                resultListener = resultListener
            )
            Log.w(
                TAG,
                "requireOpenApi triggered lazy init, " +
                    "result=$initResult, " +
                    "activity=${activity.javaClass.name}, " +
                    "packageName=${activity.packageName}, " +
                    "applicationInitialized=${this.application != null}, " +
                    "clientKey=${maskClientKey(clientKey)}, " +
                    "fileProviderAuthority=$fileProviderAuthority"
            )
        }
        // No API instance is cached; a new one is created for each share and bound to the activity
        // passed in.
        val openApi = createOpenApi(activity)
        // With showToast enabled, this whole diagnostic string, including the masked key, becomes
        // the toast text, because onFailure shows throwable.message.
        checkNotNull(openApi) {
            "抖音 SDK 未初始化 | activity=${activity.javaClass.name}" +
                " | packageName=${activity.packageName}" +
                " | applicationInitialized=${this.application != null}" +
                " | clientKey=${maskClientKey(clientKey)}" +
                " | fileProviderAuthority=$fileProviderAuthority" +
                " | manifestMetaKey=$MANIFEST_KEY"
        }
        // The installation check runs only after creation succeeds, so a missing app and a failed
        // SDK creation give different messages.
        if (!openApi.isAppInstalled) {
            Log.e(
                TAG,
                "requireOpenApi failed: DouYin app not installed, " +
                    "packageName=${activity.packageName}, " +
                    "clientKey=${maskClientKey(clientKey)}"
            )
            error("当前设备未安装抖音")
        }
        return openApi
    }

    /**
     * 使用传入的 Activity 创建抖音 Open API。
     * 创建过程中出现异常时返回空值，避免上层直接崩溃。
     */
    private fun createOpenApi(activity: Activity): DouYinOpenApi? {
        // Exceptions are logged and turned into null, and requireOpenApi then converts that null
        // into an IllegalStateException.
        val result = runCatching { DouYinOpenApiFactory.create(activity) }
        result.exceptionOrNull()?.let {
            Log.e(
                TAG,
                "getOpenApi exception: " +
                    "activity=${activity.javaClass.name}, " +
                    "packageName=${activity.packageName}, " +
                    "clientKey=${maskClientKey(clientKey)}",
                it
            )
        }
        return result.getOrNull()
    }

    /**
     * 从 AndroidManifest 的 `<application><meta-data>` 中读取抖音 Client Key。
     */
    fun readClientKeyFromManifest(application: Application): String? {
        // A missing package info, a missing meta-data bundle or a non-string value under the key
        // all end in null. Bundle.getString returns null on a type mismatch, so a purely numeric
        // meta-data value would not be read.
        val result = runCatching {
            val packageManager = application.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            val manifestClientKey = metaData?.getString(MANIFEST_KEY)
            Log.d(
                TAG,
                "getClientKeyFromManifest: " +
                    "packageName=${application.packageName}, " +
                    "manifestKey=$MANIFEST_KEY, " +
                    "clientKey=${maskClientKey(manifestClientKey)}"
            )
            manifestClientKey
        }
        result.exceptionOrNull()?.let {
            Log.e(
                TAG,
                "getClientKeyFromManifest exception: " +
                    "packageName=${application.packageName}, " +
                    "manifestKey=$MANIFEST_KEY",
                it
            )
        }
        return result.getOrNull()
    }

    /** 对 Client Key 进行脱敏，避免日志中泄露完整值。 */
    private fun maskClientKey(value: String?): String {
        // Examples: null or blank gives "null"; "abc123" (6 chars) is logged unchanged; "abcdefgh"
        // becomes "abc***fgh".
        if (value.isNullOrBlank()) {
            return "null"
        }
        return if (value.length <= 6) {
            value
        } else {
            "${value.take(3)}***${value.takeLast(3)}"
        }
    }

    /** 使用给定参数构建抖音分享到日常的请求对象。 */
    private fun buildDailyRequest(
        entryActivity: Class<out Activity>,
        mediaPath: String,
        mediaType: DouYinMediaType,
        extras: DouYinShareExtras
    ): Share.Request {
        // The single media path is wrapped in a list because buildDailyShareParam takes a list of
        // paths.
        val mediaPaths = listOf(mediaPath)
        return Share.Request().also { request ->
            request.callerLocalEntry = entryActivity.canonicalName
            request.mState = ""
            // Daily shares set shareToType, while publish requests set shareToPublish instead.
            request.shareToType = SHARE_TO_TYPE_DAILY
            // newShare is decided by extras here, whereas buildPublishRequest always sets it to
            // true.
            request.newShare = extras.resolveNewShare()
            request.mHashTagList = extras.hashTag.toArrayList()
            request.mMicroAppInfo = extras.microApp
            request.mMediaContent = buildMediaContent(mediaType, mediaPath)
            request.shareParam = extras.buildDailyShareParam(mediaPaths)
        }
    }

    /** 使用给定参数构建抖音分享到作品发布页的请求对象。 */
    private fun buildPublishRequest(
        entryActivity: Class<out Activity>,
        mediaPath: String,
        mediaType: DouYinMediaType,
        extras: DouYinShareExtras,
        shareParam: ShareParam?
    ): Share.Request {
        return Share.Request().also { request ->
            request.callerLocalEntry = entryActivity.canonicalName
            request.mState = ""
            // The publish flag comes from extras; the publish entry points default extras to
            // shareToPublish = true.
            request.shareToPublish = extras.resolveShareToPublish()
            request.newShare = true
            request.mHashTagList = extras.hashTag.toArrayList()
            request.mMicroAppInfo = extras.microApp
            request.mMediaContent = buildMediaContent(mediaType, mediaPath)
            // The ShareParam is built by the caller rather than here, so the version check in
            // shareSingleMediaToPublishPage and this request share one instance.
            request.shareParam = shareParam
        }
    }

    /** 构建抖音 SDK 所需的媒资对象。 */
    private fun buildMediaContent(mediaType: DouYinMediaType, mediaPath: String): MediaContent {
        // Because this when is an expression, it must cover every DouYinMediaType value, so any
        // new media type needs a branch here before the code compiles.
        return MediaContent().also { content ->
            content.mMediaObject = when (mediaType) {
                DouYinMediaType.IMAGE -> ImageObject().apply {
                    mImagePaths = arrayListOf(mediaPath)
                }
                DouYinMediaType.VIDEO -> VideoObject().apply {
                    mVideoPaths = arrayListOf(mediaPath)
                }
            }
        }
    }

    /**
     * 将可直接访问的文件转换为可共享的带 authority FileProvider Uri。
     */
    private fun shareFileUri(context: Context, shareFile: File): String {
        // This uses the same fallback as the initSdk default; the authority must match a
        // FileProvider declared in the app's manifest, or getUriForFile fails.
        val authority = fileProviderAuthority ?: "${context.packageName}.provider"
        val shareUri = FileProvider.getUriForFile(context, authority, shareFile)
        grantSharePermissions(context, shareUri)
        return shareUri.toString()
    }

    /** 在显式列出的抖音包名上授予读取权限。 */
    private fun grantSharePermissions(context: Context, shareUri: Uri) {
        // Read access is granted to both the main and the lite package names, whichever of them
        // the device actually has.
        context.grantUriPermission(
            DOUYIN_PACKAGE,
            shareUri,
            IntentFlags.READ_FLAG
        )
        context.grantUriPermission(
            DOUYIN_LITE_PACKAGE,
            shareUri,
            IntentFlags.READ_FLAG
        )
    }

    /** 将 Kotlin 列表转换为 Java 友好的 ArrayList。 */
    private fun List<String>.toArrayList(): ArrayList<String> {
        // Both branches return a new ArrayList, so the request never holds the caller's list
        // instance.
        return if (isEmpty()) arrayListOf() else ArrayList(this)
    }

    /** 回传抖音 SDK 返回的分享结果。 */
    fun reportResponse(resp: BaseResp) {
        // With no listener bound, the response is dropped without any other effect.
        resultListener?.onShareResult(
            DouYinShareResult(
                success = resp.isSuccess,
                cancelled = resp.isCancel,
                errorCode = resp.errorCode,
                errorMessage = resp.errorMsg.orEmpty(),
                rawResponse = resp
            )
        )
    }

    /** Initialises once (keeping the listener); called by the entry activity and share screens. */
    fun init(application: Application) {
        // This does nothing once a key is held, and it passes the stored listener again so the
        // call does not clear it.
        if (!hasClientKey) initSdk(application, resultListener = resultListener)
    }

    /**
     * Delegates to reportResponse.
     */
    fun handleShareResp(resp: BaseResp) = reportResponse(resp)

    /**
     * Delegates to reportFailure.
     */
    fun notifyShareFailed(message: String) = reportFailure(message)

    /** 报告分享建立阶段的错误。 */
    fun reportFailure(message: String) {
        // Int.MIN_VALUE together with a null rawResponse lets listeners tell a local setup failure
        // apart from a response that came from DouYin.
        resultListener?.onShareResult(
            DouYinShareResult(
                success = false,
                cancelled = false,
                errorCode = Int.MIN_VALUE,
                errorMessage = message,
                rawResponse = null
            )
        )
    }

    /**
     * 统一处理单媒资分享到抖音日常的逻辑。
     * 公开的 API 入口方法会调用此方法。
     */
    private fun shareSingleMediaToDaily(
        activity: Activity,
        mediaUri: Uri,
        mediaType: DouYinMediaType,
        extras: DouYinShareExtras,
        showToast: Boolean
    ) {
        // The structure mirrors shareSingleMediaToPublishPage, but there is only one version check
        // and no ShareParam pre-check.
        scope.launch {
            runCatching {
                val api = requireOpenApi(activity)
                // This version check runs before resolveShareUri, so URI permissions are granted
                // only after the installed DouYin version is known to support daily shares.
                check(api.isSupportApi(2, 5)) {
                    "当前抖音版本不支持发日常"
                }
                // resolveShareUri runs inside the argument list, so a missing file aborts before
                // any request object is built.
                val request = buildDailyRequest(
                    entryActivity = DouYinShareEntryActivity::class.java,
                    mediaPath = resolveShareUri(activity, mediaUri),
                    mediaType = mediaType,
                    extras = extras
                )
                val result = api.share(request)
                check(result) { "抖音分享拉起失败" }
            }.onFailure { throwable ->
                val message = "抖音分享失败"
                if (showToast) {
                    Toast.makeText(activity, throwable.message ?: message, Toast.LENGTH_SHORT).show()
                }
                reportFailure(throwable.message ?: message)
            }
        }
    }

    /* -------------------------------------------------------------------------- */
    /* API                                                                        */
    /* -------------------------------------------------------------------------- */

    /**
     * 将本地视频或相册 Uri 分享到抖音日常页。
     * 如果绑定了 [DouYinShareResultListener]，分享结果会通过该监听器回传。
     */
    fun shareVideoToDaily(
        activity: Activity,
        videoUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(),
        showToast: Boolean = true
    ) {
        // The video and image entry points differ only in the media type they pass.
        shareSingleMediaToDaily(activity, videoUri, DouYinMediaType.VIDEO, extras, showToast)
    }

    /**
     * 将本地视频或相册 Uri 分享到抖音日常页。
     * 如果绑定了 [DouYinShareResultListener]，分享结果会通过该监听器回传。
     */
    fun shareVideo(
        activity: Activity,
        videoUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(),
        showToast: Boolean = true
    ) {
        // Delegates to shareVideoToDaily with the same defaults.
        shareVideoToDaily(activity, videoUri, extras, showToast)
    }

    /**
     * 将本地视频或相册 Uri 分享到作品发布页。
     * `extras` 未生成 ShareParam 时不会附带标题或贴纸等参数。
     */
    fun shareVideoToPublishPage(
        activity: Activity,
        videoUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(shareToPublish = true),
        showToast: Boolean = true
    ) {
        // The default extras turn on shareToPublish, whereas the daily entry points use plain
        // DouYinShareExtras().
        shareSingleMediaToPublishPage(activity, videoUri, DouYinMediaType.VIDEO, extras, showToast)
    }

    /**
     * 将本地图片或相册 Uri 分享到抖音日常页。
     * 如果绑定了 [DouYinShareResultListener]，分享结果会通过该监听器回传。
     */
    fun shareImageToDaily(
        activity: Activity,
        imageUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(),
        showToast: Boolean = true
    ) {
        // Uses the same daily path as video, with IMAGE selecting an ImageObject in
        // buildMediaContent.
        shareSingleMediaToDaily(activity, imageUri, DouYinMediaType.IMAGE, extras, showToast)
    }

    /**
     * 将本地图片或相册 Uri 分享到抖音日常页。
     * 如果绑定了 [DouYinShareResultListener]，分享结果会通过该监听器回传。
     */
    fun shareImage(
        activity: Activity,
        imageUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(),
        showToast: Boolean = true
    ) {
        // Delegates to shareImageToDaily with the same defaults.
        shareImageToDaily(activity, imageUri, extras, showToast)
    }

    /**
     * 将本地图片或相册 Uri 分享到作品发布页。
     * `extras` 未生成 ShareParam 时不会附带标题或贴纸等参数。
     */
    fun shareImageToPublishPage(
        activity: Activity,
        imageUri: Uri,
        extras: DouYinShareExtras = DouYinShareExtras(shareToPublish = true),
        showToast: Boolean = true
    ) {
        // Image publish shares go through the same publish version checks as video ones.
        shareSingleMediaToPublishPage(activity, imageUri, DouYinMediaType.IMAGE, extras, showToast)
    }
}
