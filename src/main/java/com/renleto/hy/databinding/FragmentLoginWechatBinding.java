/*
 * Gives typed access to the fragment_login_wechat layout and exposes five of its views as final
 * fields. FragmentLoginWechatBindingImpl finds those views by id and passes them through the
 * protected constructor, in the field order. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.renleto.hy.R;

public abstract class FragmentLoginWechatBinding extends ViewDataBinding {
  /**
   * The TextView with id agreementText.
   */
  @NonNull
  public final TextView agreementText;

  /**
   * The ImageView with id imgClose.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The ImageView with id ivSelect.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * The TextView with id tvPhoneLogin.
   */
  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The TextView with id tvWechatLogin.
   */
  @NonNull
  public final TextView tvWechatLogin;

  /**
   * The parameter order must match bindings slots 1 to 5 as the subclass passes them; swapping two
   * arguments of the same type would silently wire the wrong view.
   */
  protected FragmentLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, ImageView imgClose, ImageView ivSelect, TextView tvPhoneLogin, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.imgClose = imgClose;
    this.ivSelect = ivSelect;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @NonNull
  public static FragmentLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root and only takes layout params
    // from it.
    return ViewDataBinding.<FragmentLoginWechatBinding>inflateInternal(inflater, R.layout.fragment_login_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentLoginWechatBinding>inflateInternal(inflater, R.layout.fragment_login_wechat, null, false, component);
  }

  public static FragmentLoginWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_login_wechat layout id so that the lookup can match view before the
    // cast.
    return (FragmentLoginWechatBinding)bind(component, view, R.layout.fragment_login_wechat);
  }
}
