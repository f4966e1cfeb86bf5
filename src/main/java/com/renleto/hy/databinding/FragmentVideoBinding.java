/*
 * Holds non-null references to the root ConstraintLayout and six child views of the fragment_video
 * layout. Callers either inflate the layout, which then delegates to bind, or pass an already
 * inflated root straight to bind. bind looks up each child in a fixed order and builds the holder
 * only when all six are found. Otherwise it throws, naming the first id it could not find.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import com.renleto.hy.view.GradientTextView;
import com.renleto.hy.view.VideoIndicator;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imOpenVip;

  @NonNull
  public final GradientTextView imTitle;

  @NonNull
  public final GradientTextView imTitleNew;

  @NonNull
  public final VideoIndicator indicator;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vp2;

  public FragmentVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imOpenVip,
      @NonNull GradientTextView imTitle, @NonNull GradientTextView imTitleNew,
      @NonNull VideoIndicator indicator, @NonNull ViewPager2 vp, @NonNull ViewPager2 vp2) {
    this.rootLayout = rootLayout;
    this.imOpenVip = imOpenVip;
    this.imTitle = imTitle;
    this.imTitleNew = imTitleNew;
    this.indicator = indicator;
    this.vp = vp;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the labeled block is left,
    // id still holds that view's id. Example: if imOpenVip and imTitle exist but imTitleNew does
    // not, the block exits at the third check and the message names imTitleNew.
    missingId: {
      id = R.id.imOpenVip;
      ImageView imOpenVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imOpenVip == null) {
        break missingId;
      }

      id = R.id.imTitle;
      GradientTextView imTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (imTitle == null) {
        break missingId;
      }

      id = R.id.imTitleNew;
      GradientTextView imTitleNew = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (imTitleNew == null) {
        break missingId;
      }

      id = R.id.indicator;
      VideoIndicator indicator = (VideoIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new FragmentVideoBinding((ConstraintLayout) rootView, imOpenVip, imTitle, imTitleNew,
          indicator, vp, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
