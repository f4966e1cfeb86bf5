/*
 * Wraps the item_surname_choose layout through the ViewBinding interface rather than
 * ViewDataBinding. inflate always inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up the two required children by id and builds the
 * binding only when both are found; otherwise it throws, naming the id that was missing.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ItemSurnameChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout conSelectedStatus;

  private ItemSurnameChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage,
      @NonNull ConstraintLayout conSelectedStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.conSelectedStatus = conSelectedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurnameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurnameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the parent only supplies layout params. When
    // attachToParent is true the addView below does the attaching, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_surname_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurnameChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if conSelectedStatus is missing, id stays R.id.conSelectedStatus and
    // the message reports that name.
    missingId: {
      id = R.id.conSelectedStatus;
      ConstraintLayout conSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (conSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new ItemSurnameChooseBinding((ConstraintLayout) rootView, ivImage, conSelectedStatus);
    }
    // Reached only through a break, and turns the missing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
