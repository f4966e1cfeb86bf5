/*
 * Abstract binding type for the dialog_refund_submit layout, exposing no child views, only what
 * ViewDataBinding provides. Each inflate or bind overload forwards the layout ID to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component, and the deprecated ones let the caller supply it.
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

public abstract class DialogRefundSubmitBinding extends ViewDataBinding {
  protected DialogRefundSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed local fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only if attachToRoot is true, and types the result
    // as this class.
    return ViewDataBinding.<DialogRefundSubmitBinding>inflateInternal(inflater, R.layout.dialog_refund_submit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container LayoutParams.
    return ViewDataBinding.<DialogRefundSubmitBinding>inflateInternal(inflater, R.layout.dialog_refund_submit, null, false, component);
  }

  public static DialogRefundSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_refund_submit. The cast narrows the general binding that
    // is returned.
    return (DialogRefundSubmitBinding)bind(component, view, R.layout.dialog_refund_submit);
  }
}
