/*
 * Concrete binding for hy_activity_unregister. It fills a fifteen-slot array from the inflated
 * tree, casts each slot into the parent class's fields, and tracks a dirty flag for pending
 * rebinds. No variables are bound, so executeBindings only resets the flag and setVariable keeps
 * nothing.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class HyActivityUnregisterBindingImpl extends HyActivityUnregisterBinding {

    /**
     * The value is null because the layout registers no included layouts for mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the array from mapBindings; slot 0 is the root, and ids fill
     * slots 1 to 14. For example, R.id.btn_text goes to slot 11, which becomes buttonText, the
     * first view argument of the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.v01, 4);
        sViewsWithIds.put(R.id.tv01, 5);
        sViewsWithIds.put(R.id.v02, 6);
        sViewsWithIds.put(R.id.tv02, 7);
        sViewsWithIds.put(R.id.v03, 8);
        sViewsWithIds.put(R.id.tv03, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.btn_text, 11);
        sViewsWithIds.put(R.id.flow_agree, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.tv_agree_privacy, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HyActivityUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover slots 0 through 14, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HyActivityUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments follow the parent's parameter order, not slot order, so each index
        // must match its own id in sViewsWithIds. For instance, nextLayout comes from slot 10,
        // which is R.id.tv_next.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after all fields are set, marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables drive any view, so resetting the flag is all that happens, and
                // hasPendingBindings then returns false.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for any id and value, and stores nothing.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with bit 0 alone, which is still non-zero, so a
            // rebind counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
