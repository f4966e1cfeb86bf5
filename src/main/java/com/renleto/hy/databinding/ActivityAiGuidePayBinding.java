/*
 * Data-binding holder for activity_ai_guide_pay, giving access to its three ImageViews, the
 * LinearLayout llNext, two TextViews and the ViewPager2 viewPager. Callers get an instance through
 * inflate, which creates the layout, or through bind, which wraps a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and defer to
 * deprecated overloads that pass the layout id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

public abstract class ActivityAiGuidePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imgClosePage;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvGuideButton;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views come in the same order as the indexes 1 to 7 in the Impl's id map, so adding a view
   * means changing this signature, the field list and the Impl's casts together.
   */
  protected ActivityAiGuidePayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imSelect, ImageView imgClosePage, ImageView imgGuide, LinearLayout llNext, TextView tvGuideButton, TextView tvMsg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSelect = imSelect;
    this.imgClosePage = imgClosePage;
    this.imgGuide = imgGuide;
    this.llNext = llNext;
    this.tvGuideButton = tvGuideButton;
    this.tvMsg = tvMsg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiGuidePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGuidePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root becomes a child of root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAiGuidePayBinding>inflateInternal(inflater, R.layout.activity_ai_guide_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiGuidePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGuidePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGuidePayBinding>inflateInternal(inflater, R.layout.activity_ai_guide_pay, null, false, component);
  }

  /**
   * bind inflates nothing, so view must come from this layout for the binding's casts to hold.
   */
  public static ActivityAiGuidePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGuidePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiGuidePayBinding)bind(component, view, R.layout.activity_ai_guide_pay);
  }
}
