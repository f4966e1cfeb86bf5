/*
 * Exposes a LinearLayout root and its single required TextView from one layout as typed fields.
 * The inflate overloads create the view tree and always finish through bind, which can also be
 * called on a tree built elsewhere. bind searches the root for the TextView id and returns a
 * binding, or throws with that id's resource name when it is absent.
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

public final class HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXgjnii;

  public HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXgjnii) {
    this.rootView = rootView;
    this.tvTextXgjnii = tvTextXgjnii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params for the root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_prmadq16_activity_htmkja0, parent, false);
    if (attachToParent) {
      // Attaching is done only by this call, after inflating with false, so attachToParent true
      // with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_xgjnii;
      TextView tvTextXgjnii = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXgjnii == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPrmadq16ActivityHtmkja0Binding((LinearLayout) rootView,
          tvTextXgjnii);
    }
    // Since id was set before the lookup, this resolves the id of the missing view into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
