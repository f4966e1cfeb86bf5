/*
 * Holds the feedback screen's views for data binding and binds no variables. The public
 * constructor has mapBindings fill a 21-slot array from the static id-to-slot table. It then
 * passes the slots to the superclass in a fixed order and keeps slot 0 as the root. All dirty
 * state lives in mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports any nonzero value, and executeBindings clears it without writing to any view.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renleto.hy.R;

public class HyActivityFeedbackBindingImpl extends HyActivityFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with indices 1 to 20 because slot 0
        // holds the root. For example, R.id.edit_content goes to slot 5, which the constructor
        // passes as the first EditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.s_edit, 4);
        sViewsWithIds.put(R.id.edit_content, 5);
        sViewsWithIds.put(R.id.tv_length, 6);
        sViewsWithIds.put(R.id.ll_upload, 7);
        sViewsWithIds.put(R.id.f01, 8);
        sViewsWithIds.put(R.id.ll01, 9);
        sViewsWithIds.put(R.id.iv_01, 10);
        sViewsWithIds.put(R.id.f02, 11);
        sViewsWithIds.put(R.id.ll02, 12);
        sViewsWithIds.put(R.id.iv_02, 13);
        sViewsWithIds.put(R.id.f03, 14);
        sViewsWithIds.put(R.id.ll03, 15);
        sViewsWithIds.put(R.id.iv_03, 16);
        sViewsWithIds.put(R.id.ll_phone, 17);
        sViewsWithIds.put(R.id.et_contact, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
        sViewsWithIds.put(R.id.tv_cs, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public HyActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the 20 table entries plus the root slot, so every index in sViewsWithIds falls
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public HyActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 comes first and
        // slot 1 comes last. The 0 means no observable fields are tracked, which fits
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[8]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[11]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[9]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[12]
            , (com.renleto.hy.ui.layout.UILinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the same lock that hasPendingBindings and executeBindings
                // take, so a reset cannot interleave with a check.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, and the passed value is not stored anywhere.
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
            // Only the flags are reset and no view is written. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
