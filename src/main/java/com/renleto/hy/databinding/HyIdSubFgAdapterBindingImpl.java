/*
 * Implements the hy_id_sub_fg_adapter binding with no variables and no observed fields. The
 * constructor maps the inflated tree to a three-slot array, casts slots 1 and 2 into icon and
 * stroke and slot 0 into the root, then schedules one rebind. dirtyFlags, guarded by the instance
 * lock, is the only mutable state: invalidateAll sets it and executeBindings clears it without
 * touching any view.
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
import com.renleto.hy.view.StrokeConstraint;

public class HyIdSubFgAdapterBindingImpl extends HyIdSubFgAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootView;

    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv goes to slot 1 and becomes icon. The view with id sc goes to slot 2
        // and becomes stroke.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.sc, 2);
    }

    public HyIdSubFgAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 3 is the array size, the root plus two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HyIdSubFgAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (StrokeConstraint) bindings[2]
            );
        this.dirtyFlags = -1L;
        // Slot 0 holds the root, so the layout's root must be a ConstraintLayout or this cast
        // throws ClassCastException.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so a rebind triggered from here sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, so variables never reach the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Just marks the binding clean, since no view values depend on state.
            this.dirtyFlags = 0;
        }
    }
}
