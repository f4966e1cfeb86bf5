/*
 * Holds typed references to 28 views of the fg_hy_main layout, among them a Banner, a BlurTarget
 * and BlurView pair, three RecyclerViews, a NestedScrollView and a CommonStatusbar. Callers get an
 * instance from inflate, which builds the layout and binds it, or from bind, for a view tree
 * already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that call
 * ViewDataBinding. The views reach the fields only through the constructor, which a concrete
 * subclass calls.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.CommonStatusbar;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class FgHyMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerButton;

  @NonNull
  public final TextView bannerButton2;

  /**
   * Filled from R.id.banner_container. Field names here do not always match the layout ids; for
   * example, bannerButton comes from R.id.banner_btn.
   */
  @NonNull
  public final BlurTarget bannerContainer;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final UIFrameLayout optLeftFrame;

  @NonNull
  public final UIFrameLayout optRightFrame;

  /**
   * Typed as plain View, so only View methods are available without a cast. It comes from
   * R.id.head.
   */
  @NonNull
  public final View head;

  /**
   * it01Icon, it02Icon and it03Icon come from R.id.it01, R.id.it02 and R.id.it03.
   */
  @NonNull
  public final ImageView it01Icon;

  @NonNull
  public final ImageView it02Icon;

  @NonNull
  public final ImageView it03Icon;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatImageView optLeftIcon;

  @NonNull
  public final AppCompatImageView optRightIcon;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * From R.id.ll_banner_title; interLayout below comes from R.id.ll_inter.
   */
  @NonNull
  public final LinearLayout bannerTitleLayout;

  @NonNull
  public final LinearLayout interLayout;

  /**
   * From R.id.ll_title_magic_video; magicRecycler comes from R.id.rv_magic.
   */
  @NonNull
  public final ConstraintLayout magicVideoTitleLayout;

  @NonNull
  public final ConstraintLayout titleOptionsLayout;

  /**
   * From R.id.ll_title_portrays; portraysRecycler comes from R.id.rv_portrays.
   */
  @NonNull
  public final ConstraintLayout portraysTitleLayout;

  @NonNull
  public final RecyclerView magicRecycler;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final RecyclerView portraysRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonStatusbar statusBar;

  /**
   * From R.id.tv_func_more.
   */
  @NonNull
  public final TextView funcMoreText;

  @NonNull
  public final TextView optLeftText;

  @NonNull
  public final TextView optRightText;

  /**
   * The 28 views arrive in this fixed order, which the subclass must match cast by cast. Swapping
   * two arguments of the same type, such as the three RecyclerViews, would still compile but store
   * the wrong view.
   */
  public FgHyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      TextView bannerButton, TextView bannerButton2, BlurTarget bannerContainer, BlurView blurView,
      UIFrameLayout optLeftFrame, UIFrameLayout optRightFrame, View head, ImageView it01Icon,
      ImageView it02Icon, ImageView it03Icon, AppCompatImageView logoIcon,
      AppCompatImageView optLeftIcon, AppCompatImageView optRightIcon, AppCompatImageView vipIcon,
      LinearLayout bannerTitleLayout, LinearLayout interLayout, ConstraintLayout magicVideoTitleLayout,
      ConstraintLayout titleOptionsLayout, ConstraintLayout portraysTitleLayout,
      RecyclerView magicRecycler, RecyclerView optionsRecycler, RecyclerView portraysRecycler,
      NestedScrollView scrollView, CommonStatusbar statusBar, TextView funcMoreText,
      TextView optLeftText, TextView optRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerButton = bannerButton;
    this.bannerButton2 = bannerButton2;
    this.bannerContainer = bannerContainer;
    this.blurView = blurView;
    this.optLeftFrame = optLeftFrame;
    this.optRightFrame = optRightFrame;
    this.head = head;
    this.it01Icon = it01Icon;
    this.it02Icon = it02Icon;
    this.it03Icon = it03Icon;
    this.logoIcon = logoIcon;
    this.optLeftIcon = optLeftIcon;
    this.optRightIcon = optRightIcon;
    this.vipIcon = vipIcon;
    this.bannerTitleLayout = bannerTitleLayout;
    this.interLayout = interLayout;
    this.magicVideoTitleLayout = magicVideoTitleLayout;
    this.titleOptionsLayout = titleOptionsLayout;
    this.portraysTitleLayout = portraysTitleLayout;
    this.magicRecycler = magicRecycler;
    this.optionsRecycler = optionsRecycler;
    this.portraysRecycler = portraysRecycler;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.funcMoreText = funcMoreText;
    this.optLeftText = optLeftText;
    this.optRightText = optRightText;
  }

  @NonNull
  public static FgHyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fg_hy_main under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_main, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give an unattached tree with no layout params taken from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_main, null, false, component);
  }

  public static FgHyMainBinding bind(@NonNull View view) {
    // For a view inflated from fg_hy_main without a binding; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgHyMainBinding) ViewDataBinding.bind(component, view, R.layout.fg_hy_main);
  }
}
