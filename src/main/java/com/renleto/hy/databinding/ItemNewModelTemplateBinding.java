/*
 * Gives typed access to the item_new_model_template layout: three ImageViews and one TextView held
 * as final fields. The inflate overloads create the views and the binding together, while bind
 * wraps an existing tree. The overloads without a component argument supply DataBindingUtil's
 * default one. Every path reaches ViewDataBinding with the same layout id, and the concrete
 * subclass supplies the four views to the protected constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ItemNewModelTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemBg;

  @NonNull
  public final ImageView imgPlayType;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvItemName;

  /**
   * Called only by a subclass, with views already found in the inflated tree. Each is stored once
   * in a final field, so a binding always refers to the same views.
   */
  protected ItemNewModelTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgItemBg, ImageView imgPlayType, ImageView imgSelected, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemBg = imgItemBg;
    this.imgPlayType = imgPlayType;
    this.imgSelected = imgSelected;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemNewModelTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewModelTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewModelTemplateBinding>inflateInternal(inflater, R.layout.item_new_model_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewModelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewModelTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // place it.
    return ViewDataBinding.<ItemNewModelTemplateBinding>inflateInternal(inflater, R.layout.item_new_model_template, null, false, component);
  }

  public static ItemNewModelTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewModelTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for the item_new_model_template layout id.
    return (ItemNewModelTemplateBinding)bind(component, view, R.layout.item_new_model_template);
  }
}
