/*
 * Binds the recommend item layout. mapBindings walks the inflated tree into a six-slot array, with
 * slot 0 for the ConstraintLayout root and slots 1 to 5 for the ids in sViewsWithIds. The second
 * constructor casts those slots into the parent's fields. mDirtyFlags is the only binding state;
 * invalidateAll sets it and executeBindings clears it under the object's lock.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;

public class FgHyHomeDarkRecommendLandItemBindingImpl extends FgHyHomeDarkRecommendLandItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bgLayout, 1);
    sViewsWithIds.put(R.id.imgItemBg, 2);
    sViewsWithIds.put(R.id.tvItemName, 3);
    sViewsWithIds.put(R.id.tvTimeTag, 4);
    sViewsWithIds.put(R.id.imgPlayType, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FgHyHomeDarkRecommendLandItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FgHyHomeDarkRecommendLandItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, so bindings[5] from R.id.imgPlayType becomes
    // playTypeIcon, the third view argument.
    super(bindingComponent, root, 0, (UIFrameLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings returns true
    // until executeBindings clears the flags.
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
    // No observable fields are bound, so any reported change is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    return true;
  }
}
