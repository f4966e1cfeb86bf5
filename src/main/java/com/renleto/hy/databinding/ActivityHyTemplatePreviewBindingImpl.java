/*
 * Binds the template preview activity layout, which has no includes and no variables. The
 * constructor maps the root plus nineteen views with ids into a slot array and passes them to the
 * superclass fields. Dirty tracking is a single flag: invalidateAll sets it, executeBindings only
 * clears it, and no view values are bound.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class ActivityHyTemplatePreviewBindingImpl extends ActivityHyTemplatePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // View ids take slots 1 to 19 and the root takes slot 0. The constructor's casts depend on
        // these indices; for example, imgBack is read from slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tempContent, 1);
        sViewsWithIds.put(R.id.tagLayout, 2);
        sViewsWithIds.put(R.id.tvComplete, 3);
        sViewsWithIds.put(R.id.tvTimeTag, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.saveLayout, 6);
        sViewsWithIds.put(R.id.shareLayout, 7);
        sViewsWithIds.put(R.id.imgShareDy, 8);
        sViewsWithIds.put(R.id.imgShareWx, 9);
        sViewsWithIds.put(R.id.imgSharePyq, 10);
        sViewsWithIds.put(R.id.shadeLayout, 11);
        sViewsWithIds.put(R.id.previewLayout, 12);
        sViewsWithIds.put(R.id.imgPreviewCover, 13);
        sViewsWithIds.put(R.id.imgPreviewType, 14);
        sViewsWithIds.put(R.id.tvPreviewTitle, 15);
        sViewsWithIds.put(R.id.tvPreviewDesc, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.imgBack, 18);
        sViewsWithIds.put(R.id.tvTitleName, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyTemplatePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the root plus the nineteen views with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityHyTemplatePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false. The arguments
        // follow the superclass parameter order, starting with bottomLayout from slot 5, so the
        // slot numbers jump.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to recognise the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because of the initial
            // all-ones value and then 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
