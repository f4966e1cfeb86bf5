/*
 * Defines the typed view handles for the fragment_login_phone layout, a phone and code entry
 * screen with an agreement row, and the static ways to get them. Inflating or binding both go
 * through ViewDataBinding with R.layout.fragment_login_phone and, unless one is given, the default
 * binding component. A subclass passes each view to the constructor, which keeps it in a final
 * field for the life of the binding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

/**
 * Abstract so that an implementation subclass can find the views and pass them in; callers use the
 * static factories.
 */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Filled from the view whose id is editCode.
   */
  @NonNull
  public final EditText codeEdit;

  /**
   * Filled from the view whose id is editPhone.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView imgClose;

  /**
   * Filled from the view whose id is imgLogo.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Filled from the view whose id is iv_select.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Filled from the view whose id is tv_agree_privacy.
   */
  @NonNull
  public final TextView agreePrivacyText;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The subclass passes 0 for _localFieldCount because no fields are observed, and supplies views
   * by position, so parameter order must stay fixed.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementLayout, LinearLayout codeLayout, EditText codeEdit, EditText phoneEdit,
      ImageView imgClose, ImageView logoImage, ImageView ivSelect, LinearLayout phoneLayout,
      TextView agreePrivacyText, TextView tvPhoneLogin, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.codeLayout = codeLayout;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.imgClose = imgClose;
    this.logoImage = logoImage;
    this.ivSelect = ivSelect;
    this.phoneLayout = phoneLayout;
    this.agreePrivacyText = agreePrivacyText;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, and the generic return supplies
    // the cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_login_phone layout for the cast to this type to
    // hold.
    return (FragmentLoginPhoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_phone);
  }
}
