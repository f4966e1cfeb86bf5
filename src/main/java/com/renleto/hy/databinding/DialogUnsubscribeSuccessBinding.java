/*
 * Binds the unsubscribe-success layout, which exposes no named views and no variables. The inflate
 * and bind overloads all pass this layout's id to the library, either with the default component
 * or with one the caller supplies. The returned object gives access to the root through the base
 * class.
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

public abstract class DialogUnsubscribeSuccessBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-tagged views to expose.
   */
  protected DialogUnsubscribeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUnsubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogUnsubscribeSuccessBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnsubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnsubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnsubscribeSuccessBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe_success, null, false, component);
  }

  public static DialogUnsubscribeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnsubscribeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this binding type.
    return (DialogUnsubscribeSuccessBinding)bind(component, view, R.layout.dialog_unsubscribe_success);
  }
}
