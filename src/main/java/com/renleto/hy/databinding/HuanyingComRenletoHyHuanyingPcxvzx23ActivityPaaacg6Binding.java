/*
 * Binds a layout with a LinearLayout root and one TextView child so callers reach both through
 * final fields. The one-argument inflate passes no parent and does not attach. The three-argument
 * form inflates, attaches when asked, then hands the root to bind for the child lookup.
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

public final class HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding(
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
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach, so
    // attachToParent true is the only path to addView.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pcxvzx23_activity_paaacg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lslnmc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view is cast directly, so bind accepts only a LinearLayout root; any other type
      // throws ClassCastException.
      return new HuanyingComRenletoHyHuanyingPcxvzx23ActivityPaaacg6Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing ID, looked up through
    // the root view's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
