/*
 * Holds typed references to the five named child views of R.layout.activity_user_information and
 * to its root LinearLayout. Both inflate overloads inflate the layout and then call bind. bind
 * looks up each view by id and, if any is missing, throws a NullPointerException that names that
 * id. The private constructor only stores the references, so a binding exists only when every
 * lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout llAccountActions;

  @NonNull
  public final TextView signOutOfYourAccount;

  @NonNull
  public final TextView cancelYourAccount;

  private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvPhone,
      @NonNull LinearLayout llAccountActions,
      @NonNull TextView signOutOfYourAccount,
      @NonNull TextView cancelYourAccount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPhone = tvPhone;
    this.llAccountActions = llAccountActions;
    this.signOutOfYourAccount = signOutOfYourAccount;
    this.cancelYourAccount = cancelYourAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets that parent's layout parameters, but always uses false so
    // the view is not yet added.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; with a null parent and attachToParent set, this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a jump out of the block knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Only a full run reaches the return,
    // for example when R.id.cancelYourAccount, R.id.iv_avatar, R.id.llAccountActions,
    // R.id.signOutOfYourAccount and R.id.tvPhone are all found.
    missingId: {
      id = R.id.cancelYourAccount;
      TextView cancelYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelYourAccount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAccountActions;
      LinearLayout llAccountActions = ViewBindings.findChildViewById(rootView, id);
      if (llAccountActions == null) {
        break missingId;
      }

      id = R.id.signOutOfYourAccount;
      TextView signOutOfYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (signOutOfYourAccount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      // If tvPhone is missing, id still holds R.id.tvPhone, so the error message names that id.
      if (tvPhone == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout, which throws ClassCastException if the view passed
      // in has another type.
      return new ActivityUserInformationBinding((LinearLayout) rootView, ivAvatar, tvPhone, llAccountActions, signOutOfYourAccount, cancelYourAccount);
    }
    // Reaches this only through a break and turns the last id tried into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
