/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, and keeps both views
 * as final fields. Both inflate overloads end in bind, which finds the TextView under
 * R.id.tv_text_qyobpq or throws when it is absent.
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

public final class HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding implements ViewBinding {
    @NonNull
  public final LinearLayout rootView;
    @NonNull
  public final TextView text;

  public HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no container LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply LayoutParams. Attaching is done separately
    // below, so bind always gets the layout root rather than the parent. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_zzhguc2_activity_nsqptd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qyobpq;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HuanyingComRenletoHyHuanyingZzhguc2ActivityNsqptd3Binding((LinearLayout) rootView, text);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
