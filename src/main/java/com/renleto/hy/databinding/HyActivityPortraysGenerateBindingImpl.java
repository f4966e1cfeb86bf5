/*
 * Concrete binding for hy_activity_portrays_generate. It maps the inflated view tree into a slot
 * array, casts each slot into the matching field of the parent class, and keeps a dirty flag that
 * tells the data binding library whether a rebind is pending. The layout binds no variables, so
 * executeBindings only clears the flag and setVariable stores nothing.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class HyActivityPortraysGenerateBindingImpl extends HyActivityPortraysGenerateBinding {

    /**
     * The value is null because no included layout is registered for mapping. The include is
     * instead picked up as an ordinary id in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ten slots run from 0 to 9. For example, R.id.fl goes to slot 6, which the constructor
     * casts to UIFrameLayout for frameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.v_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv01, 5);
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.viewImageSuccess, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HyActivityPortraysGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal one more than the highest slot index in sViewsWithIds, which is
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HyActivityPortraysGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included layout. When present, it is wrapped with
        // ViewMakeItNowBinding.bind; otherwise includeBinding receives null.
        super(bindingComponent, root, 0
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[6]
            , (bindings[1] != null) ? com.renleto.hy.databinding.ViewMakeItNowBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.renleto.hy.view.ViewImageSuccess) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set. It marks the binding dirty and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables feed any view, so clearing the flag is the whole effect. After
                // this, hasPendingBindings returns false.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for every id and value, and keeps nothing.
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
            // This overwrites the all-ones starting value and leaves only bit 0 set, which is
            // enough for hasPendingBindings to report true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
