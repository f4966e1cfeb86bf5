/*
 * Pairs a LinearLayout root with its single TextView child, found by ID, and exposes both as final
 * fields. Every path to an instance ends in bind, so the lookup and its failure rule are shared by
 * both inflate overloads.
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

public final class HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding(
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
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent; placing it in the view
    // hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pcxvzx23_activity_qrkqae4, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight past the constructor call to the error
    // path, keeping the ID that failed in id.
    missingId: {
      id = R.id.tv_text_fptfgv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPcxvzx23ActivityQrkqae4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
