/*
 * Gives typed data binding access to the activity_hy_template_video_fm layout and exposes its
 * FrameLayout previewContainer next to the root held by the base class. Every inflate and bind
 * overload resolves to a ViewDataBinding call with that layout id. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and delegate. The subclass passes
 * previewContainer to the constructor after pulling it out of its mapped view array.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class ActivityHyTemplateVideoFmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout previewContainer;

  protected ActivityHyTemplateVideoFmBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout previewContainer) {
    // The local field count goes to the base class unchanged before the view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewContainer = previewContainer;
  }

  @NonNull
  public static ActivityHyTemplateVideoFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateVideoFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; attachToRoot true adds the inflated tree under
    // root.
    return ViewDataBinding.<ActivityHyTemplateVideoFmBinding>inflateInternal(inflater, R.layout.activity_hy_template_video_fm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateVideoFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyTemplateVideoFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityHyTemplateVideoFmBinding>inflateInternal(inflater, R.layout.activity_hy_template_video_fm, null, false, component);
  }

  public static ActivityHyTemplateVideoFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateVideoFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with this layout's id and its result is cast to this type.
    return (ActivityHyTemplateVideoFmBinding)bind(component, view, R.layout.activity_hy_template_video_fm);
  }
}
