package com.gcwl.common.utlis

import com.tencent.mmkv.MMKV

/**
 * Key-value store over one MMKV file. Keys come from the `...Key()` methods of its objects.
 */
open class MkHelper(private val mmapId: String) {

    private val kv: MMKV get() = MMKV.mmkvWithID(mmapId)

    fun put(key: String, value: Any?) {
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun getString(key: String): String = kv.decodeString(key, "") ?: ""
    fun decodeString(key: String) = getString(key)

    fun getBoolean(key: String, default: Boolean): Boolean = kv.decodeBool(key, default)

    fun remove(key: String) = kv.removeValueForKey(key)

    fun appKey() = "app_key"
    fun getPhotoUrl() = appKey()
    fun getDeviceKey() = appKey()

    fun mkValueKey() = "mk_value"
}
