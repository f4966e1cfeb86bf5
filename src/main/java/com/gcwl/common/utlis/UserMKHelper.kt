package com.gcwl.common.utlis

/**
 * Keys of the user's entries, kept in [AppMkHelper]'s store.
 */
object UserMKHelper {
    fun userKey() = "user_key"
    fun getOaidKey() = "oaid"
    fun getOAID() = getOaidKey()
    fun getUserKey() = userKey()
    fun getVisitId() = userKey()
    fun cacheNumKey() = userKey()
    val instance get() = this
    val helper get() = this

    /** Forgets the user's entries. */
    fun clear() = AppMkHelper.remove(userKey())
}
