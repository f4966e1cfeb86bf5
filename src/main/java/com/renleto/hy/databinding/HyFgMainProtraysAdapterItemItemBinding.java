/*
 * Wraps the hy_fg_main_protrays_adapter_item_item layout so callers get its one image view as a
 * typed field. Each inflate and bind path ends in ViewDataBinding, which inflates or walks the
 * layout and returns the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyFgMainProtraysAdapterItemItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatImageView image;

  public HyFgMainProtraysAdapterItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static HyFgMainProtraysAdapterItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMainProtraysAdapterItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<HyFgMainProtraysAdapterItemItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_protrays_adapter_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMainProtraysAdapterItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyFgMainProtraysAdapterItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout parameters and stays detached.
    return ViewDataBinding.<HyFgMainProtraysAdapterItemItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_protrays_adapter_item_item, null, false, component);
  }

  public static HyFgMainProtraysAdapterItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMainProtraysAdapterItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id selects this binding type.
    return (HyFgMainProtraysAdapterItemItemBinding)bind(component, view, R.layout.hy_fg_main_protrays_adapter_item_item);
  }
}
