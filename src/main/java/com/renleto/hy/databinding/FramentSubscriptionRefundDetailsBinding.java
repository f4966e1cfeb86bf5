/*
 * Abstract binding type for the frament_subscription_refund_details layout, with no view fields
 * and only static factory methods. The four inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the two bind overloads reach the base
 * bind with the same id. Variants that omit the component pass
 * DataBindingUtil.getDefaultComponent() instead, so the component-less and component-taking paths
 * give the same result with the default component.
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

public abstract class FramentSubscriptionRefundDetailsBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses build instances; the count sets how many observable fields
   * the base tracks.
   */
  protected FramentSubscriptionRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FramentSubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentSubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null there is no parent to
    // attach to.
    return ViewDataBinding.<FramentSubscriptionRefundDetailsBinding>inflateInternal(inflater, R.layout.frament_subscription_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static FramentSubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentSubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the returned root view is always
    // unattached.
    return ViewDataBinding.<FramentSubscriptionRefundDetailsBinding>inflateInternal(inflater, R.layout.frament_subscription_refund_details, null, false, component);
  }

  public static FramentSubscriptionRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentSubscriptionRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned base binding is cast to this layout's type.
    return (FramentSubscriptionRefundDetailsBinding)bind(component, view, R.layout.frament_subscription_refund_details);
  }
}
