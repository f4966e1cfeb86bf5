/*
 * Turns an inflated hy_fg_muse view tree into a binding. It maps each listed id to a slot, passes
 * four slots to the parent's typed fields and keeps the root ConstraintLayout. The dirty flag is
 * set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HyFgMuseBindingImpl extends HyFgMuseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow this order: v_head is slot 1 and viewpager2 is slot 4, because slot 0 is
    // the root.
    sViewsWithIds.put(R.id.v_head, 1);
    sViewsWithIds.put(R.id.iv_vip, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.viewpager2, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public HyFgMuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public HyFgMuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameter order: ivVip comes from slot 2 and is
    // passed first, and headView comes from slot 1 and is passed third.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      , (MagicIndicator) bindings[3]
      , (View) bindings[1]
      , (ViewPager2) bindings[4]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's view tag once mapping has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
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
