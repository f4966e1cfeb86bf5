/*
 * Collects the views of one layout, a CoordinatorLayout root plus eleven views found by id, and
 * hands them to the FgHyHomeDarkNewBinding constructor. The two-argument constructor has
 * mapBindings walk the inflated tree into a slot array, using sViewsWithIds to choose each view's
 * slot. The three-argument constructor then casts the slots and marks the binding dirty. The only
 * binding state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FgHyHomeDarkNewBindingImpl extends FgHyHomeDarkNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // eleven ids need 12 slots, and R.id.homeBanner lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renleto.hy.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.renleto.hy.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.renleto.hy.R.id.homeBanner, 3);
        sViewsWithIds.put(com.renleto.hy.R.id.imgBannerShadow, 4);
        sViewsWithIds.put(com.renleto.hy.R.id.staticRecyclerView, 5);
        sViewsWithIds.put(com.renleto.hy.R.id.toolbar, 6);
        sViewsWithIds.put(com.renleto.hy.R.id.titleLayout, 7);
        sViewsWithIds.put(com.renleto.hy.R.id.imgHomeLogo, 8);
        sViewsWithIds.put(com.renleto.hy.R.id.imgHomeVip, 9);
        sViewsWithIds.put(com.renleto.hy.R.id.titleStaticRecyclerView, 10);
        sViewsWithIds.put(com.renleto.hy.R.id.recyclerView, 11);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FgHyHomeDarkNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FgHyHomeDarkNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[11] from R.id.recyclerView comes before bindings[5] from
        // R.id.staticRecyclerView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renleto.hy.view.PassThroughToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with 1, so a new binding
                // reports pending work until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            // No observable fields are bound, so every id returns false and no rebind is
            // requested.
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
