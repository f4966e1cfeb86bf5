/*
 * Launch screen that decides where the app goes first. The decision depends on the intent, on the
 * app's own open activities and on whether the user has accepted the privacy terms. onCreate
 * handles two early cases: it finishes at once for a matching deep link when another activity is
 * already open, and it shows the consent dialog when consent is missing. initView plays the
 * animated background and starts the flow directly when the app is in its main process and consent
 * is already stored, so both paths end in startSplashFlow. That flow records the install channel
 * ids once and then opens IndexActivity or AILoadingActivity, finishing this screen.
 */
package com.renleto.hy.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.hume.readapk.HumeSDK
import com.efs.sdk.base.core.util.NetworkUtil
import com.gcwl.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.kwai.monitor.payload.TurboHelper
import com.renleto.common.base.BaseActivity
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyDarkSplashBinding
import com.renleto.hy.IndexActivity
import com.renleto.hy.loading.AILoadingActivity
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil

class SplashActivity : BaseActivity<ActivityHyDarkSplashBinding, SplashViewModel>() {

    /**
     * Set only in onCreate and read in initView, which stops at once when it is true.
     */
    private var skipSplash = false
    /**
     * Guards initChannels so the channel reads run at most once per instance, even if
     * startSplashFlow is reached from both the dialog and initView.
     */
    private var channelInitialized = false

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun observeViewModel() {
    }

    /**
     * Draws edge to edge with transparent bars and light icons. It runs on every resume, so the
     * styling is applied again after returning from another screen.
     */
    private fun setupWindow() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (skipSplash) return
        mBinding.pag.apply {
            this.path = "assets://splash_bg.pag"
            this.setRepeatCount(-1)
            this.setScaleMode(1)
            this.play()
        }
        // An empty process name never equals packageName, so the flow does not start when the
        // current process cannot be found.
        if (getCurrentProcessName(this) == packageName && isPrivacyAccepted()) {
            startSplashFlow()
        }
    }

    private fun getCurrentProcessName(context: Context): String {
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the running process by pid and returns its name; if nothing matches, the
        // function returns an empty string.
        manager.runningAppProcesses
            .firstOrNull { it.pid == pid }
            ?.processName?.let { return it }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be chosen before super.onCreate builds the window. The transparent theme
        // is used when the screen will finish at once or when IndexActivity is already open.
        skipSplash = isDeepLink(intent) && hasOpenActivity()
        if (skipSplash || isIndexActivityOpen()) {
            setTheme(R.style.SplashActivityTheme_Transparent)
        } else {
            setTheme(R.style.SplashActivityTheme)
        }
        super.onCreate(savedInstanceState)

        if (skipSplash) {
            finish()
            return
        }
        // If consent is missing, nothing moves on until the dialog's confirm stores the flag and
        // starts the flow; cancel closes the screen.
        if (!isPrivacyAccepted()) {
            SplashPrivacyPop.show(
                context = this,
                cancel = { finish() },
                confirm = {
                    AppMkHelper.mkHelper.put(AppMkHelper.mkHelper.privacyAgreedKey(), true)
                    startSplashFlow()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setupWindow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent. excludeCurrentActivity stops
        // this splash from counting as the open activity that justifies finishing.
        setIntent(intent)
        if (isDeepLink(intent) && hasOpenActivity(excludeCurrentActivity = true)) {
            finish()
            return
        }
        navigateNext()
    }

    private fun startSplashFlow() {
        // The channel ids are stored before the network check, so they are recorded even when the
        // device is offline.
        initChannels()
        if (NetworkUtil.isConnected(this)) {
            navigateNext()
        } else {
            // When offline, the screen stays up after the toast. Nothing in this class tries again
            // except a new intent arriving through onNewIntent.
            Toaster.show("请检查网络连接状态")
        }
    }

    private fun navigateNext() {
        // Both branches finish this screen, so it never stays in the back stack behind the next
        // activity.
        if (isIndexActivityOpen()) {
            startActivity(Intent(this, IndexActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, AILoadingActivity::class.java))
            finish()
        }
    }

    private fun isIndexActivityOpen(): Boolean {
        return hasOpenActivity(IndexActivity::class.java)
    }

    private fun isPrivacyAccepted(): Boolean =
        AppMkHelper.mkHelper.getBoolean(AppMkHelper.mkHelper.privacyAgreedKey(), false)

    /**
     * Each of the three channel keys is cleared and then written with a fresh value. The first
     * read has no try block, while the second and third are each caught on their own. If
     * TurboHelper.getChannel throws, its key has already been removed from the default MMKV, but
     * the earlier value in AppMkHelper is not removed.
     */
    private fun initChannels() {
        if (channelInitialized) return
        channelInitialized = true
        System.loadLibrary("msaoaidsec")
        val humeChannel = HumeSDK.getChannel(this)
        val kvs = MMKV.defaultMMKV()
        kvs.removeValueForKey(AppMkHelper.mkHelper.humeChannelKey())
        AppMkHelper.mkHelper.remove(AppMkHelper.mkHelper.humeChannelKey())
        AppMkHelper.mkHelper.put(AppMkHelper.mkHelper.humeChannelKey(), humeChannel)
        try {
            MMKV.defaultMMKV().removeValueForKey(AppMkHelper.mkHelper.kwaiChannelKey())
            val kwaiChannel = TurboHelper.getChannel(this)
            AppMkHelper.mkHelper.remove(AppMkHelper.mkHelper.kwaiChannelKey())
            AppMkHelper.mkHelper.put(AppMkHelper.mkHelper.kwaiChannelKey(), kwaiChannel)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            MMKV.defaultMMKV().removeValueForKey(AppMkHelper.mkHelper.vasDollyChannelKey())
            val gdtChannel = ChannelReaderUtil.getChannel(this)
            AppMkHelper.mkHelper.remove(AppMkHelper.mkHelper.vasDollyChannelKey())
            AppMkHelper.mkHelper.put(AppMkHelper.mkHelper.vasDollyChannelKey(), gdtChannel)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun isDeepLink(intent: Intent?): Boolean {
        intent ?: return false
        val uri = intent.data ?: return false
        return intent.action == Intent.ACTION_VIEW &&
            uri.scheme == "hy" &&
            uri.host == "com.renleto.hy"
    }

    /**
     * A null targetClass matches an activity of any class. References that have been cleared are
     * skipped and never count as open.
     */
    private fun hasOpenActivity(
        targetClass: Class<*>? = null,
        excludeCurrentActivity: Boolean = false,
    ): Boolean {
        return UtilsApp.getActivityList().any { ref ->
            val activity = ref.get() ?: return@any false
            val matchClass = targetClass == null || activity.javaClass == targetClass
            val matchInstance = !excludeCurrentActivity || activity !== this
            matchClass && matchInstance
        }
    }
}
