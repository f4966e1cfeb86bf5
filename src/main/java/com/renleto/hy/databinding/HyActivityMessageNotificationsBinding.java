/*
 * Abstract binding for the hy_activity_message_notifications layout, exposing an ImageView, a
 * RecyclerView and a TextView as final fields. The protected constructor receives those three
 * views from a subclass and stores them once. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload resolves to the
 * base bind with it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones called with that
 * default.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyActivityMessageNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The list view; it needs an adapter and a layout manager from the screen code before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A TextView separate from the list, held so the screen can show or hide it independently of
   * recyclerView.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments follow field order: back image, list, then text.
   */
  protected HyActivityMessageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static HyActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<HyActivityMessageNotificationsBinding>inflateInternal(inflater, R.layout.hy_activity_message_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HyActivityMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent keeps the returned view unattached.
    return ViewDataBinding.<HyActivityMessageNotificationsBinding>inflateInternal(inflater, R.layout.hy_activity_message_notifications, null, false, component);
  }

  public static HyActivityMessageNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityMessageNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this same layout.
    return (HyActivityMessageNotificationsBinding)bind(component, view, R.layout.hy_activity_message_notifications);
  }
}
