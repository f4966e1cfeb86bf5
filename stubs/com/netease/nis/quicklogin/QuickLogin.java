// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). One-click log-in with the device's own number: prefetch reads the line-1
// number of the SIM (TelephonyManager; none under the JVM host unless a test sets one, so prefetch
// fails and the app falls back to SMS log-in), onePass opens the auth page (ui.YDQuickLoginActivity)
// and, when the user taps its log-in button with the privacy box ticked, hands back a token and an
// access code. Standing in for Yidun's and the carrier's back ends too, the access code carries the
// number ("ydac-<number>"), which the app's server stand-in turns into a user.
package com.netease.nis.quicklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class QuickLogin {
    private static final long PREFETCH_VALID_MS = 2 * 60 * 1000;
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String businessId;
    private String number;
    private long prefetchedAt;
    private boolean privacyState;
    private UnifyUiConfig uiConfig;
    private QuickLoginTokenListener tokenListener;
    private WeakReference<Activity> authPage;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        instance.init(context, businessId);
        return instance;
    }

    /** The instance a started auth page belongs to. */
    public static QuickLogin current() { return instance; }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public void setPrefetchNumberTimeout(int seconds) {}

    public void setPrefetchNumberTotalTimeout(int seconds) {}

    public void setFetchNumberTimeout(int seconds) {}

    public void setUnifyUiConfig(UnifyUiConfig config) { uiConfig = config; }

    public UnifyUiConfig getUnifyUiConfig() { return uiConfig; }

    public void setPrivacyState(boolean checked) { privacyState = checked; }

    public boolean getPrivacyState() { return privacyState; }

    public boolean isPreLoginResultValid() {
        return number != null && System.currentTimeMillis() - prefetchedAt < PREFETCH_VALID_MS;
    }

    private String readNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            return n == null || n.isEmpty() ? null : n.replaceAll("^\\+?86", "");
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String mask(String n) {
        return n.length() < 7 ? n : n.substring(0, 3) + "****" + n.substring(n.length() - 4);
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String ydToken = UUID.randomUUID().toString();
        String n = readNumber();
        main.post(() -> {
            if (n == null) {
                number = null;
                listener.onGetMobileNumberError(ydToken, 1001, "未检测到可用的 SIM 卡号码");
            } else {
                number = n;
                prefetchedAt = System.currentTimeMillis();
                listener.onGetMobileNumberSuccess(ydToken, mask(n));
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (!isPreLoginResultValid()) {
            main.post(() -> listener.onGetTokenError(null, 1002, "请先预取号"));
            return;
        }
        tokenListener = listener;
        context.startActivity(new Intent(context, YDQuickLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Token for the prefetched number, without the auth page. */
    public void getToken(QuickLoginTokenListener listener) {
        if (!isPreLoginResultValid()) {
            main.post(() -> listener.onGetTokenError(null, 1002, "请先预取号"));
            return;
        }
        String n = number;
        main.post(() -> listener.onGetTokenSuccess(UUID.randomUUID().toString(), "ydac-" + n));
    }

    // ---- used by the auth page ----

    public String maskedNumber() { return number == null ? "" : mask(number); }

    public void attach(Activity page) { authPage = new WeakReference<>(page); }

    public void loginClicked() {
        QuickLoginTokenListener l = tokenListener;
        if (l != null && number != null) l.onGetTokenSuccess(UUID.randomUUID().toString(), "ydac-" + number);
    }

    public void cancelled() {
        QuickLoginTokenListener l = tokenListener;
        tokenListener = null;
        if (l != null) l.onCancelGetToken();
    }

    public void quitActivity() {
        Activity page = authPage == null ? null : authPage.get();
        authPage = null;
        if (page != null && !page.isFinishing()) page.finish();
    }
}
