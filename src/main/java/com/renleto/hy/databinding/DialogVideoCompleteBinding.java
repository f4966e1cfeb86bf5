/*
 * Binds the dialog_video_complete layout: a ConstraintLayout root plus six required children,
 * namely a nested ConstraintLayout, two ImageViews and three TextViews. The inflate overloads
 * create the view tree from that layout and funnel into bind, which also works on a root inflated
 * elsewhere. bind succeeds only when every child is present, and then keeps all seven references
 * in final fields.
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

public final class DialogVideoCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final ImageView imDel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOpen;

  public DialogVideoCompleteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout calView, @NonNull ImageView imDel, @NonNull ImageView image,
      @NonNull TextView tv1, @NonNull TextView tvMsg, @NonNull TextView tvOpen) {
    this.rootLayout = rootLayout;
    this.calView = calView;
    this.imDel = imDel;
    this.image = image;
    this.tv1 = tv1;
    this.tvMsg = tvMsg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come from the layout alone and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the inflater returns the layout's own root
    // rather than the parent, and that root is what bind needs. When attachment is requested, it
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_video_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each failed lookup leaves id holding that child's id before breaking out, and the code
      // after the block relies on this. For example, with calView present but imDel absent, id is
      // R.id.imDel.
      id = R.id.calView;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.imDel;
      ImageView imDel = ViewBindings.findChildViewById(rootView, id);
      if (imDel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogVideoCompleteBinding((ConstraintLayout) rootView, calView, imDel, image, tv1,
          tvMsg, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
