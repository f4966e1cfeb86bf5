/*
 * Gives typed access to the hy_id_sub_fragment layout, whose single exposed view is a
 * RecyclerView. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * either attached to a parent or detached. bind wraps a view that was inflated elsewhere. The list
 * field is final and set once in the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;

public abstract class HyIdSubFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * Receives the RecyclerView that the subclass located. The local field count tells the base
     * class how many observable fields to track.
     */
    public HyIdSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static HyIdSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null when DataBindingUtil has none
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyIdSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root for layout params and adds the new view to it only when attachToRoot is true.
        return ViewDataBinding.<HyIdSubFragmentBinding>inflateInternal(inflater, R.layout.hy_id_sub_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HyIdSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyIdSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no container to
        // resolve layout_ attributes against.
        return ViewDataBinding.<HyIdSubFragmentBinding>inflateInternal(inflater, R.layout.hy_id_sub_fragment, null, false, component);
    }

    public static HyIdSubFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HyIdSubFragmentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (HyIdSubFragmentBinding)ViewDataBinding.bind(component, view, R.layout.hy_id_sub_fragment);
    }
}
