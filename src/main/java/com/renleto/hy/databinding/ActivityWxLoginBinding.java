/*
 * Holds typed references to the back and select images, the login container and two text views of
 * R.layout.activity_wx_login, under a root LinearLayout. inflate inflates the layout and
 * optionally attaches it, then hands the root to bind. bind resolves the five ids one by one and
 * fails fast with a NullPointerException naming the missing id. The private constructor only
 * stores what bind found, in its own parameter order rather than the lookup order.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView tvAgreement;

  private ActivityWxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBack,
      @NonNull LinearLayout llLogin,
      @NonNull TextView tvOpen,
      @NonNull ImageView imSelect,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.llLogin = llLogin;
    this.tvOpen = tvOpen;
    this.imSelect = imSelect;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters; attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the block can name the view that was not
    // found.
    int id;
    // Lookups go imBack, imSelect, llLogin, tvAgreement, tvOpen. For example, if llLogin is
    // absent, the two image lookups succeed and the break leaves id set to R.id.llLogin.
    missingId: {
      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityWxLoginBinding((LinearLayout) rootView, imBack, llLogin, tvOpen, imSelect, tvAgreement);
    }
    // Runs only after a break and resolves the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
