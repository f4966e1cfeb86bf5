/*
 * Exposes one inflated layout's root LinearLayout and its one required TextView as final fields.
 * Creation runs through inflate, which inflates without attaching, optionally adds the result to
 * the parent, then calls bind to locate the TextView by id or throw naming the id.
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

public final class HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind is handed the inflated root itself,
    // not the parent it was added to.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_zoitfj9_activity_aqbyxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding bind(@NonNull View rootView) {
    int id;
    // The block label gives one exit to the shared missing-view error after the block ends.
    missingId: {
      id = R.id.tv_text_dshjsy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Construction happens only once the TextView is found, so a returned binding always has
      // both fields filled.
      return new HuanyingComRenletoHyHuanyingZoitfj9ActivityAqbyxg6Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
