/*
 * Binds the hy_dialog_open_vip layout into a final holder of its ConstraintLayout root and six
 * children. inflate creates the view detached, adds it to the parent only when attachToParent is
 * true and then calls bind. bind resolves the children one by one in alphabetical id order and
 * throws a NullPointerException naming the first id that has no matching descendant.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class HyDialogOpenVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nested ConstraintLayout inside the root, distinct from rootLayout.
     */
    @NonNull
    public final ConstraintLayout calView;

    @NonNull
    public final ImageView imClone;

    @NonNull
    public final View line1;

    /**
     * Bound from the id ll01.
     */
    @NonNull
    public final LinearLayout ll01Layout;

    @NonNull
    public final TextView tv01;

    /**
     * A LinearLayout bound from the id tvNext, not a TextView.
     */
    @NonNull
    public final LinearLayout tvNextLayout;

    public HyDialogOpenVipBinding(@NonNull ConstraintLayout vp, @NonNull ConstraintLayout calView,
            @NonNull ImageView imClone, @NonNull View line1, @NonNull LinearLayout ll01Layout,
            @NonNull TextView tv01, @NonNull LinearLayout tvNextLayout) {
        this.rootLayout = vp;
        this.calView = calView;
        this.imClone = imClone;
        this.line1 = line1;
        this.ll01Layout = ll01Layout;
        this.tv01 = tv01;
        this.tvNextLayout = tvNextLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HyDialogOpenVipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached and the root gets no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyDialogOpenVipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root even when a parent is given.
        View root = inflater.inflate(R.layout.hy_dialog_open_vip, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyDialogOpenVipBinding bind(@NonNull View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the return with id still set to the
        // view that was not found.
        missingId: {
            id = R.id.calView;
            ConstraintLayout calView = ViewBindings.findChildViewById(view, id);
            if (calView == null) {
                break missingId;
            }

            id = R.id.imClone;
            ImageView imClone = ViewBindings.findChildViewById(view, id);
            if (imClone == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(view, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll01;
            LinearLayout ll01Layout = ViewBindings.findChildViewById(view, id);
            if (ll01Layout == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(view, id);
            if (tv01 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all six children were found.
            id = R.id.tvNext;
            LinearLayout tvNextLayout = ViewBindings.findChildViewById(view, id);
            if (tvNextLayout == null) {
                break missingId;
            }

            return new HyDialogOpenVipBinding((ConstraintLayout) view, calView, imClone, line1,
                    ll01Layout, tv01, tvNextLayout);
        }
        // For a missing calView the exception reports calView, since it is checked first and no
        // later lookup runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
