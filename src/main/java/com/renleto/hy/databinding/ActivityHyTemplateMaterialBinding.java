/*
 * Abstract typed binding for activity_hy_template_material, exposing ten child views. These are a
 * bottom LinearLayout; text views for coins, music, next, title and a warning; image views for
 * back, preview and the warning icon; and a RecyclerView. The protected constructor takes them in
 * a fixed order and stores each in a public final field. Static inflate and bind methods produce
 * instances through ViewDataBinding using R.layout.activity_hy_template_material, with the short
 * overloads supplying the default component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateMaterialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView coinTextView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvWarning;

  /**
   * The parameter order, bottomLayout through tvWarning, matches slots 1 to 10 in the subclass.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but wire
   * the wrong view.
   */
  protected ActivityHyTemplateMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView coinTextView, ImageView imgBack, ImageView imgPreview, ImageView imgWarning, RecyclerView recyclerView, TextView tvMusic, TextView tvNext, TextView tvTitleName, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.coinTextView = coinTextView;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.imgWarning = imgWarning;
    this.recyclerView = recyclerView;
    this.tvMusic = tvMusic;
    this.tvNext = tvNext;
    this.tvTitleName = tvTitleName;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyTemplateMaterialBinding>inflateInternal(inflater, R.layout.activity_hy_template_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree; the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityHyTemplateMaterialBinding>inflateInternal(inflater, R.layout.activity_hy_template_material, null, false, component);
  }

  public static ActivityHyTemplateMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return (ActivityHyTemplateMaterialBinding)bind(component, view, R.layout.activity_hy_template_material);
  }
}
