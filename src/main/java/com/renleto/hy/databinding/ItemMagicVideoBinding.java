/*
 * Binds the item_magic_video layout, a ConstraintLayout root with one AppCompatImageView and one
 * TextView. inflate builds the layout and hands its root to bind; bind can also be called on an
 * existing view of this layout. Both children are looked up by ID, and a missing one stops
 * construction with an exception naming it.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class ItemMagicVideoBinding implements ViewBinding {
    /**
     * Filled from the view with ID iv, not an ID matching this field's name.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID tv.
     */
    @NonNull
    public final TextView text;

    public ItemMagicVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull TextView text) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMagicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, keeping root as the layout's own root; the parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.item_magic_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicVideoBinding bind(@NonNull View rootView) {
        // Searches use the IDs iv and tv, so the error message reports those names; a missing text
        // view gives a message naming tv, not text.
        int id = R.id.iv;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
        if (imageView != null) {
            id = R.id.tv;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (text != null) {
                return new ItemMagicVideoBinding((ConstraintLayout) rootView, imageView, text);
            }
        }
        // Reached only after a failed search; getResourceName gives the resource name of the ID
        // held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
