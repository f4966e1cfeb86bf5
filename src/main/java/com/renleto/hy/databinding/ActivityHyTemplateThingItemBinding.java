/*
 * Gives typed access to the activity_hy_template_thing_item layout through the data binding
 * library. Every inflate and bind overload ends in a ViewDataBinding call keyed by that one layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the full form. The type declares no view fields, so callers reach the layout's views
 * only through the root that the base class keeps.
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

public abstract class ActivityHyTemplateThingItemBinding extends ViewDataBinding {
  protected ActivityHyTemplateThingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount goes to the base class unchanged; this type adds no state of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHyTemplateThingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateThingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given; with attachToRoot true the inflated tree
    // is added under root.
    return ViewDataBinding.<ActivityHyTemplateThingItemBinding>inflateInternal(inflater, R.layout.activity_hy_template_thing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateThingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateThingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attach is false, so the view comes back detached and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivityHyTemplateThingItemBinding>inflateInternal(inflater, R.layout.activity_hy_template_thing_item, null, false, component);
  }

  public static ActivityHyTemplateThingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateThingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, using the same layout id as the inflate paths.
    return (ActivityHyTemplateThingItemBinding)bind(component, view, R.layout.activity_hy_template_thing_item);
  }
}
