/*
 * Holds the views of the basic hairstyle fragment layout: a constraint layout with an included
 * layout and a recycler view. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by ID and throws if one is absent, so a binding it returns has no null
 * fields.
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

public final class FragmentBasicHairstyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested ViewMakeItNowBinding for the included layout, not the included view itself.
   */
  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final RecyclerView rcvLise;

  public FragmentBasicHairstyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMakeItNowBinding include, @NonNull RecyclerView rcvLise) {
    this.rootView = rootView;
    this.include = include;
    this.rcvLise = rcvLise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicHairstyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicHairstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basic_hairstyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicHairstyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, and that binding becomes the include
      // field.
      ViewMakeItNowBinding binding_include = ViewMakeItNowBinding.bind(include);

      id = R.id.rcvLise;
      RecyclerView rcvLise = ViewBindings.findChildViewById(rootView, id);
      if (rcvLise == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout.
      return new FragmentBasicHairstyleBinding((ConstraintLayout) rootView, binding_include,
          rcvLise);
    }
    // Reached only through a break, with id still naming the failed lookup; for example, it holds
    // R.id.rcvLise when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
