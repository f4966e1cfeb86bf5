/*
 * Binds the item_hy_pay_banner_media layout: a FrameLayout root holding an ImageView and the app's
 * EmptyListControlVideo view. inflate builds the layout and gives its root to bind, or bind is
 * called on an existing view of this layout. Both children are found by ID in turn, and the first
 * one missing stops construction with an exception naming it.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.view.video.EmptyListControlVideo;

public final class ItemHyPayBannerMediaBinding implements ViewBinding {
    @NonNull
    public final ImageView imgBannerMedia;
    @NonNull
    public final FrameLayout rootView;
    /**
     * Typed as EmptyListControlVideo; bind casts the found view to that class, so a different view
     * type under this ID throws ClassCastException.
     */
    @NonNull
    public final EmptyListControlVideo videoBannerMedia;

    public ItemHyPayBannerMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBannerMedia, @NonNull EmptyListControlVideo videoBannerMedia) {
        this.rootView = rootView;
        this.imgBannerMedia = imgBannerMedia;
        this.videoBannerMedia = videoBannerMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHyPayBannerMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHyPayBannerMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so root is the layout's own root; the
        // parent only supplies layout params and attaching is done afterwards.
        View root = inflater.inflate(R.layout.item_hy_pay_banner_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHyPayBannerMediaBinding bind(@NonNull View rootView) {
        // Lookup order is image first, then video; if only the video view is missing, id has
        // already moved to videoBannerMedia, so that is the name reported.
        int id = R.id.imgBannerMedia;
        ImageView imgBannerMedia = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBannerMedia);
        if (imgBannerMedia != null) {
            id = R.id.videoBannerMedia;
            EmptyListControlVideo videoBannerMedia = (EmptyListControlVideo) ViewBindings.findChildViewById(rootView, R.id.videoBannerMedia);
            if (videoBannerMedia != null) {
                // The root cast to FrameLayout throws ClassCastException if the given view is
                // another type.
                return new ItemHyPayBannerMediaBinding((FrameLayout) rootView, imgBannerMedia, videoBannerMedia);
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the held ID into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
