/*
 * Holds direct references to the "my work" screen's views: a pager, an indicator, a custom success
 * view and several text controls. inflate creates the layout without attaching it during
 * inflation, adds it to the parent when asked, and then calls bind. bind looks up ten child views
 * by id in a fixed order. The first miss ends the search with a NullPointerException naming that
 * id, and otherwise every reference is passed to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import com.renleto.hy.view.VideoIndicator;
import com.renleto.hy.view.ViewImageSuccess;

public final class HyActivityMyWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final VideoIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHead;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  @NonNull
  public final ViewPager2 vp2;

  public HyActivityMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull VideoIndicator indicator, @NonNull ImageView ivClose, @NonNull LinearLayout llButton,
      @NonNull TextView selectAll, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vHead, @NonNull ViewImageSuccess viewImageSuccess, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.delete = delete;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.selectAll = selectAll;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vHead = vHead;
    this.viewImageSuccess = viewImageSuccess;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.hy_activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving this block means one lookup came back null. id then holds that lookup's resource id,
    // because each id is assigned just before its search.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is cast to VideoIndicator. A view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      VideoIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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
      // Same cast rule as indicator: the view with this id must be a ViewImageSuccess.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new HyActivityMyWorkBinding((ConstraintLayout) rootView, delete, indicator, ivClose,
          llButton, selectAll, tvRight, tvTitle, vHead, viewImageSuccess, vp2);
    }
    // For example, if selectAll is missing, delete through llButton resolve, id equals
    // R.id.selectAll, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
