/*
 * Entry points for binding the hy_pop_unregister_confirm layout, which has no child view fields
 * and offers only its root. The inflate overloads that take no component supply DataBindingUtil's
 * default one and pass through to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout id, and bind applies the same id to a tree that
 * is already inflated.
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

public abstract class HyPopUnregisterConfirmBinding extends ViewDataBinding {
  /**
   * Passes just the component, root and local field count up, since no child views are exposed.
   */
  protected HyPopUnregisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HyPopUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HyPopUnregisterConfirmBinding>inflateInternal(inflater, R.layout.hy_pop_unregister_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static HyPopUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<HyPopUnregisterConfirmBinding>inflateInternal(inflater, R.layout.hy_pop_unregister_confirm, null, false, component);
  }

  public static HyPopUnregisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyPopUnregisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyPopUnregisterConfirmBinding)bind(component, view, R.layout.hy_pop_unregister_confirm);
  }
}
