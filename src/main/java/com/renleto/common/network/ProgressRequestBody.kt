package com.renleto.common.network

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

/**
 * A file request body that reports how much of the file has been written, in percent (0..100),
 * each time a chunk goes out.
 */
class ProgressRequestBody(
    private val file: File,
    private val mimeType: String,
    private val onProgress: (Int) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            val buffer = Buffer()
            while (true) {
                val read = source.read(buffer, 8192)
                if (read == -1L) break
                sink.write(buffer, read)
                written += read
                onProgress(if (total > 0) (written * 100 / total).toInt() else 100)
            }
        }
    }
}
