/*
 * Keeps only http links whose path, before any query, ends in .mp4, then downloads each one on the
 * IO dispatcher into cacheDir/pay_banner. The file is named after the URL's hash, so a later call
 * finds it already there and skips the request. The shared running set, locked for each add and
 * remove, stops a URL from being fetched twice at once. After each attempt the URL leaves the set,
 * and an event carries the local path, or null when the request or the copy threw.
 */
package com.renleto.hy.paid

import android.content.Context
import com.renleto.common.bean.PayBannerList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the pay banners' videos into the cache once, so the banner plays a local file; each
 * finished (or already cached) download is announced on [downloadEvents].
 */
object PayBannerVideoDownloader {

    data class DownloadEvent(val remoteUrl: String, val localPath: String?)

    /**
     * SupervisorJob: one failed download does not cancel the downloads running beside it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val client by lazy { OkHttpClient() }
    private val running = HashSet<String>()
    /**
     * The extra buffer lets emit return without suspending until 16 events are pending; with no
     * collector subscribed, events are dropped.
     */
    private val events = MutableSharedFlow<DownloadEvent>(extraBufferCapacity = 16)

    val downloadEvents: SharedFlow<DownloadEvent> = events

    fun preload(context: Context, list: List<PayBannerList>) {
        val dir = File(context.cacheDir, "pay_banner").apply { mkdirs() }
        list.mapNotNull { it.media_url?.trim() }
            .filter { it.startsWith("http") && it.substringBefore('?').lowercase().endsWith(".mp4") }
            .forEach { url ->
                synchronized(running) { if (!running.add(url)) return@forEach }
                scope.launch {
                    val file = File(dir, "${url.hashCode().toUInt()}.mp4")
                    val path = runCatching {
                        if (!file.exists()) {
                            client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                                if (!resp.isSuccessful) error("HTTP ${resp.code}")
                                // Writing to a .part file and then renaming it keeps a
                                // half-written download from passing the exists() check on a later
                                // call.
                                val tmp = File(dir, file.name + ".part")
                                tmp.outputStream().use { out -> resp.body!!.byteStream().copyTo(out) }
                                tmp.renameTo(file)
                            }
                        }
                        file.absolutePath
                    }.getOrNull()
                    synchronized(running) { running.remove(url) }
                    events.emit(DownloadEvent(url, path))
                }
            }
    }
}
