/*
 * Abstract binding for the hy_activity_feedback layout; it gives callers direct, non-null
 * references to that layout's child views as public final fields. A subclass finds the views and
 * hands them to the protected constructor, which stores each one once, so the fields keep pointing
 * to the same views for the binding's lifetime. The static inflate and bind overloads all resolve
 * to this layout's id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.ui.layout.UILinearLayout;

public abstract class HyActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  /**
   * f01, f02 and f03 are typed as the app's UIFrameLayout from com.renleto.hy.ui.layout, so code
   * using them depends on that class.
   */
  @NonNull
  public final UIFrameLayout f01;

  @NonNull
  public final UIFrameLayout f02;

  @NonNull
  public final UIFrameLayout f03;

  /**
   * iv01 to iv03 are AppCompatImageView, while ivClose below is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView iv01;

  @NonNull
  public final AppCompatImageView iv02;

  @NonNull
  public final AppCompatImageView iv03;

  @NonNull
  public final ImageView ivClose;

  /**
   * ll01 to ll03 use the app's UILinearLayout type, unlike llPhone and llUpload, which are plain
   * LinearLayout.
   */
  @NonNull
  public final UILinearLayout ll01;

  @NonNull
  public final UILinearLayout ll02;

  @NonNull
  public final UILinearLayout ll03;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * As a ScrollView, sEdit can host only one direct child, so any extra content must go inside
   * that child.
   */
  @NonNull
  public final ScrollView sEdit;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as LinearLayout despite the tv prefix, so casting it to TextView would fail at runtime.
   */
  @NonNull
  public final LinearLayout tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * vHead is held only as a View, so calls specific to its actual class need a cast.
   */
  @NonNull
  public final View vHead;

  /**
   * Views arrive in the same order as the fields are declared; several arguments share a type, so
   * a positional swap would still compile but would wire the wrong view.
   */
  protected HyActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etPhone, UIFrameLayout f01, UIFrameLayout f02, UIFrameLayout f03, AppCompatImageView iv01, AppCompatImageView iv02, AppCompatImageView iv03, ImageView ivClose, UILinearLayout ll01, UILinearLayout ll02, UILinearLayout ll03, LinearLayout llPhone, LinearLayout llUpload, ScrollView sEdit, TextView tvCs, TextView tvCount, LinearLayout tvSubmit, TextView tvTitle, View vHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.f01 = f01;
    this.f02 = f02;
    this.f03 = f03;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.ivClose = ivClose;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llPhone = llPhone;
    this.llUpload = llUpload;
    this.sEdit = sEdit;
    this.tvCs = tvCs;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vHead = vHead;
  }

  @NonNull
  public static HyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers only supply inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation for this type passes through this call with the hy_activity_feedback id.
    return ViewDataBinding.<HyActivityFeedbackBinding>inflateInternal(inflater, R.layout.hy_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument convenience form, routed through the overload that fixes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached for the caller to
    // place, for example as an activity's content view.
    return ViewDataBinding.<HyActivityFeedbackBinding>inflateInternal(inflater, R.layout.hy_activity_feedback, null, false, component);
  }

  public static HyActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, matching the layout id passed in.
    return (HyActivityFeedbackBinding)bind(component, view, R.layout.hy_activity_feedback);
  }
}
