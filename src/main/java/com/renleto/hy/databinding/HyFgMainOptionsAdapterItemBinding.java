/*
 * Entry points and view fields for the data-bound hy_fg_main_options_adapter_item layout, exposing
 * an image view and a title. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which give this layout's id to the
 * ViewDataBinding helpers. The protected constructor lets a concrete subclass pass in the two
 * views it found, and they stay fixed afterwards.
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

public abstract class HyFgMainOptionsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The views come from the subclass; the base ViewDataBinding is built first, then the fields are
   * set.
   */
  protected HyFgMainOptionsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static HyFgMainOptionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainOptionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<HyFgMainOptionsAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_options_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMainOptionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainOptionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null root and false, so no parent layout params.
    return ViewDataBinding.<HyFgMainOptionsAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_options_adapter_item, null, false, component);
  }

  public static HyFgMainOptionsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMainOptionsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind produces, and the cast expects one
    // for this layout.
    return (HyFgMainOptionsAdapterItemBinding)bind(component, view, R.layout.hy_fg_main_options_adapter_item);
  }
}
