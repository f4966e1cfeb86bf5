/*
 * Declares the typed view holder for the activity_mine_dou_coins_dialog layout on top of
 * ViewDataBinding. It keeps one final reference per identified view and offers static ways to
 * create a holder or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The bind pair works on an already inflated view
 * and casts the base result to this type, while ActivityMineDouCoinsDialogBindingImpl fills the
 * fields through the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;

public abstract class ActivityMineDouCoinsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each view.
   * Callers must supply the views in exactly this parameter order, because several share a type
   * and a swapped argument would still compile.
   */
  public ActivityMineDouCoinsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imSelect, ImageView imgClose, LinearLayoutCompat llView,
      RecyclerView recyclerView, TextView tvConfirm, TextView tvMsg, TextView tvPeriod,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSelect = imSelect;
    this.imgClose = imgClose;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMineDouCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDouCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_dou_coins_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDouCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDouCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attach set to false, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_dou_coins_dialog, null, false, component);
  }

  public static ActivityMineDouCoinsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDouCoinsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id, so the view must come from
    // activity_mine_dou_coins_dialog for the result to be this type.
    return (ActivityMineDouCoinsDialogBinding)bind(component, view, R.layout.activity_mine_dou_coins_dialog);
  }
}
