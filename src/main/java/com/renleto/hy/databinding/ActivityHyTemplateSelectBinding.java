/*
 * Abstract typed binding for activity_hy_template_select with five child views: a coin TextView, a
 * content FrameLayout, a back ImageView, a next LinearLayout and a title TextView. The subclass
 * supplies them, already cast, to the protected constructor, which stores them in public final
 * fields. Static inflate overloads create a new tree from R.layout.activity_hy_template_select,
 * and bind overloads wrap an existing one; each short form adds the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinTextView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * coinTextView and titleTextView are both TextViews, so only the argument order tells them
   * apart.
   */
  protected ActivityHyTemplateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coinTextView, FrameLayout contentLayout, ImageView imgBack, LinearLayout nextLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTextView = coinTextView;
    this.contentLayout = contentLayout;
    this.imgBack = imgBack;
    this.nextLayout = nextLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityHyTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyTemplateSelectBinding>inflateInternal(inflater, R.layout.activity_hy_template_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a standalone tree for the caller to place.
    return ViewDataBinding.<ActivityHyTemplateSelectBinding>inflateInternal(inflater, R.layout.activity_hy_template_select, null, false, component);
  }

  public static ActivityHyTemplateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating again.
    return (ActivityHyTemplateSelectBinding)bind(component, view, R.layout.activity_hy_template_select);
  }
}
