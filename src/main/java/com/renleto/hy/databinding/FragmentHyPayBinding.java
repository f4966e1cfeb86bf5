/*
 * Defines the typed view handles for the fragment_hy_pay layout and the static ways to get them.
 * Callers either inflate the layout, with or without a parent, or bind a view already inflated
 * from it. Both paths go through ViewDataBinding with R.layout.fragment_hy_pay and, unless a
 * component is passed, the default binding component. A subclass hands each view to the
 * constructor, which stores it in a final field, so the handles never change for the life of the
 * binding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.paid.view.LoopVideoCarousel;

/**
 * Abstract so that an implementation subclass can find the views and pass them in; callers use the
 * static factories instead of constructing it.
 */
public abstract class FragmentHyPayBinding extends ViewDataBinding {
  /**
   * The implementation fills this from the view whose id is arrowhead1.
   */
  @NonNull
  public final ImageView arrowhead;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imTxt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView paymentTypeIcon;

  /**
   * Filled from the view whose id is llView.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView qyTipRecyclerView;

  /**
   * Filled from the view whose id is rcvList.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final FrameLayout templateVideoView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LinearLayout tvNext;

  /**
   * Filled from the view whose id is tv_pay_title.
   */
  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final TextView payStyleText;

  @NonNull
  public final View videoBannerBottomShadow;

  /**
   * Typed as LoopVideoCarousel, so the view at this id must be that class or the subclass's cast
   * fails.
   */
  @NonNull
  public final LoopVideoCarousel videoBannerView;

  @NonNull
  public final View videoTemplateBottomShadow;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0 because this
   * layout observes no fields. The subclass matches views to these parameters by position, so
   * their order must not change.
   */
  public FragmentHyPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowhead, RecyclerView bannerRecyclerView, ImageView imSelect,
      ImageView imTxt, AppCompatImageView imgBack, AppCompatImageView paymentTypeIcon,
      LinearLayoutCompat contentLayout, RecyclerView qyTipRecyclerView, RecyclerView listRecycler,
      FrameLayout templateVideoView, TextView tvClose, TextView tvMsg, LinearLayout tvNext,
      TextView payTitleText, TextView payStyleText, View videoBannerBottomShadow,
      LoopVideoCarousel videoBannerView, View videoTemplateBottomShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowhead = arrowhead;
    this.bannerRecyclerView = bannerRecyclerView;
    this.imSelect = imSelect;
    this.imTxt = imTxt;
    this.imgBack = imgBack;
    this.paymentTypeIcon = paymentTypeIcon;
    this.contentLayout = contentLayout;
    this.qyTipRecyclerView = qyTipRecyclerView;
    this.listRecycler = listRecycler;
    this.templateVideoView = templateVideoView;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.payTitleText = payTitleText;
    this.payStyleText = payStyleText;
    this.videoBannerBottomShadow = videoBannerBottomShadow;
    this.videoBannerView = videoBannerView;
    this.videoTemplateBottomShadow = videoTemplateBottomShadow;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * to the inflated view.
   */
  @NonNull
  public static FragmentHyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, and the generic return supplies
    // the cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hy_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hy_pay, null, false, component);
  }

  public static FragmentHyPayBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHyPayBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_hy_pay layout for the cast to this type to hold.
    return (FragmentHyPayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hy_pay);
  }
}
