/*
 * Gives typed access to the views of the activity_hy_dark_ai_loading layout: two PAGView animation
 * views and a progress TextView. An inflate overload inflates the layout and has the data binding
 * library build the concrete subclass, and bind does the same for a tree that is already inflated.
 * Either way the subclass locates each view, and the constructor assigns it to a final field once.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

import org.libpag.PAGView;

/**
 * CLASS activity_hy_dark_ai_loading.xml
 */
public abstract class ActivityHyDarkAiLoadingBinding extends ViewDataBinding {
    @NonNull
    public final PAGView pag;

    @NonNull
    public final PAGView pag2;

    @NonNull
    public final TextView tvProgress;

    /**
     * _localFieldCount is the number of observable fields the binding watches and goes straight to
     * ViewDataBinding. The views arrive already found and cast.
     */
    public ActivityHyDarkAiLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PAGView pag, PAGView pag2, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pag = pag;
        this.pag2 = pag2;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityHyDarkAiLoadingBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyDarkAiLoadingBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHyDarkAiLoadingBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_dark_ai_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHyDarkAiLoadingBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyDarkAiLoadingBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The root
        // stays detached until the caller adds it, for example with setContentView.
        return (ActivityHyDarkAiLoadingBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_dark_ai_loading, null, false, component);
    }

    public static ActivityHyDarkAiLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyDarkAiLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated tree of this layout instead of inflating one; the cast relies
        // on the library mapping this layout id to this binding class.
        return (ActivityHyDarkAiLoadingBinding)bind(component, view, R.layout.activity_hy_dark_ai_loading);
    }
}
