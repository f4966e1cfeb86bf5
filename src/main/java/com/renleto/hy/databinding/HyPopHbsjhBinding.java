/*
 * Entry points for binding the hy_pop_hbsjh layout, which exposes no child view fields. Callers
 * reach its contents only through the inherited root view. Overloads without a component argument
 * add the default component from DataBindingUtil and defer to the deprecated ones. Those call
 * inflateInternal with this layout id, and bind does the same for a tree that has already been
 * inflated.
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

public abstract class HyPopHbsjhBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because the subclass has no child views to pass up.
   */
  protected HyPopHbsjhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HyPopHbsjhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopHbsjhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HyPopHbsjhBinding>inflateInternal(inflater, R.layout.hy_pop_hbsjh, root, attachToRoot, component);
  }

  @NonNull
  public static HyPopHbsjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopHbsjhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets back a detached root and must add
    // it to a hierarchy itself.
    return ViewDataBinding.<HyPopHbsjhBinding>inflateInternal(inflater, R.layout.hy_pop_hbsjh, null, false, component);
  }

  public static HyPopHbsjhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyPopHbsjhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type for the hy_pop_hbsjh layout id.
    return (HyPopHbsjhBinding)bind(component, view, R.layout.hy_pop_hbsjh);
  }
}
