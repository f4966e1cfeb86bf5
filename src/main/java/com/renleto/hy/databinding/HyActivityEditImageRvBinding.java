/*
 * Wraps hy_activity_edit_image_rv, which has a ConstraintLayout root with a RecyclerView, a close
 * icon, a title, a header view, a ViewImageSuccess view and an included layout bound through
 * ViewMakeItNowBinding. Both inflate overloads end in bind. bind resolves the ids in a fixed
 * order, starting with the included layout, and throws at the first one missing. bind also accepts
 * a view tree inflated elsewhere, as long as it holds every id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.view.ViewImageSuccess;

public final class HyActivityEditImageRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout, not its root view. ViewMakeItNowBinding.bind creates
   * it in bind below.
   */
  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHead;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  public HyActivityEditImageRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMakeItNowBinding include, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull View vHead,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.rv = rv;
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
  public static HyActivityEditImageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityEditImageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attaching is done below when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.hy_activity_edit_image_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityEditImageRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      // The included layout is checked first, so if it is missing, the error names include even
      // when other ids are also absent.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's own lookups run here. Anything ViewMakeItNowBinding.bind throws
      // propagates before iv_close is checked.
      ViewMakeItNowBinding binding_include = ViewMakeItNowBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment throws ClassCastException if the view with id rv is not a RecyclerView.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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
      // A view with this id that is not a ViewImageSuccess makes the assignment throw
      // ClassCastException.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // All lookups succeeded. The root cast throws ClassCastException if the bound tree's root is
      // not a ConstraintLayout.
      return new HyActivityEditImageRvBinding((ConstraintLayout) rootView, binding_include, ivClose,
          rv, tvTitle, vHead, viewImageSuccess);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order. For
    // example, a layout lacking both rv and tv_title is reported as missing rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
