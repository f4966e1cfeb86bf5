/*
 * Holds typed references to the refresh layout, the photo list and the ViewImageSuccess view of
 * R.layout.activity_work_result, with a ConstraintLayout as root. Inflation goes through inflate
 * and then bind. bind resolves each id in turn and throws a NullPointerException naming the first
 * one it cannot find. A binding is built only after all three views are found.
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

import com.renleto.hy.view.ViewImageSuccess;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;

public final class ActivityWorkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  private ActivityWorkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull RecyclerView rvPhotos,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.srlRefresh = srlRefresh;
    this.rvPhotos = rvPhotos;
    this.viewImageSuccess = viewImageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply, and leaves the decision
    // to add the view to the check below.
    View root = inflater.inflate(R.layout.activity_work_result, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkResultBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the error path can report exactly which view
    // was absent.
    int id;
    // Lookups run in the order rvPhotos, srlRefresh, viewImageSuccess. The first miss breaks out
    // and skips the rest.
    missingId: {
      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.viewImageSuccess;
      // The lookup returns the found view as ViewImageSuccess through its generic return type; no
      // check is made beyond the null test.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWorkResultBinding((ConstraintLayout) rootView, srlRefresh, rvPhotos, viewImageSuccess);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
