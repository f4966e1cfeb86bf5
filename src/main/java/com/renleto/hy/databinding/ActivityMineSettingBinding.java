/*
 * Gives typed data binding access to the activity_mine_setting layout. It exposes ten views: a
 * back ImageView, five LinearLayout rows for opinion, privacy agreement, subscribe, user agreement
 * and version, TextViews tvLogout, tvVersion and tvWriteOff, and a plain View viewChannel. Every
 * inflate and bind overload resolves to ViewDataBinding with that layout id. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout opinionLayout;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWriteOff;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * viewChannel is typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View viewChannel;

  /**
   * Fields are filled by argument position. Several parameters share a type, such as five
   * LinearLayouts, so a swapped argument would compile and quietly bind the wrong row.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, LinearLayout opinionLayout, LinearLayout privacyAgreementLayout, LinearLayout subscribeLayout, TextView tvLogout, TextView tvVersion, TextView tvWriteOff, LinearLayout userAgreementLayout, LinearLayout versionLayout, View viewChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.opinionLayout = opinionLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.subscribeLayout = subscribeLayout;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.tvWriteOff = tvWriteOff;
    this.userAgreementLayout = userAgreementLayout;
    this.versionLayout = versionLayout;
    this.viewChannel = viewChannel;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component forwards here using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given to the base inflation.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attach is false, so the returned tree is detached.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
