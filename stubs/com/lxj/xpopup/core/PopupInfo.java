// Part of the XPopup stand-in (not the real library): the settings a Builder hands to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public int popupWidth = 0;
    public boolean isLightNavigationBar = false;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public SimpleCallback xPopupCallback;
}
