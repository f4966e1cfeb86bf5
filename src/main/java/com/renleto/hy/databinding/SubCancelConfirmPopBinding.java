/*
 * Entry points for the cancel-confirm popup layout R.layout.sub_cancel_confirm_pop. Inflate calls
 * either pass a parent and an attach flag or inflate detached, and each form lacking a component
 * supplies DataBindingUtil's default before reaching inflateInternal. bind wraps an already
 * inflated view of this layout, and no views are exposed as fields.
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

public abstract class SubCancelConfirmPopBinding extends ViewDataBinding {
  protected SubCancelConfirmPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubCancelConfirmPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCancelConfirmPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCancelConfirmPopBinding>inflateInternal(inflater, R.layout.sub_cancel_confirm_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SubCancelConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCancelConfirmPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubCancelConfirmPopBinding>inflateInternal(inflater, R.layout.sub_cancel_confirm_pop, null, false, component);
  }

  public static SubCancelConfirmPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCancelConfirmPopBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, since the layout id selects which binding class is
    // built.
    return (SubCancelConfirmPopBinding)bind(component, view, R.layout.sub_cancel_confirm_pop);
  }
}
