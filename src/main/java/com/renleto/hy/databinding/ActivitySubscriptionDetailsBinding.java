/*
 * Wraps the subscription-details layout so its views can be reached as typed final fields: two
 * ConstraintLayout rows with their TextViews and images, a cancel TextView, an empty-state
 * TextView and a top navigation bar. Callers either inflate the layout or give an already inflated
 * view to bind. Both paths end in bind, which finds each required child by id in declaration order
 * and throws as soon as one is missing. A returned binding therefore has all nine views and the
 * ConstraintLayout root set.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.R;

public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelYourSubscription;

  @NonNull
  public final ConstraintLayout conSubscriptionTime;

  @NonNull
  public final ConstraintLayout conTheTimingOfTheCharge;

  /**
   * imageView7 and imageView8 are bound the same way as every other field; the layout gives them
   * no more descriptive ids.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView noSubscriptionsAtThisTime;

  @NonNull
  public final TextView subscriptionTime;

  @NonNull
  public final TextView theTimingOfTheCharge;

  @NonNull
  public final CustomTopNavigationBar title;

  public ActivitySubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelYourSubscription, @NonNull ConstraintLayout conSubscriptionTime,
      @NonNull ConstraintLayout conTheTimingOfTheCharge, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull TextView noSubscriptionsAtThisTime,
      @NonNull TextView subscriptionTime, @NonNull TextView theTimingOfTheCharge,
      @NonNull CustomTopNavigationBar title) {
    this.rootView = rootView;
    this.cancelYourSubscription = cancelYourSubscription;
    this.conSubscriptionTime = conSubscriptionTime;
    this.conTheTimingOfTheCharge = conTheTimingOfTheCharge;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.noSubscriptionsAtThisTime = noSubscriptionsAtThisTime;
    this.subscriptionTime = subscriptionTime;
    this.theTimingOfTheCharge = theTimingOfTheCharge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while leaving attachment to the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure exit; each step writes id first, so after a break id names the
    // view that was not found.
    missingId: {
      id = R.id.cancelYourSubscription;
      TextView cancelYourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelYourSubscription == null) {
        break missingId;
      }

      id = R.id.conSubscriptionTime;
      ConstraintLayout conSubscriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (conSubscriptionTime == null) {
        break missingId;
      }

      id = R.id.conTheTimingOfTheCharge;
      // Names in the layout are bound unchanged, so this container is matched only by
      // R.id.conTheTimingOfTheCharge.
      ConstraintLayout conTheTimingOfTheCharge = ViewBindings.findChildViewById(rootView, id);
      if (conTheTimingOfTheCharge == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsAtThisTime;
      TextView noSubscriptionsAtThisTime = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsAtThisTime == null) {
        break missingId;
      }

      id = R.id.subscriptionTime;
      TextView subscriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTime == null) {
        break missingId;
      }

      id = R.id.theTimingOfTheCharge;
      TextView theTimingOfTheCharge = ViewBindings.findChildViewById(rootView, id);
      if (theTimingOfTheCharge == null) {
        break missingId;
      }

      // Last lookup; reaching it means all earlier views were found, and a failure here reports
      // R.id.title.
      id = R.id.title;
      CustomTopNavigationBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivitySubscriptionDetailsBinding((ConstraintLayout) rootView,
          cancelYourSubscription, conSubscriptionTime, conTheTimingOfTheCharge, imageView7,
          imageView8, noSubscriptionsAtThisTime, subscriptionTime, theTimingOfTheCharge, title);
    }
    // Turns the id left by the break into its resource name so the exception says which view is
    // missing, for example a name ending in id/title when the navigation bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
