/*
 * Checks a local file, fetches an upload credential, uploads the file through uploadLocalFileToCos
 * and posts the resulting URL to audioUploadUrl; any failure posts null instead.
 */
package com.renleto.hy.template

import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.launch

fun TemplateViewModel.startCreateTask(localPath: String) {
    viewModelScope.launch {
        runCatching {
            if (localPath.isBlank() || !File(localPath).exists()) {
                throw IllegalStateException("图片文件异常")
            }
            val response = retrofitOf().apiService().getCosToken()
            // Status 200 or 0 counts as success; any other status throws the server message, or a
            // fixed fallback when that message is blank.
            if (response.status != 200 && response.status != 0) {
                throw IllegalStateException(response.message.ifBlank { "获取上传凭证失败" })
            }
            val data = response.data ?: throw IllegalStateException("获取上传凭证失败")
            uploadLocalFileToCos(localPath, data, "图片上传失败")
        }.onSuccess { cosUrl ->
            audioUploadUrl.postValue(cosUrl)
        }.onFailure { e ->
            Logger.t("http").e("COS上传图片失败: ${e.message}")
            audioUploadUrl.postValue(null)
        }
    }
}
