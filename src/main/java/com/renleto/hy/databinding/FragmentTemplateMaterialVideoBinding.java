/*
 * Typed access to the fragment_template_material_video layout, with no view fields of its own,
 * only the root through the base class. The inflate overloads create a tree and the bind overloads
 * wrap an existing one. The forms without a component supply DataBindingUtil's default component
 * and forward to the deprecated forms, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentTemplateMaterialVideoBinding extends ViewDataBinding {
  protected FragmentTemplateMaterialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root and observed-field count to ViewDataBinding; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTemplateMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout params and the tree is not
    // added.
    return ViewDataBinding.<FragmentTemplateMaterialVideoBinding>inflateInternal(inflater, R.layout.fragment_template_material_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a tree that has no parent.
    return ViewDataBinding.<FragmentTemplateMaterialVideoBinding>inflateInternal(inflater, R.layout.fragment_template_material_video, null, false, component);
  }

  public static FragmentTemplateMaterialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateMaterialVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_template_material_video.
    return (FragmentTemplateMaterialVideoBinding)bind(component, view, R.layout.fragment_template_material_video);
  }
}
