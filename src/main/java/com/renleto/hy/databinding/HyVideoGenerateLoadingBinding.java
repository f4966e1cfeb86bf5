/*
 * Gives typed access to the two id-bearing views of the hy_video_generate_loading layout: a
 * CircularProgressBar and a LinearLayout. Static factories either inflate that layout or attach to
 * an already inflated root, and both routes go through ViewDataBinding with
 * R.layout.hy_video_generate_loading. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.renleto.hy.R;

public abstract class HyVideoGenerateLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final LinearLayout goRecord;

  /**
   * Sets the two final view fields. _localFieldCount is forwarded as given, and the subclass
   * passes 0.
   */
  public HyVideoGenerateLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circleProgress, LinearLayout goRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.goRecord = goRecord;
  }

  @NonNull
  public static HyVideoGenerateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root argument gives layout params and is the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyVideoGenerateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_video_generate_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HyVideoGenerateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyVideoGenerateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hy_video_generate_loading, null, false, component);
  }

  public static HyVideoGenerateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyVideoGenerateLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of hy_video_generate_loading.
    return (HyVideoGenerateLoadingBinding) ViewDataBinding.bind(component, view, R.layout.hy_video_generate_loading);
  }
}
