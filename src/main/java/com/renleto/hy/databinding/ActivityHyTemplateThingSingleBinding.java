/*
 * Abstract binding for the template thing single activity layout, holding final references to
 * fourteen of its views: frames, images, texts, a RecyclerView, a ConstraintLayout root, a
 * Barrier, and the UIFrameLayout and UILinearLayout types. Its static helpers inflate
 * R.layout.activity_hy_template_thing_single or bind to a view inflated from it, using either the
 * default component or an explicit one. A concrete subclass locates the views and passes them in
 * the constructor's order.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.ui.layout.UIFrameLayout;

public abstract class ActivityHyTemplateThingSingleBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that draws nothing; it lines up against the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final UIFrameLayout uiFrameLayout;

  @NonNull
  public final com.renleto.hy.ui.layout.UILinearLayout uiLinearLayout;

  /**
   * The parameter order differs from the field declaration order; for example, frameLayout comes
   * before barrier. A subclass must pass its views in exactly this order, or the wrong view types
   * reach these fields.
   */
  public ActivityHyTemplateThingSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Barrier barrier, ConstraintLayout rootLayout,
      RecyclerView recyclerView, ImageView imageView, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout, com.renleto.hy.ui.layout.UILinearLayout uiLinearLayout,
      UIFrameLayout uiFrameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.uiLinearLayout = uiLinearLayout;
    this.uiFrameLayout = uiFrameLayout;
    this.frameLayout2 = frameLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static ActivityHyTemplateThingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateThingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, com.renleto.hy.R.layout.activity_hy_template_thing_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateThingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateThingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view unattached, and LayoutInflater skips the root element's XML
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, com.renleto.hy.R.layout.activity_hy_template_thing_single, null, false, component);
  }

  public static ActivityHyTemplateThingSingleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateThingSingleBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_hy_template_thing_single.
    return (ActivityHyTemplateThingSingleBinding) ViewDataBinding.bind(component, view, com.renleto.hy.R.layout.activity_hy_template_thing_single);
  }
}
