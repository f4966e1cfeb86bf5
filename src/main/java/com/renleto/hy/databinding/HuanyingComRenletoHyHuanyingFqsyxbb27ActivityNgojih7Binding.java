/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, so callers use fields instead
 * of repeated findViewById calls. Control runs from either inflate overload into bind, which
 * resolves the TextView by id and then calls the constructor. Nothing is shared between instances.
 * Each binding holds only the two views it was built with.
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

public final class HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. An activity would typically pass this view to setContentView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: it uses a null parent and false for attach, so the returned root is
    // not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_fqsyxbb27_activity_ngojih7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding bind(
      @NonNull View rootView) {
    // Breaks out to report a missing required view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_rkrgzi;
      // A null result means the layout has no view with this id under the root. Control then skips
      // the return and reaches the throw below.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingFqsyxbb27ActivityNgojih7Binding((LinearLayout) rootView,
          text);
    }
    // Turns the numeric id into its package:type/name form, so the message names the missing view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
