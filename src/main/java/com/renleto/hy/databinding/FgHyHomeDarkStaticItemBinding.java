/*
 * Gives typed access to the fg_hy_home_dark_static_item layout and exposes four of its views as
 * final fields. Those fields are filled once through the protected constructor, which
 * FgHyHomeDarkStaticItemBindingImpl calls with views it finds by id. The inflate overloads route
 * to ViewDataBinding.inflateInternal with the layout id, and the bind overloads wrap an inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FgHyHomeDarkStaticItemBinding extends ViewDataBinding {
  /**
   * The view with id imgHomeStaticIcon, typed as an ImageView.
   */
  @NonNull
  public final ImageView imgHomeStaticIcon;

  /**
   * The FrameLayout with id rootItemView; it sits below the ConstraintLayout root, which the
   * subclass keeps separately.
   */
  @NonNull
  public final FrameLayout rootItemView;

  /**
   * The LinearLayout with id startLayout.
   */
  @NonNull
  public final LinearLayout startLayout;

  /**
   * The TextView with id titleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The view arguments must come in the order of the fields above, because the subclass passes
   * bindings slots 1 to 4 in that order.
   */
  protected FgHyHomeDarkStaticItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHomeStaticIcon, FrameLayout rootItemView, LinearLayout startLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeStaticIcon = imgHomeStaticIcon;
    this.rootItemView = rootItemView;
    this.startLayout = startLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FgHyHomeDarkStaticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyHomeDarkStaticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is only measured against root's layout params and is not
    // added to root.
    return ViewDataBinding.<FgHyHomeDarkStaticItemBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_static_item, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyHomeDarkStaticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyHomeDarkStaticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FgHyHomeDarkStaticItemBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_static_item, null, false, component);
  }

  public static FgHyHomeDarkStaticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyHomeDarkStaticItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the static_item layout id so that the lookup can match view before the cast.
    return (FgHyHomeDarkStaticItemBinding)bind(component, view, R.layout.fg_hy_home_dark_static_item);
  }
}
