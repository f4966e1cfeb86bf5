/*
 * Entry points and view fields for the data-bound hy_fg_main_protrays_adapter_item layout, which
 * holds a nested RecyclerView and a title text view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding's inflate and bind helpers. A concrete subclass supplies both
 * views through the protected constructor; this class only fills the fields and offers the factory
 * methods.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;

public abstract class HyFgMainProtraysAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The two views are set after the base class is built and never change, so callers may cache
   * them.
   */
  protected HyFgMainProtraysAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static HyFgMainProtraysAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainProtraysAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which must then be non-null.
    return ViewDataBinding.<HyFgMainProtraysAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_protrays_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMainProtraysAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainProtraysAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view detached without parent layout params.
    return ViewDataBinding.<HyFgMainProtraysAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_protrays_adapter_item, null, false, component);
  }

  public static HyFgMainProtraysAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMainProtraysAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to return, and the cast expects this
    // layout's binding.
    return (HyFgMainProtraysAdapterItemBinding)bind(component, view, R.layout.hy_fg_main_protrays_adapter_item);
  }
}
