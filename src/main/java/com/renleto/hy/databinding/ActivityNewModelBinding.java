/*
 * Declares the data binding holder for activity_new_model, exposing sixteen views. These include
 * an app bar with a collapsing toolbar, a MagicIndicator tab strip, a ViewPager2 and several
 * framing layouts. Every inflate variant ends in inflateInternal with this layout id and every
 * bind variant in the base bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor is the only point where views enter the
 * object: ActivityNewModelBindingImpl resolves them from the tree and passes them in, after which
 * every field is fixed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.ui.layout.UILinearLayout;
import com.renleto.hy.view.PassThroughToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNewModelBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSingle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final UILinearLayout replaceSingleImage;

  @NonNull
  public final UIFrameLayout singleLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final PassThroughToolbar toolbar;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvDouCoinsNum;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow field names alphabetically. Callers must match this order, because three
   * FrameLayouts, two ImageViews and three TextViews share types, so a swap would compile without
   * complaint.
   */
  public ActivityNewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout bottomLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView imgBack, ImageView imgSingle,
      MagicIndicator magicIndicator, LinearLayout nextLayout, UILinearLayout replaceSingleImage,
      UIFrameLayout singleLayout, FrameLayout titleLayout, PassThroughToolbar toolbar,
      FrameLayout topLayout, TextView tvDouCoinsNum, TextView tvTitleName, TextView tvUploadHint,
      ViewPager2 viewPager2) {
    // localFieldCount tells the base class how many observable fields it tracks, and
    // ActivityNewModelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgSingle = imgSingle;
    this.magicIndicator = magicIndicator;
    this.nextLayout = nextLayout;
    this.replaceSingleImage = replaceSingleImage;
    this.singleLayout = singleLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvDouCoinsNum = tvDouCoinsNum;
    this.tvTitleName = tvTitleName;
    this.tvUploadHint = tvUploadHint;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityNewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_model, null, false, component);
  }

  public static ActivityNewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_new_model.
    return (ActivityNewModelBinding)bind(component, view, R.layout.activity_new_model);
  }
}
