/*
 * Gives typed access to the three text views of the picture-authorization dialog: an agree action,
 * a cancel action and the message text. Instances come from the inflate overloads or from bind on
 * an existing view. Each public overload fills in the default binding component and forwards to a
 * deprecated overload. That overload calls the library with this layout's id, and the library
 * returns the concrete subclass that fills the three fields.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class DialogUserAuthorizationPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the views they found; the observed-field count goes to the library base class.
   */
  protected DialogUserAuthorizationPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogUserAuthorizationPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAuthorizationPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the dialog tree and its binding together, adding the tree to root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogUserAuthorizationPictureBinding>inflateInternal(inflater, R.layout.dialog_user_authorization_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAuthorizationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAuthorizationPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has not been added to any hierarchy yet.
    return ViewDataBinding.<DialogUserAuthorizationPictureBinding>inflateInternal(inflater, R.layout.dialog_user_authorization_picture, null, false, component);
  }

  public static DialogUserAuthorizationPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAuthorizationPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the library's general bind to this dialog's type.
    return (DialogUserAuthorizationPictureBinding)bind(component, view, R.layout.dialog_user_authorization_picture);
  }
}
