package com.renleto.common.magager

import android.content.Context
import com.gcwl.common.utlis.AppMkHelper
import com.renleto.umeng.UmengClient

/** The user's funnel events, each sent once per install. */
object UmengLogger {
    enum class UserEvent { ENTER_HOME, LOAD_GUIDE_PAGE, ENTER_PAY_PAGE, ATTRIBUTED_USER }

    /** Sends [event] if it was not sent before; true when it was sent now. */
    fun logEvent(context: Context, event: UserEvent): Boolean {
        val key = "umeng_user_event_" + event.name
        if (AppMkHelper.getBoolean(key, false)) return false
        AppMkHelper.put(key, true)
        UmengClient().onEvent(event.name)
        return true
    }

    fun onEvent(context: Context, event: UserEvent) = logEvent(context, event)
}
