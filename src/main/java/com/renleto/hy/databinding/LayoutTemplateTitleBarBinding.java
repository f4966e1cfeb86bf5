/*
 * Entry points for the title-bar template layout: the two inflate overloads without a component
 * pass DataBindingUtil's default one on to the deprecated forms, which call inflateInternal with
 * R.layout.layout_template_title_bar. The bind pair does the same through ViewDataBinding's bind.
 * The class declares no view fields, so callers reach views through the root.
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

public abstract class LayoutTemplateTitleBarBinding extends ViewDataBinding {
  protected LayoutTemplateTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTemplateTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateTitleBarBinding>inflateInternal(inflater, R.layout.layout_template_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateTitleBarBinding>inflateInternal(inflater, R.layout.layout_template_title_bar, null, false, component);
  }

  public static LayoutTemplateTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as this type, using this layout's id to pick the binding class.
    return (LayoutTemplateTitleBarBinding)bind(component, view, R.layout.layout_template_title_bar);
  }
}
