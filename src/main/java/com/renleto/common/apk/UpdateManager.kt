/*
 * Downloads an APK through the system DownloadManager, reports its progress as an Observable, and
 * installs the file once the download completes. startDownload enqueues the request and stores its
 * id in downloadId, which the progress polling and installDownloadedApk then read.
 * ProgressObserver ties the steps together by calling installDownloadedApk when the progress
 * stream completes. The shared progress field is set to 1 on enqueue and back to 0 on completion
 * or when the download row cannot be found. Only one download is tracked at a time, because each
 * startDownload call overwrites downloadId.
 */
package com.renleto.common.apk

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.orhanobut.logger.Logger
import com.renleto.common.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

object UpdateManager {
    /**
     * Stays 0 until startDownload succeeds in enqueuing a request.
     */
    private var downloadId: Long = 0
    var progress: Int = 0

    fun grantExecutePermission(filePath: String) {
        // The process is started but not awaited, so the mode change may not have happened yet
        // when the caller continues.
        val command = arrayOf("chmod", "755", filePath)
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getDownloadProgress(context: Context, downloadId: Long): Int {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val downloadedByteIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val downloadedBytes = cursor.getInt(downloadedByteIndex)
            val totalByteIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val totalBytes = cursor.getInt(totalByteIndex)
            // Computed as a percentage: 512 of 2048 bytes gives 25.
            val progressValue = (downloadedBytes.toFloat() / totalBytes * 100).toInt()
            cursor.close()
            // The cursor is closed before this throw, and the exception ends the polling stream
            // through onError.
            if (status == DownloadManager.STATUS_FAILED) throw IllegalStateException("Download failed")
            return progressValue
        } else {
            cursor?.close()
            this.progress = 0
            // Covers a download row that no longer exists, for example one that was removed from
            // the download list.
            throw IllegalStateException("Download not found")
        }
    }

    fun startDownload(context: Context, url: String): Observable<Int> {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setTitle(context.getString(R.string.app_name))
                .setDestinationInExternalFilesDir(context, null, "hyai_.apk")
            // The returned id is the only handle used later to query progress and to find the file
            // for installation.
            this.downloadId = downloadManager.enqueue(request)
            // Marks a download as started before the first poll reports a value.
            this.progress = 1
        } catch (e: Exception) {
            // Errors from building or enqueuing the request reach the subscriber instead of being
            // thrown to the caller.
            return Observable.error(e)
        }
        return observeProgress(context)
    }

    // Polls the download progress every 200 ms until the download is finished
    private fun observeProgress(context: Context): Observable<Int> {
        // The zero initial delay makes the first poll run at once. takeUntil passes the first
        // value of 100 or more and then completes. distinctUntilChanged then drops repeated
        // percentages, so observers see only changes, delivered on the main thread.
        return Observable.interval(0, 200, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { getDownloadProgress(context, downloadId) }
            .takeUntil { it >= 100 }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun installDownloadedApk(context: Context) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(query)
        // If the download row is missing, nothing is installed and no error is reported.
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
            val localUri = cursor.getString(columnIndex)
            Logger.t("install").e("begin install:$localUri")
            // The local URI is a file URI, so its path is used for chmod, falling back to the raw
            // string when no path can be parsed.
            grantExecutePermission(Uri.parse(localUri).path ?: localUri)
            InstallUtil.installApk(context, localUri)
        }
        cursor?.close()
    }

    open class ProgressObserver(
        var context: Context
    ) : Observer<Int> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: Int) {
            onProgress(t)
        }

        override fun onError(e: Throwable) {
        }

        /**
         * Completion follows the value that reached 100, so installation starts only after polling
         * has seen the download finish.
         */
        override fun onComplete() {
            installDownloadedApk(context)
            UpdateManager.progress = 0
        }

        /**
         * Override this to show progress; because of observeOn, it is called on the main thread.
         */
        open fun onProgress(t: Int) {
        }
    }
}
