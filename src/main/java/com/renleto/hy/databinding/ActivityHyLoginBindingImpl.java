/*
 * Concrete binding for the login layout. Its constructor has mapBindings gather the root and the
 * fourteen views named in sViewsWithIds into a 15-slot array. It then hands the views to the base
 * constructor in field order, casting each slot to its view type. There are no variables or
 * observed fields, so the flag methods just record whether the rebind requested at construction
 * has run.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeTextView;

public class ActivityHyLoginBindingImpl extends ActivityHyLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 14 in the order of these entries. The base fields take them
        // out of order: for example, codeLayout reads slot 8 and tvSendCode reads slot 10.
        sViewsWithIds.put(R.id.iv_close, 1);

        sViewsWithIds.put(R.id.iv_3, 2);

        sViewsWithIds.put(R.id.tv_wel, 3);

        sViewsWithIds.put(R.id.tv_login_a, 4);

        sViewsWithIds.put(R.id.cl_form, 5);

        sViewsWithIds.put(R.id.ll_phone, 6);

        sViewsWithIds.put(R.id.edit_phone_num, 7);

        sViewsWithIds.put(R.id.ll_code, 8);

        sViewsWithIds.put(R.id.edit_verify_code, 9);

        sViewsWithIds.put(R.id.tv_send_code, 10);

        sViewsWithIds.put(R.id.tv_login, 11);

        sViewsWithIds.put(R.id.flow_agree, 12);

        sViewsWithIds.put(R.id.iv_select, 13);

        sViewsWithIds.put(R.id.tv_agree_privacy, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout2;

    public long dirtyFlags = -1L;

    public ActivityHyLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus the fourteen ids, whose highest slot is
        // 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, sViewsWithIds));
    }

    public ActivityHyLoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. For example, slot 11 (R.id.tv_login) is cast to LinearLayout and
        // slot 3 (R.id.tv_wel) is cast to StrokeTextView.
        super(component, root, 0, (ConstraintLayout)bindings[5], (EditText)bindings[7], (EditText)bindings[9], (Flow)bindings[12], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (ImageView)bindings[13], (LinearLayout)bindings[8], (LinearLayout)bindings[6], (TextView)bindings[14], (LinearLayout)bindings[11], (TextView)bindings[4], (TextView)bindings[10], (StrokeTextView)bindings[3]);
        // The real root comes from slot 0 and is kept here, separate from the base class's
        // rootLayout, which is the R.id.cl_form view.
        this.rootLayout2 = (ConstraintLayout)bindings[0];
        this.rootLayout2.setTag(null);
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
        // Accepts every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObjectRef, int fieldId) {
        // There are no observed fields, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
