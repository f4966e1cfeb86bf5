/*
 * Gives typed access to the fragment_template_select_video layout, whose one exposed child is a
 * ViewPager2. Static inflate overloads build a new view tree and bind overloads wrap an existing
 * one. The forms without a component supply DataBindingUtil's default component and forward to the
 * deprecated forms, which pass the layout id to ViewDataBinding. The concrete subclass hands the
 * ViewPager2 in through the protected constructor.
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

public abstract class FragmentTemplateSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  protected FragmentTemplateSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentTemplateSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout params and the tree is not
    // added to it.
    return ViewDataBinding.<FragmentTemplateSelectVideoBinding>inflateInternal(inflater, R.layout.fragment_template_select_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return ViewDataBinding.<FragmentTemplateSelectVideoBinding>inflateInternal(inflater, R.layout.fragment_template_select_video, null, false, component);
  }

  public static FragmentTemplateSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_template_select_video.
    return (FragmentTemplateSelectVideoBinding)bind(component, view, R.layout.fragment_template_select_video);
  }
}
