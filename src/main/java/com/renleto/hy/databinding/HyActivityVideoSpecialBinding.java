/*
 * Binds the hy_activity_video_special layout to a final holder of its ConstraintLayout root and
 * seven children, one of them a nested ViewMakeItNowBinding for an included layout. inflate
 * inflates without attaching, adds the root to the parent itself when asked, then runs bind. bind
 * looks up each child by id in alphabetical id order and either builds the holder or throws an
 * exception naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.view.ScaleVideoView;

public final class HyActivityVideoSpecialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewMakeItNowBinding includeBinding;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vHead;

    @NonNull
    public final ScaleVideoView videoView;

    public HyActivityVideoSpecialBinding(@NonNull ConstraintLayout vp,
            @NonNull ViewMakeItNowBinding include, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView, @NonNull TextView tv01,
            @NonNull TextView tvTitle, @NonNull View vHead, @NonNull ScaleVideoView videoView) {
        this.rootLayout = vp;
        this.includeBinding = include;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tv01 = tv01;
        this.tvTitle = tvTitle;
        this.vHead = vHead;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HyActivityVideoSpecialBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyActivityVideoSpecialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.hy_activity_video_special, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyActivityVideoSpecialBinding bind(@NonNull View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being checked, so a break out of this block leaves the missing
        // view's id in it for the message below.
        missingId: {
            id = R.id.include;
            // findChildViewById searches the root's descendants, not the root itself.
            View include = ViewBindings.findChildViewById(view, id);
            // If the include view is absent, control skips the return and falls out of the block
            // with id still R.id.include.
            if (include != null) {
                ViewMakeItNowBinding includeBinding = ViewMakeItNowBinding.bind(include);
                id = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(view, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.rv;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.tv01;
                TextView tv01 = ViewBindings.findChildViewById(view, id);
                if (tv01 == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.v_head;
                View vHead = ViewBindings.findChildViewById(view, id);
                if (vHead == null) {
                    break missingId;
                }

                id = R.id.video;
                ScaleVideoView videoView = ViewBindings.findChildViewById(view, id);
                if (videoView == null) {
                    break missingId;
                }

                // The cast requires the layout's root to be a ConstraintLayout.
                return new HyActivityVideoSpecialBinding((ConstraintLayout) view, includeBinding,
                        ivClose, recyclerView, tv01, tvTitle, vHead, videoView);
            }
        }
        // getResourceName gives the package:type/entry form, so a missing tv01 yields a message
        // ending in id/tv01.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
