/*
 * Exposes four views of the hy_fg_muse layout as final typed fields: a head view, an image, a
 * MagicIndicator and a ViewPager2. The static inflate and bind methods are how an instance is
 * obtained. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which either
 * inflates the layout or binds an existing view.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HyFgMuseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View headView;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Views are matched by position; headView is typed View, so any view would be accepted in that
   * place without a compile error.
   */
  public HyFgMuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVip, MagicIndicator magicIndicator, View headView,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.magicIndicator = magicIndicator;
    this.headView = headView;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static HyFgMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<HyFgMuseBinding>inflateInternal(inflater, R.layout.hy_fg_muse, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<HyFgMuseBinding>inflateInternal(inflater, R.layout.hy_fg_muse, null, false, component);
  }

  public static HyFgMuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because hy_fg_muse selects this binding type.
    return (HyFgMuseBinding)bind(component, view, R.layout.hy_fg_muse);
  }
}
