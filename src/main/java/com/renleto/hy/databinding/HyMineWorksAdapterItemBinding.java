/*
 * Data binding entry point for hy_mine_works_adapter_item, exposing the ImageView imgWorkCover and
 * the TextView tvWorkStatus. Both are final fields set once by the constructor, so they point at
 * the same views for the binding's whole life. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id and each bind overload reaches
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated forms taking a component.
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

public abstract class HyMineWorksAdapterItemBinding extends ViewDataBinding {
  /**
   * Receives the view the subclass unpacks from binding index 1.
   */
  @NonNull
  public final android.widget.ImageView imgWorkCover;

  /**
   * Receives the view the subclass unpacks from binding index 2.
   */
  @NonNull
  public final android.widget.TextView tvWorkStatus;

  /**
   * The child views arrive already found and cast; this constructor only stores them after passing
   * the root and field count to ViewDataBinding.
   */
  protected HyMineWorksAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgWorkCover, android.widget.TextView tvWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWorkCover = imgWorkCover;
    this.tvWorkStatus = tvWorkStatus;
  }

  @NonNull
  public static HyMineWorksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMineWorksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false only borrows the parent's layout
    // params.
    return ViewDataBinding.<HyMineWorksAdapterItemBinding>inflateInternal(inflater, R.layout.hy_mine_works_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyMineWorksAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyMineWorksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller attaches the
    // view.
    return ViewDataBinding.<HyMineWorksAdapterItemBinding>inflateInternal(inflater, R.layout.hy_mine_works_adapter_item, null, false, component);
  }

  public static HyMineWorksAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyMineWorksAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyMineWorksAdapterItemBinding)bind(component, view, R.layout.hy_mine_works_adapter_item);
  }
}
