/*
 * Binds the error-tips dialog layout. inflate builds the view tree from R.layout.dialog_error_tips
 * and hands it to bind. bind looks up the button and tvMessage children by id and wraps them with
 * the root. A layout missing either child fails at once with a NullPointerException naming the
 * missing id, so later code can use both fields without null checks.
 */
package com.renleto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class DialogErrorTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView button;

  private DialogErrorTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage,
      @NonNull TextView button) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which is what bind expects;
    // attaching to the parent is done below instead.
    View root = inflater.inflate(R.layout.dialog_error_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout.
      return new DialogErrorTipsBinding((LinearLayout) rootView, tvMessage, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
