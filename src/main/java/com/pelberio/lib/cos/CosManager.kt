package com.pelberio.lib.cos

import android.content.Context
import com.renleto.common.Constants
import com.renleto.common.bean.CosTokenResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection
import java.util.UUID

/**
 * Uploads a local file to object storage with the temporary credentials from getCosToken: an HTTP
 * PUT of the file to `<server>/cos/<bucket>/<key>` (the server being Constants.host) carrying the
 * session token, and hands back that object's URL. Callbacks run on OkHttp's thread.
 */
object CosManager {
    private val client = OkHttpClient()

    fun upload(
        context: Context,
        cosInfo: CosTokenResponse,
        localPath: String,
        onSuccess: (String?) -> Unit,
        onFail: (Exception?) -> Unit
    ) {
        val file = File(localPath)
        if (!file.isFile) return onFail(FileNotFoundException(localPath))
        val bucket = cosInfo.bucket
        val token = cosInfo.sessionToken
        if (bucket.isNullOrBlank() || token.isNullOrBlank()) return onFail(IllegalStateException("上传凭证无效"))
        if ((cosInfo.expiredTime ?: 0L) < System.currentTimeMillis() / 1000) return onFail(IllegalStateException("上传凭证已过期"))
        val key = "uploads/${UUID.randomUUID()}.${file.extension.ifBlank { "bin" }}"
        val url = "${Constants.host.trimEnd('/')}/cos/$bucket/$key"
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val request = Request.Builder().url(url)
            .header("x-cos-security-token", token)
            .header("Authorization", cosInfo.tmpSecretId.orEmpty())
            .put(file.asRequestBody(type.toMediaTypeOrNull()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onFail(e)

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) onSuccess(url) else onFail(IOException("上传失败: HTTP ${it.code}"))
            }
        })
    }
}
