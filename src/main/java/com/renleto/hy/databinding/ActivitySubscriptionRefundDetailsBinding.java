/*
 * Declares the data-binding form of the subscription refund details screen as an abstract
 * ViewDataBinding. It exposes ten typed views, among them a title bar, a MagicIndicator, a
 * ViewPager2 and customer-service rows. The static inflate and bind methods do not build the views
 * themselves: they hand the layout id to ViewDataBinding, which returns the concrete binding for
 * that layout. The overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated ones that take it explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UILinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySubscriptionRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomShadowLayout;

  @NonNull
  public final UILinearLayout customerServiceLayout;

  @NonNull
  public final LinearLayout customerServiceTimeLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvCustomerServiceTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding
   * tracks; the view arguments are stored as given, in this parameter order.
   */
  public ActivitySubscriptionRefundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomShadowLayout, UILinearLayout customerServiceLayout,
      LinearLayout customerServiceTimeLayout, ImageView imgBack, MagicIndicator magicIndicator,
      FrameLayout titleLayout, TextView tvCustomerServicePhone, TextView tvCustomerServiceTime,
      TextView tvTitleName, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadowLayout = bottomShadowLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.customerServiceTimeLayout = customerServiceTimeLayout;
    this.imgBack = imgBack;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvCustomerServiceTime = tvCustomerServiceTime;
    this.tvTitleName = tvTitleName;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding registered for this layout id.
    return ViewDataBinding.inflateInternal(inflater, com.renleto.hy.R.layout.activity_subscription_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, com.renleto.hy.R.layout.activity_subscription_refund_details, null, false, component);
  }

  public static ActivitySubscriptionRefundDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionRefundDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id, so the view must have
    // been inflated from activity_subscription_refund_details or the cast can fail.
    return (ActivitySubscriptionRefundDetailsBinding) ViewDataBinding.bind(component, view, com.renleto.hy.R.layout.activity_subscription_refund_details);
  }
}
