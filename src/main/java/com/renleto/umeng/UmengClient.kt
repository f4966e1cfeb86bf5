package com.renleto.umeng

import android.util.Log

/**
 * Analytics events. The Umeng SDK is not started in this build: events are written to the log.
 * Its classes fail the JVM's bytecode verifier unless Robolectric instruments com.umeng, and then
 * UMConfigure.init starts the APM crash SDK, whose native library (libcrashsdk) can't load here.
 */
class UmengClient {
    fun onEvent(eventId: String, attrs: Map<String, String?> = emptyMap()) {
        Log.i("Umeng", "event $eventId" + if (attrs.isEmpty()) "" else " $attrs")
    }

    fun e(eventId: String) = onEvent(eventId)
    fun trackEvent(eventId: String) = onEvent(eventId)
}
