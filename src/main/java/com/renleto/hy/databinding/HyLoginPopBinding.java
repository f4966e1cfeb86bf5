/*
 * Entry points and view fields for the data-bound hy_login_pop layout, which exposes two image
 * views, two LinearLayout rows and an agreement text view. The overloads without a component fill
 * in DataBindingUtil's default component and forward to deprecated overloads that pass this
 * layout's id to the ViewDataBinding helpers. A concrete subclass finds the five views and passes
 * them through the protected constructor; they stay fixed afterwards.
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

public abstract class HyLoginPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The arguments follow the field order ivClose, ivSelect, llPhoneLogin, llWechatLogin,
   * tvAgreement, so a subclass must pass them in that order, since both image views share one type
   * and both rows another and a swap would not fail to compile.
   */
  protected HyLoginPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivSelect, LinearLayout llPhoneLogin, LinearLayout llWechatLogin, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.llPhoneLogin = llPhoneLogin;
    this.llWechatLogin = llWechatLogin;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static HyLoginPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyLoginPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root must then be non-null.
    return ViewDataBinding.<HyLoginPopBinding>inflateInternal(inflater, R.layout.hy_login_pop, root, attachToRoot, component);
  }

  @NonNull
  public static HyLoginPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyLoginPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<HyLoginPopBinding>inflateInternal(inflater, R.layout.hy_login_pop, null, false, component);
  }

  public static HyLoginPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyLoginPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding.bind returns, and the cast expects this
    // layout's.
    return (HyLoginPopBinding)bind(component, view, R.layout.hy_login_pop);
  }
}
