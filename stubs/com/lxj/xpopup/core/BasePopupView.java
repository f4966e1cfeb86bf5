// Part of the XPopup stand-in (not the real library). A popup is a full-screen dimmed FrameLayout
// added to the host activity's decor view; the subclass's layout (getImplLayoutId) is inflated into a
// container placed by gravity(). Back press and taps outside the content dismiss it when allowed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout container;
    private View implView;
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override public void handleOnBackPressed() {
            if (Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        });
        container = new FrameLayout(context);
        container.setClickable(true);
        addView(container);
    }

    protected int getImplLayoutId() { return 0; }

    abstract int gravity();

    int containerWidth() { return LayoutParams.WRAP_CONTENT; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public View getPopupImplView() { return implView; }

    public Window getHostWindow() {
        Activity activity = activity();
        return activity == null ? null : activity.getWindow();
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Adds the popup to the decor view at once with no show animation, unlike XPopup, which
     * animates the popup in before calling onShow.
     */
    public BasePopupView show() {
        Activity activity = activity();
        if (activity == null || getParent() != null) return this;
        if (!created) {
            container.removeAllViews();
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(implView);
            container.setLayoutParams(new LayoutParams(containerWidth(), LayoutParams.WRAP_CONTENT, gravity()));
            created = true;
            onCreate();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(popupInfo.isLightNavigationBar
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        onShow();
        return this;
    }

    /**
     * Removes the view and calls onDismiss and the callback right away, unlike XPopup, which runs
     * its dismiss animation first and reports the dismissal after it ends.
     */
    public void dismiss() {
        if (getParent() == null) return;
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) created = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }
}
