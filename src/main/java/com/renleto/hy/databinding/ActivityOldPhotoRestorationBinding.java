/*
 * Binds the activity_old_photo_restoration layout with view binding. inflate creates the tree
 * detached and hands it to bind. bind looks up an ImageView, an included layout, the navigation
 * bar and a ViewImageSuccess, wrapping the included layout in ViewMakeItNowBinding. The lookups
 * stop at the first absent view and throw a NullPointerException carrying its resource name;
 * otherwise the holder is built around the root ConstraintLayout.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.R;
import com.renleto.hy.view.ViewImageSuccess;

public final class ActivityOldPhotoRestorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewMakeItNowBinding makeItNowBinding;

  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final ViewImageSuccess imageSuccessView;

  public ActivityOldPhotoRestorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ViewMakeItNowBinding makeItNowBinding,
      @NonNull CustomTopNavigationBar titleBar, @NonNull ViewImageSuccess imageSuccessView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.makeItNowBinding = makeItNowBinding;
    this.titleBar = titleBar;
    this.imageSuccessView = imageSuccessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOldPhotoRestorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPhotoRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_old_photo_restoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPhotoRestorationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break reports the view being sought. Note that
    // imageView comes from R.id.imageView9 and titleBar comes from R.id.title.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root goes to ViewMakeItNowBinding.bind before title and
      // viewImageSuccess are looked up.
      ViewMakeItNowBinding makeItNowBinding = ViewMakeItNowBinding.bind(include);

      id = R.id.title;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewImageSuccess;
      ViewImageSuccess imageSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccessView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityOldPhotoRestorationBinding((ConstraintLayout) rootView, imageView,
          makeItNowBinding, titleBar, imageSuccessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
