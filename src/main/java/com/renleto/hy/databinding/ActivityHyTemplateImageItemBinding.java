/*
 * Abstract typed binding for the activity_hy_template_image_item layout with two child views: an
 * ImageView, ivImage, and a plain View, vSelected. The protected constructor stores both
 * references, which the subclass that maps the layout supplies already cast. Static inflate
 * overloads build a new view tree, while bind wraps a view that already exists; every short
 * overload supplies DataBindingUtil's default component and delegates.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vSelected;

  /**
   * The parameter order must match the order in which the subclass passes slots 1 and 2.
   */
  protected ActivityHyTemplateImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vSelected = vSelected;
  }

  @NonNull
  public static ActivityHyTemplateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_hy_template_image_item under the given parent and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityHyTemplateImageItemBinding>inflateInternal(inflater, R.layout.activity_hy_template_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyTemplateImageItemBinding>inflateInternal(inflater, R.layout.activity_hy_template_image_item, null, false, component);
  }

  public static ActivityHyTemplateImageItemBinding bind(@NonNull View view) {
    // Use for a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHyTemplateImageItemBinding)bind(component, view, R.layout.activity_hy_template_image_item);
  }
}
