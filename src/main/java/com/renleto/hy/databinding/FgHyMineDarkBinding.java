/*
 * Holds typed references to 26 views of the fg_hy_mine_dark layout. Among them are an AppBarLayout
 * with a CollapsingToolbarLayout and Toolbar, a SmartRefreshLayout, a RecyclerView and a
 * ShapeableImageView, plus several text, image and layout views. Callers get an instance from
 * inflate, which builds the layout and binds it, or from bind, for a view tree already inflated
 * from that layout. Overloads without a component argument fill in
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

public abstract class FgHyMineDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final ImageView imgMineMsg;

  @NonNull
  public final ImageView imgMineSetting;

  @NonNull
  public final ImageView imgOpenVipBg;

  /**
   * A ShapeableImageView rather than a plain ImageView, so a shape appearance can be set through
   * this field.
   */
  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ImageView imgUserVipTag;

  @NonNull
  public final ImageView badgeIconSecond;

  @NonNull
  public final ImageView badgeIconThird;

  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final ConstraintLayout cardLayoutFirst;

  @NonNull
  public final ConstraintLayout cardLayoutSecond;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  /**
   * Typed as plain View, as is dividerSecond, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewMsgBadge;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Stores the 26 views in this parameter order, which the concrete subclass must follow cast by
   * cast. Arguments of the same type, such as the five TextViews from nameText to fansText, can be
   * swapped without a compile error, so the order is the only guard.
   */
  public FgHyMineDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayout currencyLayout,
      LinearLayout customerServiceLayout, ImageView imgMineMsg, ImageView imgMineSetting,
      ImageView imgOpenVipBg, ShapeableImageView imgUserAvatar, ImageView imgUserVipTag,
      ImageView badgeIconSecond, ImageView badgeIconThird, ConstraintLayout openVipLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rightsLayout,
      ConstraintLayout cardLayoutFirst, ConstraintLayout cardLayoutSecond, Toolbar toolbar,
      TextView nameText, TextView idText, TextView tvUserName, TextView followText, TextView fansText,
      View viewMsgBadge, View dividerSecond, ConstraintLayout vipLayout) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.currencyLayout = currencyLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.imgMineMsg = imgMineMsg;
    this.imgMineSetting = imgMineSetting;
    this.imgOpenVipBg = imgOpenVipBg;
    this.imgUserAvatar = imgUserAvatar;
    this.imgUserVipTag = imgUserVipTag;
    this.badgeIconSecond = badgeIconSecond;
    this.badgeIconThird = badgeIconThird;
    this.openVipLayout = openVipLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightsLayout = rightsLayout;
    this.cardLayoutFirst = cardLayoutFirst;
    this.cardLayoutSecond = cardLayoutSecond;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.idText = idText;
    this.tvUserName = tvUserName;
    this.followText = followText;
    this.fansText = fansText;
    this.viewMsgBadge = viewMsgBadge;
    this.dividerSecond = dividerSecond;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fg_hy_mine_dark, adding it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_mine_dark, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyMineDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back unattached and no layout params from a parent are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_mine_dark, null, false, component);
  }

  public static FgHyMineDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyMineDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fg_hy_mine_dark being a subclass of this
    // type.
    return (FgHyMineDarkBinding) ViewDataBinding.bind(component, view, R.layout.fg_hy_mine_dark);
  }
}
