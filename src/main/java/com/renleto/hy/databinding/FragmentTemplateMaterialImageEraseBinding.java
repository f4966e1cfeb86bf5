/*
 * Typed access to the fragment_template_material_image_erase layout. It declares no view fields,
 * so callers reach the tree through the root held by the base class. Static inflate overloads
 * create the tree, and bind overloads attach to one that already exists. Each overload without a
 * component fills in DataBindingUtil's default component and calls the deprecated overload, which
 * gives the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentTemplateMaterialImageEraseBinding extends ViewDataBinding {
  protected FragmentTemplateMaterialImageEraseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards everything to ViewDataBinding unchanged; the concrete subclass passes 0 observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTemplateMaterialImageEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialImageEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which may be null and only lends
    // layout params.
    return ViewDataBinding.<FragmentTemplateMaterialImageEraseBinding>inflateInternal(inflater, R.layout.fragment_template_material_image_erase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateMaterialImageEraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMaterialImageEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentTemplateMaterialImageEraseBinding>inflateInternal(inflater, R.layout.fragment_template_material_image_erase, null, false, component);
  }

  public static FragmentTemplateMaterialImageEraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateMaterialImageEraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_template_material_image_erase.
    return (FragmentTemplateMaterialImageEraseBinding)bind(component, view, R.layout.fragment_template_material_image_erase);
  }
}
