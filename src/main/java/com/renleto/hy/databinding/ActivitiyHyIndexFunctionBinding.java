/*
 * Holds the two views of the activitiy_hy_index_function layout, the close image ivClose and the
 * list rvFunction, behind static factories that either inflate that layout or bind a view already
 * inflated from it. Each inflate or bind variant without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, and that overload hands the layout
 * id to ViewDataBinding, which builds the binding and returns it cast to this type.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;

public abstract class ActivitiyHyIndexFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * Subclasses pass the two views already found in the layout; _localFieldCount is how many
   * observable fields the binding tracks, and the Impl passes zero.
   */
  protected ActivitiyHyIndexFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static ActivitiyHyIndexFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiyHyIndexFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery by layout id, and attachToRoot
    // keeps LayoutInflater's usual meaning of making the new view a child of root.
    return ViewDataBinding.<ActivitiyHyIndexFunctionBinding>inflateInternal(inflater, R.layout.activitiy_hy_index_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitiyHyIndexFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiyHyIndexFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitiyHyIndexFunctionBinding>inflateInternal(inflater, R.layout.activitiy_hy_index_function, null, false, component);
  }

  public static ActivitiyHyIndexFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiyHyIndexFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitiyHyIndexFunctionBinding)bind(component, view, R.layout.activitiy_hy_index_function);
  }
}
