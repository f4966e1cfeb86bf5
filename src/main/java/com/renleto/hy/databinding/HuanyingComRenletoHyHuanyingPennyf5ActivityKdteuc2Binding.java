/*
 * Ties one layout, a LinearLayout root holding one TextView, to a binding with final fields for
 * both. Each instance comes from bind, either directly or through one of the inflate overloads,
 * and bind throws rather than return a binding without the TextView.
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

public final class HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Takes both views as given; bind is the method that checks the child exists before calling
   * this.
   */
  public HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding(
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
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach, so attaching
    // happens solely through addView.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pennyf5_activity_kdteuc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child ID is checked here, so a layout missing tv_text_bfmwsc reaches the throw,
      // and other children are ignored.
      id = R.id.tv_text_bfmwsc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPennyf5ActivityKdteuc2Binding((LinearLayout) rootView, textView);
    }
    // Resolves the numeric ID to its resource name and throws NullPointerException with that name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
