/*
 * Declares typed fields for the ten views of hy_activity_account_manager, on top of
 * ViewDataBinding. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Both bind overloads go through ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). HyActivityAccountManagerBindingImpl
 * extends this class and passes the found views to its constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;

public abstract class HyActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vHead;

  /**
   * Takes views the caller has already found, and passes _localFieldCount to the base class as the
   * number of observed local fields. HyActivityAccountManagerBindingImpl passes 0 here.
   */
  public HyActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, ImageView ivClose, LinearLayout llPhone,
      TextView tvLogout, TextView tvPhoneNo, TextView tvTitle, TextView tvUnregister,
      TextView tvUserid, TextView tvUsername, View vHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llPhone = llPhone;
    this.tvLogout = tvLogout;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTitle = tvTitle;
    this.tvUnregister = tvUnregister;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.vHead = vHead;
  }

  @NonNull
  public static HyActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set process-wide through DataBindingUtil, and it is
    // null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view binding classes, this one passes attachToParent straight through, leaving
    // attaching to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_activity_account_manager, parent, attachToParent, component);
  }

  @NonNull
  public static HyActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, and its layout params are not
    // taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_activity_account_manager, null, false, component);
  }

  public static HyActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can match the view to this layout. The cast
    // assumes the view really was inflated from hy_activity_account_manager.
    return (HyActivityAccountManagerBinding)bind(component, view, R.layout.hy_activity_account_manager);
  }
}
