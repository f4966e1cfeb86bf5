/*
 * Holds the root LinearLayout and one TextView of a layout, so callers skip their own findViewById
 * calls. inflate creates the views and optionally attaches them to a parent. bind then checks that
 * the TextView exists and builds the holder, failing with the child's resource name when it does
 * not.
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

public final class HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set only by the constructor from the lookup in bind, so in a bound instance it is the child
   * with ID tv_text_pdjfnc.
   */
  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding(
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
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false means its layout params are used but the view is not
    // added; the addView below handles attaching.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pcxvzx23_activity_rphkxj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pdjfnc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new HuanyingComRenletoHyHuanyingPcxvzx23ActivityRphkxj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
