package com.renleto.hy.templatenew

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The host's album: the device's MediaStore ("media" authority) is not there under Robolectric, so
 * the tests put this one in its place. Each insert is a row with a file of its own; writes to the
 * row's URI go to that file.
 */
class TestAlbum : ContentProvider() {
    val rows = ArrayList<Pair<ContentValues, File>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File.createTempFile("album", ".bin", context!!.cacheDir)
        rows += (values ?: ContentValues()) to file
        val row = uri.buildUpon().appendPath(rows.size.toString()).build()
        // The host's resolver hands out streams of its own: the row's stream writes its file.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { FileOutputStream(file) }
        return row
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rows[uri.lastPathSegment!!.toInt() - 1].second, ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor = MatrixCursor(arrayOf("_id"))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    companion object {
        fun install(): TestAlbum = Robolectric.setupContentProvider(TestAlbum::class.java, "media")
    }
}
