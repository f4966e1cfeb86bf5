/*
 * Implements the hot recommend item binding with no variables and no observed fields. The
 * constructor maps the inflated tree into a five-slot array and casts the slots into the four view
 * fields and the root. It then marks the binding dirty and requests a rebind. dirtyFlags, read and
 * written under the instance lock, is the only mutable state, and executeBindings just clears it.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class HyHomeHotRecommendAdapterItemBindingImpl extends HyHomeHotRecommendAdapterItemBinding {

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
        // The id names differ from the field names here: tvItemName in slot 2 ends up in itemName,
        // and tvTimeTag in slot 3 ends up in timeTag.
        sViewsWithIds.put(R.id.imgItemBg, 1);
        sViewsWithIds.put(R.id.tvItemName, 2);
        sViewsWithIds.put(R.id.tvTimeTag, 3);
        sViewsWithIds.put(R.id.imgPlayType, 4);
    }

    public HyHomeHotRecommendAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 5 covers slot 0 for the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HyHomeHotRecommendAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root, then
        // invalidateAll schedules the first pass.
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
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves the flag at 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, so no view reacts.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expression writes to these views.
            this.dirtyFlags = 0;
        }
    }
}
