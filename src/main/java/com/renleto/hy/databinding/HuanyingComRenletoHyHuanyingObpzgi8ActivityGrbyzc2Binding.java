/*
 * Provides typed fields for a layout's LinearLayout root and its single TextView. Every inflate
 * call ends in bind, which looks the TextView up by id and either wraps it or throws with the
 * missing view's resource name.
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

public final class HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root passed to bind.
    // The parent, used here for layout parameters, must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_obpzgi8_activity_grbyzc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The break runs only when the TextView is not found. It skips the return, so the code after
    // the block reports this id.
    missingId: {
      id = R.id.tv_text_cnmchm;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new HuanyingComRenletoHyHuanyingObpzgi8ActivityGrbyzc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
