/*
 * Gives typed access to five views of the fg_hy_home_dark_recommend_land_item layout. A binding is
 * created either by inflating that layout or by binding a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin, which calls into ViewDataBinding. The concrete subclass pulls the views
 * out of the tree and passes them to the constructor.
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
import com.renleto.hy.ui.layout.UIFrameLayout;

public abstract class FgHyHomeDarkRecommendLandItemBinding extends ViewDataBinding {
  @NonNull
  public final UIFrameLayout bgLayout;

  /**
   * The subclass fills this from R.id.imgItemBg, itemName from R.id.tvItemName, timeTag from
   * R.id.tvTimeTag and playTypeIcon from R.id.imgPlayType, so the field names differ from the
   * layout ids.
   */
  @NonNull
  public final ImageView itemBackground;

  @NonNull
  public final ImageView playTypeIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView timeTag;

  public FgHyHomeDarkRecommendLandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIFrameLayout bgLayout, ImageView itemBackground,
      ImageView playTypeIcon, TextView itemName, TextView timeTag) {
    // The subclass passes 0 as _localFieldCount, since no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.itemBackground = itemBackground;
    this.playTypeIcon = playTypeIcon;
    this.itemName = itemName;
    this.timeTag = timeTag;
  }

  @NonNull
  public static FgHyHomeDarkRecommendLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkRecommendLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_home_dark_recommend_land_item, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyHomeDarkRecommendLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHyHomeDarkRecommendLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_hy_home_dark_recommend_land_item, null, false, component);
  }

  public static FgHyHomeDarkRecommendLandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyHomeDarkRecommendLandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FgHyHomeDarkRecommendLandItemBinding) ViewDataBinding.bind(component, view, R.layout.fg_hy_home_dark_recommend_land_item);
  }
}
