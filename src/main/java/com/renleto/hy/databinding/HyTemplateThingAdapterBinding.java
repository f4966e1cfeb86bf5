/*
 * Exposes typed references to four views of the hy_template_thing_adapter layout, along with
 * inflate and bind factories for that layout. The field set and types match the sucai adapter
 * binding: an ImageView, a MovableZoomImageView, a LinearLayout and a TextView. Only the layout
 * resource passed to ViewDataBinding differs. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that do the work.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.MovableZoomImageView;

public abstract class HyTemplateThingAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChange;

  @NonNull
  public final MovableZoomImageView ivSucai;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvIndex;

  /**
   * Stores the four views once. The binding component and field count pass through unchanged to
   * ViewDataBinding.
   */
  public HyTemplateThingAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imChange, MovableZoomImageView ivSucai, LinearLayout llAdd,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChange = imChange;
    this.ivSucai = ivSucai;
    this.llAdd = llAdd;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static HyTemplateThingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyTemplateThingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_template_thing_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HyTemplateThingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The resulting view has no parent until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyTemplateThingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_template_thing_adapter, null, false, component);
  }

  public static HyTemplateThingAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyTemplateThingAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hy_template_thing_adapter, because the lookup
    // is keyed by that layout id.
    return (HyTemplateThingAdapterBinding) ViewDataBinding.bind(component, view, R.layout.hy_template_thing_adapter);
  }
}
