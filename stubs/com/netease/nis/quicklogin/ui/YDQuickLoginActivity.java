// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). The auth page: masked number, log-in button and privacy row, laid out
// from the UnifyUiConfig (dp offsets from the top), with the yd_* view ids the app looks up. Must be
// declared in the app's manifest (the real SDK's manifest isn't merged here).
package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;

/**
 * Builds the auth screen in code from the UnifyUiConfig held by QuickLogin.current(), and finishes
 * at once when either is absent. The screen has a black root with a body frame for the masked
 * number, slogan and log-in button, a privacy row with an image check box and the joined protocol
 * text, and a hidden loading overlay. Each setting is read with cfg.get and a default. A log-in
 * tap goes on only when the privacy state is set; otherwise it shows the agree dialog if
 * PrivacyDialogAuto is on, or else a toast. A back press reports a cancel unless
 * BackPressedAvailable is false.
 */
public class YDQuickLoginActivity extends Activity {
    private QuickLogin login;
    private UnifyUiConfig cfg;
    private ImageView checkBox;
    private View loading;

    private int dp(int v) { return Math.round(v * getResources().getDisplayMetrics().density); }

    private FrameLayout.LayoutParams at(int topDp, int width, int leftDp, int rightDp) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.setMargins(dp(leftDp), dp(topDp), dp(rightDp), 0);
        return lp;
    }

    private ActivityLifecycleCallbacks callbacks() { return cfg.get("ActivityLifecycleCallbacks", null); }

    private void click(int type, int code) {
        ClickEventListener l = cfg.get("ClickEventListener", null);
        if (l != null) l.onClick(type, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login = QuickLogin.current();
        if (login == null || login.getUnifyUiConfig() == null) {
            finish();
            return;
        }
        cfg = login.getUnifyUiConfig();
        login.attach(this);

        RelativeLayout root = new RelativeLayout(this);
        root.setId(R.id.yd_rl_root);
        root.setBackgroundColor(Color.BLACK);

        FrameLayout body = new FrameLayout(this);
        body.setId(R.id.yd_rl_body);
        TextView number = new TextView(this);
        number.setText(login.maskedNumber());
        number.setTextColor(cfg.get("MaskNumberColor", Color.BLACK));
        number.setTextSize(cfg.get("MaskNumberDpSize", 18));
        if (cfg.get("MaskNumberBold", false)) number.setTypeface(Typeface.DEFAULT_BOLD);
        body.addView(number, at(cfg.get("MaskNumberTopYOffset", 150), ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        TextView slogan = new TextView(this);
        slogan.setText("认证服务由运营商提供");
        slogan.setTextColor(cfg.get("SloganColor", Color.GRAY));
        slogan.setTextSize(cfg.get("SloganDpSize", 12));
        body.addView(slogan, at(cfg.get("SloganTopYOffset", 190), ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        Button button = new Button(this);
        button.setText(cfg.get("LoginBtnText", "本机号码一键登录"));
        button.setTextColor(cfg.get("LoginBtnTextColor", Color.WHITE));
        button.setTextSize(cfg.get("LoginBtnTextDpSize", 16));
        if (cfg.get("LoginBtnBold", false)) button.setTypeface(Typeface.DEFAULT_BOLD);
        Drawable bg = cfg.get("LoginBtnBackgroundDrawable", null);
        if (bg != null) button.setBackground(bg);
        FrameLayout.LayoutParams blp = at(cfg.get("LoginBtnTopYOffset", 240), ViewGroup.LayoutParams.MATCH_PARENT,
                cfg.get("LoginBtnMarginLeft", 30), cfg.get("LoginBtnMarginRight", 30));
        blp.height = dp(cfg.get("LoginBtnHeight", 48));
        body.addView(button, blp);
        button.setOnClickListener(v -> onLoginClick());
        root.addView(body, new RelativeLayout.LayoutParams(-1, -1));

        LinearLayout protocol = new LinearLayout(this);
        protocol.setId(R.id.yd_ll_protocol);
        protocol.setGravity(cfg.get("CheckBoxGravity", Gravity.CENTER_VERTICAL));
        checkBox = new ImageView(this);
        checkBox.setVisibility(cfg.get("HidePrivacyCheckBox", false) ? View.GONE : View.VISIBLE);
        if (cfg.get("PrivacyState", false)) login.setPrivacyState(true);
        showChecked();
        checkBox.setOnClickListener(v -> {
            login.setPrivacyState(!login.getPrivacyState());
            showChecked();
            click(1, login.getPrivacyState() ? 1 : 0);
        });
        protocol.addView(checkBox, new LinearLayout.LayoutParams(dp(cfg.get("PrivacyCheckBoxWidth", 16)),
                dp(cfg.get("PrivacyCheckBoxHeight", 16))));
        TextView text = new TextView(this);
        text.setText(cfg.get("PrivacyTextStart", "登录即同意") + "《认证服务条款》" + cfg.get("ProtocolConnect", "和")
                + "《" + cfg.get("ProtocolText", "") + "》" + cfg.get("UserProtocolConnect", "、")
                + "《" + cfg.get("Protocol2Text", "") + "》" + cfg.get("PrivacyTextEnd", ""));
        text.setTextColor(cfg.get("PrivacyTextColor", Color.GRAY));
        text.setTextSize(cfg.get("PrivacyDpSize", 12));
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(-2, -2);
        tlp.leftMargin = dp(cfg.get("PrivacyTextMarginLeft", 4));
        protocol.addView(text, tlp);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(-1, -2);
        plp.setMargins(dp(cfg.get("PrivacyMarginLeft", 30)), dp(cfg.get("PrivacyTopYOffset", 300)),
                dp(cfg.get("PrivacyMarginRight", 30)), 0);
        root.addView(protocol, plp);

        FrameLayout loadingView = new FrameLayout(this);
        loadingView.setId(R.id.yd_rl_loading);
        loadingView.addView(new ProgressBar(this), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        loadingView.setVisibility(View.GONE);
        loading = loadingView;
        root.addView(loadingView, new RelativeLayout.LayoutParams(-1, -1));

        setContentView(root);
        if (callbacks() != null) callbacks().onCreate(this);
    }

    private void showChecked() {
        Drawable d = cfg.get(login.getPrivacyState() ? "CheckedImageDrawable" : "UnCheckedImageDrawable", null);
        if (d != null) checkBox.setImageDrawable(d);
        else checkBox.setBackgroundColor(login.getPrivacyState() ? Color.GREEN : Color.LTGRAY);
    }

    private void onLoginClick() {
        click(2, login.getPrivacyState() ? 1 : 0);
        if (login.getPrivacyState()) {
            if (cfg.get("LoadingVisible", false)) loading.setVisibility(View.VISIBLE);
            login.loginClicked();
        } else if (cfg.get("PrivacyDialogAuto", false)) {
            new AlertDialog.Builder(this)
                    .setTitle(cfg.get("PrivacyDialogTitle", "请阅读并同意以下条款"))
                    .setMessage("《" + cfg.get("ProtocolText", "") + "》《" + cfg.get("Protocol2Text", "") + "》")
                    .setNegativeButton(cfg.get("PrivacyDialogBtnDisagreeText", "不同意"), null)
                    .setPositiveButton(cfg.get("PrivacyDialogBtnAgreeText", "同意并继续"), (d, w) -> {
                        login.setPrivacyState(true);
                        showChecked();
                        onLoginClick();
                    })
                    .show();
        } else {
            android.widget.Toast.makeText(this, "请阅读并勾选协议", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (!cfg.get("BackPressedAvailable", true)) return;
        click(3, 0);
        login.cancelled();
        finish();
    }

    @Override protected void onStart() { super.onStart(); if (cfg != null && callbacks() != null) callbacks().onStart(this); }

    @Override protected void onResume() { super.onResume(); if (cfg != null && callbacks() != null) callbacks().onResume(this); }

    @Override protected void onPause() { super.onPause(); if (cfg != null && callbacks() != null) callbacks().onPause(this); }

    @Override protected void onStop() { super.onStop(); if (cfg != null && callbacks() != null) callbacks().onStop(this); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cfg != null && callbacks() != null) callbacks().onDestroy(this);
    }
}
