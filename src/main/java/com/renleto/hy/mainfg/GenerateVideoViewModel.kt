/*
 * Runs the network work for face-swap video generation, and also the video list, version check and
 * pay config lookups, publishing each outcome through MutableLiveData fields that observers read.
 * Each request method builds OkHttp request bodies and calls the API service through
 * viewModelScope.safeLaunch with a request block, a result handler and an error handler, then
 * posts the data or error to its own field. Both video-generation calls pass the returned task_id
 * to startPollingFaceMovieStatus once the server accepts a job. That loop repeatedly calls
 * getFaceMovieStatus, which writes movieStatus, and it reads movieStatus back to decide when to
 * stop. The base64 face-swap path chains local compression, a template download and a JSON upload
 * inside one coroutine.
 */
package com.renleto.hy.mainfg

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
import com.renleto.common.bean.FaceMovieStatus
import com.renleto.common.bean.FaceswapaiBean
import com.renleto.common.bean.Item0
import com.renleto.common.bean.PayList
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.Android_ID_Utils
import com.renleto.common.utils.OSUtil
import com.renleto.common.utils.UtilsApp
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GenerateVideoViewModel : BaseViewModel() {
    /**
     * Receives face-swap response data, posted only when the response carries non-null data.
     */
    val faceswapResult = MutableLiveData<FaceswapaiBean>()
    /**
     * Holds the user-facing failure text from the base64 face-swap request.
     */
    val toastMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Download progress in percent, posted by downloadAndConvertToBase64WithProgress; during a
     * face swap it moves from 50 toward 100.
     */
    val progress = MutableLiveData<Int>()
    val faceMovie :MutableLiveData<Any?> =  MutableLiveData<Any?>() // 返回json体数据
    val mergeError :MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()

    /**
     * Latest task status from getFaceMovieStatus; the polling loop stops once its progress equals
     * 100.
     */
    val movieStatus = MutableLiveData<FaceMovieStatus?>()

    val videoList = MutableLiveData<List<Item0>>()

    val createResult = MutableLiveData<Any?>()

    val versionInfo = MutableLiveData<VersionUpdateBean?>()

    /**
     * Success data of makeVideoSpecial; failed responses and errors go to makeError instead.
     */
    val makeResult = MutableLiveData<Any?>()
    val makeError :MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()


    /**
     * Uploads the template text with at most the first two image files under the "image_files[]"
     * field, and drops any further files. user_id is sent as null when no user id is stored, and
     * the version name is null when it is empty. A successful result posts its data and starts
     * status polling with the returned task_id.
     */
    fun makeVideoSpecial(template:String,imageFiles:List<File>){
        viewModelScope.safeLaunch(
            { val videoBody =  template.toRequestBody("text/plain".toMediaTypeOrNull())

                val imageParts = if (imageFiles.isNotEmpty()) {
                    val imageList = imageFiles.take(2)
                    val mimeType = "image/*"
                    imageList.map { file ->
                        val requestBody= file.asRequestBody(mimeType.toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("image_files[]", file.name, requestBody)
                    }
                } else emptyList()

                val user_id = UserManager.getUserId()?.toRequestBody("text/plain".toMediaTypeOrNull())
                val versionnamestr = UtilsApp.getVersionName().toString()
                val versionname =     if (versionnamestr.isNotEmpty())  versionnamestr.toRequestBody("text/plain".toMediaTypeOrNull()) else null


            retrofitManager.apiService.specialVedio(videoBody,imageParts,user_id,versionname) }
            ,
            { result ->
             if(result.isSuccess){
                 makeResult.postValue(result.data)

                 startPollingFaceMovieStatus(result.data!!.task_id,Android_ID_Utils.getAndroidId(
                     HyAiApplication.getContext()), AppMkHelper.getString(UserMKHelper.getOaidKey())
                 )


             }else
                 makeError.postValue(Exception("接口失败：${result.message}"))
            },
            { e ->
                makeError.postValue(e)
            }
        )
    }

    /**
     * Sends a video URL with at most two face images under the same "image_files[]" field as
     * makeVideoSpecial, plus the android id and the oaid. On success it posts the data to
     * faceMovie and polls the returned task; failed responses and errors go to mergeError.
     */
    fun mergeFaceWithVideo(videoUrl:String,imageFiles:List<File>) {

        viewModelScope.safeLaunch(
            { val videoBody =videoUrl.toRequestBody("text/plain".toMediaTypeOrNull())

                val imageParts = if (imageFiles.isNotEmpty()) {
                    val imageList = imageFiles.take(2)
                    val mimeType = "image/*"
                    imageList.map { file ->
                        val requestBody= file.asRequestBody(mimeType.toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("image_files[]", file.name, requestBody)
                    }
                } else emptyList()

                val androIdParam = Android_ID_Utils.getAndroidId(
                    HyAiApplication.getContext()
                ).toRequestBody("text/plain".toMediaTypeOrNull())

                val oaidraw = AppMkHelper.getString(UserMKHelper.getOaidKey())

               // An empty stored oaid is sent as a null part rather than an empty-string part.
               val oaid = if (oaidraw.isNotEmpty())  oaidraw.toRequestBody("text/plain".toMediaTypeOrNull()) else null


                retrofitManager.apiService.generateFaceMovie(
                videoBody,

                imageParts,androIdParam,oaid) }
            ,
            { result ->
                if(result.isSuccess){
                    faceMovie.postValue(result.data)
                    startPollingFaceMovieStatus(result.data!!.task_id,Android_ID_Utils.getAndroidId(
                        HyAiApplication.getContext()), AppMkHelper.getString(UserMKHelper.getOaidKey())
                    )

                }else
                    mergeError.postValue(Exception("接口失败：${result.message}"))
            },
            { e ->
                mergeError.postValue(e)
            }
        )
    }

    /**
     * Each call to startPollingFaceMovieStatus cancels the job kept here before storing a new one,
     * so only one loop started that way runs at a time.
     */
    var pollingJob: Job? = null

    /**
     * 保存 JSON 数据到手机存储
     */
    fun saveJson( context: Context, fileName: String, json: String): File? {
        // Writes into filesDir/face_swap_json and creates the folder when it is missing; a file
        // with the same name is overwritten. An I/O error is printed and yields null instead of
        // being thrown.
        return try {
            val jsonDir = File(context.filesDir, "face_swap_json")
            if (!jsonDir.exists()) jsonDir.mkdirs()

            val jsonFile = File(jsonDir, fileName)
            jsonFile.writeText(json)
            Logger.t("MakeVideoVM").d("JSON 已保存到: ${jsonFile.absolutePath}")
            jsonFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The first status request is sent after 25 seconds, and later ones follow every 3 seconds.
     * For example, requests go out at about 25 s, 28 s and 31 s, continuing until a posted status
     * reports 100 or the job is cancelled.
     */
    fun startPollingFaceMovieStatus(taskId: String?,
                                    androidId: String,
                                    oaid: String?) {
        // 取消之前可能存在的轮询
        pollingJob?.cancel()

        pollingJob = viewModelScope.launch {
            delay(25000)
            if(!isActive) return@launch
            // 执行第一次请求
            getFaceMovieStatus(taskId,androidId, oaid)
            delay(3000)
            // 轮询直到 progress == 100 或者协程被取消
            while (movieStatus.value?.progress != 100) {
                if (!isActive) return@launch

                getFaceMovieStatus(taskId,androidId, oaid)

                delay(3000) // 每 3 秒轮询一次
            }
            pollingJob?.cancel()
        }
    }

    /**
     * Compresses the file at path to a JPEG in cacheDir, decodes it again, re-encodes it at
     * quality 80 into memory and returns the bytes as base64 without line breaks. Progress is
     * reported once, scaled by the in-memory size against the compressed file size. Errors are
     * logged and rethrown to the caller.
     */
    private suspend fun convertToBase64WithProgress(
        context: Context,
        path: String,
        progressStart: Int,
        progressEnd: Int,
        progressCallback: (Int) -> Unit
    ): String = withContext(Dispatchers.IO) {
        try {
            // 压缩图片并保存到本地文件
            val compressedFile = compressImage(context, path)
            val bitmap = BitmapFactory.decodeFile(compressedFile.absolutePath)

            val outputStream = ByteArrayOutputStream()
            val totalSize = compressedFile.length().coerceAtLeast(1) // 防止除零

            var lastProgress = progressStart
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            val currentSize = outputStream.size()

            // Example: with start 0, end 50, a compressed file of 200000 bytes and 180000
            // re-encoded bytes, the value is 0 + 180000*50/200000 = 45, and it is capped at
            // progressEnd before the callback.
            val progress = (progressStart + (currentSize * (progressEnd - progressStart) / totalSize)).toInt()
            if (progress > lastProgress) {
                progressCallback(progress.coerceAtMost(progressEnd))
                lastProgress = progressEnd
            }



            val bytes = outputStream.toByteArray()
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.t("MakeVideoVM").e(e, "convertToBase64WithProgress error")
            throw e
        }
    }

    /**
     * Sends the keyword, the user id (an empty string when none is stored) and one image under the
     * field "image". createResult receives an empty string only when the response data is
     * non-null; errors are only logged.
     */
    fun createVideo(keyword:String,imageFile:File){
        viewModelScope.safeLaunch(
            {

                val user_id =  UserManager.getUserId()?:""
                val keywordBody = keyword.toRequestBody("text/plain".toMediaTypeOrNull())
                val userIdBody = user_id.toRequestBody("text/plain".toMediaTypeOrNull())
                val imageBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                val imagePart = MultipartBody.Part.createFormData(
                    "image", // 接口字段名
                    imageFile.name,
                    imageBody
                )
                retrofitManager.apiService.createVideo(
                    keyword = keywordBody,
                    userId = userIdBody,
                    image = imagePart
                )
            },
            { dataResp ->
                       if(dataResp.data != null){
                           createResult.postValue("")
                       }


            },
            {
                Logger.t("http").e(it.message.toString())
            }
        )
    }

    /**
     * Reads the whole response into memory in 1024-byte chunks and returns it as base64 without
     * line breaks; the finally block disconnects on both success and failure. Progress is posted
     * only when its integer value grows.
     */
    private suspend fun downloadAndConvertToBase64WithProgress(
        imageUrl: String,
        progressStart: Int,
        progressEnd: Int
    ): String = withContext(Dispatchers.IO) {
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connect()

                // contentLength is -1 when the server sends no length. Then the value below is never
                // above progressStart, so no progress is posted. A length of 0 makes the division
                // throw, and the error is passed on to the caller.
                val totalSize = connection.contentLength
                val inputStream = connection.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)
                val outputStream = ByteArrayOutputStream()

                val buffer = ByteArray(1024)
                var bytesRead: Int
                var total = 0
                var lastProgress = progressStart

                bufferedInputStream.use {
                    while (bufferedInputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        total += bytesRead

                        // 计算并更新进度
                        val currentProgress = progressStart + (progressEnd - progressStart) * total / totalSize
                        if (currentProgress > lastProgress) {
                            lastProgress = currentProgress
                            progress.postValue(currentProgress.coerceAtMost(progressEnd))
                        }
                    }
                }

                val imageBytes = outputStream.toByteArray()
                Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }





/**
 * Posts loadingState true, then builds images_list with the compressed target first and the
 * downloaded template second, adds the device ids, stores the JSON through saveJson and sends it
 * as application/json. Errors handed to the error handler become a toastMessage.
 */
fun faceSwapWithBase64Json(
    context: Context,
    targetPath: String,
    templateImageUrl: String
) {
    viewModelScope.safeLaunch(
        {
            loadingState.postValue(true)
            // 目标图转 Base64（0~50%）
            val base64Target = convertToBase64WithProgress(context, targetPath, 0, 50) {
                val p = it
                Logger.t("MakeVideoVM").d("压缩进度: $p")
            }
            Logger.t("MakeVideoVM").d("目标图转 base64 完成")


            // 模板图下载 + Base64（50~100%）
            val base64Template = downloadAndConvertToBase64WithProgress(templateImageUrl, 50, 100)

            // 构建 JSON
            val payload = mapOf(
                "images_list" to listOf(base64Target, base64Template),
                "androdid" to Android_ID_Utils.getAndroidId(HyAiApplication.getContext()),
                "oaid" to AppMkHelper.getString(AppMkHelper.getOaidKey())
            )

            val jsonBody = Gson().toJson(payload)
            val requestBody = jsonBody.toRequestBody("application/json".toMediaType())

            // The file name is fixed, so each call replaces the previous payload on disk.
            saveJson(context, "face_swap_payload.json", jsonBody)
            retrofitManager.apiService.facswapai(requestBody)
        },
        { dataResp ->
            dataResp.data?.let { faceswapResult.postValue(it) }


        },
        { e ->
            Logger.t("tag").e("3333333333333")
            toastMessage.postValue("图片置换失败: ${e.message}")
        }
    )
}

/**
 * Decodes the image and writes it as a quality-80 JPEG into a new cacheDir file named with the
 * current millisecond time; nothing here deletes it. If the path can't be decoded, decodeFile
 * returns null and the compress call throws.
 */
fun compressImage(context: Context, imagePath: String): File {
    val originalFile = File(imagePath)
    val bitmap = BitmapFactory.decodeFile(originalFile.absolutePath)

    val compressedFile = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
    FileOutputStream(compressedFile).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        outputStream.flush()
    }

    return compressedFile
}


    /**
     * Stops the status loop, but a getFaceMovieStatus request that has already launched keeps
     * running and may still post.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
    }

    /**
     * A null taskId or oaid is sent as a null part. Only successful responses update movieStatus,
     * and errors are ignored, so a failed poll leaves the last status in place.
     */
    fun getFaceMovieStatus(taskId: String?, androdid: String, oaid: String?) {
        viewModelScope.safeLaunch(
            {

                retrofitManager.apiService.faceMovieStatus(taskId?.toRequestBody("text/plain".toMediaTypeOrNull()),
                    androdid.toRequestBody("text/plain".toMediaTypeOrNull()),

                    oaid?.toRequestBody("text/plain".toMediaTypeOrNull())
                )
            },
            { dataResp ->

                if(dataResp.isSuccess)
                    movieStatus.postValue(dataResp.data)

            },
            { e ->



            }
        )
    }




    /**
     *  获取视频列表
     */

    fun getVideoList(cateid:String){
        // Sends user_id (empty when none is stored), cateid and sex as JSON; the list is posted
        // only when the data is non-null.
        viewModelScope.safeLaunch(
            {

                val jsonObject = JSONObject()
                jsonObject.put("user_id",UserManager.getUserId()?:"")
                jsonObject.put("cateid",cateid)
                jsonObject.put("sex", UserManager.getSex())


                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            retrofitManager.apiService.getYqxjConfig(requestBody) },
            { dataResp -> if(dataResp.data != null){
                videoList.postValue(dataResp.data!!)
            } },
            {
                Logger.t("http").e(it.message.toString())
            }
        )

    }

    /**
     * Reports the package name and the version code as a string. The response data is posted to
     * versionInfo even when it is null.
     */
    fun checkVersion(){
        viewModelScope.safeLaunch(
            {
                val jsonObject = JSONObject()
            jsonObject.put("packageName",HyAiApplication.getContext().packageName)
            jsonObject.put("version", OSUtil.getAppVersionCode(HyAiApplication.getContext()).toString())
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            retrofitManager.apiService.checkVersion(requestBody) },
            { dataResp ->   versionInfo.postValue(dataResp.data) },
            {
                Logger.t("http").e(it.message.toString())
            }
        )
    }

    /**
     * 获取支付列表
     */
    fun getPayList() {



        // payListData is updated only when the data is non-null; errors are only logged.
        viewModelScope.safeLaunch(
            {


                val user_id =  UserManager.getUserId()?:""
                retrofitManager.apiService.getPayConfig(userId = user_id) },
            { dataResp->
                dataResp.data?.let {
                    payListData.postValue(it)
                }
            },
            {
                Logger.t("http").e(it.message.toString())
            }
        )


    }

    /**
     * Declared below getPayList but initialized with the instance, so it already exists before any
     * call.
     */
    val payListData = MutableLiveData<PayList?>()


}
