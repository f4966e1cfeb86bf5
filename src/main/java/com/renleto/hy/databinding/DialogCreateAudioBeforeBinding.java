/*
 * Base type for the binding of R.layout.dialog_create_audio_before, exposing a close image and a
 * record image. The protected constructor stores the two views after the base class takes the
 * component, root and local field count. The inflate and bind overloads fix the layout id and
 * route to inflateInternal or the base bind, substituting the default component when none is
 * given.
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

import com.renleto.hy.R;

public abstract class DialogCreateAudioBeforeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRecord;

  /**
   * Expects imgClose first and imgRecord second; the subclass must pass them in that order because
   * both share the ImageView type.
   */
  protected DialogCreateAudioBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgRecord = imgRecord;
  }

  @NonNull
  public static DialogCreateAudioBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only adds the inflated view to root when attachToRoot is true.
    return ViewDataBinding.<DialogCreateAudioBeforeBinding>inflateInternal(inflater, R.layout.dialog_create_audio_before, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAudioBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached from any view tree.
    return ViewDataBinding.<DialogCreateAudioBeforeBinding>inflateInternal(inflater, R.layout.dialog_create_audio_before, null, false, component);
  }

  public static DialogCreateAudioBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateAudioBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (DialogCreateAudioBeforeBinding)bind(component, view, R.layout.dialog_create_audio_before);
  }
}
