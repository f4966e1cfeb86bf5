/*
 * View binding for activity_generate_video, gathering seventeen views under its ConstraintLayout
 * root. They are three ConstraintLayout containers, a card, a click mask, a ConstraintLayout
 * Group, two ImageViews and two TextViews, two LinearLayout rows, a RecyclerView, a
 * RoundedImageView, the top navigation bar, a CustomSurfaceVideoView and a ViewPager2. inflate
 * creates the layout and passes its root to bind. bind looks up each view by id in alphabetical
 * order under the root and stops at the first one missing, throwing with its resource name;
 * otherwise it hands all of them to the private constructor. The object then only carries these
 * references, and nothing is refreshed after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.view.CustomSurfaceVideoView;
import com.renleto.hy.R;

public final class ActivityGenerateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calImage;

  @NonNull
  public final ConstraintLayout calView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as a plain View, so the layout may use any view type under the id clickMask without
   * changing this class.
   */
  @NonNull
  public final View clickMask;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Group is a ConstraintLayout helper that sits in the hierarchy as a view, which is why it can
   * be looked up and held like the others; changing its visibility also changes that of the views
   * it references.
   */
  @NonNull
  public final Group groupPortrait;

  @NonNull
  public final ImageView imDel;

  @NonNull
  public final ImageView imResult;

  @NonNull
  public final TextView imSave;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RoundedImageView rimg;

  /**
   * CustomTopNavigationBar inflates its own back button, title and right-hand text when the layout
   * is inflated. Its back button finishes the hosting Activity, and setMoreText reveals the
   * right-hand text.
   */
  @NonNull
  public final CustomTopNavigationBar title;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final CustomSurfaceVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order follows the alphabetical lookup order in bind, with the root first.
   */
  private ActivityGenerateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calImage,
      @NonNull ConstraintLayout calView,
      @NonNull CardView cardView,
      @NonNull View clickMask,
      @NonNull ConstraintLayout contentLayout,
      @NonNull Group groupPortrait,
      @NonNull ImageView imDel,
      @NonNull ImageView imResult,
      @NonNull TextView imSave,
      @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llShare,
      @NonNull RecyclerView rcvList,
      @NonNull RoundedImageView rimg,
      @NonNull CustomTopNavigationBar title,
      @NonNull TextView tvMake,
      @NonNull CustomSurfaceVideoView videoView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calImage = calImage;
    this.calView = calView;
    this.cardView = cardView;
    this.clickMask = clickMask;
    this.contentLayout = contentLayout;
    this.groupPortrait = groupPortrait;
    this.imDel = imDel;
    this.imResult = imResult;
    this.imSave = imSave;
    this.llBtn = llBtn;
    this.llShare = llShare;
    this.rcvList = rcvList;
    this.rimg = rimg;
    this.title = title;
    this.tvMake = tvMake;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can still give layout params; the root is added by
    // hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_generate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave by one break while id keeps the id that
    // was being searched, so the exception below always names the first missing view in this
    // order.
    missingId: {
      id = R.id.calImage;
      ConstraintLayout calImage = ViewBindings.findChildViewById(rootView, id);
      if (calImage == null) {
        break missingId;
      }

      id = R.id.calView;
      ConstraintLayout calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Found through the same lookup as the typed views, so only its presence under the root is
      // checked here.
      id = R.id.clickMask;
      View clickMask = ViewBindings.findChildViewById(rootView, id);
      if (clickMask == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupPortrait;
      Group groupPortrait = ViewBindings.findChildViewById(rootView, id);
      if (groupPortrait == null) {
        break missingId;
      }

      id = R.id.imDel;
      ImageView imDel = ViewBindings.findChildViewById(rootView, id);
      if (imDel == null) {
        break missingId;
      }

      id = R.id.imResult;
      ImageView imResult = ViewBindings.findChildViewById(rootView, id);
      if (imResult == null) {
        break missingId;
      }

      id = R.id.imSave;
      TextView imSave = ViewBindings.findChildViewById(rootView, id);
      if (imSave == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rimg;
      // The lookup's generic return type is cast to RoundedImageView at this assignment, so a view
      // of another class under the id rimg would fail here with a ClassCastException.
      RoundedImageView rimg = ViewBindings.findChildViewById(rootView, id);
      if (rimg == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTopNavigationBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomSurfaceVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast to ConstraintLayout, so
      // a layout whose top element is another type fails here.
      return new ActivityGenerateVideoBinding((ConstraintLayout) rootView, calImage, calView, cardView, clickMask, contentLayout, groupPortrait, imDel, imResult, imSave, llBtn, llShare, rcvList, rimg, title, tvMake, videoView, viewPager);
    }
    // getResourceName gives the package:type/name form of the id, and the NullPointerException
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
