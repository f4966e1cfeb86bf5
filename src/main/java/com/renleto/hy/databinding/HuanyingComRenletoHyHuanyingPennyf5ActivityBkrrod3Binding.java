/*
 * Exposes a layout's LinearLayout root and its one TextView through final fields. inflate builds
 * the tree from the layout resource and optionally adds it to a parent. bind resolves the TextView
 * by ID and throws if it cannot be found, so a constructed binding holds both views.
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

public final class HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root stored at construction; the object does not change between calls.
    return rootLayout;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, because attaching is done
    // separately by addView just below.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pennyf5_activity_bkrrod3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the lookup fails, the code after the block can
      // name this ID in its error message.
      id = R.id.tv_text_ugeuow;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new HuanyingComRenletoHyHuanyingPennyf5ActivityBkrrod3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
