/*
 * Holds typed references to the seven required children of the activity_my_work layout and to its
 * root ConstraintLayout, using view binding rather than data binding. inflate builds the tree
 * detached, optionally adds it to the parent, and delegates to bind, the single place where views
 * are resolved. bind checks delete, indicator, llButton, selectAll, title, viewImageSuccess and
 * vp2 in that order. It reports the first missing one by resource name, so reordering the checks
 * changes which id is reported when several views are absent.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.R;
import com.renleto.hy.view.VideoIndicator;
import com.renleto.hy.view.ViewImageSuccess;

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final VideoIndicator indicator;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final ViewImageSuccess imageSuccessView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind passes the views in this exact order after checking each one for null. Several views
   * share a type, so a swapped argument would still compile.
   */
  public ActivityMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull VideoIndicator indicator,
      @NonNull LinearLayout buttonLayout, @NonNull TextView selectAllButton,
      @NonNull CustomTopNavigationBar titleBar, @NonNull ViewImageSuccess imageSuccessView,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.deleteButton = deleteButton;
    this.indicator = indicator;
    this.buttonLayout = buttonLayout;
    this.selectAllButton = selectAllButton;
    this.titleBar = titleBar;
    this.imageSuccessView = imageSuccessView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent set to true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the message
    // below names that view. For example, a layout lacking vp2 reports vp2's resource name after
    // the first six lookups succeed.
    missingId: {
      id = R.id.delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      VideoIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // Field names do not always match the ids: the title bar comes from R.id.title, the pager
      // from R.id.vp2 and buttonLayout from R.id.llButton.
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

      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyWorkBinding((ConstraintLayout) rootView, deleteButton, indicator,
          buttonLayout, selectAllButton, titleBar, imageSuccessView, viewPager);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
