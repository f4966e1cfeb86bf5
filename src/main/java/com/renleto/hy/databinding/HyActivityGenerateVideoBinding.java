/*
 * Holds direct references to the video generation screen's views, including bindings for three
 * included layouts. Callers use inflate, which inflates the layout unattached and optionally adds
 * it to a parent, and then bind. bind looks up every required child by id and builds the holder. A
 * failed lookup stops bind with a NullPointerException naming the missing id, and getRoot returns
 * the top ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

public final class HyActivityGenerateVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final HyVideoGenerateSucBinding includeGenerateSuc;

  @NonNull
  public final HyVideoGenerateLoadingBinding includeLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHead;

  @NonNull
  public final ViewPager2 vp2;

  public HyActivityGenerateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMakeItNowBinding include, @NonNull HyVideoGenerateSucBinding includeGenerateSuc,
      @NonNull HyVideoGenerateLoadingBinding includeLoading, @NonNull ImageView ivClose,
      @NonNull TextView tv01, @NonNull TextView tvTitle, @NonNull View vHead,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.include = include;
    this.includeGenerateSuc = includeGenerateSuc;
    this.includeLoading = includeLoading;
    this.ivClose = ivClose;
    this.tv01 = tv01;
    this.tvTitle = tvTitle;
    this.vHead = vHead;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.hy_activity_generate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityGenerateVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that failed.
    // Checks run in declaration order, so only the first missing view is reported. For example, if
    // iv_close is absent, the three includes bind first and the error names R.id.iv_close.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include also checks its own children, so a view missing inside it can throw
      // before the remaining ids here are checked.
      ViewMakeItNowBinding binding_include = ViewMakeItNowBinding.bind(include);

      id = R.id.include_generate_suc;
      View includeGenerateSuc = ViewBindings.findChildViewById(rootView, id);
      if (includeGenerateSuc == null) {
        break missingId;
      }
      HyVideoGenerateSucBinding binding_includeGenerateSuc = HyVideoGenerateSucBinding.bind(includeGenerateSuc);

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      HyVideoGenerateLoadingBinding binding_includeLoading = HyVideoGenerateLoadingBinding.bind(includeLoading);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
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

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new HyActivityGenerateVideoBinding((ConstraintLayout) rootView, binding_include,
          binding_includeGenerateSuc, binding_includeLoading, ivClose, tv01, tvTitle, vHead, vp2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
