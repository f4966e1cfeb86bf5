/*
 * Gives typed access to the hy_id_sub_fg_adapter layout, which has an icon image view and a
 * StrokeConstraint from the app's view package. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, either with a given parent and attach flag
 * or detached. bind wraps a view that is already inflated. The two final fields are filled once by
 * the subclass constructor, and callers read them directly.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public abstract class HyIdSubFgAdapterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final StrokeConstraint stroke;

    /**
     * Stores the views located by the subclass. The local field count sets how many observable
     * fields the base class tracks.
     */
    public HyIdSubFgAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, StrokeConstraint stroke) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.stroke = stroke;
    }

    @NonNull
    public static HyIdSubFgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyIdSubFgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. It also becomes the new view's parent only when
        // attachToRoot is true.
        return ViewDataBinding.<HyIdSubFgAdapterBinding>inflateInternal(inflater, R.layout.hy_id_sub_fg_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static HyIdSubFgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyIdSubFgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the root comes back detached and its layout_ attributes
        // are left unresolved.
        return ViewDataBinding.<HyIdSubFgAdapterBinding>inflateInternal(inflater, R.layout.hy_id_sub_fg_adapter, null, false, component);
    }

    public static HyIdSubFgAdapterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HyIdSubFgAdapterBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (HyIdSubFgAdapterBinding)ViewDataBinding.bind(component, view, R.layout.hy_id_sub_fg_adapter);
    }
}
