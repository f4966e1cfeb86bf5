/*
 * Concrete binding for fragment_template_select_image that collects the root and four id-bearing
 * views into an array and hands them to the abstract parent. It declares no variables and no
 * observed fields, so rebinding only clears a dirty-flag word. The constructor marks that word
 * dirty, hasPendingBindings reads it, and executeBindings resets it, each under the same lock.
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

public class FragmentTemplateSelectImageBindingImpl extends FragmentTemplateSelectImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 of the bindings array is the root, so the four ids map to slots 1 to 4.
    sViewsWithIds.put(R.id.previewLayout, 1);
    sViewsWithIds.put(R.id.imagePreview, 2);
    sViewsWithIds.put(R.id.videoPreview, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings clears it, and
   * any non-zero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentTemplateSelectImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentTemplateSelectImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the image comes from slot 2 and the frame layout
    // from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.renleto.hy.view.video.EmptyListControlVideo) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
      mDirtyFlags = 0;
    }
  }
}
