/*
 * Holds typed references to the make-it-now view's root ConstraintLayout and its five named
 * children, found by id. Both inflate overloads end in bind, which looks each child up below the
 * root in a fixed order. bind then either builds the holder or throws, naming the first id it
 * could not find, and getRoot hands back the root for adding to a screen.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;

public final class ViewMakeItNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calImage;

  @NonNull
  public final RoundedImageView rimg;

  @NonNull
  public final LinearLayout makeItNow;

  @NonNull
  public final View successView;

  @NonNull
  public final View tipsView;

  private ViewMakeItNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calImage,
      @NonNull RoundedImageView rimg,
      @NonNull LinearLayout makeItNow,
      @NonNull View successView,
      @NonNull View tipsView) {
    this.rootView = rootView;
    this.calImage = calImage;
    this.rimg = rimg;
    this.makeItNow = makeItNow;
    this.successView = successView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMakeItNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMakeItNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, because attaching is done below with addView. So
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_make_it_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMakeItNowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first missing view for the message below. For example, if make_it_now is absent,
    // calImage has already been found, and the throw names make_it_now.
    missingId: {
      id = R.id.calImage;
      ConstraintLayout calImage = ViewBindings.findChildViewById(rootView, id);
      if (calImage == null) {
        break missingId;
      }

      id = R.id.make_it_now;
      LinearLayout makeItNow = ViewBindings.findChildViewById(rootView, id);
      if (makeItNow == null) {
        break missingId;
      }

      id = R.id.rimg;
      RoundedImageView rimg = ViewBindings.findChildViewById(rootView, id);
      if (rimg == null) {
        break missingId;
      }

      id = R.id.successView;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ViewMakeItNowBinding((ConstraintLayout) rootView, calImage, rimg, makeItNow, successView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
