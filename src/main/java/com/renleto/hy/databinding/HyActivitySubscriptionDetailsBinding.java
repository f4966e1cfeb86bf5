/*
 * Holds direct references to the views of the hy_activity_subscription_details layout, using plain
 * view binding with no data binding. inflate always inflates detached, attaches by hand when
 * asked, and then hands the root to bind. bind looks up each required child by id in a fixed
 * order, and either builds the binding or throws for the first id it cannot find. The included
 * layout is wrapped in its own HyEmptyViewBinding, so its children are reached through
 * includeBinding. All fields are final and are set only in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

/**
 * getRoot must return the same ConstraintLayout that bind cast from the inflated view.
 */
public final class HyActivitySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubscriptionText;

  @NonNull
  public final TextView cancelSubscriptionAliText;

  /**
   * This is the binding for the layout included under R.id.include, built from that view inside
   * bind.
   */
  @NonNull
  public final HyEmptyViewBinding includeBinding;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout signInfoLayout;

  @NonNull
  public final LinearLayout signInfoAliLayout;

  @NonNull
  public final TextView subscriptionTimeText;

  @NonNull
  public final TextView subscriptionTimeAliText;

  @NonNull
  public final TextView chargeTimingText;

  @NonNull
  public final TextView chargeTimingAliText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View headView;

  /**
   * The constructor takes views that are already resolved and does no checks of its own. bind is
   * the path that verifies each view exists.
   */
  public HyActivitySubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscriptionText, @NonNull TextView cancelSubscriptionAliText,
      @NonNull HyEmptyViewBinding includeBinding, @NonNull ImageView closeImage,
      @NonNull LinearLayout signInfoLayout, @NonNull LinearLayout signInfoAliLayout,
      @NonNull TextView subscriptionTimeText, @NonNull TextView subscriptionTimeAliText,
      @NonNull TextView chargeTimingText, @NonNull TextView chargeTimingAliText,
      @NonNull TextView titleText, @NonNull View headView) {
    this.rootView = rootView;
    this.cancelSubscriptionText = cancelSubscriptionText;
    this.cancelSubscriptionAliText = cancelSubscriptionAliText;
    this.includeBinding = includeBinding;
    this.closeImage = closeImage;
    this.signInfoLayout = signInfoLayout;
    this.signInfoAliLayout = signInfoAliLayout;
    this.subscriptionTimeText = subscriptionTimeText;
    this.subscriptionTimeAliText = subscriptionTimeAliText;
    this.chargeTimingText = chargeTimingText;
    this.chargeTimingAliText = chargeTimingAliText;
    this.titleText = titleText;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.hy_activity_subscription_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup, so at any break it still names the view that was not
    // found. Lookups follow this order: if both iv_close and tv_title are absent, the error names
    // iv_close and tv_title is never checked.
    missingId: {
      id = R.id.cancelYourSubscription;
      // findChildViewById searches the views under rootView. A null result means no descendant has
      // that id, and the block ends there.
      TextView cancelSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionText == null) {
        break missingId;
      }

      id = R.id.cancelYourSubscriptionAli;
      TextView cancelSubscriptionAliText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionAliText == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root is checked here. Its children are resolved by
      // HyEmptyViewBinding.bind on the next line.
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      HyEmptyViewBinding binding_includeBinding = HyEmptyViewBinding.bind(includeBinding);

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The plain and Ali variants of each view are looked up separately, and each one is
      // required, so a layout that lacks either form fails here.
      id = R.id.ll_sign_info;
      LinearLayout signInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_sign_info_ali;
      LinearLayout signInfoAliLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInfoAliLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTime;
      TextView subscriptionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTimeText == null) {
        break missingId;
      }

      id = R.id.subscriptionTimeAli;
      TextView subscriptionTimeAliText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTimeAliText == null) {
        break missingId;
      }

      id = R.id.theTimingOfTheCharge;
      TextView chargeTimingText = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimingText == null) {
        break missingId;
      }

      id = R.id.theTimingOfTheChargeAli;
      TextView chargeTimingAliText = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimingAliText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_head;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new HyActivitySubscriptionDetailsBinding((ConstraintLayout) rootView,
          cancelSubscriptionText, cancelSubscriptionAliText, binding_includeBinding, closeImage,
          signInfoLayout, signInfoAliLayout, subscriptionTimeText, subscriptionTimeAliText,
          chargeTimingText, chargeTimingAliText, titleText, headView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. A layout that lacks
    // any of these ids therefore fails when bind runs, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
