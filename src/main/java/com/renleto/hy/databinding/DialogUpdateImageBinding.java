/*
 * Holds the views of the dialog for choosing an image source: a close icon and two text views for
 * the album and the camera, under a LinearLayout root. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each view by id and
 * either returns a complete instance or throws an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class DialogUpdateImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenAlbum;

  @NonNull
  public final TextView tvOpenCamera;

  private DialogUpdateImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvOpenAlbum,
      @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container or a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so inflate returns the new root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_update_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateImageBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so the error message below names the view that failed.
    int id;
    missingId: {
      // The close icon is looked up under the id iv_close and stored in the ivClose field.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvOpenAlbum;
      TextView tvOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      id = R.id.tvOpenCamera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even though every child was
      // found.
      return new DialogUpdateImageBinding((LinearLayout) rootView, ivClose, tvOpenAlbum, tvOpenCamera);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
