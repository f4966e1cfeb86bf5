// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). The auth page's look: every Builder setting is kept by its name (the
// setter's name less "set") and read back by the auth page (ui.YDQuickLoginActivity).
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;

import java.util.HashMap;
import java.util.Map;

public class UnifyUiConfig {
    private final Map<String, Object> values;

    private UnifyUiConfig(Map<String, Object> values) { this.values = values; }

    /**
     * Settings are read back by name through this one method, giving defaultValue for a setting
     * never set; the library's UnifyUiConfig exposes a getter per setting instead.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T defaultValue) {
        Object v = values.get(name);
        return v == null ? defaultValue : (T) v;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks value) { return set("ActivityLifecycleCallbacks", value); }
        public Builder setClickEventListener(ClickEventListener value) { return set("ClickEventListener", value); }
        public Builder setBackPressedAvailable(boolean value) { return set("BackPressedAvailable", value); }
        public Builder setCheckBoxGravity(int value) { return set("CheckBoxGravity", value); }
        public Builder setCheckedImageDrawable(Drawable value) { return set("CheckedImageDrawable", value); }
        public Builder setHideLogo(boolean value) { return set("HideLogo", value); }
        public Builder setHideNavigation(boolean value) { return set("HideNavigation", value); }
        public Builder setHidePrivacyCheckBox(boolean value) { return set("HidePrivacyCheckBox", value); }
        public Builder setIsPrivacyDialogTitleBold(boolean value) { return set("IsPrivacyDialogTitleBold", value); }
        public Builder setLoadingVisible(boolean value) { return set("LoadingVisible", value); }
        public Builder setLoginBtnBackgroundDrawable(Drawable value) { return set("LoginBtnBackgroundDrawable", value); }
        public Builder setLoginBtnBold(boolean value) { return set("LoginBtnBold", value); }
        public Builder setLoginBtnHeight(int value) { return set("LoginBtnHeight", value); }
        public Builder setLoginBtnMarginLeft(int value) { return set("LoginBtnMarginLeft", value); }
        public Builder setLoginBtnMarginRight(int value) { return set("LoginBtnMarginRight", value); }
        public Builder setLoginBtnText(String value) { return set("LoginBtnText", value); }
        public Builder setLoginBtnTextColor(int value) { return set("LoginBtnTextColor", value); }
        public Builder setLoginBtnTextDpSize(int value) { return set("LoginBtnTextDpSize", value); }
        public Builder setLoginBtnTopYOffset(int value) { return set("LoginBtnTopYOffset", value); }
        public Builder setLoginBtnWidth(int value) { return set("LoginBtnWidth", value); }
        public Builder setMaskNumberBold(boolean value) { return set("MaskNumberBold", value); }
        public Builder setMaskNumberColor(int value) { return set("MaskNumberColor", value); }
        public Builder setMaskNumberDpSize(int value) { return set("MaskNumberDpSize", value); }
        public Builder setMaskNumberTopYOffset(int value) { return set("MaskNumberTopYOffset", value); }
        public Builder setPrivacyCheckBoxHeight(int value) { return set("PrivacyCheckBoxHeight", value); }
        public Builder setPrivacyCheckBoxRlHeight(int value) { return set("PrivacyCheckBoxRlHeight", value); }
        public Builder setPrivacyCheckBoxRlWidth(int value) { return set("PrivacyCheckBoxRlWidth", value); }
        public Builder setPrivacyCheckBoxWidth(int value) { return set("PrivacyCheckBoxWidth", value); }
        public Builder setPrivacyDialogAuto(boolean value) { return set("PrivacyDialogAuto", value); }
        public Builder setPrivacyDialogBtnAgreeBg(String value) { return set("PrivacyDialogBtnAgreeBg", value); }
        public Builder setPrivacyDialogBtnAgreeText(String value) { return set("PrivacyDialogBtnAgreeText", value); }
        public Builder setPrivacyDialogBtnAgreeTextColor(int value) { return set("PrivacyDialogBtnAgreeTextColor", value); }
        public Builder setPrivacyDialogBtnDisagreeText(String value) { return set("PrivacyDialogBtnDisagreeText", value); }
        public Builder setPrivacyDialogBtnDisagreeTextColor(int value) { return set("PrivacyDialogBtnDisagreeTextColor", value); }
        public Builder setPrivacyDialogBtnMarginLeft(int value) { return set("PrivacyDialogBtnMarginLeft", value); }
        public Builder setPrivacyDialogBtnMarginRight(int value) { return set("PrivacyDialogBtnMarginRight", value); }
        public Builder setPrivacyDialogBtnTextDpSize(float value) { return set("PrivacyDialogBtnTextDpSize", value); }
        public Builder setPrivacyDialogContentMarginLeft(int value) { return set("PrivacyDialogContentMarginLeft", value); }
        public Builder setPrivacyDialogContentMarginRight(int value) { return set("PrivacyDialogContentMarginRight", value); }
        public Builder setPrivacyDialogContentMarginTop(int value) { return set("PrivacyDialogContentMarginTop", value); }
        public Builder setPrivacyDialogDimAmount(float value) { return set("PrivacyDialogDimAmount", value); }
        public Builder setPrivacyDialogHeight(int value) { return set("PrivacyDialogHeight", value); }
        public Builder setPrivacyDialogProtocolColor(int value) { return set("PrivacyDialogProtocolColor", value); }
        public Builder setPrivacyDialogTextColor(int value) { return set("PrivacyDialogTextColor", value); }
        public Builder setPrivacyDialogTextDpSize(float value) { return set("PrivacyDialogTextDpSize", value); }
        public Builder setPrivacyDialogTitle(String value) { return set("PrivacyDialogTitle", value); }
        public Builder setPrivacyDialogTitleColor(int value) { return set("PrivacyDialogTitleColor", value); }
        public Builder setPrivacyDialogTitleDpSize(float value) { return set("PrivacyDialogTitleDpSize", value); }
        public Builder setPrivacyDialogTitleMarginTop(int value) { return set("PrivacyDialogTitleMarginTop", value); }
        public Builder setPrivacyDialogWidth(int value) { return set("PrivacyDialogWidth", value); }
        public Builder setPrivacyDpSize(int value) { return set("PrivacyDpSize", value); }
        public Builder setPrivacyLineSpacing(float extra, float multiplier) { return set("PrivacyLineSpacing", new float[]{extra, multiplier}); }
        public Builder setPrivacyMarginLeft(int value) { return set("PrivacyMarginLeft", value); }
        public Builder setPrivacyMarginRight(int value) { return set("PrivacyMarginRight", value); }
        public Builder setPrivacyProtocolColor(int value) { return set("PrivacyProtocolColor", value); }
        public Builder setPrivacyState(boolean value) { return set("PrivacyState", value); }
        public Builder setPrivacyTextColor(int value) { return set("PrivacyTextColor", value); }
        public Builder setPrivacyTextEnd(String value) { return set("PrivacyTextEnd", value); }
        public Builder setPrivacyTextGravityCenter(boolean value) { return set("PrivacyTextGravityCenter", value); }
        public Builder setPrivacyTextLayoutGravity(int value) { return set("PrivacyTextLayoutGravity", value); }
        public Builder setPrivacyTextMarginLeft(int value) { return set("PrivacyTextMarginLeft", value); }
        public Builder setPrivacyTextStart(String value) { return set("PrivacyTextStart", value); }
        public Builder setPrivacyTopYOffset(int value) { return set("PrivacyTopYOffset", value); }
        public Builder setProtocol2Link(String value) { return set("Protocol2Link", value); }
        public Builder setProtocol2Text(String value) { return set("Protocol2Text", value); }
        public Builder setProtocolConnect(String value) { return set("ProtocolConnect", value); }
        public Builder setProtocolLink(String value) { return set("ProtocolLink", value); }
        public Builder setProtocolText(String value) { return set("ProtocolText", value); }
        public Builder setSloganColor(int value) { return set("SloganColor", value); }
        public Builder setSloganDpSize(int value) { return set("SloganDpSize", value); }
        public Builder setSloganTopYOffset(int value) { return set("SloganTopYOffset", value); }
        public Builder setStatusBarColor(int value) { return set("StatusBarColor", value); }
        public Builder setStatusBarDarkColor(boolean value) { return set("StatusBarDarkColor", value); }
        public Builder setUnCheckedImageDrawable(Drawable value) { return set("UnCheckedImageDrawable", value); }
        public Builder setUserProtocolConnect(String value) { return set("UserProtocolConnect", value); }
        public Builder setVirtualButtonHidden(boolean value) { return set("VirtualButtonHidden", value); }

        public UnifyUiConfig build(Context context) { return new UnifyUiConfig(new HashMap<>(values)); }
    }
}
