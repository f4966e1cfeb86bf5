/*
 * Holds direct references to the avatar-making screen's views, including one included layout
 * binding. inflate loads the layout unattached, optionally adds it to the given parent, and passes
 * the result to bind. bind resolves each required view by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException with that id's resource name. The root
 * view serves two roles: it is both rootView and contentLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;

public final class HyActivityMakeAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final AppCompatEditText etProblemDescription;

  @NonNull
  public final UIFrameLayout flChangeColor;

  @NonNull
  public final ImageView imBm;

  @NonNull
  public final TextView imSave;

  @NonNull
  public final ViewMakeItNowBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHead;

  @NonNull
  public final UIFrameLayout viewBack;

  public HyActivityMakeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout calView,
      @NonNull AppCompatEditText etProblemDescription, @NonNull UIFrameLayout flChangeColor,
      @NonNull ImageView imBm, @NonNull TextView imSave, @NonNull ViewMakeItNowBinding include,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEdit,
      @NonNull LinearLayoutCompat llShare, @NonNull TextView tvTitle, @NonNull View vHead,
      @NonNull UIFrameLayout viewBack) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.calView = calView;
    this.etProblemDescription = etProblemDescription;
    this.flChangeColor = flChangeColor;
    this.imBm = imBm;
    this.imSave = imSave;
    this.include = include;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.tvTitle = tvTitle;
    this.vHead = vHead;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HyActivityMakeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityMakeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, only afterwards by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.hy_activity_make_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityMakeAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this labeled block skips the constructor. id keeps the value of the lookup
    // that failed, and that value feeds the error message.
    missingId: {
      // No id is involved, so this step cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of a missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.calView1;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.etProblemDescription;
      // The lookup result is cast to the variable's type. A view with this id but a different
      // class throws ClassCastException rather than breaking out.
      AppCompatEditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescription == null) {
        break missingId;
      }

      id = R.id.fl_change_color;
      UIFrameLayout flChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (flChangeColor == null) {
        break missingId;
      }

      id = R.id.imBm;
      ImageView imBm = ViewBindings.findChildViewById(rootView, id);
      if (imBm == null) {
        break missingId;
      }

      id = R.id.imSave;
      TextView imSave = ViewBindings.findChildViewById(rootView, id);
      if (imSave == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binds the included layout's own children, and that call may throw for a view missing
      // inside the include before llEdit and the later ids are checked.
      ViewMakeItNowBinding binding_include = ViewMakeItNowBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.viewBack;
      UIFrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as contentLayout.
      return new HyActivityMakeAvatarBinding((ConstraintLayout) rootView, contentLayout, calView,
          etProblemDescription, flChangeColor, imBm, imSave, binding_include, ivClose, llEdit,
          llShare, tvTitle, vHead, viewBack);
    }
    // Reached only through a break. For example, if llShare is missing, every earlier lookup
    // succeeds, id equals R.id.llShare, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
