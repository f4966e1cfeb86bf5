/*
 * Data binding entry point for hy_muse_group_temp_adapter_item, which has no named child views,
 * only the root. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id and every bind overload ends in ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class HyMuseGroupTempAdapterItemBinding extends ViewDataBinding {
  /**
   * Field count passes through to ViewDataBinding; the implementing class uses 0.
   */
  protected HyMuseGroupTempAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HyMuseGroupTempAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseGroupTempAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false only takes layout params from
    // it.
    return ViewDataBinding.<HyMuseGroupTempAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_group_temp_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyMuseGroupTempAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseGroupTempAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root's layout_ attributes stay unresolved until the view is
    // attached.
    return ViewDataBinding.<HyMuseGroupTempAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_group_temp_adapter_item, null, false, component);
  }

  public static HyMuseGroupTempAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyMuseGroupTempAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyMuseGroupTempAdapterItemBinding)bind(component, view, R.layout.hy_muse_group_temp_adapter_item);
  }
}
