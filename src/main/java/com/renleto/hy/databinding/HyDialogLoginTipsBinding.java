/*
 * Binds the hy_dialog_login_tips layout, a ConstraintLayout root with four TextViews, into a final
 * holder. inflate inflates detached, attaches to the parent itself on request and calls bind,
 * which fetches tvContent, tvNo, tvOk and tvTitle in that order and throws on the first one
 * absent.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class HyDialogLoginTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    public HyDialogLoginTipsBinding(@NonNull ConstraintLayout vp, @NonNull TextView tvContent,
            @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootLayout = vp;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HyDialogLoginTipsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyDialogLoginTipsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; the parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.hy_dialog_login_tips, parent, false);
        if (attachToParent) {
            // Assumes a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyDialogLoginTipsBinding bind(@NonNull View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so breaking out carries the first missing id to
        // the exception; with both tvNo and tvTitle absent the message names tvNo.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(view, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(view, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is not searched by the lookups above; it is only cast, which fails
            // unless it is a ConstraintLayout.
            return new HyDialogLoginTipsBinding((ConstraintLayout) view, tvContent, tvNo, tvOk,
                    tvTitle);
        }
        // The resource name, not the raw integer id, goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
