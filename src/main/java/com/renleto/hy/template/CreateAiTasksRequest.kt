/*
 * Builds a JSON body for creating an AI task from a template id and image URLs, then posts it
 * through the view model's API service. The server's wrapped response is returned unchanged.
 */
package com.renleto.hy.template

import com.google.gson.Gson
import com.renleto.common.bean.CreateAiResponse
import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun createAiTasksRequest(
    templateId: Int,
    imgUrls: List<String>,
    fixedBoxes: List<Int>?,
    mids: List<String>?,
    params: Map<String, Any?>?,
    viewModel: TemplateViewModel
): GSBaseResponse<CreateAiResponse> {
    // When no user id is known, the uid key is still sent.
    val userId = UserManager.getUid() ?: ""
    val body = mutableMapOf<String, Any?>(
        "template_id" to templateId,
        "images" to imgUrls,
        "uid" to userId
    )
    // Optional keys are added only when they are non-null and non-empty, so an empty list or map
    // is left out entirely.
    if (!fixedBoxes.isNullOrEmpty()) body["fixed_bboxes"] = fixedBoxes
    if (!mids.isNullOrEmpty()) body["mids"] = mids
    if (!params.isNullOrEmpty()) body["params"] = params
    val jsonBody = Gson().toJson(body)
    val requestBody = jsonBody.toRequestBody("application/json".toMediaType())
    return TemplateViewModel.retrofitOf(viewModel).apiService().createAiSToreTask(requestBody)
}
