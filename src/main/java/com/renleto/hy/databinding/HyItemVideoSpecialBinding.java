/*
 * Binds the hy_item_video_special layout through plain view binding. inflate builds the view tree,
 * and bind looks up a rounded image, a StrokeConstraint and a name text view by id, then wraps
 * them with the root in an object of final references. There are no variables or rebinds, and
 * getRoot returns the stored root. If any of the three children is absent, bind throws instead of
 * producing a partial object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public final class HyItemVideoSpecialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final StrokeConstraint select;

    @NonNull
    public final TextView name;

    public HyItemVideoSpecialBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView image, @NonNull StrokeConstraint select,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.select = select;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HyItemVideoSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and its layout params are not
        // built from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyItemVideoSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Adding the view to parent happens by hand
        // just after.
        View root = inflater.inflate(R.layout.hy_item_video_special, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyItemVideoSpecialBinding bind(@NonNull View rootView) {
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

            // The view with id tvName fills the name field. It is checked last, so it is reported
            // only when rImg and select were both found.
            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new HyItemVideoSpecialBinding((ConstraintLayout) rootView, image, select, name);
        }
        // Reached only through break, with id holding the first lookup that failed. For example, a
        // layout lacking select and tvName reports select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
