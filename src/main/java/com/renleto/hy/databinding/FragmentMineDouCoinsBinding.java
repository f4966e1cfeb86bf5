/*
 * Gives typed access to the fragment_mine_dou_coins layout, whose one exposed child is a
 * RecyclerView. Static inflate overloads build a new view tree and bind overloads wrap an existing
 * one. The forms without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated forms, which hand the layout id to ViewDataBinding. The concrete
 * subclass fills the field through the protected constructor.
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

import com.renleto.hy.R;

public abstract class FragmentMineDouCoinsBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the subclass constructor, so it refers to the same RecyclerView for
   * the whole life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMineDouCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it; root may be null.
    return ViewDataBinding.<FragmentMineDouCoinsBinding>inflateInternal(inflater, R.layout.fragment_mine_dou_coins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineDouCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that carries no parent layout
    // params.
    return ViewDataBinding.<FragmentMineDouCoinsBinding>inflateInternal(inflater, R.layout.fragment_mine_dou_coins, null, false, component);
  }

  public static FragmentMineDouCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineDouCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine_dou_coins.
    return (FragmentMineDouCoinsBinding)bind(component, view, R.layout.fragment_mine_dou_coins);
  }
}
