package com.renleto.common.magager

import com.gcwl.common.utlis.AppMkHelper
import com.google.gson.Gson
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.bean.VersionUpdateBean

/** The signed-in user (a visitor first) and the app's version state, kept in [AppMkHelper]. */
object UserManager {
    private const val USER_INFO = "user_info"
    private const val VERSION_INFO = "version_info"
    private const val VERSION_UPDATE_SHOWN = "version_update_shown"
    private const val OPEN_VIDEO = "is_open_video"
    private const val ATTRIBUTED = "is_attributed"
    private const val CARD_SIGN = "is_card_sign"
    private val gson = Gson()

    fun saveUserInfo(info: UserInfoBean) = AppMkHelper.put(USER_INFO, gson.toJson(info))

    fun getUserInfo(): UserInfoBean? = read(USER_INFO, UserInfoBean::class.java)

    fun getUserId(): String? = getUserInfo()?.uid
    fun getUid() = getUserId()
    fun userId() = getUserId()
    fun currentUid() = getUserId()

    /** 1 for a user logged in by phone, one-click or WeChat; 0 for a visitor or nobody. */
    fun getLoginStatus(): Int = getUserInfo()?.isvisitor ?: 0
    fun isLoggedIn() = getLoginStatus() == 1

    /** Forgets the user; a visitor login follows. */
    fun logout() = AppMkHelper.remove(USER_INFO)

    /** VIP as the server last reported it for this user. */
    fun isVip(): Boolean = getUserInfo()?.isVip() == true
    fun isVipActive() = isVip()
    fun hasVip() = isVip()
    fun hasVipRights() = isVip()
    fun hasOpenedVip() = isVip()

    /** Updates the saved user's VIP flag. */
    fun setVip(vip: Boolean) {
        getUserInfo()?.let { saveUserInfo(it.copy(is_vip = vip)) }
    }

    /** A VIP, in the app or bought on the web (is_h5_vip). */
    fun isPaidUser(): Boolean = isVip() || getUserInfo()?.is_h5_vip == true
    fun hasPaid() = isPaidUser()
    fun hasPaidRights() = isPaidUser()
    fun hasPurchased() = isPaidUser()

    /** Free creations the server grants this user. */
    fun getFreeCreationCount(): Int = getUserInfo()?.free_num ?: 0

    /** A non-paying user with free creations left. */
    fun hasFreeTrial(): Boolean = !isPaidUser() && getFreeCreationCount() > 0
    fun hasFreeChance() = hasFreeTrial()

    /** "1" male, "0" female; male when the server gave none. */
    fun getSex(): String = getUserInfo()?.sex ?: "1"
    fun isMale() = getSex() == "1"

    fun saveVersionInfo(bean: VersionUpdateBean?) = AppMkHelper.put(VERSION_INFO, bean?.let { gson.toJson(it) })

    fun getVersionInfo(): VersionUpdateBean? = read(VERSION_INFO, VersionUpdateBean::class.java)
    fun getVersionUpdateBean() = getVersionInfo()
    fun cachedVersionUpdate() = getVersionInfo()

    fun setVersionUpdateShown(shown: Boolean) = AppMkHelper.put(VERSION_UPDATE_SHOWN, shown)
    fun isVersionUpdateShown() = AppMkHelper.getBoolean(VERSION_UPDATE_SHOWN, false)

    fun setOpenVideo(isOpenVideo: Int?) = AppMkHelper.put(OPEN_VIDEO, isOpenVideo)

    /** is_attr of the pay config: an attributed user; the pay page then pre-checks the agreement. */
    fun setAttributed(attributed: Boolean) = AppMkHelper.put(ATTRIBUTED, attributed)
    fun isAutoCheckAgreement() = AppMkHelper.getBoolean(ATTRIBUTED, false)

    fun setCardSign(cardSign: Boolean) = AppMkHelper.put(CARD_SIGN, cardSign)

    private fun <T> read(key: String, type: Class<T>): T? =
        AppMkHelper.getString(key).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type) }
}
