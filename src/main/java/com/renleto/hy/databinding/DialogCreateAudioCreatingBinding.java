/*
 * Base type for the binding of R.layout.dialog_create_audio_creating, exposing a duration text,
 * two close images, a complete image and an AudioRecordView as final fields. A subclass passes
 * those views already cast to the protected constructor, which stores them after the base class
 * records the component, root and local field count. Each static inflate overload fixes this
 * layout id and ends in inflateInternal. Each bind overload ends in the base bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.templatenew.view.AudioRecordView;

public abstract class DialogCreateAudioCreatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRecordClose;

  @NonNull
  public final ImageView imgRecordComplete;

  @NonNull
  public final AudioRecordView recordView;

  /**
   * Three of the arguments are ImageViews: imgClose, imgRecordClose and imgRecordComplete. The
   * subclass must keep this order, because the types alone cannot tell them apart.
   */
  protected DialogCreateAudioCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, ImageView imgClose, ImageView imgRecordClose, ImageView imgRecordComplete, AudioRecordView recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.imgClose = imgClose;
    this.imgRecordClose = imgRecordClose;
    this.imgRecordComplete = imgRecordComplete;
    this.recordView = recordView;
  }

  @NonNull
  public static DialogCreateAudioCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards attachToRoot, so the view is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload passes the given component straight through, null included.
    return ViewDataBinding.<DialogCreateAudioCreatingBinding>inflateInternal(inflater, R.layout.dialog_create_audio_creating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAudioCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioCreatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result stays detached because both the parent and attachToRoot are left unset.
    return ViewDataBinding.<DialogCreateAudioCreatingBinding>inflateInternal(inflater, R.layout.dialog_create_audio_creating, null, false, component);
  }

  public static DialogCreateAudioCreatingBinding bind(@NonNull View view) {
    // Uses the globally set default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateAudioCreatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this layout's binding type.
    return (DialogCreateAudioCreatingBinding)bind(component, view, R.layout.dialog_create_audio_creating);
  }
}
