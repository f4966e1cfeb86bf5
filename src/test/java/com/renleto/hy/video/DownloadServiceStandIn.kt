/*
 * Shadows DownloadManager. enqueue reads the URI and destination from Robolectric's ShadowRequest,
 * appends a Row and starts a thread that copies the URL's bytes into the destination file,
 * updating the row as it goes. query lists every row, newest first, with id, local URI, bytes so
 * far, total size and status. Rows are kept in the companion object, so they are shared by every
 * DownloadManager instance.
 */
package com.renleto.hy.video

import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

/**
 * The system's download service under the host (Robolectric's own keeps requests but downloads
 * nothing and reports no bytes): each request is fetched into its destination on a thread, and
 * queries report its bytes and status.
 */
@Implements(DownloadManager::class)
class DownloadServiceStandIn {
    /**
     * The fields are volatile because the download thread writes them while query reads them from
     * another thread.
     */
    class Row(val id: Long, val dest: Uri) {
        @Volatile var bytes = 0L
        /**
         * Stays -1 until the connection reports a length; contentLengthLong is also -1 when the
         * length is unknown.
         */
        @Volatile var total = -1L
        @Volatile var status = DownloadManager.STATUS_PENDING
    }

    @Implementation
    protected fun enqueue(request: DownloadManager.Request): Long {
        val r = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        // Ids count up from 1 by list size; for example, the third request gets id 3.
        val row = Row(rows.size + 1L, r.destination)
        rows += row
        Thread {
            val connection = URL(r.uri.toString()).openConnection()
            row.total = connection.contentLengthLong
            row.status = DownloadManager.STATUS_RUNNING
            // The destination URI's path is used as a file path, with missing parent directories
            // created first.
            File(row.dest.path!!).apply { parentFile?.mkdirs() }.outputStream().use { out ->
                connection.getInputStream().use { input ->
                    val buffer = ByteArray(64)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        row.bytes += n
                    }
                }
            }
            // Success is set only after both streams have closed, so the file is complete when a
            // query reports it.
            row.status = DownloadManager.STATUS_SUCCESSFUL
        }.start()
        return row.id
    }

    /**
     * The query's filter is not consulted; every row is returned, and reversed() puts the latest
     * enqueue first.
     */
    @Implementation
    protected fun query(query: DownloadManager.Query): Cursor = MatrixCursor(arrayOf(
        DownloadManager.COLUMN_ID, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
        DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_STATUS
    )).apply { rows.reversed().forEach { addRow(arrayOf(it.id, it.dest.toString(), it.bytes, it.total, it.status)) } }

    companion object {
        val rows = ArrayList<Row>()
    }
}
