/*
 * Uploads a video file as MP4 under the multipart part name image, together with the current user
 * id as a plain-text part. The raw response is returned.
 */
package com.renleto.hy.template

import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.magager.UserManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun TemplateViewModel.updateVideoRequest(videoFile: File): GSBaseResponse<Any?> {

    // 上传参数：name=image, value=File(mp4)
    val reqFile: RequestBody = videoFile.asRequestBody("video/mp4".toMediaTypeOrNull())
    val body = MultipartBody.Part.createFormData("image", videoFile.name, reqFile)
    // If no uid is available, this part is null and is passed on as null.
    val uid = UserManager.getUid()?.toRequestBody("text/plain".toMediaTypeOrNull())
    return TemplateViewModel.retrofitOf(this).apiService().updateVideo(body, uid)
}
