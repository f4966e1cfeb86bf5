/*
 * Entry points for the cancel-success popup layout, exposing its close icon as ivClose and its
 * confirm text as tvConfirm. The constructor only stores the views the concrete binding hands it.
 * The inflate overloads end in inflateInternal with R.layout.sub_cancel_suc_pop, with those
 * lacking a component passing DataBindingUtil's default, and bind wraps an existing view of this
 * layout.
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

public abstract class SubCancelSucPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * ivClose and tvConfirm are final and set once here, so they stay tied to the views found when
   * the binding was built.
   */
  protected SubCancelSucPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SubCancelSucPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCancelSucPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCancelSucPopBinding>inflateInternal(inflater, R.layout.sub_cancel_suc_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SubCancelSucPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCancelSucPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's own layout parameters from the layout
    // file are not applied.
    return ViewDataBinding.<SubCancelSucPopBinding>inflateInternal(inflater, R.layout.sub_cancel_suc_pop, null, false, component);
  }

  public static SubCancelSucPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCancelSucPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubCancelSucPopBinding)bind(component, view, R.layout.sub_cancel_suc_pop);
  }
}
