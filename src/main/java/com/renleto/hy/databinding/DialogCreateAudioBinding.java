/*
 * Base type for the binding of R.layout.dialog_create_audio, whose only exposed child is a
 * FrameLayout field named fragmentContainer. The protected constructor stores it after the base
 * class records the component, root and local field count. The inflate and bind overloads fix this
 * layout id and end in inflateInternal or the base bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCreateAudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The subclass supplies the FrameLayout already cast from its mapped slot.
   */
  protected DialogCreateAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCreateAudioBinding>inflateInternal(inflater, R.layout.dialog_create_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<DialogCreateAudioBinding>inflateInternal(inflater, R.layout.dialog_create_audio, null, false, component);
  }

  public static DialogCreateAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this layout's type.
    return (DialogCreateAudioBinding)bind(component, view, R.layout.dialog_create_audio);
  }
}
