/*
 * Base type for the binding of R.layout.dialog_create_audio_after, exposing a duration text, a
 * close image and two action texts as final fields. A subclass supplies those views to the
 * protected constructor, which stores them after the base class records the component, root and
 * count of local fields. The static inflate and bind overloads all reach inflateInternal or the
 * base bind with this layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCreateAudioAfterBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive already cast by the subclass, in the order durationText, imgClose,
   * tvReRecord, tvSubmit; this constructor stores them without checks.
   */
  protected DialogCreateAudioAfterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, ImageView imgClose, TextView tvReRecord, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.imgClose = imgClose;
    this.tvReRecord = tvReRecord;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogCreateAudioAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards attachToRoot unchanged; inflateInternal adds the view to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate path produces a view tree for this dialog.
    return ViewDataBinding.<DialogCreateAudioAfterBinding>inflateInternal(inflater, R.layout.dialog_create_audio_after, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAudioAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateAudioAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the returned binding's root stays unattached.
    return ViewDataBinding.<DialogCreateAudioAfterBinding>inflateInternal(inflater, R.layout.dialog_create_audio_after, null, false, component);
  }

  public static DialogCreateAudioAfterBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil returns as whatever was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateAudioAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type so callers get the typed view fields.
    return (DialogCreateAudioAfterBinding)bind(component, view, R.layout.dialog_create_audio_after);
  }
}
