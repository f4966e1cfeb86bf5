/*
 * Concrete binding for fragment_hy_pay. It collects the layout's id'd views into one array slot
 * per view and hands them to the parent constructor by position. Because the layout declares no
 * variables or observed fields, the only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, all under the object's lock.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class FragmentHyPayBindingImpl extends FragmentHyPayBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the 18 entries
   * fill slots 1 to 18.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.videoBannerView, 1);
    sViewsWithIds.put(R.id.videoBannerBottomShadow, 2);
    sViewsWithIds.put(R.id.bannerRecyclerView, 3);
    sViewsWithIds.put(R.id.templateVideoView, 4);
    sViewsWithIds.put(R.id.videoTemplateBottomShadow, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.tvClose, 7);
    sViewsWithIds.put(R.id.imTxt, 8);
    sViewsWithIds.put(R.id.qyTipRecyclerView, 9);
    sViewsWithIds.put(R.id.rcvList, 10);
    sViewsWithIds.put(R.id.tv_pay_title, 11);
    sViewsWithIds.put(R.id.ivPaymentType, 12);
    sViewsWithIds.put(R.id.tvPaystyle, 13);
    sViewsWithIds.put(R.id.tvNext, 14);
    sViewsWithIds.put(R.id.arrowhead1, 15);
    sViewsWithIds.put(R.id.llView, 16);
    sViewsWithIds.put(R.id.imSelect, 17);
    sViewsWithIds.put(R.id.tvMsg, 18);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces that with 1
   * straight away.
   */
  public long dirtyFlags = -1L;

  public FragmentHyPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 19 is the array size, the root in slot 0 plus the 18 mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }

  public FragmentHyPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class at that slot's id; for example slot 15, the view
    // arrowhead1, becomes the arrowhead field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[2]
        , (com.renleto.hy.paid.view.LoopVideoCarousel) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so it can later
    // be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A long write is not atomic in Java, so the lock keeps hasPendingBindings from reading a
        // half-written flag.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // There is nothing to push into the views, so executing only resets the flag, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
