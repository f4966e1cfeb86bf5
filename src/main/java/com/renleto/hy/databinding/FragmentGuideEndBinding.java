/*
 * Holds the views of the guide end fragment layout. This is a constraint-layout root with arrows,
 * images, hint rows, a list, a top navigation bar, several text views, a shadow and a video view.
 * inflate creates the tree and calls bind, which looks up 21 children by ID in a fixed order. bind
 * then reuses the root as the container field and builds the binding only when every lookup
 * succeeds. A missing view stops the search and raises a NullPointerException naming that view's
 * resource, so callers never get a binding with null fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.R;
import com.renleto.hy.view.CustomSurfaceVideoView;

public final class FragmentGuideEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * arrowhead1 is a plain ImageView, whereas arrowhead2 is a Lottie animation view; the two are
   * looked up under separate IDs.
   */
  @NonNull
  public final ImageView arrowhead1;

  @NonNull
  public final LottieAnimationView arrowhead2;

  /**
   * The same object as rootView; bind assigns the root here rather than searching by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The font-hints constraint layout is found under its own ID, separately from the two
   * LinearLayout hint rows.
   */
  @NonNull
  public final ConstraintLayout calFontHints;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imTxt;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final LinearLayout llFontHints;

  @NonNull
  public final LinearLayout llFontHints1;

  /**
   * This field is a LinearLayoutCompat rather than a plain LinearLayout, so the lookup casts to
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * A CustomTopNavigationBar from the common view package, found under the ID title.
   */
  @NonNull
  public final CustomTopNavigationBar title;

  @NonNull
  public final TextView tvMassTemplates;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMultipleModes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaystyle;

  @NonNull
  public final TextView tvUnlimitedDownload;

  @NonNull
  public final TextView tvUnlockAllEffects;

  @NonNull
  public final View vShadow;

  /**
   * The video view is found under the ID videoView.
   */
  @NonNull
  public final CustomSurfaceVideoView videoView;

  /**
   * Takes the root plus 22 views in field order; bind passes them in exactly this order, so adding
   * a view means changing the parameter list, the assignments and that call together.
   */
  public FragmentGuideEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowhead1, @NonNull LottieAnimationView arrowhead2,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout calFontHints,
      @NonNull ImageView imSelect, @NonNull ImageView imTxt, @NonNull ImageView ivPaymentType,
      @NonNull LinearLayout llFontHints, @NonNull LinearLayout llFontHints1,
      @NonNull LinearLayoutCompat llView, @NonNull RecyclerView rcvList,
      @NonNull CustomTopNavigationBar title, @NonNull TextView tvMassTemplates,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg2, @NonNull TextView tvMultipleModes,
      @NonNull TextView tvNext, @NonNull TextView tvPaystyle,
      @NonNull TextView tvUnlimitedDownload, @NonNull TextView tvUnlockAllEffects,
      @NonNull View vShadow, @NonNull CustomSurfaceVideoView videoView) {
    this.rootView = rootView;
    this.arrowhead1 = arrowhead1;
    this.arrowhead2 = arrowhead2;
    this.container = container;
    this.calFontHints = calFontHints;
    this.imSelect = imSelect;
    this.imTxt = imTxt;
    this.ivPaymentType = ivPaymentType;
    this.llFontHints = llFontHints;
    this.llFontHints1 = llFontHints1;
    this.llView = llView;
    this.rcvList = rcvList;
    this.title = title;
    this.tvMassTemplates = tvMassTemplates;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvMultipleModes = tvMultipleModes;
    this.tvNext = tvNext;
    this.tvPaystyle = tvPaystyle;
    this.tvUnlimitedDownload = tvUnlimitedDownload;
    this.tvUnlockAllEffects = tvUnlockAllEffects;
    this.vShadow = vShadow;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root layout, the same instance stored in the container field.
    return rootView;
  }

  @NonNull
  public static FragmentGuideEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params while inflating; adding to it happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the first view that
    // was not found. For example, if llView is missing, the block exits with id equal to
    // R.id.llView, and rcvList through videoView are never searched.
    missingId: {
      id = R.id.arrowhead1;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID.
      ImageView arrowhead1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowhead1 == null) {
        break missingId;
      }

      id = R.id.arrowhead2;
      LottieAnimationView arrowhead2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowhead2 == null) {
        break missingId;
      }

      // No lookup is needed for the container: the cast requires the root itself to be a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.calFontHints;
      ConstraintLayout calFontHints = ViewBindings.findChildViewById(rootView, id);
      if (calFontHints == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.imTxt;
      ImageView imTxt = ViewBindings.findChildViewById(rootView, id);
      if (imTxt == null) {
        break missingId;
      }

      id = R.id.ivPaymentType;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.llFontHints;
      LinearLayout llFontHints = ViewBindings.findChildViewById(rootView, id);
      if (llFontHints == null) {
        break missingId;
      }

      id = R.id.llFontHints1;
      LinearLayout llFontHints1 = ViewBindings.findChildViewById(rootView, id);
      if (llFontHints1 == null) {
        break missingId;
      }

      id = R.id.llView;
      // The found view is cast to LinearLayoutCompat, so a view of another class under llView
      // throws ClassCastException instead of being reported as missing.
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.title;
      // The same cast applies here: the view under title has to be a CustomTopNavigationBar.
      CustomTopNavigationBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMassTemplates;
      TextView tvMassTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvMassTemplates == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvMultipleModes;
      TextView tvMultipleModes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleModes == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPaystyle;
      TextView tvPaystyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystyle == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedDownload;
      TextView tvUnlimitedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedDownload == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllEffects;
      TextView tvUnlockAllEffects = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllEffects == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.videoView;
      // This is the last of the 21 lookups; once it succeeds, every field has a view.
      CustomSurfaceVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through container, as a separate argument.
      return new FragmentGuideEndBinding((ConstraintLayout) rootView, arrowhead1, arrowhead2,
          container, calFontHints, imSelect, imTxt, ivPaymentType, llFontHints, llFontHints1, llView,
          rcvList, title, tvMassTemplates, tvMsg, tvMsg2, tvMultipleModes, tvNext, tvPaystyle,
          tvUnlimitedDownload, tvUnlockAllEffects, vShadow, videoView);
    }
    // Reached only by a break; the resource name of the failed ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
