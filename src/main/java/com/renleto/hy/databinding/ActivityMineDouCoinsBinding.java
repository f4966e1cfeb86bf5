/*
 * Gives typed data binding access to the activity_mine_dou_coins layout. It exposes six views: a
 * back ImageView, a MagicIndicator, three TextViews named for coins and for getting and recharging
 * coins, and a ViewPager2. Every inflate and bind overload passes that layout id to
 * ViewDataBinding, and the forms without a component supply DataBindingUtil.getDefaultComponent().
 * A subclass fills the six fields through the protected constructor, in the order its parameters
 * list them.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineDouCoinsBinding extends ViewDataBinding {
  /**
   * All six view fields are final and assigned once in the constructor, so they stay fixed for the
   * binding's life.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvRechargeCoins;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Argument order matters: each view is stored into the field of the same position. Swapping two
   * TextView arguments would compile but would silently wire the wrong views.
   */
  protected ActivityMineDouCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, MagicIndicator magicIndicator, TextView tvCoins, TextView tvGetCoins, TextView tvRechargeCoins, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.magicIndicator = magicIndicator;
    this.tvCoins = tvCoins;
    this.tvGetCoins = tvGetCoins;
    this.tvRechargeCoins = tvRechargeCoins;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component delegates here using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the base inflation.
    return ViewDataBinding.<ActivityMineDouCoinsBinding>inflateInternal(inflater, R.layout.activity_mine_dou_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attach is false, so the caller gets a detached tree.
    return ViewDataBinding.<ActivityMineDouCoinsBinding>inflateInternal(inflater, R.layout.activity_mine_dou_coins, null, false, component);
  }

  public static ActivityMineDouCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDouCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type using the same layout id.
    return (ActivityMineDouCoinsBinding)bind(component, view, R.layout.activity_mine_dou_coins);
  }
}
