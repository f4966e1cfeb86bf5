/*
 * Exposes 24 views of the hy_fragment_mine layout as final typed fields. They are the avatar and
 * its VIP badge, the user info row with name and id texts, header, coin, VIP, setting and notice
 * images, a status bar, a divider, nine MineMenuItemView entries and three more texts. The fields
 * are filled once through the constructor. Static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads give
 * ViewDataBinding this layout id, and it returns the concrete binding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.ui.layout.CommonStatusbar;
import com.renleto.hy.view.MineMenuItemView;

public abstract class HyFragmentMineBinding extends ViewDataBinding {
  /**
   * A RoundedImageView from the makeramen library, unlike the other images here, which are
   * AppCompatImageView.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView avatarVipImage;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView noticeImage;

  @NonNull
  public final AppCompatImageView settingImage;

  @NonNull
  public final AppCompatImageView vipImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * The nine menu fields each match an mm_ id with the same suffix, so mm_bbxx becomes menuBbxx.
   * The constructor takes them in alphabetical order of that suffix.
   */
  @NonNull
  public final MineMenuItemView menuBbxx;

  @NonNull
  public final MineMenuItemView menuDygl;

  @NonNull
  public final MineMenuItemView menuHbsjh;

  @NonNull
  public final MineMenuItemView menuLxkf;

  @NonNull
  public final MineMenuItemView menuQydh;

  @NonNull
  public final MineMenuItemView menuWdzp;

  @NonNull
  public final MineMenuItemView menuYhxy;

  @NonNull
  public final MineMenuItemView menuYjfk;

  @NonNull
  public final MineMenuItemView menuYszc;

  /**
   * The app's own CommonStatusbar view.
   */
  @NonNull
  public final CommonStatusbar statusBar;

  /**
   * Bound from ids tv01 and tv02, which are mapped in the implementation class.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView usernameText;

  /**
   * The constructor takes 27 parameters matched by position. Many share a type, such as seven
   * image views, nine menu items and five texts, so two swapped arguments would still compile but
   * bind the wrong views.
   */
  public HyFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatImageView avatarVipImage,
      AppCompatImageView coinImage, AppCompatImageView headerImage,
      AppCompatImageView noticeImage, AppCompatImageView settingImage, AppCompatImageView vipImage,
      View divider, LinearLayout userInfoLayout, MineMenuItemView menuBbxx,
      MineMenuItemView menuDygl, MineMenuItemView menuHbsjh, MineMenuItemView menuLxkf,
      MineMenuItemView menuQydh, MineMenuItemView menuWdzp, MineMenuItemView menuYhxy,
      MineMenuItemView menuYjfk, MineMenuItemView menuYszc, CommonStatusbar statusBar,
      TextView textFirst, TextView textSecond, TextView openVipText, TextView userIdText,
      TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarVipImage = avatarVipImage;
    this.coinImage = coinImage;
    this.headerImage = headerImage;
    this.noticeImage = noticeImage;
    this.settingImage = settingImage;
    this.vipImage = vipImage;
    this.divider = divider;
    this.userInfoLayout = userInfoLayout;
    this.menuBbxx = menuBbxx;
    this.menuDygl = menuDygl;
    this.menuHbsjh = menuHbsjh;
    this.menuLxkf = menuLxkf;
    this.menuQydh = menuQydh;
    this.menuWdzp = menuWdzp;
    this.menuYhxy = menuYhxy;
    this.menuYjfk = menuYjfk;
    this.menuYszc = menuYszc;
    this.statusBar = statusBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.openVipText = openVipText;
    this.userIdText = userIdText;
    this.usernameText = usernameText;
  }

  @NonNull
  public static HyFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<HyFragmentMineBinding>inflateInternal(inflater, R.layout.hy_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static HyFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<HyFragmentMineBinding>inflateInternal(inflater, R.layout.hy_fragment_mine, null, false, component);
  }

  public static HyFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because hy_fragment_mine selects this binding type.
    return (HyFragmentMineBinding)bind(component, view, R.layout.hy_fragment_mine);
  }
}
