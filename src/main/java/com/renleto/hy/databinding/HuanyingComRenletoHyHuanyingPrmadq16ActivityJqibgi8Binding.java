/*
 * Wraps one layout consisting of a LinearLayout root and one required TextView, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the tree and pass the root to
 * bind, and bind can also wrap an existing root. A missing TextView id makes bind throw a
 * NullPointerException naming that id instead of returning.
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

public final class HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMqchvc;

  public HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMqchvc) {
    this.rootView = rootView;
    this.tvTextMqchvc = tvTextMqchvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_prmadq16_activity_jqibgi8, parent, false);
    // The inflater is told not to attach, so this is where the root joins the parent; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_mqchvc;
      TextView tvTextMqchvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMqchvc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new HuanyingComRenletoHyHuanyingPrmadq16ActivityJqibgi8Binding((LinearLayout) rootView,
          tvTextMqchvc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
