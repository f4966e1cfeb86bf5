/*
 * Uploads all images at once and returns their URLs in input order. One failed upload cancels the
 * others and fails the whole call.
 */
package com.renleto.hy.template

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun TemplateViewModel.uploadImagesInOrder(imgPaths: List<String>): List<String> =
    coroutineScope {
        val tasks = imgPaths.mapIndexed { idx, p ->
            async { uploadImageWithIndex(p, idx) }
        }
        tasks.awaitAll().sortedBy { it.first }.map { it.second }
    }
