/*
 * Gives typed data binding access to the activity_mine_dou_coins_dialog_item layout. It exposes a
 * StrokeConstraint cardView and three TextViews: tvMoney, tvNum and tvTag. The inflate and bind
 * overloads all pass that layout id to ViewDataBinding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the full form.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public abstract class ActivityMineDouCoinsDialogItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor from its arguments.
   */
  @NonNull
  public final StrokeConstraint cardView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Views are stored by argument position, so callers must pass cardView, tvMoney, tvNum and tvTag
   * in exactly that order.
   */
  protected ActivityMineDouCoinsDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, StrokeConstraint cardView, TextView tvMoney, TextView tvNum, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityMineDouCoinsDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component uses DataBindingUtil.getDefaultComponent() and then
    // forwards here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDouCoinsDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged; attachToRoot true places the inflated tree under
    // root.
    return ViewDataBinding.<ActivityMineDouCoinsDialogItemBinding>inflateInternal(inflater, R.layout.activity_mine_dou_coins_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDouCoinsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDouCoinsDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityMineDouCoinsDialogItemBinding>inflateInternal(inflater, R.layout.activity_mine_dou_coins_dialog_item, null, false, component);
  }

  public static ActivityMineDouCoinsDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDouCoinsDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (ActivityMineDouCoinsDialogItemBinding)bind(component, view, R.layout.activity_mine_dou_coins_dialog_item);
  }
}
