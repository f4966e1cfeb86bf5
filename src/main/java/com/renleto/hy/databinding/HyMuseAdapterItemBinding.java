/*
 * Data binding entry point for hy_muse_adapter_item, exposing the ImageView ivImage and the
 * TextView tvSameStyle. Both are final and set once by the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take one.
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

public abstract class HyMuseAdapterItemBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass unpacks from binding index 1.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the view the subclass unpacks from binding index 2.
   */
  @NonNull
  public final TextView tvSameStyle;

  /**
   * Stores views already located and cast by the subclass; the root and field count go to
   * ViewDataBinding first.
   */
  protected HyMuseAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvSameStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSameStyle = tvSameStyle;
  }

  @NonNull
  public static HyMuseAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the parent or only given its layout
    // params.
    return ViewDataBinding.<HyMuseAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyMuseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so layout_ attributes on the root wait until the caller attaches it.
    return ViewDataBinding.<HyMuseAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_adapter_item, null, false, component);
  }

  public static HyMuseAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyMuseAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyMuseAdapterItemBinding)bind(component, view, R.layout.hy_muse_adapter_item);
  }
}
