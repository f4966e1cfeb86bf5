/*
 * Binds the item_home_list layout, a ConstraintLayout root holding one ImageView. inflate builds
 * the layout and calls bind on its root; bind can also be called on an existing view of this
 * layout and throws if the image child is not there.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ItemHomeListBinding implements ViewBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both references are stored as given; bind supplies them only after the image lookup
     * succeeds.
     */
    public ItemHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root; the parent, when given,
        // supplies layout params, and attaching happens after.
        View root = inflater.inflate(R.layout.item_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListBinding bind(@NonNull View rootView) {
        // Only one child is needed, so no id tracker is kept; the exception names img directly.
        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            return new ItemHomeListBinding((ConstraintLayout) rootView, img);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img)));
    }
}
