/*
 * Wraps the fragment_video_new layout, whose root ConstraintLayout is exposed twice, as rootLayout
 * and as contentLayout, next to one required video view. inflate creates the view tree and passes
 * it to bind, which checks for the video child and throws if it is absent.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.view.ScaleVideoViewNew;

public final class FragmentVideoNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScaleVideoViewNew video;

  public FragmentVideoNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ScaleVideoViewNew video) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself rather than a looked-up child, so both layout fields
      // point at the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.video;
      ScaleVideoViewNew video = (ScaleVideoViewNew) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragmentVideoNewBinding((ConstraintLayout) rootView, contentLayout, video);
    }
    // Reached only when the video lookup fails. getResourceName turns the id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
