/*
 * Implements the hy_function_adapter_item binding with no variables and no observed fields. The
 * constructor maps the inflated tree into an array, casts its slots into the icon, text and root
 * fields, then schedules one rebind. The only mutable state is dirtyFlags, which is guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without touching any view.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class HyFunctionAdapterItemBindingImpl extends HyFunctionAdapterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootView;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // Assigns view ids to array slots, iv to slot 1 and tv to slot 2, matching the casts in
        // the three-argument constructor. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public HyFunctionAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 3 is the array size, covering the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HyFunctionAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Starts with every bit set. invalidateAll then narrows it to the single flag bit 1 and
        // requests a rebind.
        this.dirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, then setRootTag attaches this
        // binding to the root so lookups from the view find this object.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Returns true for any id but stores nothing, so setting a variable never changes a view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the base was given zero local fields, so nothing
        // is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
