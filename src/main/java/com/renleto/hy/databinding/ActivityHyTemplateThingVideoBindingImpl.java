/*
 * Builds the binding for the video template layout by mapping its nineteen id views and the root
 * into slots. It then hands them to the parent constructor in that constructor's own parameter
 * order. After construction it tags the root and marks itself fully dirty through invalidateAll.
 * There are no variables, includes or observed fields, so execution only clears the single dirty
 * bit.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renleto.hy.R;

public class ActivityHyTemplateThingVideoBindingImpl extends ActivityHyTemplateThingVideoBinding  {

    /**
     * Null since the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order of the put calls and slot 0 is the root, so mapBindings
        // is sized 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.singleLayout, 2);
        sViewsWithIds.put(R.id.imgSingle, 3);
        sViewsWithIds.put(R.id.replaceSingleImage, 4);
        sViewsWithIds.put(R.id.tvWarning, 5);
        sViewsWithIds.put(R.id.videoEditLayout, 6);
        sViewsWithIds.put(R.id.tvPlayText, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.imgVideoPlay, 9);
        sViewsWithIds.put(R.id.tvVideoTime, 10);
        sViewsWithIds.put(R.id.videoProgress, 11);
        sViewsWithIds.put(R.id.imgAddCleanArea, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.nextLayout, 14);
        sViewsWithIds.put(R.id.tvDouCoinsNum, 15);
        sViewsWithIds.put(R.id.imgPreview, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.imgBack, 18);
        sViewsWithIds.put(R.id.tvTitleName, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyTemplateThingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot plus one; a slot added to the table without raising
        // it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityHyTemplateThingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the parent's parameter order, not
        // slot order: contentLayout is slot 1 but comes second, videoProgress is slot 11 but comes
        // second to last, and viewDivider at slot 8 is cast to plain View to match its field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[4]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the whole-binding flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flag, so a pass just resets it to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
