/*
 * Declares the data-binding class for fg_hy_home_dark_new with eleven final view references: the
 * app bar and collapsing toolbar, a banner, three images, three RecyclerViews, a ConstraintLayout
 * and a PassThroughToolbar. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fg_hy_home_dark_new and let it create the concrete subclass. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renleto.hy.R;
import com.renleto.hy.view.PassThroughToolbar;
import com.youth.banner.Banner;

public abstract class FgHyHomeDarkNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final ImageView imgHomeVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView staticRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final PassThroughToolbar toolbar;

  /**
   * A subclass must pass views in exactly this parameter order. constraintLayout sits between
   * staticRecyclerView and recyclerView3, not with the other layouts.
   */
  public FgHyHomeDarkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, Banner homeBanner,
      ImageView imageView1, ImageView imgHomeLogo, ImageView imgHomeVip, RecyclerView recyclerView,
      RecyclerView staticRecyclerView, ConstraintLayout constraintLayout, RecyclerView recyclerView3,
      PassThroughToolbar toolbar) {
    // The superclass receives the component, root and local field count before any field is set,
    // so views are assigned only after ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.homeBanner = homeBanner;
    this.imageView1 = imageView1;
    this.imgHomeLogo = imgHomeLogo;
    this.imgHomeVip = imgHomeVip;
    this.recyclerView = recyclerView;
    this.staticRecyclerView = staticRecyclerView;
    this.constraintLayout = constraintLayout;
    this.recyclerView3 = recyclerView3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FgHyHomeDarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflation instead of being applied with addView afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class. component
    // may be null.
    return ViewDataBinding.<FgHyHomeDarkNewBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_new, root, attachToRoot, component);
  }

  /**
   * Parent-less shorthand that supplies the default component.
   */
  @NonNull
  public static FgHyHomeDarkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<FgHyHomeDarkNewBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_new, null, false, component);
  }

  public static FgHyHomeDarkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyHomeDarkNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout id, which is cast here. view
    // is expected to be that layout's root.
    return (FgHyHomeDarkNewBinding)bind(component, view, R.layout.fg_hy_home_dark_new);
  }
}
