/*
 * Wraps one layout whose root is a LinearLayout holding a required TextView: inflate builds the
 * view tree and hands its root to bind, which finds that TextView and keeps both in final fields,
 * or throws when the child is absent.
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

public final class HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding(@NonNull LinearLayout root,
      @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the LinearLayout, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_eblgks18_activity_qzgaeh7, parent, false);
    // A true flag needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xtvfwc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labeled block, which skips the return and reaches the
      // throw below.
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new HuanyingComRenletoHyHuanyingEblgks18ActivityQzgaeh7Binding((LinearLayout) rootView,
          textView);
    }
    // The message gives the full resource name, ending in id/tv_text_xtvfwc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
