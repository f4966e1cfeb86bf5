/*
 * Wraps hy_activity_edit_image, which has a ConstraintLayout root with two image views, a close
 * icon, a title, a header view, a ViewImageSuccess view and an included layout. The included
 * layout gets its own ViewMakeItNowBinding. Inflating always ends in bind, which looks the views
 * up in a fixed order. bind stops at the first one that is absent and throws with that view's
 * resource name. The included layout's binding is created from its found view before the later
 * lookups run.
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

import com.renleto.hy.R;
import com.renleto.hy.view.ViewImageSuccess;

public final class HyActivityEditImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmImage;

  @NonNull
  public final ImageView bmImage2;

  /**
   * This field holds a binding for the included layout, built by ViewMakeItNowBinding.bind from
   * the view whose id is include, not the raw view itself.
   */
  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHead;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  public HyActivityEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bmImage, @NonNull ImageView bmImage2,
      @NonNull ViewMakeItNowBinding include, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull View vHead,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.bmImage = bmImage;
    this.bmImage2 = bmImage2;
    this.include = include;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vHead = vHead;
    this.viewImageSuccess = viewImageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. When attachToParent is true the root is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.hy_activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityEditImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field bmImage is found under id imBm, and bmImage2 under imBm2.
      id = R.id.imBm;
      ImageView bmImage = ViewBindings.findChildViewById(rootView, id);
      if (bmImage == null) {
        break missingId;
      }

      id = R.id.imBm2;
      ImageView bmImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bmImage2 == null) {
        break missingId;
      }

      id = R.id.include;
      // This is fetched as a plain View because it is the root of the included layout. It is
      // handed to ViewMakeItNowBinding.bind instead of being stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Anything ViewMakeItNowBinding.bind throws propagates from here, before iv_close and the
      // later ids are checked.
      ViewMakeItNowBinding binding_include = ViewMakeItNowBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.viewImageSuccess;
      // The assignment throws ClassCastException if the view with this id is not a
      // ViewImageSuccess.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a
      // ConstraintLayout.
      return new HyActivityEditImageBinding((ConstraintLayout) rootView, bmImage, bmImage2,
          binding_include, ivClose, tvTitle, vHead, viewImageSuccess);
    }
    // For example, if imBm is present but imBm2 is not, id still holds R.id.imBm2 at the break.
    // The message therefore names imBm2, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
