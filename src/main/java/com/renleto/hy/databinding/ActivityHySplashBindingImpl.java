/*
 * Concrete binding for the splash layout. mapBindings collects the root and seven identified views
 * into an 8-slot array. The constructor passes seven slots to the base class in its field order
 * and keeps slot 0 as rootLayout. There are no variables or observed fields, so the flag methods
 * only track whether the rebind requested at construction has run.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeTextView;

public class ActivityHySplashBindingImpl extends ActivityHySplashBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the order of these entries, while the base class reads them in field order,
        // so t1Text takes slot 2 and disagreeText takes slot 7.
        sViewsWithIds.put(R.id.iv_hand, 1);

        sViewsWithIds.put(R.id.tv_t1, 2);

        sViewsWithIds.put(R.id.tv_t2, 3);

        sViewsWithIds.put(R.id.cl_privacy, 4);

        sViewsWithIds.put(R.id.tv_privacy, 5);

        sViewsWithIds.put(R.id.ll_agree, 6);

        sViewsWithIds.put(R.id.tv_disagree, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityHySplashBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus slots 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, sViewsWithIds));
    }

    public ActivityHySplashBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout)bindings[4], (AppCompatImageView)bindings[1], (LinearLayout)bindings[6], (TextView)bindings[7], (TextView)bindings[5], (StrokeTextView)bindings[2], (StrokeTextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule executeBindings, so
        // hasPendingBindings reports true until that run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only clears the flag; no view is written because nothing is bound.
            this.dirtyFlags = 0L;
        }
    }
}
