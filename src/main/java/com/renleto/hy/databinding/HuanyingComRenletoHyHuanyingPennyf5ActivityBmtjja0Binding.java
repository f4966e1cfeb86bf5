/*
 * Maps one layout, a LinearLayout root and a single TextView child, onto typed fields. Both
 * inflate overloads lead into bind, which is also usable on an already inflated view.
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

public final class HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pennyf5_activity_bmtjja0, parent, false);
    // Attaching after inflation instead of through the inflater keeps every path through bind the
    // same; this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kkpmbe;
      // A null here means no view with this ID is under rootView; the break moves control to the
      // code that builds the error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPennyf5ActivityBmtjja0Binding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and the
    // exception thrown is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
