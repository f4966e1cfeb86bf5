// Stand-in for the Alipay SDK's AlipayApi (com.alipay.sdk:alipaysdk-android), not the real library
// (see PayTask.kt): it keeps the app id the app registers.
package com.alipay.sdk.app

import android.content.Context

object AlipayApi {
    /** The app id of the last registration. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun registerApp(context: Context, appId: String) {
        this.appId = appId
    }
}
