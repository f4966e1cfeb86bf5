/*
 * Logs purchase events through a new UmengClient for each call. The event name joins a prefix with
 * the lowercased page name, for example pay_start_vip or pay_fail_coins. Each event carries code
 * and money, either of which may be null. The activity argument is accepted but never read, and
 * the track functions are aliases.
 */
package com.renleto.umeng

import android.app.Activity

/** Payment analytics: the start and the result of a purchase on a pay page. */
object UmengManager {
    enum class PayPage { VIP, COINS }

    fun onPayStart(activity: Activity, page: PayPage, code: String?, money: String?) =
        UmengClient().onEvent("pay_start_" + page.name.lowercase(), mapOf("code" to code, "money" to money))

    fun onPayResult(activity: Activity, page: PayPage, success: Boolean, code: String?, money: String?) =
        UmengClient().onEvent("pay_" + (if (success) "success_" else "fail_") + page.name.lowercase(),
            mapOf("code" to code, "money" to money))

    fun trackPayStart(activity: Activity, page: PayPage, code: String?, money: String?) = onPayStart(activity, page, code, money)
    fun trackPayResult(activity: Activity, page: PayPage, success: Boolean, code: String?, money: String?) =
        onPayResult(activity, page, success, code, money)
}
