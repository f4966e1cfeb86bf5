/*
 * Gives typed access to the single PAGView of the activity_hy_dark_splash layout. The inflate
 * overloads inflate the layout and let the data binding library create the concrete subclass, and
 * bind wraps a tree already inflated from it. In each case the subclass finds the view and the
 * constructor stores it once in a final field.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

import org.libpag.PAGView;

/**
 * CLASS activity_hy_dark_splash.xml
 */
public abstract class ActivityHyDarkSplashBinding extends ViewDataBinding {
    @NonNull
    public final PAGView pag;

    /**
     * Receives the PAGView already found and cast by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityHyDarkSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PAGView pag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pag = pag;
    }

    @NonNull
    public static ActivityHyDarkSplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyDarkSplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies LayoutParams for the layout's root view.
        return (ActivityHyDarkSplashBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_dark_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHyDarkSplashBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyDarkSplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object component) {
        return (ActivityHyDarkSplashBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_dark_splash, null, false, component);
    }

    public static ActivityHyDarkSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyDarkSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate. The cast relies on the library mapping this layout id to this binding
        // class, so the view should come from this layout.
        return (ActivityHyDarkSplashBinding)bind(component, view, R.layout.activity_hy_dark_splash);
    }
}
