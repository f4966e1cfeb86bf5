package com.renleto.hy.template

import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.ImageUploadResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun updateImageRequest(
    imgPath: String,
    viewModel: TemplateViewModel
): GSBaseResponse<ImageUploadResponse> {

    val file = File(imgPath)
    // The body reads the file only when the request is written, so a missing file fails then, not
    // here.
    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
    // The file goes in the "userfile" part, with its on-disk name as the file name.
    val body = MultipartBody.Part.createFormData("userfile", file.name, requestFile)

    return TemplateViewModel.retrofitOf(viewModel).apiService().uploadAiImage(body)
}
