/*
 * Entry points and view fields for the data-bound hy_fg_main_magic_adapter_item layout, exposing
 * an image view and a title text view. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to the ViewDataBinding helpers. The class is abstract, so every result is a concrete
 * subclass that supplies the two views through the protected constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyFgMainMagicAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the already-found views; they are stored after the base class is set up and
   * never reassigned.
   */
  protected HyFgMainMagicAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.title = title;
  }

  @NonNull
  public static HyFgMainMagicAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainMagicAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root must then be non-null.
    return ViewDataBinding.<HyFgMainMagicAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_magic_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HyFgMainMagicAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyFgMainMagicAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<HyFgMainMagicAdapterItemBinding>inflateInternal(inflater, R.layout.hy_fg_main_magic_adapter_item, null, false, component);
  }

  public static HyFgMainMagicAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyFgMainMagicAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for the view; the cast
    // assumes the view came from this layout.
    return (HyFgMainMagicAdapterItemBinding)bind(component, view, R.layout.hy_fg_main_magic_adapter_item);
  }
}
