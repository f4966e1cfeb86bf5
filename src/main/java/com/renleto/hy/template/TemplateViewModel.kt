/*
 * Holds the LiveData results for the template screens and starts the network work that fills them:
 * multipart uploads of images and edit media, COS uploads of images and audio, AI task creation
 * and polling, and config lookups. Each public method launches a coroutine, calls
 * retrofitManager.apiService() and posts the outcome to one LiveData field, where null means no
 * usable result. The batch uploads run one async per path inside coroutineScope, so one failed
 * item cancels the others and posts null for the whole batch. COS uploads first get a token from
 * getCosToken, then turn the callback-based CosManager upload into a suspend call through
 * uploadLocalFileToCos.
 */
package com.renleto.hy.template

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelberio.lib.cos.CosManager
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.CosTokenResponse
import com.renleto.common.bean.CreateAiResponse
import com.renleto.common.bean.GroupBean
import com.renleto.common.bean.NewTemplateGroupConfigBean
import com.renleto.common.bean.ShareConfig
import com.renleto.common.bean.TaskItem
import com.renleto.common.bean.TemplateMusicBean
import com.renleto.common.bean.UserUploadMusicBean
import com.renleto.common.bean.VideoEditUploadResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Mutable state lives only in the LiveData fields and pollingJob, so independent calls can
 * overlap; several postValue calls to one field before the main thread runs deliver only the last
 * value.
 */
class TemplateViewModel : BaseViewModel() {
    val groupDetail = MutableLiveData<GroupBean?>()
    val aiTaskCreated = MutableLiveData<CreateAiResponse?>()
    val videoUploadUrl = MutableLiveData<String?>()
    val uploadedImageUrl = MutableLiveData<String?>()
    val uploadedImageUrls = MutableLiveData<List<String>?>()
    val videoEditMedia = MutableLiveData<VideoEditUploadResponse?>()
    val videoEditMediaList = MutableLiveData<List<VideoEditUploadResponse>?>()
    val shareConfig = MutableLiveData<ShareConfig?>()
    val newTemplateGroupConfig = MutableLiveData<NewTemplateGroupConfigBean?>()
    val taskItem = MutableLiveData<TaskItem?>()
    /**
     * Each startPollingTaskStatus call cancels the loop held here and replaces it, so at most one
     * poll loop launched by this class runs at a time.
     */
    var pollingJob: Job? = null
    val templateMusic = MutableLiveData<TemplateMusicBean?>()
    /**
     * Starts as an empty list, and getUserUploadedMusic posts an empty list when data or its list
     * is null, so this class never posts null here.
     */
    val userUploadedMusic = MutableLiveData<List<UserUploadMusicBean>>(emptyList())
    val audioUploadUrl = MutableLiveData<String?>()
    val progress = MutableLiveData<Int>(0)

    /** 按 [filePath] 后缀映射 multipart 的 Content-Type（统一模板编辑素材） */
    private fun resolveMimeType(filePath: String): String {
        // Locale.ROOT keeps the case folding independent of the device locale. For example,
        // "/sdcard/IMG_1.JPG" ends with ".jpg" after lowering and maps to "image/jpeg", while an
        // unlisted suffix such as ".gif" falls through to the generic multipart type.
        val lower = filePath.lowercase(Locale.ROOT)
        return when {
            lower.endsWith(".mp4") -> "video/mp4"
            lower.endsWith(".mov") -> "video/quicktime"
            lower.endsWith(".m4v") -> "video/x-m4v"
            lower.endsWith(".jpg") || lower.endsWith(".jpeg") -> "image/jpeg"
            lower.endsWith(".png") -> "image/png"
            lower.endsWith(".webp") -> "image/webp"
            else -> "multipart/form-data"
        }
    }

    /**
     * 兼容不同返回结构解析视频地址：
     * 1. data 是对象：{ "url": "..." } / { "video_url": "..." }
     * 2. data 是字符串地址：直接返回
     */
    private fun parseVideoUrl(data: Any?): String? {
        if (data == null) return null

        // Turns blank strings into null, so "" or "   " is treated the same as a missing address.
        fun hasText(value: String?): String? {
            return value?.takeIf { it.isNotBlank() }
        }

        // A String is used as is. A Map is read by key. Any other object is serialized into a Gson
        // tree and read the same way.
        when (data) {
            is String -> return hasText(data)
            is Map<*, *> -> {
                // 只有 url 字段不存在时才回退到 video_url
                val url = (data["url"] as? String) ?: (data["video_url"] as? String)
                if (!url.isNullOrBlank()) return url
            }
            else -> {
                // 其他对象结构通过 Gson 转为 JsonObject 解析
                runCatching {
                    val json = Gson().toJsonTree(data).asJsonObject
                    val url = when {
                        json.has("url") -> json.get("url")?.asString
                        json.has("video_url") -> json.get("video_url")?.asString
                        else -> null
                    }
                    // runCatching is inline, so this return exits parseVideoUrl itself.
                    return hasText(url)
                }
            }
        }

        // Reached for a blank String, a Map with no usable url, or a failed Gson conversion.
        return null
    }

    /**
     * 轮询获取Ai任务状态
     */
    fun startPollingTaskStatus(taskId: Int, delayMs: Long = 5000L, intervalMs: Long = 5000L) {
        // Cancels the previous loop first, so two loops never query the same or different tasks at
        // once.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            // With the defaults, the first query runs 5 s after the call and then every 5 s.
            // queryAiTask only launches its request, so each interval counts from the launch, not
            // from the response.
            delay(delayMs)
            // The loop has no exit condition of its own, even when the task finishes. It stops
            // only through cancelPolling, the next start, or the end of viewModelScope.
            // Cancellation also interrupts the pending delay.
            while (isActive) {
                queryAiTask(taskId)
                delay(intervalMs)
            }
        }
    }

    /**
     * Sends the file as the multipart field "file", with a Content-Type taken from its suffix, and
     * reports the result through uploadedImageUrl.
     */
    fun updateImage(imgPath: String) {
        viewModelScope.safeLaunch(
            block = {
                val file = File(imgPath)
                val part = MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody(resolveMimeType(imgPath).toMediaTypeOrNull())
                )
                retrofitManager.apiService().uploadAiImage(part)
            },
            onSuccess = { response ->
                if (response.isSuccess()) {
                    // isSuccess does not guarantee a URL; data or its url may still be null, and
                    // that null is posted.
                    uploadedImageUrl.postValue(response.data?.url)
                } else {
                    uploadedImageUrl.postValue(null)
                }
            },
            onError = { errorMsg ->
                Logger.t("http").e("上传图片失败: ${errorMsg.message}")
                uploadedImageUrl.postValue(null)
            },
            onFinally = { _, _ ->
                uploadedImageUrl.postValue(null)
            }
        )
    }

    /**
     * awaitAll returns results in the order of the deferreds, so urls[i] belongs to imgPaths[i].
     * An empty imgPaths posts an empty list, not null.
     */
    fun updateImages(imgPaths: List<String>) {
        viewModelScope.launch {
            try {
                // coroutineScope makes a failing child cancel its siblings and rethrows the error
                // here, where the try catches it.
                val urls = coroutineScope {
                    imgPaths.map { path ->
                        async {
                            val file = File(path)
                            val part = MultipartBody.Part.createFormData(
                                "file", file.name, file.asRequestBody(resolveMimeType(path).toMediaTypeOrNull())
                            )
                            // Throwing on a missing URL, instead of returning null, keeps the
                            // result a List<String> and turns any single failed upload into a
                            // failure of the whole batch.
                            retrofitManager.apiService().uploadAiImage(part).data?.url
                                ?: throw IllegalStateException("上传图片失败")
                        }
                    }.awaitAll()
                }
                uploadedImageUrls.postValue(urls)
            } catch (e: Exception) {
                Logger.t("http").e("上传图片失败: ${e.message}")
                uploadedImageUrls.postValue(null)
            }
        }
    }

    @Deprecated(message = "废弃")
    fun updateVideo(videoFile: File) {
        viewModelScope.safeLaunch(
            block = {
                val part = MultipartBody.Part.createFormData(
                    "file", videoFile.name,
                    videoFile.asRequestBody(resolveMimeType(videoFile.path).toMediaTypeOrNull())
                )
                retrofitManager.apiService().updateVideo(part)
            },
            onSuccess = { response ->
                if (response.isSuccess()) {
                    val rawUrl = response.data
                    // The raw data has no fixed shape, so parseVideoUrl accepts a plain string or
                    // an object with url or video_url.
                    val videoUrl = parseVideoUrl(rawUrl)
                    videoUploadUrl.postValue(videoUrl)
                } else {
                    videoUploadUrl.postValue(null)
                }
            },
            onError = { errorMsg ->
                Logger.t("http").e("上传视频失败: ${errorMsg.message}")
                videoUploadUrl.postValue(null)
            },
            onFinally = { _, _ ->
                videoUploadUrl.postValue(null)
            }
        )
    }

    /**
     * 统一模板编辑素材上传，按路径后缀设置 mime type。
     */
    fun updateVideoEditMedia(filePath: String, templateId: Int, slotIndex: Int = 0) {
        // templateId and slotIndex go as extra text parts built with toRequestBody(), which sets
        // no media type.
        viewModelScope.safeLaunch(
            block = {
                val file = File(filePath)
                val part = MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody(resolveMimeType(filePath).toMediaTypeOrNull())
                )
                retrofitManager.apiService().uploadVideoEditMedia(part, templateId.toString().toRequestBody(), slotIndex.toString().toRequestBody())
            },
            onSuccess = { response ->
                val data = response.data
                if (response.isSuccess() && data?.cosUrl?.isNotBlank() == true) {
                    videoEditMedia.postValue(response.data)
                } else {
                    videoEditMedia.postValue(null)
                }
            },
            onError = { errorMsg ->
                Logger.t("http").e("上传视频编辑素材失败: ${errorMsg.message}")
                videoEditMedia.postValue(null)
            },
            onFinally = { _, _ ->
                videoEditMedia.postValue(null)
            }
        )
    }

    /**
     * The slot index sent for each file is its position in filePaths, so the first path goes to
     * slot 0. The posted list keeps the same order.
     */
    fun updateVideoEditMedias(filePaths: List<String>, templateId: Int) {
        viewModelScope.launch {
            try {
                val uploadedList = coroutineScope {
                    filePaths.mapIndexed { index, path ->
                        async {
                            val file = File(path)
                            val part = MultipartBody.Part.createFormData(
                                "file", file.name, file.asRequestBody(resolveMimeType(path).toMediaTypeOrNull())
                            )
                            // Only a null data field throws here, and that fails the whole batch.
                            retrofitManager.apiService().uploadVideoEditMedia(part, templateId.toString().toRequestBody(), index.toString().toRequestBody()).data
                                ?: throw IllegalStateException("上传视频编辑素材失败")
                        }
                    }.awaitAll()
                }
                videoEditMediaList.postValue(uploadedList)
            } catch (e: Exception) {
                Logger.t("http").e("批量上传视频编辑素材失败: ${e.message}")
                videoEditMediaList.postValue(null)
            }
        }
    }

    /** 上传音频到 COS 并返回可访问 URL */
    private suspend fun uploadAudioToCos(localPath: String, cosToken: CosTokenResponse): String {
        // Uses a fixed message for the case where the upload reports success without a URL.
        return uploadLocalFileToCos(
            localPath = localPath,
            cosToken = cosToken,
            emptyUrlMessage = "音频上传失败"
        )
    }

    /**
     * The URL goes to the same uploadedImageUrl field that updateImage uses. Any failure,
     * including a missing token, posts null without logging.
     */
    fun uploadImageToCos(localPath: String) {
        viewModelScope.launch {
            try {
                // The response status is not checked here; only a null data field counts as
                // failure.
                val cosToken = retrofitManager.apiService().getCosToken().data
                    ?: throw IllegalStateException("获取上传凭证失败")
                val cosUrl = uploadLocalFileToCos(localPath, cosToken, "图片上传URL为空")
                uploadedImageUrl.postValue(cosUrl)
            } catch (e: Exception) {
                uploadedImageUrl.postValue(null)
            }
        }
    }

    /**
     * 上传本地文件到 COS（上传凭证由调用方先获取再传入）。
     *
     * @param localPath 本地文件路径
     * @param cosToken 已获取的 CosTokenResponse
     * @param emptyUrlMessage 上传成功但 URL 为空时的错误文案
     * @return 可访问的 COS URL
     * @throws IllegalStateException 上传回调 URL 为空时
     */
    internal suspend fun uploadLocalFileToCos(
        localPath: String,
        cosToken: CosTokenResponse,
        emptyUrlMessage: String
    ): String {
        // Suspends until CosManager calls one of its callbacks. The cont.isActive checks stop a
        // callback that arrives after cancellation, or a second callback, from resuming the
        // continuation again, which would throw. No cancellation handler is registered, so
        // cancelling the coroutine does not stop the upload itself.
        return suspendCancellableCoroutine { cont ->
            CosManager.upload(
                context = HyAiApplication.getAppContext(),
                cosInfo = cosToken,
                localPath = localPath,
                onSuccess = { url ->
                    if (cont.isActive) {
                        // A success callback with a null or blank URL is turned into a failure
                        // carrying emptyUrlMessage.
                        if (url.isNullOrBlank()) {
                            cont.resumeWithException(IllegalStateException(emptyUrlMessage))
                        } else {
                            cont.resume(url)
                        }
                    }
                },
                onFail = { error ->
                    if (cont.isActive) {
                        // A null error falls back to emptyUrlMessage; otherwise the error's
                        // toString() becomes the message.
                        cont.resumeWithException(IllegalStateException(error?.toString() ?: emptyUrlMessage))
                    }
                }
            )
        }
    }

    /**
     * Runs in order: get a COS token, upload the audio, then register the track with
     * uploadTaskMusic. onStart runs on the caller's thread before the coroutine is launched. On
     * success, the uploaded list is refreshed before onSuccess runs.
     */
    fun uploadUserMusic(
        localPath: String,
        fileName: String,
        durationSeconds: Int,
        fileSizeMb: String,
        onStart: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        onStart?.invoke()
        viewModelScope.safeLaunch(
            block = {
                val api = retrofitManager.apiService()
                val tokenResponse = api.getCosToken()
                if (tokenResponse.status != 200 && tokenResponse.status != 0) {
                    throw IllegalStateException(tokenResponse.message.ifBlank { "获取上传凭证失败" })
                }
                val cosToken = tokenResponse.data
                    ?: throw IllegalStateException("获取上传凭证失败")
                val audioUrl = uploadAudioToCos(localPath, cosToken)

                val json = JSONObject().apply {
                    put("audio_url", audioUrl)
                    put("name", fileName)
                    put("cover_image", "")
                    put("duration", durationSeconds)
                    put("file_size", formatFileSizeMb(fileSizeMb))
                }
                val body = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.apiService().uploadTaskMusic(body)
            },
            onSuccess = { _ ->
                getUserUploadedMusic()
                onSuccess?.invoke()
            },
            onError = { e ->
                onFailure?.invoke(e.message ?: "上传失败")
            },
            onFinally = { _, msg ->
                onFailure?.invoke(msg)
            }
        )
    }

    private fun formatFileSizeMb(fileSizeMb: String): String {
        // Input that is not a number becomes 0, giving "0.00". "3.456" gives "3.46". Locale.US
        // keeps the decimal point from becoming a comma under locales such as German.
        val v = fileSizeMb.toFloatOrNull() ?: 0f
        return String.format(Locale.US, "%.2f", v)
    }

    /**
     * Posts the created task data, which the caller can then poll with startPollingTaskStatus.
     */
    fun createAiTasks(
        imgUrls: List<String>,
        templateId: Int,
        mids: List<String>? = null,
        fixedBoxes: List<Int>? = null,
        params: Map<String, Any>? = null,
    ) {
        viewModelScope.safeLaunch(
            block = {
                createAiTasksRequest(templateId, imgUrls, fixedBoxes, mids, params, this@TemplateViewModel)
            },
            onSuccess = { response ->
                aiTaskCreated.postValue(response.data)
            },
            onError = {
                aiTaskCreated.postValue(null)
            },
            onFinally = { _, _ ->
                aiTaskCreated.postValue(null)
            },
        )
    }

    fun getNewTempGroupList(linkValue: String) {
        // Loads the group config for linkValue and posts its data, or null on error.
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService().getTemplateGroupConfig(linkValue)
        }, onSuccess = { response ->
            newTemplateGroupConfig.postValue(response.data)
        }, onError = {
            newTemplateGroupConfig.postValue(null)
        }, onFinally = { _, _ ->
            newTemplateGroupConfig.postValue(null)
        })
    }

    fun getShareConfig(taskId: String, isExample: Boolean) {
        // Loads the share config for a task, or for an example when isExample is true.
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService().getShareConfig(taskId = taskId, isExample = isExample)
        }, onSuccess = { response ->
            shareConfig.postValue(response.data)
        }, onError = {
            shareConfig.postValue(null)
        }, onFinally = { _, _ ->
            shareConfig.postValue(null)
        })
    }

    /**
     * Called directly and after each uploadUserMusic success. The empty onError and onFinally
     * leave the current list unchanged when the request fails.
     */
    fun getUserUploadedMusic() {
        viewModelScope.safeLaunch(
            block = { retrofitManager.apiService().getUserUploadedMusic() },
            onSuccess = { response ->
                userUploadedMusic.postValue(response.data?.list ?: emptyList())
            },
            onError = { },
            onFinally = { _, _ -> }
        )
    }

    /**
     * The poll loop calls this on every tick. Each call is its own request, so a slow response can
     * arrive after the next tick's request has been sent.
     */
    fun queryAiTask(taskId: Int) {
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService().getTask(taskId)
        }, onSuccess = { response ->
            taskItem.postValue(response.data)
        }, onError = { e ->
            Logger.t("http").e("${e.message}")
            taskItem.postValue(null)
        }, onFinally = { _, _ ->
            taskItem.postValue(null)
        })
    }

    /**
     * Leaves pollingJob set to the cancelled job; a later cancel or start on it does nothing
     * harmful.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
    }

    fun getGroupDetailById(groupId: Int) {
        // Posts the group's data for groupId, or null on error.
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService().getGroupDetail(groupId)
        }, onSuccess = {
            groupDetail.postValue(it.data)
        }, onError = {
            groupDetail.postValue(null)
        }, onFinally = { _, _ ->
            groupDetail.postValue(null)
        })
    }

    /** The Retrofit access of this view model, for the request helpers of this package. */
    internal fun retrofitOf() = retrofitManager

    /**
     * Gives the request helpers in this package the same suffix-based Content-Type mapping the
     * uploads here use.
     */
    internal fun mimeTypeOf(filePath: String) = resolveMimeType(filePath)

    companion object {
        // Same access as the instance retrofitOf, for callers that hold the view model as a value.
        internal fun retrofitOf(viewModel: TemplateViewModel) = viewModel.retrofitManager
    }

    fun getTemplateMusicList() {
        // Posts the template music data, or null on error.
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService().getTemplateMusicList()
        }, onSuccess = {
            templateMusic.postValue(it.data)
        }, onError = {
            templateMusic.postValue(null)
        }, onFinally = { _, _ ->
            templateMusic.postValue(null)
        })
    }

}
