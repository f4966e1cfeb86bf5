/*
 * Holds one template record that Gson fills from JSON through the SerializedName keys and that
 * kotlinx.parcelize lets Android components pass as a Parcelable. The helper methods classify the
 * record only from its stored strings. templateType decides image versus video and the video-edit
 * variants, materialComponent separates the music video-edit case, and pageStyle flags the album
 * layout. All properties are read-only, so each check gives the same answer for the life of the
 * object.
 */
package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key cover_video fills tempPreviewFile, and previewFileUrl prefers it over coverImage.
 * For example, tempPreviewFile " " with coverImage "a.jpg" yields "a.jpg", and a blank
 * tempPreviewFile with a null coverImage yields null.
 */
@Parcelize
data class TemplateItemBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("cover_image_webp") val coverImageWebp: String? = null,
    @SerializedName("test_image") val testImage: String? = null,
    @SerializedName("template_type") val templateType: String? = null,
    @SerializedName("template_id") val templateId: Int = 0,
    @SerializedName("ai_model_type") val aiModelType: String? = null,
    @SerializedName("volcengine_model") val volcengineModel: String? = null,
    @SerializedName("required_images") val requiredImages: Int = 0,
    @SerializedName("required_audio") val requiredAudio: Boolean = false,
    @SerializedName("required_video") val requiredVideo: Boolean = false,
    @SerializedName("max_images") val maxImages: Int = 0,
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("group_id") val groupId: Int = 0,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("page_style") val pageStyle: String? = null,
    @SerializedName("coin_cost") val coinCost: Int = 0,
    @SerializedName("template_width") val templateWidth: Int? = null,
    @SerializedName("template_height") val templateHeight: Int? = null,
    @SerializedName("cover_video") val tempPreviewFile: String? = null,
    @SerializedName("ability_name") val abilityName: String? = null,
    @SerializedName("ability_suggestion") val abilitySuggestion: String? = null,
    @SerializedName("ability_suggestion_image") val abilitySuggestionImage: String? = null,
    @SerializedName("material_component") val materialComponent: String? = null,
    @SerializedName("video_size") val videoSize: Int? = null,
    @SerializedName("video_time") val videoTime: Int? = null,
) : Parcelable {
    /**
     * 是否是视频预览
     */
    fun isPreviewVideoTemp(url: String?): Boolean {
        // The check is case-sensitive and applies to the end of the whole string, so ".MP4" or a
        // query string after ".mp4" returns false. A null url returns false because null == true
        // is false.
        return url?.endsWith(".mp4") == true
    }

    /**
     * cover_video 非空白时优先，否则回退到封面图
     */
    val previewFileUrl: String?
        get() = tempPreviewFile?.takeIf { it.isNotBlank() } ?: coverImage

    /**
     * 是否是图片模板（text_image_to_image 或 image）
     */
    fun isImage(): Boolean =
        templateType == "image" || templateType == "text_image_to_image"

    /**
     * 是否是视频模板（video / ai_video / ai_digital_human / video_edit）
     */
    fun isVideo(): Boolean =
        templateType == "video" ||
            templateType == "ai_video" ||
            templateType == "ai_digital_human" ||
            templateType == "video_edit"

    /**
     * 是否是视频剪辑套模板（video_edit）
     */
    fun isVideoEdit(): Boolean = templateType == "video_edit"

    /**
     * video_edit 模板且没有 material_component
     */
    fun isMusicVideoEdit(): Boolean = templateType == "video_edit" && materialComponent.isNullOrEmpty()

    // This is an exact string match, so a null pageStyle gives false. It is independent of
    // templateType.
    fun isPhotoAlbum(): Boolean = pageStyle == "photo_album"

}
