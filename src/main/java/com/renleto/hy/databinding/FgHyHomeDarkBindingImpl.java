/*
 * Concrete binding for fg_hy_home_dark, which has no variables or binding expressions. The static
 * table maps each view id to a slot in the array that mapBindings fills from the inflated tree.
 * The constructor casts those slots into the superclass fields, with slot 0 as the
 * CoordinatorLayout root. Dirty flags are kept under a lock on this binding, and executeBindings
 * only clears them because nothing is bound.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class FgHyHomeDarkBindingImpl extends FgHyHomeDarkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Slots 1 through 20 are assigned here and slot 0 is the root, which is why mapBindings is
    // asked for 21 entries. For example, R.id.imgHomeLogo goes to slot 14, which is later cast to
    // the imgHomeLogo parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.homeBanner, 3);
    sViewsWithIds.put(R.id.staticLayout, 4);
    sViewsWithIds.put(R.id.iv_1, 5);
    sViewsWithIds.put(R.id.tv_1_1, 6);
    sViewsWithIds.put(R.id.tv_1_2, 7);
    sViewsWithIds.put(R.id.iv_2, 8);
    sViewsWithIds.put(R.id.tv_2_1, 9);
    sViewsWithIds.put(R.id.iv_3, 10);
    sViewsWithIds.put(R.id.tv_3_1, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.titleLayout, 13);
    sViewsWithIds.put(R.id.imgHomeLogo, 14);
    sViewsWithIds.put(R.id.imgHomeVip, 15);
    sViewsWithIds.put(R.id.startTitleLayout, 16);
    sViewsWithIds.put(R.id.imgLogo, 17);
    sViewsWithIds.put(R.id.tvStarTitle, 18);
    sViewsWithIds.put(R.id.refresh, 19);
    sViewsWithIds.put(R.id.recyclerView, 20);
  }

  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed to super is 0), so no
    // change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a nonzero flag before requestRebind, so hasPendingBindings stays true until the
      // scheduled executeBindings runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public FgHyHomeDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public FgHyHomeDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0

      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      , (com.youth.banner.Banner) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.appcompat.widget.Toolbar) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[18]
      );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag that data binding uses to mark the root during inflation. setRootTag then
    // attaches this binding to the root view.
    this.coordinatorRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
}
