/*
 * Gives typed access to the hy_function_adapter_item layout, which has an icon image view and a
 * text view, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. bind ends in ViewDataBinding.bind. The concrete object is therefore created by the
 * data binding library, and callers simply read the two final view fields.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyFunctionAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Receives views that the subclass has already located. The local field count tells the base
     * class how many observable fields it must track.
     */
    public HyFunctionAdapterItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static HyFunctionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component installed through DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyFunctionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new root is added to root. When it is false, root only
        // supplies layout params for the new view.
        return ViewDataBinding.<HyFunctionAdapterItemBinding>inflateInternal(inflater, R.layout.hy_function_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static HyFunctionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyFunctionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached and its
        // layout_ attributes have no parent to resolve against.
        return ViewDataBinding.<HyFunctionAdapterItemBinding>inflateInternal(inflater, R.layout.hy_function_adapter_item, null, false, component);
    }

    public static HyFunctionAdapterItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HyFunctionAdapterItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (HyFunctionAdapterItemBinding)ViewDataBinding.bind(component, view, R.layout.hy_function_adapter_item);
    }
}
