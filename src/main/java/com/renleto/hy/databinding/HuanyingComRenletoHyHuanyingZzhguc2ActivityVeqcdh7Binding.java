/*
 * Gives typed access to a LinearLayout root and the single TextView inside it. The inflate
 * overloads build that view tree and finish through bind. bind looks up the TextView by id and
 * either returns a binding or throws, naming the id it could not find.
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

public final class HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding(@NonNull LinearLayout rootView,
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
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. When attachToParent is true, parent is used directly, so it must then be non-null.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_zzhguc2_activity_veqcdh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_sxrshb;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingZzhguc2ActivityVeqcdh7Binding((LinearLayout) rootView,
          tvText);
    }
    // This line is reached only through the break. getResourceName turns the numeric id into its
    // full resource name, so the message ends with the tv_text_sxrshb entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
