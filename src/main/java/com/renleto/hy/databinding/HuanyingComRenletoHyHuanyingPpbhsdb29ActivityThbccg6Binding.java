/*
 * Holds typed references into one layout: the LinearLayout root and its single required TextView.
 * Either inflate overload inflates the layout and passes the root to bind, and bind may also be
 * given a tree the caller inflated. bind succeeds only when the TextView id is found under the
 * root, and otherwise throws an exception naming that id.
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

public final class HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJajtoo;

  public HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJajtoo) {
    this.rootView = rootView;
    this.tvTextJajtoo = tvTextJajtoo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_ppbhsdb29_activity_thbccg6, parent, false);
    // Inflation always passes false, so attachment happens only here; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_jajtoo;
      TextView tvTextJajtoo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJajtoo == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPpbhsdb29ActivityThbccg6Binding(
          (LinearLayout) rootView, tvTextJajtoo);
    }
    // getResourceName converts the id stored before the lookup into a name such as
    // package:id/entry, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
