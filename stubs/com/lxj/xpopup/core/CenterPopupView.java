// Part of the XPopup stand-in (not the real library): content centred, popupWidth wide if set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    @Override int gravity() { return Gravity.CENTER; }

    @Override int containerWidth() { return popupInfo.popupWidth > 0 ? popupInfo.popupWidth : super.containerWidth(); }
}
