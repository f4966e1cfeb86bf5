/*
 * Binds the item_home_type layout: a ConstraintLayout root with two ImageViews and one TextView.
 * inflate builds the layout and hands its root to bind, and bind can also be called on an existing
 * view of this layout. bind finds the three children in a fixed order and fails with an exception
 * at the first one missing.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ItemHomeTypeBinding implements ViewBinding {
    @NonNull
    public final ImageView imVip;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    public ItemHomeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imVip, @NonNull ImageView img, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imVip = imVip;
        this.img = img;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root stays the layout's own root and the
        // parent only provides layout params; attaching is done separately.
        View root = inflater.inflate(R.layout.item_home_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTypeBinding bind(@NonNull View rootView) {
        // Search order is imVip, img, tvTitle, with id updated before each; if imVip is absent,
        // the message names imVip and neither img nor tvTitle is searched.
        int id = R.id.imVip;
        ImageView imVip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imVip);
        if (imVip != null) {
            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
            if (img != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    // The given view is cast to ConstraintLayout here, so another root type throws
                    // ClassCastException even with all three children present.
                    return new ItemHomeTypeBinding((ConstraintLayout) rootView, imVip, img, tvTitle);
                }
            }
        }
        // Reached only when a search fails; getResourceName gives the readable name of the ID held
        // in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
