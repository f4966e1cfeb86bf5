package com.renleto.common.magager

import com.gcwl.common.utlis.AppMkHelper
import com.google.gson.Gson
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.bean.VersionUpdateBean

/** The signed-in user (a visitor first) and the app's version state, kept in [AppMkHelper]. */
object UserManager {
    private const val USER_INFO = "user_info"
    private const val VERSION_INFO = "version_info"
    private const val OPEN_VIDEO = "is_open_video"
    private const val ATTRIBUTED = "is_attributed"
    private val gson = Gson()

    fun saveUserInfo(info: UserInfoBean) = AppMkHelper.put(USER_INFO, gson.toJson(info))

    fun getUserInfo(): UserInfoBean? = read(USER_INFO, UserInfoBean::class.java)

    fun getUserId(): String? = getUserInfo()?.uid

    fun saveVersionInfo(bean: VersionUpdateBean?) = AppMkHelper.put(VERSION_INFO, bean?.let { gson.toJson(it) })

    fun getVersionInfo(): VersionUpdateBean? = read(VERSION_INFO, VersionUpdateBean::class.java)

    fun setOpenVideo(isOpenVideo: Int?) = AppMkHelper.put(OPEN_VIDEO, isOpenVideo)

    fun setAttributed(attributed: Boolean) = AppMkHelper.put(ATTRIBUTED, attributed)

    private fun <T> read(key: String, type: Class<T>): T? =
        AppMkHelper.getString(key).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type) }
}
