/*
 * Holds the views of the guide fragment layout: an animation view, an image, a text view, a shadow
 * view and a custom video view under a constraint-layout root. inflate creates the tree and passes
 * it to bind. bind checks each required child in turn and throws at the first one missing, naming
 * its resource. The layout field is not looked up but is the root itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renleto.hy.R;
import com.renleto.hy.view.CustomSurfaceVideoView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView arrowhead;

  /**
   * The same object as rootView: bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imTxt;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vShadow;

  /**
   * The custom surface video view is found by the ID video.
   */
  @NonNull
  public final CustomSurfaceVideoView video;

  public FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView arrowhead, @NonNull ConstraintLayout layout,
      @NonNull ImageView imTxt, @NonNull TextView tvNext, @NonNull View vShadow,
      @NonNull CustomSurfaceVideoView video) {
    this.rootView = rootView;
    this.arrowhead = arrowhead;
    this.layout = layout;
    this.imTxt = imTxt;
    this.tvNext = tvNext;
    this.vShadow = vShadow;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; the optional attach is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If tvNext is absent, id is
    // R.id.tvNext when the block breaks, so vShadow and video are never checked.
    missingId: {
      id = R.id.arrowhead;
      LottieAnimationView arrowhead = ViewBindings.findChildViewById(rootView, id);
      if (arrowhead == null) {
        break missingId;
      }

      // The root doubles as the layout field, and the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imTxt;
      ImageView imTxt = ViewBindings.findChildViewById(rootView, id);
      if (imTxt == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.video;
      // The result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      CustomSurfaceVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragmentGuideBinding((ConstraintLayout) rootView, arrowhead, layout, imTxt, tvNext,
          vShadow, video);
    }
    // getResourceName turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
