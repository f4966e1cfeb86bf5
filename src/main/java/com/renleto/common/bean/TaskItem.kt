package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One AI task of the user (a work). status "completed" or "success" means done, "failed" means
 * failed, anything else is still pending. Every parameter has a default, so Gson uses the no-arg
 * constructor and missing keys keep them.
 */
@Parcelize
data class TaskItem(
    @SerializedName("task_id") val taskId: Int = 0,
    @SerializedName("status") val status: String? = null,
    @SerializedName("template_title") val templateTitle: String? = null,
    @SerializedName("template_cover") val templateCover: String? = null,
    @SerializedName("template_type") val templateType: String? = null,
    @SerializedName("is_example") val isExample: Boolean = false,
    @SerializedName("result_images") val resultImages: List<String> = emptyList(),
    @SerializedName("result_video") val resultVideo: String = "",
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("completed_at") val completedAt: String? = null,
) : Parcelable {
    val isSuccess: Boolean
        get() = status == "completed" || status == "success"

    val isPending: Boolean
        get() = !isSuccess && status != "failed"

    /** Image templates, as TemplateItemBean.isImage() tells them. */
    val isImage: Boolean
        get() = templateType == "image" || templateType == "text_image_to_image"
}
