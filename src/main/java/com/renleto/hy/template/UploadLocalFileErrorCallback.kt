/*
 * Fails a waiting upload continuation with the error text, or with the fallback message when the
 * text is blank.
 */
package com.renleto.hy.template

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

private class UploadLocalFileErrorCallback(
    private val continuation: CancellableContinuation<String>,
    private val emptyUrlMessage: String
) : (String) -> Unit {
    override fun invoke(errorInfo: String) {
        // Late or repeated callbacks are ignored once the continuation is no longer active.
        if (!continuation.isActive) return
        continuation.resumeWithException(IllegalStateException(errorInfo.ifBlank { emptyUrlMessage }))
    }
}
