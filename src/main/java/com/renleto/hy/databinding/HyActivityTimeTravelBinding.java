/*
 * Holds direct references to the views of the hy_activity_time_travel layout through plain view
 * binding. inflate inflates detached, attaches by hand when asked, and then passes the root to
 * bind. bind resolves thirteen child views in a fixed order, wraps the included layout in
 * ViewMakeItNowBinding, and throws for the first id it cannot find. The constructor only stores
 * the resolved views, so every field is final and fixed once bind returns.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;
import com.renleto.hy.view.ViewImageSuccess;

public final class HyActivityTimeTravelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The im5 and im70 images each have a second copy under ids ending in _2, stored in the matching
   * Second fields.
   */
  @NonNull
  public final RoundedImageView im5Image;

  @NonNull
  public final RoundedImageView im5SecondImage;

  @NonNull
  public final RoundedImageView im70Image;

  @NonNull
  public final RoundedImageView im70SecondImage;

  /**
   * This is the binding for the layout included under R.id.include, so the included layout's
   * children are reached through it.
   */
  @NonNull
  public final ViewMakeItNowBinding includeBinding;

  @NonNull
  public final ImageView closeImage;

  /**
   * The select01 and select02 layouts pair with select01_2 and select02_2 in the same way, for
   * four StrokeConstraint fields in all.
   */
  @NonNull
  public final StrokeConstraint select01Layout;

  @NonNull
  public final StrokeConstraint select01SecondLayout;

  @NonNull
  public final StrokeConstraint select02Layout;

  @NonNull
  public final StrokeConstraint select02SecondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View headView;

  @NonNull
  public final ViewImageSuccess viewImageSuccess;

  /**
   * The constructor does no checks of its own; bind is the path that guarantees each argument was
   * found.
   */
  public HyActivityTimeTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView im5Image, @NonNull RoundedImageView im5SecondImage,
      @NonNull RoundedImageView im70Image, @NonNull RoundedImageView im70SecondImage,
      @NonNull ViewMakeItNowBinding includeBinding, @NonNull ImageView closeImage,
      @NonNull StrokeConstraint select01Layout, @NonNull StrokeConstraint select01SecondLayout,
      @NonNull StrokeConstraint select02Layout, @NonNull StrokeConstraint select02SecondLayout,
      @NonNull TextView titleText, @NonNull View headView,
      @NonNull ViewImageSuccess viewImageSuccess) {
    this.rootView = rootView;
    this.im5Image = im5Image;
    this.im5SecondImage = im5SecondImage;
    this.im70Image = im70Image;
    this.im70SecondImage = im70SecondImage;
    this.includeBinding = includeBinding;
    this.closeImage = closeImage;
    this.select01Layout = select01Layout;
    this.select01SecondLayout = select01SecondLayout;
    this.select02Layout = select02Layout;
    this.select02SecondLayout = select02SecondLayout;
    this.titleText = titleText;
    this.headView = headView;
    this.viewImageSuccess = viewImageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HyActivityTimeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyActivityTimeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and never
    // the parent.
    View root = inflater.inflate(R.layout.hy_activity_time_travel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call, so callers that attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyActivityTimeTravelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below. If R.id.select02 is absent, id still equals R.id.select02 at
    // the break, the message names it, and later ids such as tv_title are never checked.
    missingId: {
      id = R.id.im5;
      // findChildViewById searches beneath rootView, and a null result ends the block.
      RoundedImageView im5Image = ViewBindings.findChildViewById(rootView, id);
      if (im5Image == null) {
        break missingId;
      }

      id = R.id.im5_2;
      RoundedImageView im5SecondImage = ViewBindings.findChildViewById(rootView, id);
      if (im5SecondImage == null) {
        break missingId;
      }

      id = R.id.im70;
      RoundedImageView im70Image = ViewBindings.findChildViewById(rootView, id);
      if (im70Image == null) {
        break missingId;
      }

      id = R.id.im70_2;
      RoundedImageView im70SecondImage = ViewBindings.findChildViewById(rootView, id);
      if (im70SecondImage == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root is required at this step; ViewMakeItNowBinding.bind then resolves
      // the views inside it.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      ViewMakeItNowBinding includeBinding = ViewMakeItNowBinding.bind(includeView);

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.select01;
      StrokeConstraint select01Layout = ViewBindings.findChildViewById(rootView, id);
      if (select01Layout == null) {
        break missingId;
      }

      id = R.id.select01_2;
      StrokeConstraint select01SecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (select01SecondLayout == null) {
        break missingId;
      }

      id = R.id.select02;
      StrokeConstraint select02Layout = ViewBindings.findChildViewById(rootView, id);
      if (select02Layout == null) {
        break missingId;
      }

      id = R.id.select02_2;
      StrokeConstraint select02SecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (select02SecondLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_head;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.viewImageSuccess;
      // viewImageSuccess is the last lookup, so it is reported as missing only when every earlier
      // view exists.
      ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSuccess == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast requires the
      // layout root to be a ConstraintLayout.
      return new HyActivityTimeTravelBinding((ConstraintLayout) rootView, im5Image, im5SecondImage,
          im70Image, im70SecondImage, includeBinding, closeImage, select01Layout,
          select01SecondLayout, select02Layout, select02SecondLayout, titleText, headView,
          viewImageSuccess);
    }
    // The numeric id is turned into its full resource name, so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException when bind runs, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
