/*
 * Gives typed access to the four id-bearing views of the hy_sucai_adapter layout, plus the static
 * entry points that create or attach a binding for that layout. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin passes R.layout.hy_sucai_adapter to ViewDataBinding, which resolves the layout id to
 * the concrete binding that fills these fields. Callers keep only this abstract type and read the
 * views through the public final fields.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.MovableZoomImageView;

public abstract class HySucaiAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChange;

  @NonNull
  public final MovableZoomImageView ivSucai;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvIndex;

  /**
   * The fields are final and set only here. _localFieldCount goes straight to ViewDataBinding, and
   * the subclass passes 0 because it observes nothing.
   */
  public HySucaiAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imChange, MovableZoomImageView ivSucai, LinearLayout llAdd, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChange = imChange;
    this.ivSucai = ivSucai;
    this.llAdd = llAdd;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static HySucaiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, the view is inflated with root's layout params
    // but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HySucaiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_sucai_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HySucaiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HySucaiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_sucai_adapter, null, false, component);
  }

  public static HySucaiAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HySucaiAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated hy_sucai_adapter layout, the layout id the
    // lookup is keyed on.
    return (HySucaiAdapterBinding) ViewDataBinding.bind(component, view, R.layout.hy_sucai_adapter);
  }
}
