/*
 * Holds typed references to the views of the hy_activity_portrays_generate layout, and offers the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into their deprecated siblings. The concrete subclass
 * resolves the views and hands them to the constructor, which only stores them, so the fields
 * never change once construction finishes.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.ViewImageSuccess;

public abstract class HyActivityPortraysGenerateBinding extends ViewDataBinding {
  @NonNull
  public final UIFrameLayout frameLayout;

  /**
   * This is a binding for the included layout rather than a plain view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final ViewMakeItNowBinding includeBinding;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View headView;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  public HyActivityPortraysGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIFrameLayout frameLayout, ViewMakeItNowBinding includeBinding, ImageView closeImage,
      AppCompatImageView selectImage, RecyclerView recyclerView, TextView text01, TextView titleText,
      View headView, ViewImageSuccess viewImageSuccess) {
    // The base class keeps the component, the root and the number of observed local fields. The
    // subclass passes zero for that number, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includeBinding = includeBinding;
    this.closeImage = closeImage;
    this.selectImage = selectImage;
    this.recyclerView = recyclerView;
    this.text01 = text01;
    this.titleText = titleText;
    this.headView = headView;
    this.viewImageSuccess = viewImageSuccess;
  }

  @NonNull
  public static HyActivityPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view supplies layout params, and attachToRoot decides whether the result is
    // attached to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class that belongs to the layout id
    // passed here.
    return (HyActivityPortraysGenerateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.hy_activity_portrays_generate, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HyActivityPortraysGenerateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.hy_activity_portrays_generate, null, false, component);
  }

  public static HyActivityPortraysGenerateBinding bind(@NonNull View view) {
    // The view must come from hy_activity_portrays_generate, because the library picks the binding
    // type by that layout id and the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityPortraysGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyActivityPortraysGenerateBinding) ViewDataBinding.bind(component, view,
        R.layout.hy_activity_portrays_generate);
  }
}
