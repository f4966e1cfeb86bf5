/*
 * Uploads one image and pairs its URL with the caller's index, so parallel uploads can be put back
 * in order. A failed response, or one with no URL, throws instead of returning.
 */
package com.renleto.hy.template

import java.io.File
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun TemplateViewModel.uploadImageWithIndex(
    path: String,
    index: Int
): Pair<Int, String> {
    val file = File(path)
    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
    val body = MultipartBody.Part.createFormData("userfile", file.name, requestFile)
    val resp = TemplateViewModel.retrofitOf(this).apiService().uploadAiImage(body)
    if (resp.isSuccess() && !resp.data?.url.isNullOrEmpty()) {
        return Pair(index, resp.data!!.url!!)
    }
    throw IllegalStateException("上传图片失败: $path")
}
