/*
 * Wraps one inflated layout, a LinearLayout root with a single required TextView, behind typed
 * final fields. Creation flows from either inflate overload into bind, which performs the child
 * lookup. Instances are immutable once built.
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

public final class HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView, typed more narrowly than the
    // View that ViewBinding declares.
    return rootLayout;
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_pcxvzx23_activity_uxterd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xfkgpe;
      // Searches under rootView for the child with this ID; a null result means the layout lacks
      // it, and control breaks to the throw.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HuanyingComRenletoHyHuanyingPcxvzx23ActivityUxterd3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException naming the missing resource, for example
    // "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
