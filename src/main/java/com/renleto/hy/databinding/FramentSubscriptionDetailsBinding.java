/*
 * Abstract binding type for the frament_subscription_details layout; it declares no view fields
 * and only supplies static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in the base bind
 * call with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class FramentSubscriptionDetailsBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the local field count tells the base class how many observable
   * fields to watch.
   */
  protected FramentSubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FramentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need not choose one; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.frament_subscription_details, root, attachToRoot, component);
  }

  @NonNull
  public static FramentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached, for the caller to
    // add later.
    return ViewDataBinding.<FramentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.frament_subscription_details, null, false, component);
  }

  public static FramentSubscriptionDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind paths share one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentSubscriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FramentSubscriptionDetailsBinding)bind(component, view, R.layout.frament_subscription_details);
  }
}
