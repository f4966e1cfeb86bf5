/*
 * Abstract binding for the hy_activity_unregister_confirm layout, exposing an ImageView, two
 * LinearLayouts and two TextViews as public final fields. The protected constructor takes those
 * views from a subclass and stores each once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the base bind
 * with the same id. Overloads that take no component supply DataBindingUtil.getDefaultComponent().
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

public abstract class HyActivityUnregisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * llDo and llFinish are both LinearLayout, so a positional mix-up between them still compiles.
   */
  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final LinearLayout llFinish;

  /**
   * tvDo and tvFix are both TextView and are open to the same risk of swapping.
   */
  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvFix;

  /**
   * Views must be passed in field order: close image, two layouts, two texts.
   */
  protected HyActivityUnregisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llDo, LinearLayout llFinish, TextView tvDo, TextView tvFix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDo = llDo;
    this.llFinish = llFinish;
    this.tvDo = tvDo;
    this.tvFix = tvFix;
  }

  @NonNull
  public static HyActivityUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true and root is given.
    return ViewDataBinding.<HyActivityUnregisterConfirmBinding>inflateInternal(inflater, R.layout.hy_activity_unregister_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent keeps the result detached for the caller to place.
    return ViewDataBinding.<HyActivityUnregisterConfirmBinding>inflateInternal(inflater, R.layout.hy_activity_unregister_confirm, null, false, component);
  }

  public static HyActivityUnregisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityUnregisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from this layout.
    return (HyActivityUnregisterConfirmBinding)bind(component, view, R.layout.hy_activity_unregister_confirm);
  }
}
