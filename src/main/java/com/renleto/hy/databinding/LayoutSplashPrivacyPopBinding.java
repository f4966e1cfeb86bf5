/*
 * Gives typed access to three TextViews of the layout_splash_privacy_pop layout. Callers either
 * inflate the layout, with optional parent and attach flag, or bind a tree that is already
 * inflated. Overloads without a component argument supply DataBindingUtil's default one and fall
 * through to the deprecated forms, which call ViewDataBinding with this layout id. The concrete
 * subclass locates the three views and passes them to the protected constructor.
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

public abstract class LayoutSplashPrivacyPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Used only by a subclass. The three views are stored once in final fields and never replaced.
   */
  protected LayoutSplashPrivacyPopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutSplashPrivacyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates; a null root with attachToRoot false gives a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashPrivacyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashPrivacyPopBinding>inflateInternal(inflater, R.layout.layout_splash_privacy_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashPrivacyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashPrivacyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSplashPrivacyPopBinding>inflateInternal(inflater, R.layout.layout_splash_privacy_pop, null, false, component);
  }

  public static LayoutSplashPrivacyPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashPrivacyPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type, using the same layout id as the inflate paths.
    return (LayoutSplashPrivacyPopBinding)bind(component, view, R.layout.layout_splash_privacy_pop);
  }
}
