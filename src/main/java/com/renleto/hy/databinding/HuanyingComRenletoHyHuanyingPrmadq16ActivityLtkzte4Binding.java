/*
 * Gives typed fields for a layout whose LinearLayout root holds one required TextView. The inflate
 * overloads inflate the resource and hand the root to bind, which also accepts a tree inflated by
 * the caller. bind returns a binding only when the TextView id is found under the root, and
 * otherwise throws an exception with that id's name.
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

public final class HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSmjskl;

  public HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSmjskl) {
    this.rootView = rootView;
    this.tvTextSmjskl = tvTextSmjskl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_prmadq16_activity_ltkzte4, parent, false);
    // Attachment happens only here because inflation passed false; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_smjskl;
      TextView tvTextSmjskl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSmjskl == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPrmadq16ActivityLtkzte4Binding((LinearLayout) rootView,
          tvTextSmjskl);
    }
    // id holds the id that failed the lookup, and getResourceName renders it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
