/*
 * Typed access to the fragment_template_material_video_erase layout. It exposes no child view
 * fields, so the tree is reached through the root held by the base class. Static inflate overloads
 * create the tree, and bind overloads attach to an existing one. Overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentTemplateMaterialVideoEraseBinding extends ViewDataBinding {
  protected FragmentTemplateMaterialVideoEraseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards its arguments to ViewDataBinding unchanged; the concrete subclass passes 0 observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTemplateMaterialVideoEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialVideoEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which may be null and only supplies
    // layout params.
    return ViewDataBinding.<FragmentTemplateMaterialVideoEraseBinding>inflateInternal(inflater, R.layout.fragment_template_material_video_erase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateMaterialVideoEraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialVideoEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached.
    return ViewDataBinding.<FragmentTemplateMaterialVideoEraseBinding>inflateInternal(inflater, R.layout.fragment_template_material_video_erase, null, false, component);
  }

  public static FragmentTemplateMaterialVideoEraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateMaterialVideoEraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_template_material_video_erase.
    return (FragmentTemplateMaterialVideoEraseBinding)bind(component, view, R.layout.fragment_template_material_video_erase);
  }
}
