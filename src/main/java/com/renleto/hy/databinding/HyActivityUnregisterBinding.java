/*
 * Holds typed references to the views of the hy_activity_unregister layout, and provides the
 * static inflate and bind entry points for it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with that layout
 * id. The overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass casts the mapped views and passes them to the constructor, which stores them
 * once.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class HyActivityUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * anything itself.
   */
  @NonNull
  public final Flow agreeFlow;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView agreePrivacyText;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Three plain View dividers sit beside the three text rows text01 to text03.
   */
  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final View divider03;

  @NonNull
  public final View headView;

  public HyActivityUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, Flow agreeFlow, ImageView closeImage, ImageView selectImage,
      TextView text01, TextView text02, TextView text03, TextView agreePrivacyText,
      LinearLayout nextLayout, TextView titleText, View divider01, View divider02, View divider03,
      View headView) {
    // The super call comes first so that the base class records the component, the root and the
    // observed field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.agreeFlow = agreeFlow;
    this.closeImage = closeImage;
    this.selectImage = selectImage;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.agreePrivacyText = agreePrivacyText;
    this.nextLayout = nextLayout;
    this.titleText = titleText;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.divider03 = divider03;
    this.headView = headView;
  }

  @NonNull
  public static HyActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, as with LayoutInflater,
    // and root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates the binding registered for
    // R.layout.hy_activity_unregister.
    return (HyActivityUnregisterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.hy_activity_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static HyActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HyActivityUnregisterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.hy_activity_unregister, null, false, component);
  }

  public static HyActivityUnregisterBinding bind(@NonNull View view) {
    // The view must have been inflated from hy_activity_unregister, since the result is cast to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyActivityUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HyActivityUnregisterBinding) ViewDataBinding.bind(component, view, R.layout.hy_activity_unregister);
  }
}
