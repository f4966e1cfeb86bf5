/*
 * Gives typed access to the fg_hy_muse_dark_list layout and exposes its RecyclerView as a final
 * field. FgHyMuseDarkListBindingImpl supplies that view through the protected constructor after
 * finding it by id. The inflate overloads funnel into ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads wrap an inflated view. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FgHyMuseDarkListBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id recyclerView, assigned once in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is the view that the subclass reads from bindings slot 1.
   */
  protected FgHyMuseDarkListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FgHyMuseDarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyMuseDarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the returned view.
    return ViewDataBinding.<FgHyMuseDarkListBinding>inflateInternal(inflater, R.layout.fg_hy_muse_dark_list, root, attachToRoot, component);
  }

  @NonNull
  public static FgHyMuseDarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHyMuseDarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to anything.
    return ViewDataBinding.<FgHyMuseDarkListBinding>inflateInternal(inflater, R.layout.fg_hy_muse_dark_list, null, false, component);
  }

  public static FgHyMuseDarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHyMuseDarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fg_hy_muse_dark_list, whose id is passed for the
    // lookup.
    return (FgHyMuseDarkListBinding)bind(component, view, R.layout.fg_hy_muse_dark_list);
  }
}
