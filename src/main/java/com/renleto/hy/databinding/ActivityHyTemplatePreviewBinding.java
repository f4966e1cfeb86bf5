/*
 * Abstract typed binding for activity_hy_template_preview that exposes nineteen child views as
 * public final fields. They include back, status and three share image views, a preview cover
 * image, a UIFrameLayout preview container, and linear layouts for the bottom bar, save, share and
 * tag rows. There are also a ConstraintLayout shade, two FrameLayouts for temporary content and
 * the title bar, and text views for completion, status, status tip, time and title. The protected
 * constructor receives all of them already cast and stores them. Static inflate and bind methods
 * create or attach instances through ViewDataBinding with R.layout.activity_hy_template_preview.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;

public abstract class ActivityHyTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreviewCover;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgShareDy;

  @NonNull
  public final ImageView imgSharePyq;

  @NonNull
  public final ImageView imgShareWx;

  /**
   * Held as UIFrameLayout, so the view with this id must be of that type to be passed to the
   * constructor.
   */
  @NonNull
  public final UIFrameLayout previewContainer;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ConstraintLayout shadeLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final FrameLayout tempContent;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nineteen view arguments follow the first three. Several share a type, such as five TextViews,
   * so order alone keeps each view in the right field.
   */
  protected ActivityHyTemplatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, ImageView imgBack, ImageView imgPreviewCover, ImageView imgStatus, ImageView imgShareDy, ImageView imgSharePyq, ImageView imgShareWx, UIFrameLayout previewContainer, LinearLayout saveLayout, ConstraintLayout shadeLayout, LinearLayout shareLayout, LinearLayout tagLayout, FrameLayout tempContent, FrameLayout titleLayout, TextView tvComplete, TextView tvStatusTip, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgBack = imgBack;
    this.imgPreviewCover = imgPreviewCover;
    this.imgStatus = imgStatus;
    this.imgShareDy = imgShareDy;
    this.imgSharePyq = imgSharePyq;
    this.imgShareWx = imgShareWx;
    this.previewContainer = previewContainer;
    this.saveLayout = saveLayout;
    this.shadeLayout = shadeLayout;
    this.shareLayout = shareLayout;
    this.tagLayout = tagLayout;
    this.tempContent = tempContent;
    this.titleLayout = titleLayout;
    this.tvComplete = tvComplete;
    this.tvStatusTip = tvStatusTip;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHyTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree into root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityHyTemplatePreviewBinding>inflateInternal(inflater, R.layout.activity_hy_template_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so root-relative layout parameters in the layout file are not
    // applied.
    return ViewDataBinding.<ActivityHyTemplatePreviewBinding>inflateInternal(inflater, R.layout.activity_hy_template_preview, null, false, component);
  }

  public static ActivityHyTemplatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use when the view already exists; no new inflation happens.
    return (ActivityHyTemplatePreviewBinding)bind(component, view, R.layout.activity_hy_template_preview);
  }
}
