/*
 * Abstract typed binding for activity_hy_index, exposing two child views: G, a CommonTabLayout,
 * and H, a ViewPager2. A subclass finds both views while mapping the layout and passes them to the
 * protected constructor, which stores them in public final fields. Static inflate and bind methods
 * turn an inflater or an existing view into this type, forwarding through deprecated overloads
 * that name R.layout.activity_hy_index.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityHyIndexBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout G;

  @NonNull
  public final ViewPager2 H;

  /**
   * The caller supplies G and H already cast; the fields are set once here and never change.
   */
  protected ActivityHyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout G, ViewPager2 H) {
    super(_bindingComponent, _root, _localFieldCount);
    this.G = G;
    this.H = H;
  }

  @NonNull
  public static ActivityHyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyIndexBinding>inflateInternal(inflater, R.layout.activity_hy_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityHyIndexBinding>inflateInternal(inflater, R.layout.activity_hy_index, null, false, component);
  }

  public static ActivityHyIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHyIndexBinding)bind(component, view, R.layout.activity_hy_index);
  }
}
