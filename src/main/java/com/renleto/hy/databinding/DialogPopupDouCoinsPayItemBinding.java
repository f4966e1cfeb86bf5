/*
 * Abstract binding type for the dialog_popup_dou_coins_pay_item layout, exposing no child views,
 * only what ViewDataBinding provides. All inflate and bind overloads forward this layout's
 * resource ID to ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated ones take the component from the caller.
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

public abstract class DialogPopupDouCoinsPayItemBinding extends ViewDataBinding {
  protected DialogPopupDouCoinsPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sets how many observed local fields ViewDataBinding tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPopupDouCoinsPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupDouCoinsPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<DialogPopupDouCoinsPayItemBinding>inflateInternal(inflater, R.layout.dialog_popup_dou_coins_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupDouCoinsPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupDouCoinsPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the root receives no container LayoutParams.
    return ViewDataBinding.<DialogPopupDouCoinsPayItemBinding>inflateInternal(inflater, R.layout.dialog_popup_dou_coins_pay_item, null, false, component);
  }

  public static DialogPopupDouCoinsPayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupDouCoinsPayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_popup_dou_coins_pay_item. The cast narrows the general
    // binding to this type.
    return (DialogPopupDouCoinsPayItemBinding)bind(component, view, R.layout.dialog_popup_dou_coins_pay_item);
  }
}
