/*
 * Declares the data-binding class for the fg_hy_home_dark layout, holding twenty final view
 * references such as the app bar, banner, toolbar, refresh layout and recycler view. The class is
 * abstract: inflate and bind create instances through ViewDataBinding, which picks the concrete
 * class by layout id. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking counterpart. All paths therefore end in
 * inflateInternal or ViewDataBinding.bind with R.layout.fg_hy_home_dark.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;
import com.youth.banner.Banner;

public abstract class FgHyHomeDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final ImageView imgHomeVip;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout startTitleLayout;

  @NonNull
  public final ConstraintLayout staticLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvStarTitle;

  /**
   * Fields are assigned only after the component, root view and local field count are handed to
   * ViewDataBinding. Subclasses must pass the views in this exact parameter order: several share a
   * type, so a swap would still compile.
   */
  public FgHyHomeDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, Banner homeBanner,
      ImageView imgHomeLogo, ImageView imgHomeVip, ImageView imgLogo, RoundedImageView iv1,
      RoundedImageView iv2, RoundedImageView iv3, RecyclerView recyclerView,
      SmartRefreshLayout refresh, ConstraintLayout startTitleLayout,
      ConstraintLayout staticLayout, ConstraintLayout titleLayout, Toolbar toolbar, TextView tv11,
      TextView tv12, TextView tv21, TextView tv31, TextView tvStarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.homeBanner = homeBanner;
    this.imgHomeLogo = imgHomeLogo;
    this.imgHomeVip = imgHomeVip;
    this.imgLogo = imgLogo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.startTitleLayout = startTitleLayout;
    this.staticLayout = staticLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tvStarTitle = tvStarTitle;
  }

  @NonNull
  public static FgHyHomeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to inflation rather than applied afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgHyHomeDarkBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyHomeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and detached, matching the one-argument overload that calls it
    // with the default component.
    return ViewDataBinding.<FgHyHomeDarkBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark, null, false, component);
  }

  public static FgHyHomeDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyHomeDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an fg_hy_home_dark layout. The result of the generic bind is cast
    // to this type, so the binding it returns must be of this class.
    return (FgHyHomeDarkBinding)bind(component, view, R.layout.fg_hy_home_dark);
  }
}
