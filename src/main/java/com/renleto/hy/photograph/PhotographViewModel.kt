/*
 * Sends image and video requests to the backend and publishes their results through LiveData
 * fields that the screen observes. Each public request method builds either a JSON body or
 * multipart parts inside viewModelScope.safeLaunch, calls one endpoint on retrofitManager's API
 * service, and posts the non-null data to a field in onSuccess. The face swap path has the most
 * steps: it compresses the local target image and Base64-encodes it, then downloads the template
 * image with progress, then sends both images in one images_list JSON that is also written to
 * internal storage. All fields are updated with postValue, so these coroutines can update them off
 * the main thread.
 */
package com.renleto.hy.photograph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.renleto.common.HyAiApplication
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.ConverPhoto
import com.renleto.common.bean.FaceswapaiBean
import com.renleto.common.bean.Item0
import com.renleto.common.magager.UserManager
import com.renleto.common.network.ProgressRequestBody
import com.renleto.common.utils.Android_ID_Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Every request sends a device identifier under the key "androdid" and an OAID value, both read
 * through the shared utility helpers.
 */
class PhotographViewModel : BaseViewModel() {
    val selectedItem = MutableLiveData<Item0>()
    /**
     * Set only by uploadImageWithParams. The paired uploadProgress receives each value reported by
     * the ProgressRequestBody upload callback.
     */
    val uploadResult = MutableLiveData<FaceswapaiBean>()
    val uploadProgress = MutableLiveData<Int>()

    /**
     * Posted by convertPhoto only when the response's data is non-null, so a response without data
     * leaves the previous value in place.
     */
    val convertResult = MutableLiveData<ConverPhoto>()

    // 视频
    val videoList = MutableLiveData<List<Item0>>()

    // 换脸结果
    val faceSwapResult = MutableLiveData<FaceswapaiBean?>()

    // 错误信息
    val errorMessage = MutableLiveData<String?>()


    // loading
    val loading = MutableLiveData<Boolean>()

    // 下载进度
    val downloadProgress = MutableLiveData<Int>()


    /**
     * 照片调用
     */
    fun convertPhoto(base64Image: String) {
        // The endpoint receives a one-element images_list array. On failure the inherited
        // onBuyErrorLiveData receives an empty string rather than the exception message.
        viewModelScope.safeLaunch(
            block = {
                // 1️⃣ 构建 imagesList
                val imagesList = JSONArray().apply {
                    put(base64Image)
                }

                // 2️⃣ 构建完整 JSON
                val json = JSONObject().apply {
                    put("images_list", imagesList)
                    put(
                        "androdid",
                        Android_ID_Utils.getAndroidId(HyAiApplication.getAppContext())
                    )
                    put("oaid", AppMkHelper.getString(UserMKHelper.getOAID()))
                }

                // 3️⃣ 转成 RequestBody
                val requestBody = json.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

                // 4️⃣ 调用后端
                retrofitManager.getApiService().convertPhoto(requestBody)
            },
            onSuccess = { bean ->
                bean.data?.let { convertResult.postValue(it) }
            },
            onError = { e ->
                onBuyErrorLiveData.postValue("")
                Logger.t("convertPhoto").e("请求失败: ${e.message}")
            }
        )
    }


    /**
     * 将下载的原图转为 base64 的方法
     */
    suspend fun convertToBase64WithProgress(
        context: Context,
        path: String,
        progressStart: Int,
        progressEnd: Int,
        progressCallback: (Int) -> Unit
    ): String = withContext(Dispatchers.Default) {
        // Any failure is logged and rethrown to the caller.
        try {
            // The image is encoded to JPEG twice: once into a cache file, and again from that
            // file's decoded bitmap into memory.
            val compressedFile = compressImageToCache(context, path)
            // 2. 从压缩后的文件解码 Bitmap
            val bitmap = android.graphics.BitmapFactory
                .decodeFile(compressedFile.absolutePath)

            val outputStream = java.io.ByteArrayOutputStream()
            // The cache file's length is read before it is deleted and is floored at 1, so the
            // progress division never divides by zero. Deleting the file here is fine because the
            // bitmap has already been decoded into memory.
            val totalSize = compressedFile.length().coerceAtLeast(1)
            compressedFile.delete()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)

            val compressedSize = outputStream.size().toLong()
            // Progress is the in-memory JPEG size relative to the cache file size, scaled into the
            // given range using Long arithmetic. Example: start 0, end 50, file 200000 bytes,
            // output 180000 bytes gives 0 + 180000*50/200000 = 45.
            val progress =
                (progressStart + (compressedSize * (progressEnd - progressStart) / totalSize)).toInt()
            // The callback runs at most once, and only when progress rises above the start value.
            // It is capped at the end value in case the second encoding comes out larger than the
            // first.
            if (progress > progressStart) {
                progressCallback(progress.coerceAtMost(progressEnd))
            }

            // 6️⃣ 返回 Base64 字符串
            Base64.encodeToString(
                outputStream.toByteArray(),
                Base64.NO_WRAP
            )

        } catch (e: Exception) {
            e.printStackTrace()
            Logger.t("MakeVideoVM").e(e, "convertToBase64WithProgress error")
            throw e
        }
    }


    /**
     * 将模板图转为 base64 的方法
     */
    suspend fun downloadAndConvertToBase64WithProgress(
        imageUrl: String,
        progressStart: Int,
        progressEnd: Int,
    ): String = withContext(Dispatchers.Default) {
        // As with the target image, any failure is rethrown to the caller.
        try {
            val url = URL(imageUrl)
            // The bytes are read into memory unchanged, with no decoding or recompression, before
            // being Base64-encoded.
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connect()

                // contentLength is -1 when the server sends no length. In that case no progress is
                // posted inside the loop.
                val totalSize = connection.contentLength
                val outputStream = java.io.ByteArrayOutputStream()

                val data = ByteArray(1024)
                var downloaded = 0
                var lastProgress = progressStart

                BufferedInputStream(connection.inputStream).use { inputStream ->
                    var read: Int
                    while (inputStream.read(data).also { read = it } != -1) {
                        outputStream.write(data, 0, read)
                        downloaded += read

                        if (totalSize > 0) {
                            val progress =
                                progressStart + (downloaded * (progressEnd - progressStart) / totalSize)
                            // lastProgress makes sure downloadProgress is posted only when the
                            // integer percentage rises, not once for every 1024-byte chunk.
                            if (progress > lastProgress) {
                                lastProgress = progress
                                downloadProgress.postValue(progress.coerceAtMost(progressEnd))
                            }
                        }
                    }
                }
                // When the length is unknown, progress jumps straight to the end value once the
                // stream is exhausted.
                if (totalSize <= 0) {
                    downloadProgress.postValue(progressEnd)
                }

                Base64.encodeToString(
                    outputStream.toByteArray(),
                    Base64.NO_WRAP
                )
            } finally {
                // Runs whether reading succeeded or threw, so the connection is released before
                // the outer catch rethrows.
                connection.disconnect()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * The steps run in order. The target image covers progress 0–50, which is only logged and
     * never posted. The template download covers 50–100 through downloadProgress. images_list
     * keeps the target image first and the template image second.
     */
    fun faceSwapWithBase64Json(context: Context, targetPath: String, templateImageUrl: String) {
        viewModelScope.safeLaunch(
            block = {

                loading.postValue(true)

                // 目标图：本地文件 → base64
                val targetBase64 = convertToBase64WithProgress(context, targetPath, 0, 50) {
                    // Because of the single-callback rule in convertToBase64WithProgress, this
                    // line logs at most one value.
                    Logger.t("MakeVideoVM").d("压缩进度: $it")
                }
                Logger.t("MakeVideoVM").d("目标图转 base64 完成")

                // 人脸图：网络 URL → base64（带进度）
                val templateBase64 =
                    downloadAndConvertToBase64WithProgress(templateImageUrl, 50, 100)

                // 生成 JSON
                val imagesList = listOf(targetBase64, templateBase64)
                val androdid: String =
                    Android_ID_Utils.getAndroidId(HyAiApplication.getAppContext())
                val oaid: String = AppMkHelper.getString(AppMkHelper.getOAID())
                val json = Gson().toJson(
                    mapOf(
                        "images_list" to imagesList,
                        "androdid" to androdid,
                        "oaid" to oaid,
                    )
                )
                val requestBody = json.toRequestBody("application/json".toMediaType())
                saveJsonToFile(context, "face_swap_payload.json", json)
                // 调用接口
                retrofitManager.getApiService().facswapai(requestBody)
            },
            onSuccess = { response ->
                loading.postValue(false)
                response.data?.let { faceSwapResult.postValue(it) }
            },
            onError = { e ->
                loading.postValue(false)
                Logger.t("tag").e("3333333333333")
                errorMessage.postValue("图片置换失败: ${e.message}")
                faceSwapResult.postValue(null)
            }
        )
    }


    /**
     * The timestamped name keeps concurrent calls from sharing a file, and the caller deletes the
     * file. If decodeFile returns null for an unreadable path, the compress call throws.
     */
    @Throws(IOException::class)
    fun compressImageToCache(context: Context, imagePath: String): File {
        val bitmap = BitmapFactory.decodeFile(File(imagePath).absolutePath)
        val compressedFile = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        FileOutputStream(compressedFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
        }
        return compressedFile
    }



    // 获取需要制作的视频类型
    fun getVideoList(cateid: String, sex: String) {
        // The user id falls back to an empty string when none is stored.
        viewModelScope.safeLaunch(
            block = {
                // 1️⃣ 构建完整 JSON
                val json = JSONObject().apply {
                    put("user_id", UserManager.getUserId() ?: "")
                    put("cateid", cateid)
                    put("sex", sex)
                }

                // 2️⃣ 转成 RequestBody
                val requestBody = json.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

                // 3️⃣ 调用后端
                retrofitManager.getApiService().getYqxjVideoData(requestBody)
            },
            onSuccess = { response ->
                response.data?.let { data ->
                    try {
                        // sex "1" selects images[0] and "0" selects images[1]. Any other value, or
                        // a list too short for the chosen index, leaves videoList unchanged.
                        // Exceptions thrown while reading the data are caught and dropped.
                        when (sex) {
                            "1" -> {
                                if (data.images.isNotEmpty()) {
                                    videoList.postValue(data.images[0].list.toMutableList())
                                }
                            }

                            "0" -> {
                                if (data.images.size > 1) {
                                    videoList.postValue(data.images[1].list.toMutableList())
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            },
            onError = { error ->
                Logger.t("http").e(error.message.toString())
            }
        )
    }


    /**
     * 保存 JSON 到文件
     */
    fun saveJsonToFile(context: Context, fileName: String, json: String): File? {
        // Files go to filesDir/face_swap_json. The directory is created on first use, and a file
        // with the same name is overwritten on every call.
        return try {
            val dir = File(context.filesDir, "face_swap_json")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val file = File(dir, fileName)

            // Any I/O error is printed and turned into a null result instead of reaching the
            // caller.
            file.writeText(json)   // 使用 writeText 简洁快速
            Logger.t("MakeVideoVM").d("JSON 已保存到: ${file.absolutePath}")
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    // 图片鉴定
    fun uploadImageWithParams(imageFile: File?, type: String, action: String) {
        // With a null imageFile, imagePart is null and the request is sent without an image part.
        viewModelScope.safeLaunch(
            block = {
                // 构建 Multipart
                val imagePart = imageFile?.let {
                    // Upload progress values are posted to uploadProgress while the request body
                    // is being written.
                    val requestBody = ProgressRequestBody(it, "image/*") { progress ->
                        uploadProgress.postValue(progress)
                    }
                    MultipartBody.Part.createFormData("image", it.name, requestBody)
                }

                Logger.t("tag").e("action = $action")
                Logger.t("tag").e("typePart = $type")

                val typePart = type.toRequestBody("text/plain".toMediaTypeOrNull())
                val actionPart = action.toRequestBody("text/plain".toMediaTypeOrNull())
                val androdid = Android_ID_Utils.getAndroidId(HyAiApplication.getAppContext())
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                val id = AppMkHelper.getString(UserMKHelper.getOAID())
                val oaid: RequestBody? = if (id.isNotEmpty()) {
                    // The oaid part is sent only when the stored value is non-empty. Otherwise
                    // null is passed for that part.
                    id.toRequestBody("text/plain".toMediaTypeOrNull())
                } else {
                    null
                }

                retrofitManager.getApiService().imageHandleBeautify(imagePart, typePart, actionPart, androdid, oaid)

            },
            onSuccess = { response ->
                response.data?.let { uploadResult.postValue(it) }
            },
            onError = {
                onBuyErrorLiveData.postValue("")
                Logger.t("upload").e("上传失败: ${it.message}")
            }
        )
    }
}
