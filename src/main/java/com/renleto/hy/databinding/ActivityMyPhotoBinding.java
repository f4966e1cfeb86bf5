/*
 * Binds the activity_my_photo layout with view binding rather than data binding. inflate creates
 * the view tree, and bind looks up each required child by id, wrapping the included empty-state
 * layout in HyEmptyViewBinding. The lookups run in a fixed order and stop at the first absent
 * view, whose resource name goes into a NullPointerException. The holder is built around the root
 * ConstraintLayout only when all three lookups succeed.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;

public final class ActivityMyPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HyEmptyViewBinding emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HyEmptyViewBinding emptyBinding, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootView;
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params. The view is added
    // by hand below, and that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block names exactly the view that
    // was not found.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root is passed to HyEmptyViewBinding.bind before the remaining
      // lookups run.
      HyEmptyViewBinding emptyBinding = HyEmptyViewBinding.bind(include);

      // Field names differ from the layout ids: recyclerView comes from rcvLise and refreshLayout
      // comes from refresh.
      id = R.id.rcvLise;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityMyPhotoBinding((ConstraintLayout) rootView, emptyBinding, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
