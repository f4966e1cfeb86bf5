/*
 * Gives typed access to the hy_home_hot_recommend_adapter_item layout, which has a background
 * image, a play type image, a name text view and a time tag text view. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id and differ only in
 * parent, attach flag and binding component. bind wraps a view that is already inflated. The four
 * view fields are final and set once by the constructor, so callers read them directly after
 * obtaining the binding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyHomeHotRecommendAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgItemBg;

    @NonNull
    public final ImageView imgPlayType;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView timeTag;

    /**
     * Parameters go imgItemBg, imgPlayType, itemName, timeTag. The subclass passes array slots 1, 4, 2,
     * 3 in that order, so reordering here mismatches the casts.
     */
    public HyHomeHotRecommendAdapterItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgItemBg, ImageView imgPlayType, TextView itemName,
            TextView timeTag) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned by parameter name and never by array index, so the mapping from view
        // slot to field lives entirely in the subclass casts.
        this.imgItemBg = imgItemBg;
        this.imgPlayType = imgPlayType;
        this.itemName = itemName;
        this.timeTag = timeTag;
    }

    @NonNull
    public static HyHomeHotRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil, which is null when
        // none has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyHomeHotRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout params for the new view.
        return ViewDataBinding.<HyHomeHotRecommendAdapterItemBinding>inflateInternal(inflater, R.layout.hy_home_hot_recommend_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static HyHomeHotRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HyHomeHotRecommendAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view comes back detached and its layout_
        // attributes are not resolved against any container.
        return ViewDataBinding.<HyHomeHotRecommendAdapterItemBinding>inflateInternal(inflater, R.layout.hy_home_hot_recommend_adapter_item, null, false, component);
    }

    public static HyHomeHotRecommendAdapterItemBinding bind(@NonNull View view) {
        // Delegates using the default component, so this and bindWithComponent with that component
        // produce the same result.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HyHomeHotRecommendAdapterItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (HyHomeHotRecommendAdapterItemBinding)ViewDataBinding.bind(component, view, R.layout.hy_home_hot_recommend_adapter_item);
    }
}
