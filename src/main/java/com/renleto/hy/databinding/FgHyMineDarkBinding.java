package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;

/**
 * Abstract holder for the 26 views of fg_hy_mine_dark that have ids. The class holds view
 * references only and declares no variables.
 */
public abstract class FgHyMineDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView topIconFirst;

  @NonNull
  public final ImageView topIconSecond;

  @NonNull
  public final ImageView topIconThird;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView badgeIconFirst;

  @NonNull
  public final ImageView badgeIconSecond;

  @NonNull
  public final ImageView badgeIconThird;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout cardLayoutFirst;

  @NonNull
  public final ConstraintLayout cardLayoutSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The parameter order is the contract with the implementation class. Neighbours of the same type
   * are easy to swap unnoticed. Examples are the three badge icons, the five TextViews and the two
   * divider Views. A swap compiles but binds the wrong view.
   */
  public FgHyMineDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayout leftLayout,
      LinearLayout rightLayout, ImageView topIconFirst, ImageView topIconSecond,
      ImageView topIconThird, ShapeableImageView avatar, ImageView badgeIconFirst,
      ImageView badgeIconSecond, ImageView badgeIconThird, ConstraintLayout userInfoLayout,
      RecyclerView listRecycler, SmartRefreshLayout refreshLayout, LinearLayout footerLayout,
      ConstraintLayout cardLayoutFirst, ConstraintLayout cardLayoutSecond, Toolbar toolbar,
      TextView nameText, TextView idText, TextView levelText, TextView followText, TextView fansText,
      View dividerFirst, View dividerSecond, ConstraintLayout headerLayout) {
    // _localFieldCount sizes the per-field listener storage in ViewDataBinding. 0 means nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topIconFirst = topIconFirst;
    this.topIconSecond = topIconSecond;
    this.topIconThird = topIconThird;
    this.avatar = avatar;
    this.badgeIconFirst = badgeIconFirst;
    this.badgeIconSecond = badgeIconSecond;
    this.badgeIconThird = badgeIconThird;
    this.userInfoLayout = userInfoLayout;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.cardLayoutFirst = cardLayoutFirst;
    this.cardLayoutSecond = cardLayoutSecond;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.idText = idText;
    this.levelText = levelText;
    this.followText = followText;
    this.fansText = fansText;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object. A null component means no binding
    // component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_mine_dark, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root are ignored. The caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_mine_dark, null, false, component);
  }

  public static FgHyMineDarkBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyMineDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fg_hy_mine_dark, so the binding can map its ids to slots.
    return ViewDataBinding.bind(component, view, R.layout.fg_hy_mine_dark);
  }
}
