/*
 * Gives typed access to the views of the hy_pop_client_service layout, one ImageView and four
 * TextViews kept as final fields. Callers get an instance from an inflate overload, which inflates
 * the layout and builds the binding, or from bind, which wraps a view tree that already exists.
 * Every overload ends in a ViewDataBinding call keyed by the same layout id. The concrete subclass
 * finds the child views and passes them to the protected constructor.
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

public abstract class HyPopClientServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvOnlineCs;

  @NonNull
  public final TextView tvOnlineTime;

  /**
   * Only a subclass can call this, passing the views it found in the inflated tree. Each reference
   * is assigned once here and, being final, is never replaced.
   */
  protected HyPopClientServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvCall, TextView tvCallTime, TextView tvOnlineCs, TextView tvOnlineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCall = tvCall;
    this.tvCallTime = tvCallTime;
    this.tvOnlineCs = tvOnlineCs;
    this.tvOnlineTime = tvOnlineTime;
  }

  @NonNull
  public static HyPopClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil and defers to the
    // four-argument form, so the inflated root and this binding are built in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HyPopClientServiceBinding>inflateInternal(inflater, R.layout.hy_pop_client_service, root, attachToRoot, component);
  }

  @NonNull
  public static HyPopClientServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument form inflates with a null root and attachToRoot false, so
    // the returned root is not added to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyPopClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HyPopClientServiceBinding>inflateInternal(inflater, R.layout.hy_pop_client_service, null, false, component);
  }

  public static HyPopClientServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyPopClientServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this type, using the same layout id as the inflate
    // overloads so both paths bind the same layout.
    return (HyPopClientServiceBinding)bind(component, view, R.layout.hy_pop_client_service);
  }
}
