/*
 * Builds the item binding from an inflated view tree and keeps one dirty flag that marks a pending
 * rebind. The constructor maps the tree, hands slot 1 to the parent class, tags the root with this
 * binding and calls invalidateAll, which sets the flag and asks for a rebind. executeBindings
 * later clears the flag without changing any view.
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

import com.renleto.hy.R;

public class HyFgMainProtraysAdapterItemItemBindingImpl extends HyFgMainProtraysAdapterItemItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with id iv goes into slot 1 of the array from mapBindings; slot 0 holds the root.
    sViewsWithIds.put(R.id.iv, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public HyFgMainProtraysAdapterItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 sizes the array: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public HyFgMainProtraysAdapterItemItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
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
