package com.renleto.common.magager

import android.content.Context
import com.renleto.umeng.UmengClient

object UmengLogger {
    enum class UserEvent { ENTER_HOME, LOAD_GUIDE_PAGE, ENTER_PAY_PAGE, ATTRIBUTED_USER }

    fun logEvent(context: Context, event: UserEvent) = UmengClient().onEvent(event.name)
}
