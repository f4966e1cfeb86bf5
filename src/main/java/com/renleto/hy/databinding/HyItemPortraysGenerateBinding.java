/*
 * Binds the hy_item_portrays_generate layout through plain view binding. inflate builds the view
 * tree, and bind looks up the rounded image and the StrokeConstraint child by id, then wraps them
 * with the root in an object holding three final view references. There is no observation or
 * rebind cycle, and getRoot just returns the stored root. A missing child makes bind throw rather
 * than return a partial object.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public final class HyItemPortraysGenerateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final StrokeConstraint select;

    public HyItemPortraysGenerateBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView image, @NonNull StrokeConstraint select) {
        this.rootView = rootView;
        this.image = image;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HyItemPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent and no attach, so the root stays detached and its layout params are not
        // built from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyItemPortraysGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built from it. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.hy_item_portrays_generate, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyItemPortraysGenerateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The view with id rImg fills the image field.
            id = R.id.rImg;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.select;
            StrokeConstraint select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
            return new HyItemPortraysGenerateBinding((ConstraintLayout) rootView, image, select);
        }
        // Reached only through break, with id holding the first id that found no view. For
        // example, if rImg exists but select does not, the message names select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
