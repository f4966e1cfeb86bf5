/*
 * Maps an inflated hy_fragment_mine tree into the mine binding. Each of 24 ids gets a slot, and
 * the slots are passed to the parent in its parameter order. The root ConstraintLayout is kept
 * separately. A single dirty flag, set by invalidateAll and cleared by executeBindings, reports a
 * pending rebind; executeBindings changes no view.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.ui.layout.CommonStatusbar;
import com.renleto.hy.view.MineMenuItemView;

public class HyFragmentMineBindingImpl extends HyFragmentMineBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow this list, starting at 1 because slot 0 is the root: status_bar is 1 and
    // tv_open_vip is 24.
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_avatar_vip, 3);
    sViewsWithIds.put(R.id.ll_user_info, 4);
    sViewsWithIds.put(R.id.tv_username, 5);
    sViewsWithIds.put(R.id.tv_userid, 6);
    sViewsWithIds.put(R.id.iv_setting, 7);
    sViewsWithIds.put(R.id.iv_notice, 8);
    sViewsWithIds.put(R.id.line_01, 9);
    sViewsWithIds.put(R.id.mm_wdzp, 10);
    sViewsWithIds.put(R.id.mm_qydh, 11);
    sViewsWithIds.put(R.id.mm_dygl, 12);
    sViewsWithIds.put(R.id.mm_hbsjh, 13);
    sViewsWithIds.put(R.id.mm_lxkf, 14);
    sViewsWithIds.put(R.id.mm_yjfk, 15);
    sViewsWithIds.put(R.id.mm_yhxy, 16);
    sViewsWithIds.put(R.id.mm_yszc, 17);
    sViewsWithIds.put(R.id.mm_bbxx, 18);
    sViewsWithIds.put(R.id.iv_header, 19);
    sViewsWithIds.put(R.id.iv_vip, 20);
    sViewsWithIds.put(R.id.iv_coin, 21);
    sViewsWithIds.put(R.id.tv01, 22);
    sViewsWithIds.put(R.id.tv02, 23);
    sViewsWithIds.put(R.id.tv_open_vip, 24);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public HyFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: the root plus the 24 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public HyFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. coinImage gets slot 21
    // (iv_coin), headerImage gets slot 19, and menuBbxx gets slot 18, although mm_wdzp holds slot
    // 10. A new id needs a slot above and a cast here at the matching parameter position.
    super(bindingComponent, root, 0
      , (RoundedImageView) bindings[2]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[21]
      , (AppCompatImageView) bindings[19]
      , (AppCompatImageView) bindings[8]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[20]
      , (View) bindings[9]
      , (LinearLayout) bindings[4]
      , (MineMenuItemView) bindings[18]
      , (MineMenuItemView) bindings[12]
      , (MineMenuItemView) bindings[13]
      , (MineMenuItemView) bindings[14]
      , (MineMenuItemView) bindings[11]
      , (MineMenuItemView) bindings[10]
      , (MineMenuItemView) bindings[16]
      , (MineMenuItemView) bindings[15]
      , (MineMenuItemView) bindings[17]
      , (CommonStatusbar) bindings[1]
      , (TextView) bindings[22]
      , (TextView) bindings[23]
      , (TextView) bindings[24]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    // Slot 0 is the root, cast to ConstraintLayout, and its view tag is cleared once mapping has
    // used it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
