/*
 * Binds a layout rooted in a LinearLayout, exposing its one TextView through a final field.
 * inflate creates the views, attaches them only on request, then calls bind. bind does the
 * required-view lookup, builds the binding on success, and throws on a missing ID.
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

public final class HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation and done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_yisibh7_activity_heiced3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit to the error code. A non-null lookup returns from
    // inside it.
    missingId: {
      id = R.id.tv_text_xzlqia;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout.
      return new HuanyingComRenletoHyHuanyingYisibh7ActivityHeiced3Binding((LinearLayout) rootView,
          tvText);
    }
    // Resolves tv_text_xzlqia's resource name so the exception points at the absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
