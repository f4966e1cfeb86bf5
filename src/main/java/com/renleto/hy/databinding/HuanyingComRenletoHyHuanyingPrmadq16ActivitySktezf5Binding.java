/*
 * Exposes typed references to a layout made of a LinearLayout root and a single required TextView.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * called directly on an existing tree. bind returns a binding when the TextView id is found, and
 * otherwise throws an exception carrying that id's resource name.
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

public final class HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGvchyw;

  public HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGvchyw) {
    this.rootView = rootView;
    this.tvTextGvchyw = tvTextGvchyw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_prmadq16_activity_sktezf5, parent, false);
    // Since the inflater is given false, attaching happens only here; attachToParent true with a
    // null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_gvchyw;
      TextView tvTextGvchyw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGvchyw == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPrmadq16ActivitySktezf5Binding(
          (LinearLayout) rootView, tvTextGvchyw);
    }
    // The id set before the lookup is turned into a readable resource name, so the message
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
