/*
 * Abstract typed binding for the activity_hy_ai_loading layout, giving callers static inflate and
 * bind entry points. Each short overload fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes the layout id to ViewDataBinding so it can create
 * the concrete subclass. The layout exposes no named child views, so the class holds no view
 * fields.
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

public abstract class ActivityHyAiLoadingBinding extends ViewDataBinding {
  /**
   * Subclasses pass the component, the inflated root and how many observable fields they track.
   */
  protected ActivityHyAiLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHyAiLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyAiLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityHyAiLoadingBinding>inflateInternal(inflater, R.layout.activity_hy_ai_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyAiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyAiLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyAiLoadingBinding>inflateInternal(inflater, R.layout.activity_hy_ai_loading, null, false, component);
  }

  public static ActivityHyAiLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyAiLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_hy_ai_loading.
    return (ActivityHyAiLoadingBinding)bind(component, view, R.layout.activity_hy_ai_loading);
  }
}
