/*
 * Entry points for the data-bound hy_empty_foot layout, which declares no child view fields. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand this layout's id to the ViewDataBinding helpers.
 * Being abstract, the class is returned only as a concrete subclass built through those helpers.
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

public abstract class HyEmptyFootBinding extends ViewDataBinding {
  protected HyEmptyFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HyEmptyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps this overload's result identical to the component-taking
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyEmptyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HyEmptyFootBinding>inflateInternal(inflater, R.layout.hy_empty_foot, root, attachToRoot, component);
  }

  @NonNull
  public static HyEmptyFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyEmptyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<HyEmptyFootBinding>inflateInternal(inflater, R.layout.hy_empty_foot, null, false, component);
  }

  public static HyEmptyFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyEmptyFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce; the cast assumes the view
    // belongs to this layout.
    return (HyEmptyFootBinding)bind(component, view, R.layout.hy_empty_foot);
  }
}
