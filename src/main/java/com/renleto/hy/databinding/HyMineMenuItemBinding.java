/*
 * Data binding entry point for the hy_mine_menu_item layout, with no named child views, only the
 * root. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout id and each
 * bind overload reaches ViewDataBinding.bind with it. The short forms supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms that accept a component.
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

public abstract class HyMineMenuItemBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count through; the subclass uses 0.
   */
  protected HyMineMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HyMineMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMineMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false uses the parent only for
    // layout params.
    return ViewDataBinding.<HyMineMenuItemBinding>inflateInternal(inflater, R.layout.hy_mine_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyMineMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMineMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<HyMineMenuItemBinding>inflateInternal(inflater, R.layout.hy_mine_menu_item, null, false, component);
  }

  public static HyMineMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyMineMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyMineMenuItemBinding)bind(component, view, R.layout.hy_mine_menu_item);
  }
}
