/*
 * Holds view references for the activity layout with a recycler view and one replaceable image,
 * and keeps one dirty bit for it. The static table gives each view id a slot in the array that
 * mapBindings fills from the view tree. The second constructor casts those slots into the parent's
 * fields, tags the root and calls invalidateAll. With no variables or observed fields, a rebind
 * only clears the flag.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renleto.hy.R;

public class ActivityHyTemplateThingSingleBindingImpl extends ActivityHyTemplateThingSingleBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings treats every mapped id as a
     * plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the layout root; the 15 given to mapBindings is
        // one more than the highest slot, 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentRecyclerView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.singleLayout, 3);
        sViewsWithIds.put(R.id.imgSingle, 4);
        sViewsWithIds.put(R.id.replaceSingleImage, 5);
        sViewsWithIds.put(R.id.contentBottomBarrier, 6);
        sViewsWithIds.put(R.id.tvWarning, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.nextLayout, 9);
        sViewsWithIds.put(R.id.tvDouCoinsNum, 10);
        sViewsWithIds.put(R.id.imgPreview, 11);
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.imgBack, 13);
        sViewsWithIds.put(R.id.tvTitleName, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyTemplateThingSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 15-slot array in which each view
        // sits at the slot the static table gave its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityHyTemplateThingSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The parent takes its views in a different order from the slot numbers, so each cast must
        // read the slot its id was given, e.g. bottomLayout from slot 8 and imgBack from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[5]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on root so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 below, the whole-binding flag; requestRebind schedules
                // executeBindings for later rather than running it here.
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
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flag, so a pass only resets it to 0, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
