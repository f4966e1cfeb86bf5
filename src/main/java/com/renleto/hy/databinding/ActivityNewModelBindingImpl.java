/*
 * Concrete binding for activity_new_model. A static table gives each of sixteen identified views a
 * slot from 1 to 16, and the constructor lets ViewDataBinding.mapBindings fill a seventeen-slot
 * array from the tree. It passes those slots to the superclass in parameter order and keeps slot 0
 * as the root FrameLayout. No variables or expressions are bound, so the dirty flag only records
 * that a rebind is pending, and executeBindings clears it.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class ActivityNewModelBindingImpl extends ActivityNewModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor below pulls views by these slot numbers, so each number must agree with
        // the index used there. The highest slot is 16, so 17 slots are needed including the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.singleLayout, 4);
        sViewsWithIds.put(R.id.tvUploadHint, 5);
        sViewsWithIds.put(R.id.imgSingle, 6);
        sViewsWithIds.put(R.id.replaceSingleImage, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.tvTitleName, 11);
        sViewsWithIds.put(R.id.magicIndicator, 12);
        sViewsWithIds.put(R.id.viewPager2, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.nextLayout, 15);
        sViewsWithIds.put(R.id.tvDouCoinsNum, 16);
    }
    /**
     * Stays at -1 until invalidateAll runs in the constructor and sets it to 1. Every read and
     * write in the methods below is synchronized on this binding.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityNewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityNewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bottomLayout is the second view parameter but slot 14, so it is read from
        // bindings[14]. A wrong index here either fails the cast or binds the wrong view of the
        // same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[7]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.renleto.hy.view.PassThroughToolbar) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view after the root's mapping tag is cleared
        // on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which here only resets the flag.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
