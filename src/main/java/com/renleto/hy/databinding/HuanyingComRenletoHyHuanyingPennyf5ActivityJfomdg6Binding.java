/*
 * Gives typed handles to a LinearLayout root and its single TextView from one layout resource.
 * inflate produces the view tree and then calls bind, which finds the TextView by ID. bind returns
 * a binding built from both views or throws when the TextView is missing.
 */
package com.renleto.hy.databinding;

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

public final class HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction, which is the view that inflate produced or that
    // bind was given.
    return rootLayout;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pennyf5_activity_jfomdg6, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rqkmlv;
      // Looks only within rootView's hierarchy for this ID; nothing outside that root is searched.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPennyf5ActivityJfomdg6Binding((LinearLayout) rootView, textView);
    }
    // Runs only after a break from the block above, so id holds the ID whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
