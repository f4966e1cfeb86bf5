/*
 * Concrete binding for hy_activity_upload_sucai that finds all its views in one pass of
 * ViewDataBinding.mapBindings and hands them to the abstract base. It declares no variables or
 * observed fields, so its dirty flags only record that a rebind was requested, and executeBindings
 * just clears them.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.MovableZoomImageView;

public class HyActivityUploadSucaiBindingImpl extends HyActivityUploadSucaiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids
        // fill slots 1 to 8 and mapBindings is asked for 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include, 1);
        viewsWithIds.put(R.id.v_head, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.iv_close, 4);
        viewsWithIds.put(R.id.rv, 5);
        viewsWithIds.put(R.id.fm_single, 6);
        viewsWithIds.put(R.id.iv_sucai, 7);
        viewsWithIds.put(R.id.im_change, 8);
    }
    /**
     * Starts at -1, all bits set, and is narrowed to 0x1 by the constructor's invalidateAll, then
     * cleared to 0 by executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HyActivityUploadSucaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public HyActivityUploadSucaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included layout's root; it is wrapped in a ViewMakeItNowBinding only when
        // present, otherwise include is null.
        super(bindingComponent, root, 0
            , (UIFrameLayout) bindings[6]
            , (ImageView) bindings[8]
            , (bindings[1] != null) ? ViewMakeItNowBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[4]
            , (MovableZoomImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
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
            dirtyFlags = 0x1;
        }
        // Schedules executeBindings, which will clear the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object v) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object v, int fieldId) {
	return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
