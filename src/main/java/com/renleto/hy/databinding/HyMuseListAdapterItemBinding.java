/*
 * Data binding entry point for hy_muse_list_adapter_item, exposing two ImageViews, imgItemBg and
 * imgPlayType, and the TextView tvItemName. All three are final fields set once by the
 * constructor. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id
 * and each bind overload reaches ViewDataBinding.bind with it. Short overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms that accept a component.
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

public abstract class HyMuseListAdapterItemBinding extends ViewDataBinding {
  /**
   * Holds the view from binding index 1.
   */
  @NonNull
  public final ImageView imgItemBg;

  /**
   * Holds the view from binding index 2.
   */
  @NonNull
  public final ImageView imgPlayType;

  /**
   * Holds the view from binding index 3.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * Only stores the three views the subclass has already found and cast, after handing the root
   * and field count to ViewDataBinding.
   */
  protected HyMuseListAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgItemBg, ImageView imgPlayType, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemBg = imgItemBg;
    this.imgPlayType = imgPlayType;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static HyMuseListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false uses the parent only for layout params.
    return ViewDataBinding.<HyMuseListAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_list_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyMuseListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMuseListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved until the caller attaches the
    // view.
    return ViewDataBinding.<HyMuseListAdapterItemBinding>inflateInternal(inflater, R.layout.hy_muse_list_adapter_item, null, false, component);
  }

  public static HyMuseListAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyMuseListAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyMuseListAdapterItemBinding)bind(component, view, R.layout.hy_muse_list_adapter_item);
  }
}
