/*
 * Abstract binding for the template thing activity layout, holding final references to ten of its
 * views, including a RecyclerView and title, warning and bottom areas. Its static helpers inflate
 * R.layout.activity_hy_template_thing, or bind to a view that already came from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the overloads that take
 * one. A concrete subclass supplies the views to the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateThingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvDouCoinsNum;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvWarning;

  /**
   * The subclass passes each view cast from its slot array, in this parameter order.
   * _localFieldCount is the number of observed fields handed to the base class.
   */
  public ActivityHyTemplateThingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ImageView imgBack, ImageView imgPreview,
      ImageView imgWarning, LinearLayout nextLayout, RecyclerView recyclerView,
      FrameLayout titleLayout, TextView tvDouCoinsNum, TextView tvTitleName, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.imgWarning = imgWarning;
    this.nextLayout = nextLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvDouCoinsNum = tvDouCoinsNum;
    this.tvTitleName = tvTitleName;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ActivityHyTemplateThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_thing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateThingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is not attached, and the root element's XML layout params are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_thing, null, false, component);
  }

  public static ActivityHyTemplateThingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateThingBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hy_template_thing.
    return (ActivityHyTemplateThingBinding) ViewDataBinding.bind(component, view, R.layout.activity_hy_template_thing);
  }
}
