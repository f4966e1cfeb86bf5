/*
 * Predicate over build info that matches only Samsung devices running SDK level 27, shared as one
 * instance.
 */
package com.efs.sdk.memleaksdk.monitor.internal

internal class SamsungApi27Filter private constructor() : (AndroidBuildInfo) -> Boolean {
    override fun invoke(deviceInfo: AndroidBuildInfo): Boolean =
        deviceInfo.manufacturer == "samsung" && deviceInfo.sdkInt == 27

    companion object {
        val instance = SamsungApi27Filter()
    }
}
