/*
 * Gives typed access to six views of the hy_video_generate_suc layout: two UIFrameLayouts, two
 * LinearLayouts, a TextView and a ScaleVideoViewNew. The layout id is passed to ViewDataBinding
 * both by the inflate paths and by the bind path. Overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.ScaleVideoViewNew;

public abstract class HyVideoGenerateSucBinding extends ViewDataBinding {
  @NonNull
  public final UIFrameLayout flContainer;

  @NonNull
  public final UIFrameLayout goRecord;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSaveSuc;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ScaleVideoViewNew video;

  /**
   * Assigns all six views once. The subclass supplies them in this parameter order, not in id
   * order.
   */
  public HyVideoGenerateSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIFrameLayout flContainer, UIFrameLayout goRecord, LinearLayout llBottom,
      LinearLayout llSaveSuc, TextView tvLoading, ScaleVideoViewNew video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.goRecord = goRecord;
    this.llBottom = llBottom;
    this.llSaveSuc = llSaveSuc;
    this.tvLoading = tvLoading;
    this.video = video;
  }

  @NonNull
  public static HyVideoGenerateSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, with root used for layout params and as the parent only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyVideoGenerateSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_video_generate_suc, root, attachToRoot, component);
  }

  @NonNull
  public static HyVideoGenerateSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyVideoGenerateSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_video_generate_suc, null, false, component);
  }

  public static HyVideoGenerateSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyVideoGenerateSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid for a view inflated from hy_video_generate_suc.
    return (HyVideoGenerateSucBinding) ViewDataBinding.bind(component, view, R.layout.hy_video_generate_suc);
  }
}
