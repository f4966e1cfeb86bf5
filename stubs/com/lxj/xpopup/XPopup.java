// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), not the real library (it is not served
// here). Builder with the settings the app uses; the popup itself is a view laid over the activity's
// decor view (see core.BasePopupView).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(Boolean value) { info.dismissOnTouchOutside = value; return this; }
        public Builder dismissOnBackPressed(Boolean value) { info.dismissOnBackPressed = value; return this; }
        public Builder popupWidth(int width) { info.popupWidth = width; return this; }
        public Builder isLightNavigationBar(boolean value) { info.isLightNavigationBar = value; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }
        public Builder setPopupCallback(SimpleCallback callback) { info.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
