/*
 * Gives typed access to a title text and a list in the dark recommendation section layout. Callers
 * create it through an inflate overload or through bind on an existing view, and each route passes
 * this layout's id to the library. The library returns the concrete subclass, which fills both
 * fields from the inflated tree. The overloads without a component use the default binding
 * component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class FgHyHomeDarkRecommendBaseBinding extends ViewDataBinding {
  /**
   * The field types are written out in full rather than imported; they are ordinary TextView and
   * RecyclerView references.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only subclasses call this, once they have resolved the title and the list from the tree.
   */
  protected FgHyHomeDarkRecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FgHyHomeDarkRecommendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyHomeDarkRecommendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the section and its binding, adding the tree to root only if attachToRoot is true.
    return ViewDataBinding.<FgHyHomeDarkRecommendBaseBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_recommend_base, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyHomeDarkRecommendBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyHomeDarkRecommendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree, leaving it to the caller to place the root.
    return ViewDataBinding.<FgHyHomeDarkRecommendBaseBinding>inflateInternal(inflater, R.layout.fg_hy_home_dark_recommend_base, null, false, component);
  }

  public static FgHyHomeDarkRecommendBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyHomeDarkRecommendBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this section's binding type.
    return (FgHyHomeDarkRecommendBaseBinding)bind(component, view, R.layout.fg_hy_home_dark_recommend_base);
  }
}
