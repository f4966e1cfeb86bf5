/*
 * Wraps the views of one layout whose root is a LinearLayout containing a single required
 * TextView. The inflate overloads create the tree and hand it to bind; bind can also be called on
 * an existing tree. bind looks the TextView up by its id and stores it with the root, or throws
 * with the missing id's resource name.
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

public final class HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXtmghg;

  public HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXtmghg) {
    this.rootView = rootView;
    this.tvTextXtmghg = tvTextXtmghg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout params
   * are not set by any container.
   */
  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_ppbhsdb29_activity_nbridc2, parent, false);
    // Attaching happens only here, after inflating with false, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_xtmghg;
      TextView tvTextXtmghg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXtmghg == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPpbhsdb29ActivityNbridc2Binding((LinearLayout) rootView,
          tvTextXtmghg);
    }
    // The id was assigned before the lookup, so getResourceName turns the id that failed into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
