/*
 * View binding for activity_about_us. inflate creates the layout and hands its root to bind, which
 * looks up the version text and the two ConstraintLayout rows under that root and wraps them
 * together with the root LinearLayout. No data binding is involved, so the fields are plain
 * references fixed at construction and nothing is refreshed later.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ConstraintLayout conSubscriptionDetails;

  @NonNull
  public final ConstraintLayout conVersionInformation;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionText,
      @NonNull ConstraintLayout conSubscriptionDetails,
      @NonNull ConstraintLayout conVersionInformation) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.conSubscriptionDetails = conSubscriptionDetails;
    this.conVersionInformation = conVersionInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the view is added
    // separately only when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found; lookups go in alphabetical id order, not the order of the
    // constructor's parameters.
    missingId: {
      id = R.id.conSubscriptionDetails;
      ConstraintLayout conSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (conSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.conVersionInformation;
      ConstraintLayout conVersionInformation = ViewBindings.findChildViewById(rootView, id);
      if (conVersionInformation == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, versionText, conSubscriptionDetails, conVersionInformation);
    }
    // getResourceName turns the id into its package:type/name form, and the failure surfaces as a
    // NullPointerException carrying that name instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
