/*
 * Binds the item_hy_home_dark_banner layout, whose FrameLayout root holds two ImageViews. inflate
 * builds the layout and passes its root to bind; bind also works on an existing view of this
 * layout. It finds the two images in turn and throws, naming the first one missing, if either
 * lookup fails.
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

public final class ItemHyHomeDarkBannerBinding implements ViewBinding {
    @NonNull
    public final ImageView imgHomeBanner;
    @NonNull
    public final ImageView imgHomeBannerBottomShade;
    /**
     * Unlike most item bindings here, the root is a FrameLayout, and bind casts to that type.
     */
    @NonNull
    public final FrameLayout rootView;

    public ItemHyHomeDarkBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHomeBanner, @NonNull ImageView imgHomeBannerBottomShade) {
        this.rootView = rootView;
        this.imgHomeBanner = imgHomeBanner;
        this.imgHomeBannerBottomShade = imgHomeBannerBottomShade;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHyHomeDarkBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHyHomeDarkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root whether or not a parent is given; the
        // parent only provides layout params, and attaching follows if requested.
        View root = inflater.inflate(R.layout.item_hy_home_dark_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHyHomeDarkBannerBinding bind(@NonNull View rootView) {
        // id starts at the first image and moves to the shade before that search, so a missing
        // shade is reported by name even though the banner image was found.
        int id = R.id.imgHomeBanner;
        ImageView imgHomeBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHomeBanner);
        if (imgHomeBanner != null) {
            id = R.id.imgHomeBannerBottomShade;
            ImageView imgHomeBannerBottomShade = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHomeBannerBottomShade);
            if (imgHomeBannerBottomShade != null) {
                // Casting to FrameLayout throws ClassCastException if the given view is any other
                // type.
                return new ItemHyHomeDarkBannerBinding((FrameLayout) rootView, imgHomeBanner, imgHomeBannerBottomShade);
            }
        }
        // Reached only after a null lookup; getResourceName turns the ID left in id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
