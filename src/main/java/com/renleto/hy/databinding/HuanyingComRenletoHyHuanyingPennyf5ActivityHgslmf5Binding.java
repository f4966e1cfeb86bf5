/*
 * Binds a layout consisting of a LinearLayout root and one TextView. Inflating, with optional
 * attaching, produces the root view, and bind turns that view into a binding or throws when the
 * TextView is absent.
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

public final class HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Final and set once in the constructor, so it stays the TextView found by bind for this
   * instance.
   */
  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding(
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
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides how layout params are created, and attaching is left to the check that
    // follows.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pennyf5_activity_hgslmf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used so that a failed lookup can leave it with break and fall through to
    // the exception, while a success returns from inside it.
    missingId: {
      id = R.id.tv_text_lnsdoe;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // bind returns only after a successful lookup, and the cast makes a non-LinearLayout root
      // throw ClassCastException.
      return new HuanyingComRenletoHyHuanyingPennyf5ActivityHgslmf5Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
