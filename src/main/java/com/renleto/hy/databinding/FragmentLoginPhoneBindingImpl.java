/*
 * Concrete binding for fragment_login_phone. It collects the layout's 11 id'd views into array
 * slots and passes them to the parent constructor by position. With no variables or observed
 * fields, its only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the object's lock.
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

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its bindings-array slot; slot 0 is the root, so the entries fill slots 1
   * to 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.phoneLayout, 2);
    sViewsWithIds.put(R.id.editPhone, 3);
    sViewsWithIds.put(R.id.codeLayout, 4);
    sViewsWithIds.put(R.id.editCode, 5);
    sViewsWithIds.put(R.id.tvSendCode, 6);
    sViewsWithIds.put(R.id.tvPhoneLogin, 7);
    sViewsWithIds.put(R.id.agreementLayout, 8);
    sViewsWithIds.put(R.id.iv_select, 9);
    sViewsWithIds.put(R.id.tv_agree_privacy, 10);
    sViewsWithIds.put(R.id.imgClose, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces that with 1.
   */
  public long dirtyFlags = -1L;

  public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 12 is the array size, the root in slot 0 plus the 11 mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  public FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here differs from sViewsWithIds order; for example slot 8, agreementLayout, comes
    // first because it is the first constructor parameter.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so it can later
    // be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this long write from being seen half-done by hasPendingBindings.
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which on its first run only clears the flag.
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
      // No values reach the views, so executing only resets the flag and hasPendingBindings then
      // returns false.
      this.dirtyFlags = 0;
    }
  }
}
