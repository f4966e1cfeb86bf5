/*
 * Declares the typed view fields for the dark-themed muse layout, plus static ways to obtain a
 * binding. The inflate overloads build R.layout.fg_hy_muse_dark, and the bind overloads attach to
 * a view already inflated from it; each passes through ViewDataBinding and casts the result to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads let a caller supply a
 * component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FgHyMuseDarkBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The parameter order here is magicIndicator, frameLayout, viewPager2. Callers must pass views
     * in this order, which differs from the field order.
     */
    public FgHyMuseDarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, FrameLayout frameLayout, ViewPager2 viewPager2
    ) {
        // The local field count is handed to ViewDataBinding before the three final view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.frameLayout = frameLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static FgHyMuseDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so callers need not pick
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgHyMuseDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, if given, supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (FgHyMuseDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_muse_dark, root, attachToRoot, component);
    }

    @NonNull
    public static FgHyMuseDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgHyMuseDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view is created detached, with no parent
        // layout params.
        return (FgHyMuseDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_muse_dark, null, false, component);
    }

    public static FgHyMuseDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgHyMuseDarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID is passed along with the view so that the binding built matches
        // fg_hy_muse_dark.
        return (FgHyMuseDarkBinding) ViewDataBinding.bind(component, view, R.layout.fg_hy_muse_dark);
    }
}
