/*
 * Holds typed references to the views of the dialog_update_ing layout: a ConstraintLayout root, a
 * CircularProgressBar and a TextView. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an already inflated root to bind directly. bind
 * resolves the two children and builds the immutable holder, or throws if one is absent.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.renleto.hy.R;

public final class DialogUpdateIngBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final TextView tvName;

  public DialogUpdateIngBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircularProgressBar circleProgress, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.circleProgress = circleProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUpdateIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params for
    // that parent. Attaching is done separately with addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateIngBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.circleProgress;
      CircularProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new DialogUpdateIngBinding((ConstraintLayout) rootView, circleProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
