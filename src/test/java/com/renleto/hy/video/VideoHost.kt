package com.renleto.hy.video

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import stubserver.StubServer
import java.io.File

/** Video tools' test helpers: a member's session, the device's photo album. */
object VideoHost {
    private val api get() = RetrofitManager.getInstance().apiService
    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** A user logged in with a phone (camera and album allowed); [vip] buys a week's membership, paid by the test. */
    fun member(vip: Boolean) {
        com.renleto.hy.login.LoginSession.loggedIn("139" + (10000000..99999999).random())
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        com.gcwl.common.utlis.AppMkHelper.remove("last_image_path")
        if (!vip) return
        val user = UserManager.getUserInfo()!!
        runBlocking { api.aliCreateOrder(json("""{"product_id":"HY_WEEK","user_id":"${user.uid}"}""")) }
        StubServer.markOrderPaid(StubServer.orderNumbers().last())
        val key = com.gcwl.common.utlis.AppMkHelper.getString(com.gcwl.common.utlis.UserMKHelper.userKey())
        UserManager.saveUserInfo(runBlocking { api.visitorLogin(json("""{"user_key":"$key"}""")) }.data!!)
    }

    /** Installs the device's media store (the album) and returns it. */
    fun album(): Album = Robolectric.setupContentProvider(Album::class.java, "media")

    /** The system media store stand-in: each inserted item is a file; [files] lists them. */
    class Album : ContentProvider() {
        val files = ArrayList<Pair<ContentValues, File>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            files += (values ?: ContentValues()) to File.createTempFile("album", ".bin")
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1].second, ParcelFileDescriptor.parseMode(mode))
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
