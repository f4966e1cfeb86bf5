/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the hy_fg_muse_item layout.
 * Callers inflate the layout or bind an existing view through the static methods. Overloads
 * without a component fill in DataBindingUtil's default one and delegate to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;

public abstract class HyFgMuseItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held next to recyclerView, so callers reach both views through this binding instead of looking
   * them up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public HyFgMuseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HyFgMuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<HyFgMuseItemBinding>inflateInternal(inflater, R.layout.hy_fg_muse_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMuseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached.
    return ViewDataBinding.<HyFgMuseItemBinding>inflateInternal(inflater, R.layout.hy_fg_muse_item, null, false, component);
  }

  public static HyFgMuseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMuseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on hy_fg_muse_item selecting this binding type.
    return (HyFgMuseItemBinding)bind(component, view, R.layout.hy_fg_muse_item);
  }
}
