/*
 * Gives typed access to three TextViews of the item_rights_exchange layout. Callers use inflate to
 * create the views and binding together, or bind for a tree that already exists. The overloads
 * without a component argument add DataBindingUtil's default one and defer to the deprecated
 * forms, which call ViewDataBinding with this layout id. The concrete subclass finds the three
 * views and passes them to the protected constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ItemRightsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  /**
   * Reached only from a subclass. Each view is assigned once into a final field, so the references
   * never change for the life of the binding.
   */
  protected ItemRightsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDesc, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static ItemRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightsExchangeBinding>inflateInternal(inflater, R.layout.item_rights_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is inflated with a null root and attachToRoot false, so it
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRightsExchangeBinding>inflateInternal(inflater, R.layout.item_rights_exchange, null, false, component);
  }

  public static ItemRightsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for the item_rights_exchange layout id.
    return (ItemRightsExchangeBinding)bind(component, view, R.layout.item_rights_exchange);
  }
}
