/*
 * Abstract binding for the hy_activity_rights_exchange layout, exposing an ImageView, an EditText
 * and a RecyclerView as public final fields. A subclass locates those views and passes them to the
 * protected constructor, which stores each once. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads resolve to the base
 * bind with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyActivityRightsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Text input field; its content is read through the normal EditText calls.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * The list needs an adapter and layout manager from screen code before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is image, text input, list, which differs from the order used in the sibling
   * notification binding.
   */
  protected HyActivityRightsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EditText etPhone, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etPhone = etPhone;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HyActivityRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which tree is inflated for every overload.
    return ViewDataBinding.<HyActivityRightsExchangeBinding>inflateInternal(inflater, R.layout.hy_activity_rights_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityRightsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityRightsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root stays detached.
    return ViewDataBinding.<HyActivityRightsExchangeBinding>inflateInternal(inflater, R.layout.hy_activity_rights_exchange, null, false, component);
  }

  public static HyActivityRightsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityRightsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (HyActivityRightsExchangeBinding)bind(component, view, R.layout.hy_activity_rights_exchange);
  }
}
