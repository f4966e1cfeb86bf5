/*
 * View binding for activity_edit_image, whose ConstraintLayout root holds the included layout, a
 * RecyclerView, the top navigation bar and a ViewImageSuccess. The included layout is bound as a
 * nested ViewMakeItNowBinding. bind finds each child by id in alphabetical order and builds the
 * nested binding on the way. It then either returns all of them together or throws with the first
 * id it could not find.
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

import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.view.ViewImageSuccess;
import com.renleto.hy.R;

public final class ActivityEditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: its own fields reach the views inside the included
   * layout, whose root carries the id include.
   */
  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  private ActivityEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMakeItNowBinding include,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomTopNavigationBar titleBar,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewImageSuccess = viewImageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include tag's id lands on the included layout's root, so this finds that root, which
      // ViewMakeItNowBinding.bind then wraps.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws, that happens ahead of
      // any check for recyclerView, titleBar or viewImageSuccess.
      ViewMakeItNowBinding include = ViewMakeItNowBinding.bind(includeView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewImageSuccess;
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityEditImageBinding((ConstraintLayout) rootView, include, recyclerView, titleBar, viewImageSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
