/*
 * Resumes a waiting upload continuation with the trimmed URL, or fails it with the fallback
 * message when the URL is null or blank.
 */
package com.renleto.hy.template

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

private class UploadLocalFileSuccessCallback(
    private val continuation: CancellableContinuation<String>,
    private val emptyUrlMessage: String
) : (String?) -> Unit {
    override fun invoke(cosUrl: String?) {
        if (!continuation.isActive) return
        // Null becomes an empty string, so a null URL and a whitespace-only URL both take the
        // failure branch.
        val url = cosUrl?.trim() ?: ""
        if (url.isBlank()) {
            continuation.resumeWithException(IllegalStateException(emptyUrlMessage))
        } else {
            continuation.resume(url)
        }
    }
}
