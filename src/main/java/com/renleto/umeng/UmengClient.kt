package com.renleto.umeng

import android.util.Log

/** Analytics events. The Umeng SDK is not started in this build: events are written to the log. */
class UmengClient {
    fun onEvent(eventId: String) {
        Log.i("Umeng", "event $eventId")
    }
}
