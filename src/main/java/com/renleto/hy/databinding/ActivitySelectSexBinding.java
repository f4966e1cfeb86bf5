/*
 * Wraps the sex-selection layout so its eleven views can be reached as typed final fields: a
 * Lottie animation, two ConstraintLayout containers with their images and plain views, a tips
 * image and two TextViews. Callers either inflate the layout or pass an existing view to bind.
 * Both paths finish in bind, which resolves every child by id in a fixed order and throws on the
 * first one it cannot find. A returned binding therefore never holds a missing view, and getRoot
 * hands back the same root it was built from.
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

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView arrowhead;

  @NonNull
  public final ConstraintLayout calFemale;

  @NonNull
  public final ConstraintLayout calMan;

  @NonNull
  public final ImageView imFemale;

  @NonNull
  public final ImageView imMan;

  @NonNull
  public final ImageView imTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View vFemale;

  @NonNull
  public final View vMan;

  public ActivitySelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView arrowhead, @NonNull ConstraintLayout calFemale,
      @NonNull ConstraintLayout calMan, @NonNull ImageView imFemale, @NonNull ImageView imMan,
      @NonNull ImageView imTips, @NonNull TextView tvNext, @NonNull TextView tvNo,
      @NonNull View vFemale, @NonNull View vMan) {
    this.rootView = rootView;
    this.arrowhead = arrowhead;
    this.calFemale = calFemale;
    this.calMan = calMan;
    this.imFemale = imFemale;
    this.imMan = imMan;
    this.imTips = imTips;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.vFemale = vFemale;
    this.vMan = vMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here. The view is added separately, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so the break target always knows which view
    // failed. For example, if tvNext is absent, id still holds R.id.tvNext when control leaves the
    // block, and tvNo, vFemale and vMan are never searched.
    missingId: {
      id = R.id.arrowhead;
      // The found view is typed by the assignment target, so an id pointing at a non-Lottie view
      // fails with ClassCastException rather than the missing-view error.
      LottieAnimationView arrowhead = ViewBindings.findChildViewById(rootView, id);
      if (arrowhead == null) {
        break missingId;
      }

      id = R.id.calFemale;
      ConstraintLayout calFemale = ViewBindings.findChildViewById(rootView, id);
      if (calFemale == null) {
        break missingId;
      }

      id = R.id.calMan;
      ConstraintLayout calMan = ViewBindings.findChildViewById(rootView, id);
      if (calMan == null) {
        break missingId;
      }

      id = R.id.imFemale;
      ImageView imFemale = ViewBindings.findChildViewById(rootView, id);
      if (imFemale == null) {
        break missingId;
      }

      id = R.id.imMan;
      ImageView imMan = ViewBindings.findChildViewById(rootView, id);
      if (imMan == null) {
        break missingId;
      }

      id = R.id.imTips;
      ImageView imTips = ViewBindings.findChildViewById(rootView, id);
      if (imTips == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.vFemale;
      View vFemale = ViewBindings.findChildViewById(rootView, id);
      if (vFemale == null) {
        break missingId;
      }

      id = R.id.vMan;
      View vMan = ViewBindings.findChildViewById(rootView, id);
      if (vMan == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; casting the root requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySelectSexBinding((ConstraintLayout) rootView, arrowhead, calFemale,
          calMan, imFemale, imMan, imTips, tvNext, tvNo, vFemale, vMan);
    }
    // getResourceName gives the full name ending in id/ and the view's id, so the message
    // identifies the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
