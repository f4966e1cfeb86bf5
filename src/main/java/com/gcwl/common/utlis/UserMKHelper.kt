package com.gcwl.common.utlis

/**
 * Keys of the user's entries, kept in [AppMkHelper]'s store.
 */
object UserMKHelper {
    fun userKey() = "user_key"
    fun getOaidKey() = "oaid"
    fun getOAID() = getOaidKey()
}
