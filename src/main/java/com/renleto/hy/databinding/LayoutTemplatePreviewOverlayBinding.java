/*
 * Entry points for the preview-overlay template layout: every inflate overload ends in
 * inflateInternal with R.layout.layout_template_preview_overlay, and both bind overloads hand the
 * view and that layout id to ViewDataBinding's bind. Each overload without a component fills in
 * DataBindingUtil's default one and forwards to the deprecated form that takes it. The class
 * exposes no view fields of its own.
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

public abstract class LayoutTemplatePreviewOverlayBinding extends ViewDataBinding {
  protected LayoutTemplatePreviewOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTemplatePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplatePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplatePreviewOverlayBinding>inflateInternal(inflater, R.layout.layout_template_preview_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplatePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplatePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and adding it to a view
    // hierarchy is left to the caller.
    return ViewDataBinding.<LayoutTemplatePreviewOverlayBinding>inflateInternal(inflater, R.layout.layout_template_preview_overlay, null, false, component);
  }

  public static LayoutTemplatePreviewOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplatePreviewOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (LayoutTemplatePreviewOverlayBinding)bind(component, view, R.layout.layout_template_preview_overlay);
  }
}
