/*
 * Concrete binding for the dark splash layout. The constructor collects the root and the pag view
 * into a two-slot array through mapBindings and passes slot 1 to the base class. The layout has no
 * variables, so the dirty flag only records whether the rebind requested at construction has run.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

import org.libpag.PAGView;

public class ActivityHyDarkSplashBindingImpl extends ActivityHyDarkSplashBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.pag to slot 1 of the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.pag, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityHyDarkSplashBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sViewsWithIds));
    }

    public ActivityHyDarkSplashBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PAGView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a read sees
            // the latest 64-bit value whole.
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObjectRef, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
