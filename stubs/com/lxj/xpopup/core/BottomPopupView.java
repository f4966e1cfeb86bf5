// Part of the XPopup stand-in (not the real library): content full-width at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override int gravity() { return Gravity.BOTTOM; }

    @Override int containerWidth() { return LayoutParams.MATCH_PARENT; }
}
