/*
 * Binds the dark-themed mine screen layout to typed fields in the FgHyMineDarkBinding superclass.
 * The layout is a coordinator layout holding 26 views that have IDs. The static table gives each
 * view ID a slot number, and mapBindings fills an array by those slots. The three-argument
 * constructor then casts each slot into a superclass field and keeps slot 0, the root, for itself.
 * The layout has no variables or observed fields, so the dirty flag only moves from the all-ones
 * start value to 1 in the constructor, then to 0 once executeBindings runs.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class FgHyMineDarkBindingImpl extends FgHyMineDarkBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a fixed slot in the bindings array, and slot 0 is the root, so the numbers
        // run from 1 to 26. For example, R.id.refresh is slot 25, which the constructor reads as
        // bindings[25] and casts to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.viewUserInfoBg, 3);
        sViewsWithIds.put(R.id.imgUserAvatar, 4);
        sViewsWithIds.put(R.id.imgUserVipTag, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvUserId, 7);
        sViewsWithIds.put(R.id.currencyLayout, 8);
        sViewsWithIds.put(R.id.rightsLayout, 9);
        sViewsWithIds.put(R.id.customerServiceLayout, 10);
        sViewsWithIds.put(R.id.openVipLayout, 11);
        sViewsWithIds.put(R.id.imgOpenVipBg, 12);
        sViewsWithIds.put(R.id.vipLayout, 13);
        sViewsWithIds.put(R.id.imgVipBg, 14);
        sViewsWithIds.put(R.id.imgVipTag, 15);
        sViewsWithIds.put(R.id.tvVipNamed, 16);
        sViewsWithIds.put(R.id.tvVipTime, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.titleLayout, 19);
        sViewsWithIds.put(R.id.imgMineMsg, 20);
        sViewsWithIds.put(R.id.viewMsgBadge, 21);
        sViewsWithIds.put(R.id.imgMineSetting, 22);
        sViewsWithIds.put(R.id.startTitleLayout, 23);
        sViewsWithIds.put(R.id.tvMyWorksTitle, 24);
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FgHyMineDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26: one entry for each ID in sViewsWithIds plus the root, so it has
        // to grow whenever a slot is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FgHyMineDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order, so each
        // argument names its slot explicitly; the third argument is bindings[8], the currency
        // layout. The leading 0 is the local field count, because nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it, so the root
        // view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock so that invalidateAll,
        // hasPendingBindings and executeBindings all see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, which includes both the all-ones start value and
            // the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing, returning true in every case, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // After this reset, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
