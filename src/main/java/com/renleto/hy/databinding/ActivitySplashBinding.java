/*
 * Wraps the splash layout so its views can be reached as typed final fields: a ConstraintLayout
 * Group, a logo image, a ListView, a Lottie animation and four TextViews. The inflate overloads
 * produce the root view and then call bind, and bind can also be called on its own with a view
 * inflated elsewhere. Lookups run in a fixed order, and the first missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renleto.hy.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a View in the hierarchy, so it is found by id like the others; it
   * controls visibility of the views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LottieAnimationView mainCon;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView imLogo, @NonNull ListView listView, @NonNull LottieAnimationView mainCon,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.group = group;
    this.imLogo = imLogo;
    this.listView = listView;
    this.mainCon = mainCon;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice; the explicit addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so leaving the block early leaves it pointing at the
    // first view that could not be found.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imLogo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainCon;
      LottieAnimationView mainCon = ViewBindings.findChildViewById(rootView, id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, group, imLogo, listView, mainCon,
          tvNo, tvOk, tvTip, tvTitle);
    }
    // Converts the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
