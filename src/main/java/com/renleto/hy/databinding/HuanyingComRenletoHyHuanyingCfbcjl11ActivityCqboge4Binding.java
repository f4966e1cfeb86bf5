/*
 * Gives typed access to the root LinearLayout and one TextView of the
 * huanying_com_renleto_hy_huanying_cfbcjl11_activity_cqboge4 layout. Both inflate overloads end in
 * bind, which searches the root's descendants for tv_text_zhnhjc. It builds the holder when that
 * view is found and otherwise throws a NullPointerException carrying the id's resource name.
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

public final class HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Read from the layout id tv_text_zhnhjc, not from an id called textView.
   */
  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding(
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
  public static HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving the attach
    // step to the check below.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_cfbcjl11_activity_cqboge4, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zhnhjc;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new HuanyingComRenletoHyHuanyingCfbcjl11ActivityCqboge4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
