package com.gcwl.common.utlis

/**
 * The app's store: privacy flag, channels, device and visitor keys.
 */
object AppMkHelper : MkHelper("app_mk") {
    val mkHelper get() = this
    val instance get() = this
    val helper get() = this

    /** Stores [value] under [mkValueKey]. */
    fun putValue(value: String) = put(mkValueKey(), value)

    fun privacyAgreedKey() = "privacy_agreed"
    fun humeChannelKey() = "hume_channel"
    fun kwaiChannelKey() = "kwai_channel"
    fun vasDollyChannelKey() = "vasdolly_channel"
    fun getOaidKey() = UserMKHelper.getOaidKey()
    fun getOAID() = getOaidKey()
}
