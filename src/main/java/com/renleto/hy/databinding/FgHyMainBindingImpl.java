/*
 * Binds fg_hy_main. The two-argument constructor has mapBindings walk the inflated tree into a
 * 29-slot array, with slot 0 for the ConstraintLayout root and slots 1 to 28 for the ids in
 * sViewsWithIds. The three-argument constructor casts each slot into the parent's field. No
 * variables or observable fields are bound, so the only state is mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.CommonStatusbar;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public class FgHyMainBindingImpl extends FgHyMainBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.banner_container, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.blur_view, 5);
    sViewsWithIds.put(R.id.ll_banner_title, 6);
    sViewsWithIds.put(R.id.banner_btn, 7);
    sViewsWithIds.put(R.id.banner_btn_2, 8);
    sViewsWithIds.put(R.id.ll_inter, 9);
    sViewsWithIds.put(R.id.fm_opt_left, 10);
    sViewsWithIds.put(R.id.iv_opt_left, 11);
    sViewsWithIds.put(R.id.tv_opt_left, 12);
    sViewsWithIds.put(R.id.fm_opt_right, 13);
    sViewsWithIds.put(R.id.iv_opt_right, 14);
    sViewsWithIds.put(R.id.tv_opt_right, 15);
    sViewsWithIds.put(R.id.ll_title_options, 16);
    sViewsWithIds.put(R.id.it01, 17);
    sViewsWithIds.put(R.id.tv_func_more, 18);
    sViewsWithIds.put(R.id.rv_options, 19);
    sViewsWithIds.put(R.id.ll_title_magic_video, 20);
    sViewsWithIds.put(R.id.it02, 21);
    sViewsWithIds.put(R.id.rv_magic, 22);
    sViewsWithIds.put(R.id.ll_title_portrays, 23);
    sViewsWithIds.put(R.id.it03, 24);
    sViewsWithIds.put(R.id.rv_portrays, 25);
    sViewsWithIds.put(R.id.head, 26);
    sViewsWithIds.put(R.id.iv_logo, 27);
    sViewsWithIds.put(R.id.iv_vip, 28);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FgHyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public FgHyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are given in the parent's parameter order, not slot order. For example, banner is
    // bindings[4] from R.id.banner, and the last argument, optRightText, is bindings[15] from
    // R.id.tv_opt_right.
    super(bindingComponent, root, 0, (Banner) bindings[4], (TextView) bindings[7],
        (TextView) bindings[8], (BlurTarget) bindings[3], (BlurView) bindings[5],
        (UIFrameLayout) bindings[10], (UIFrameLayout) bindings[13], (View) bindings[26],
        (ImageView) bindings[17], (ImageView) bindings[21], (ImageView) bindings[24],
        (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[28],
        (LinearLayout) bindings[6], (LinearLayout) bindings[9], (ConstraintLayout) bindings[20],
        (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[23],
        (RecyclerView) bindings[22], (RecyclerView) bindings[19], (RecyclerView) bindings[25],
        (NestedScrollView) bindings[2], (CommonStatusbar) bindings[1], (TextView) bindings[18],
        (TextView) bindings[12], (TextView) bindings[15]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root view, now that the tree has been mapped into slots.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from its initial -1 to 1 and requests a rebind, so the new binding reports
    // pending work until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int id, Object a, int b) {
    switch (id) {
      default:
        break;
    }
    // Returns false for every id, so no field change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
}
