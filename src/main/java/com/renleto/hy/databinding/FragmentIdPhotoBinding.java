/*
 * Holds the views of the fragment_id_photo layout: an included section wrapped in its own
 * ViewMakeItNowBinding, and a RecyclerView. inflate always inflates detached and, when asked, adds
 * the root to the parent itself. bind then finds each required child by id and throws with the
 * missing id's resource name if one is absent.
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

import com.renleto.hy.R;

public final class FragmentIdPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewMakeItNowBinding makeItNowBinding;

  @NonNull
  public final RecyclerView listRecycler;

  public FragmentIdPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMakeItNowBinding makeItNowBinding, @NonNull RecyclerView listRecycler) {
    this.rootView = rootView;
    this.makeItNowBinding = makeItNowBinding;
    this.listRecycler = listRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still gives the root the parent's layout
    // params, while bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block reports exactly
    // the view that was not found; for example, a layout without rcvLise fails naming that id.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped through its own binding class, so its children are reached
      // through makeItNowBinding.
      ViewMakeItNowBinding makeItNowBinding = ViewMakeItNowBinding.bind(include);

      id = R.id.rcvLise;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new FragmentIdPhotoBinding((ConstraintLayout) rootView, makeItNowBinding,
          listRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
