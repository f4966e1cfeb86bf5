/*
 * Abstract binding type for the dialog_h5_pay_loading layout, exposing no child views, only what
 * ViewDataBinding provides. Every inflate and bind overload passes this layout's resource ID
 * through to ViewDataBinding. The overloads without a component argument supply DataBindingUtil's
 * default component, while the deprecated ones let the caller pass one.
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

public abstract class DialogH5PayLoadingBinding extends ViewDataBinding {
  protected DialogH5PayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed local fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogH5PayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5PayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<DialogH5PayLoadingBinding>inflateInternal(inflater, R.layout.dialog_h5_pay_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5PayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogH5PayLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container.
    return ViewDataBinding.<DialogH5PayLoadingBinding>inflateInternal(inflater, R.layout.dialog_h5_pay_loading, null, false, component);
  }

  public static DialogH5PayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogH5PayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_h5_pay_loading. The cast narrows the general binding that
    // ViewDataBinding returns.
    return (DialogH5PayLoadingBinding)bind(component, view, R.layout.dialog_h5_pay_loading);
  }
}
