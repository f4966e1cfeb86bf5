/*
 * Holds direct references to the old-photo restoration screen's views, with one included layout
 * bound through its own binding class. inflate loads the layout unattached, optionally adds it to
 * a parent, and calls bind. bind checks six required ids in order and builds the holder only when
 * all of them are found. Otherwise it throws a NullPointerException with the first missing id's
 * resource name.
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

public final class HyActivityOldPhotoRestorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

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

  public HyActivityOldPhotoRestorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull ViewMakeItNowBinding include,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull View vHead,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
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
  public static HyActivityOldPhotoRestorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityOldPhotoRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for inflation here. Attaching happens below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hy_activity_old_photo_restoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityOldPhotoRestorationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup and is left unchanged by a break, so the code after this block
    // reports exactly the view that failed.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's binding validates that layout's own children. A failure inside it
      // throws from here before iv_close, tv_title, v_head and viewImageSuccess are checked.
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
      // The view with this id must be a ViewImageSuccess; a different class throws
      // ClassCastException rather than breaking out.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new HyActivityOldPhotoRestorationBinding((ConstraintLayout) rootView, imageView9,
          binding_include, ivClose, tvTitle, vHead, viewImageSuccess);
    }
    // Converts the failed numeric id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
