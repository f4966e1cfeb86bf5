/*
 * Uploads several local files concurrently, one request per file, using each file's list position
 * as its slot index, and returns the results in input order. All uploads run inside
 * coroutineScope, so one failed upload cancels the others and its exception is rethrown to the
 * caller.
 */
package com.renleto.hy.template

import com.renleto.common.bean.VideoEditUploadResponse
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun TemplateViewModel.uploadVideoEditList(
    filePaths: List<String>,
    templateId: Int
): List<VideoEditUploadResponse> = coroutineScope {
    filePaths.mapIndexed { index, path ->
        async {
            val file = File(path)
            val requestFile = file.asRequestBody(mimeTypeOf(path).toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val templateIdBody = templateId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val slotIndexBody = index.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val res = retrofitOf().apiService().uploadVideoEditMedia(part, templateIdBody, slotIndexBody)
            // A response counts only if it reports success and carries a non-blank cosUrl;
            // otherwise the error names the failing path.
            res.takeIf { it.isSuccess() }?.data?.cosUrl?.takeIf { it.isNotBlank() } ?: run {
                throw IllegalStateException("上传视频编辑素材失败: $path")
            }
            // The check above guarantees that res.data is non-null here.
            index to res.data!!
        }
    }.awaitAll().sortedBy { it.first }.map { it.second }
}
