/*
 * Waits delayMs, then queries the task every interval until taskItem reports completed or success,
 * or until the coroutine is cancelled.
 */
package com.renleto.hy.template

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun TemplateViewModel.pollTaskStatus(
    delayMs: Long,
    interval: Long,
    taskId: Int
) {
    delay(delayMs)
    while (currentCoroutineContext().isActive) {
        queryAiTask(taskId)

        val item = taskItem.value
        if (item?.status == "completed" || item?.status == "success") {
            pollingJob?.cancel()
            break
        }
        delay(interval)
    }
}
