/*
 * Holds typed references to the root and thirteen child views of the activity_identity_photo
 * layout, among them a ViewPager2, a MagicIndicator and image and text views. inflate creates the
 * view tree and hands it to bind. bind looks up every id under the root and either returns a
 * binding with all views found or throws, naming the first id that is missing. No observation or
 * rebinding is involved: the fields are fixed once bind succeeds.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.view.ViewImageSuccess;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIdentityPhotoBinding implements ViewBinding {
    /**
     * Kept apart from the children and returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout calImage;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final LinearLayout makeItNow;

    @NonNull
    public final LinearLayout makeItNowNo;

    @NonNull
    public final RoundedImageView rimg;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vHead;

    @NonNull
    public final ViewImageSuccess viewImageSuccess;

    @NonNull
    public final ViewPager2 vp2;

    /**
     * Does no checks of its own; through bind, every argument is a view that was found under the
     * root.
     */
    public ActivityIdentityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calImage,
            @NonNull ConstraintLayout clBottom, @NonNull MagicIndicator indicator, @NonNull ImageView ivClose,
            @NonNull AppCompatImageView ivSelect, @NonNull LinearLayout makeItNow,
            @NonNull LinearLayout makeItNowNo, @NonNull RoundedImageView rimg, @NonNull TextView tv01,
            @NonNull TextView tvTitle, @NonNull View vHead, @NonNull ViewImageSuccess viewImageSuccess,
            @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.calImage = calImage;
        this.clBottom = clBottom;
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.makeItNow = makeItNow;
        this.makeItNowNo = makeItNowNo;
        this.rimg = rimg;
        this.tv01 = tv01;
        this.tvTitle = tvTitle;
        this.vHead = vHead;
        this.viewImageSuccess = viewImageSuccess;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterward, so the returned view is the layout's root
        // rather than the parent. With attachToParent true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_identity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentityPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labeled block leaves id
        // naming the view that was not found, and the code after the block can report it.
        missingId: {
            id = R.id.calImage;
            // findChildViewById searches the views under rootView; null means no view with this id
            // was found there.
            ConstraintLayout calImage = ViewBindings.findChildViewById(rootView, id);
            if (calImage == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.make_it_now;
            LinearLayout makeItNow = ViewBindings.findChildViewById(rootView, id);
            if (makeItNow == null) {
                break missingId;
            }

            id = R.id.make_it_now_no;
            LinearLayout makeItNowNo = ViewBindings.findChildViewById(rootView, id);
            if (makeItNowNo == null) {
                break missingId;
            }

            id = R.id.rimg;
            RoundedImageView rimg = ViewBindings.findChildViewById(rootView, id);
            if (rimg == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            id = R.id.viewImageSuccess;
            ViewImageSuccess viewImageSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewImageSuccess == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ActivityIdentityPhotoBinding((ConstraintLayout) rootView, calImage, clBottom,
                    indicator, ivClose, ivSelect, makeItNow, makeItNowNo, rimg, tv01, tvTitle, vHead,
                    viewImageSuccess, vp2);
        }
        // getResourceName gives the full package:type/entry name, so if iv_close is absent the
        // message ends in id/iv_close after the package prefix. Lookups run in the order above, so
        // only the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
