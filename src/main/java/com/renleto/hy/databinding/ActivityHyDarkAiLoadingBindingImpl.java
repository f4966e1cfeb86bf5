/*
 * Concrete binding for the dark AI loading layout. The constructor has the data binding library
 * walk the inflated tree into an array that holds the root and each view listed in sViewsWithIds,
 * then passes slots 1 to 3 to the base class. The layout has no variables or observed fields, so
 * the other methods only track whether the one rebind requested at construction has run.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

import org.libpag.PAGView;

public class ActivityHyDarkAiLoadingBindingImpl extends ActivityHyDarkAiLoadingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the array mapBindings returns; slot 0 holds the root, so ids
        // start at 1.
        sViewsWithIds.put(R.id.pag, 1);

        sViewsWithIds.put(R.id.pag2, 2);

        sViewsWithIds.put(R.id.tv_progress, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityHyDarkAiLoadingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the array length: the root plus the three ids above. Adding an id to the map means
        // raising this count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }

    public ActivityHyDarkAiLoadingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PAGView)bindings[1], (PAGView)bindings[2], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's own key, which is how bind and
        // DataBindingUtil.getBinding later find it.
        setRootTag(root);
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
            // Nothing is written to the views, so running the bindings only clears the flag that
            // invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }
}
