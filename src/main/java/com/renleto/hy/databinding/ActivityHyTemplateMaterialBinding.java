package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateMaterialBinding extends ViewDataBinding {
  protected ActivityHyTemplateMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyTemplateMaterialBinding>inflateInternal(inflater, R.layout.activity_hy_template_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyTemplateMaterialBinding>inflateInternal(inflater, R.layout.activity_hy_template_material, null, false, component);
  }

  public static ActivityHyTemplateMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHyTemplateMaterialBinding)bind(component, view, R.layout.activity_hy_template_material);
  }
}
