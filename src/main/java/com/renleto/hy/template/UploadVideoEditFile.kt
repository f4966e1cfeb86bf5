/*
 * Builds a multipart upload of one local file, with its template id and slot index sent as
 * plain-text parts, and returns the server response without checking it.
 */
package com.renleto.hy.template

import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.VideoEditUploadResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun TemplateViewModel.uploadVideoEditFile(
    filePath: String,
    templateId: Int,
    slotIndex: Int
): GSBaseResponse<VideoEditUploadResponse> {
    val file = File(filePath)
    // The media type comes from mimeTypeOf; if that string cannot be parsed, the part is sent with
    // no content type.
    val requestFile = file.asRequestBody(mimeTypeOf(filePath).toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
    val templateIdBody = templateId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
    val slotIndexBody = slotIndex.toString().toRequestBody("text/plain".toMediaTypeOrNull())
    return retrofitOf().apiService().uploadVideoEditMedia(part, templateIdBody, slotIndexBody)
}
