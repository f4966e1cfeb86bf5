/*
 * Exposes typed, non-null references to four views of the fragment_template_select_image layout,
 * and builds them either by inflating that layout or by wrapping a view that was already inflated.
 * The class is abstract: a subclass resolves the views, passes them to the constructor and handles
 * rebinding. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which delegate to ViewDataBinding.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.video.EmptyListControlVideo;

public abstract class FragmentTemplateSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final UIFrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyListControlVideo videoPreview;

  /**
   * The views arrive already resolved, so this constructor only stores them; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public FragmentTemplateSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePreview, UIFrameLayout previewLayout, RecyclerView recyclerView,
      EmptyListControlVideo videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public static FragmentTemplateSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateSelectImageBinding>inflateInternal(inflater, R.layout.fragment_template_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so no layout params from a parent are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateSelectImageBinding>inflateInternal(inflater, R.layout.fragment_template_select_image, null, false, component);
  }

  public static FragmentTemplateSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere, using the same layout id that the inflate
    // overloads use, and casts the shared result to this type.
    return (FragmentTemplateSelectImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_template_select_image);
  }
}
