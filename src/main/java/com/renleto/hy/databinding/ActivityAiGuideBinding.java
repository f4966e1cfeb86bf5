/*
 * Data-binding holder for activity_ai_guide, exposing the TextView J and the ViewPager2 K. The
 * two- and one-argument inflate and the one-argument bind each forward with DataBindingUtil's
 * default component to a deprecated overload. Those overloads let ViewDataBinding inflate or bind
 * by layout id and cast the result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

public abstract class ActivityAiGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView J;

  @NonNull
  public final ViewPager2 K;

  /**
   * J and K arrive already resolved by the subclass; this constructor only stores them.
   */
  protected ActivityAiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView J, ViewPager2 K) {
    super(_bindingComponent, _root, _localFieldCount);
    this.J = J;
    this.K = K;
  }

  @NonNull
  public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGuideBinding>inflateInternal(inflater, R.layout.activity_ai_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<ActivityAiGuideBinding>inflateInternal(inflater, R.layout.activity_ai_guide, null, false, component);
  }

  public static ActivityAiGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build around view, and the
    // result is cast to this type.
    return (ActivityAiGuideBinding)bind(component, view, R.layout.activity_ai_guide);
  }
}
