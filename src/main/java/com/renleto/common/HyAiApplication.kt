package com.renleto.common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.gcwl.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.pelberio.lib.bugly.BuglyManager
import com.pelberio.lib.douyin.share.DouYinShareManager
import com.pelberio.lib.numberauth.AliNumberAuthManager
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.view.video.GSYManager
import com.tencent.mmkv.MMKV

class HyAiApplication : Application() {

    private var sdksStarted = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        UtilsApp.init(this)
        // blankj's utils follow this app's activities (on a device its own start-up provider does this).
        Utils.init(this)
        MMKV.initialize(this)
        Toaster.init(this)
        if (AppMkHelper.getBoolean(AppMkHelper.privacyAgreedKey(), false)) initSdks()
    }

    /** Starts the outside SDKs, once; only after the user accepted the privacy policy. */
    fun initSdks() {
        if (sdksStarted) return
        sdksStarted = true
        BuglyManager.initCrashReport(this)
        GSYManager.initPlayer(this)
        AliNumberAuthManager.initSdk(this)
        DouYinShareManager.initSdk(this)
    }

    companion object {
        private lateinit var instance: HyAiApplication

        @JvmStatic
        fun getInstance(): HyAiApplication = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
