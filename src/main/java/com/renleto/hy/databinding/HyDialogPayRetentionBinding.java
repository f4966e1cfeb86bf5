/*
 * Binds the hy_dialog_pay_retention layout into a final holder of its FrameLayout root and
 * twenty-three descendant views of mixed types. inflate creates the view without attaching, adds
 * it to the parent when attachToParent is true and hands it to bind. bind looks the children up
 * one at a time, in alphabetical order of their ids, keeping the current id in a local variable.
 * The first lookup that finds nothing jumps out of a labeled block to an exception naming that id,
 * and only a full set of matches reaches the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class HyDialogPayRetentionBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so getRoot returns that frame rather than clContent.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The first descendant checked, bound from cl_content.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A LinearLayout bound from confirmBtn; the separate TextView tvConfirmBtn comes from
     * tv_confirmBtn.
     */
    @NonNull
    public final LinearLayout confirmBtn;

    /**
     * dailyPrice1 and dailyPrice2 are both TextViews, checked in that order right after
     * confirmBtn.
     */
    @NonNull
    public final TextView dailyPrice1;

    @NonNull
    public final TextView dailyPrice2;

    /**
     * dollarMoney1 to dollarMoney3 come from the underscored ids dollar_money_1 to dollar_money_3.
     */
    @NonNull
    public final TextView dollarMoney1;

    @NonNull
    public final TextView dollarMoney2;

    @NonNull
    public final TextView dollarMoney3;

    /**
     * imClone sits between dollarMoney3 and imgStar in the lookup order.
     */
    @NonNull
    public final ImageView imClone;

    /**
     * imgStar, ivBser and ivVipTitle are AppCompatImageViews, unlike imClone, which is typed as a
     * plain ImageView.
     */
    @NonNull
    public final AppCompatImageView imgStar;

    @NonNull
    public final AppCompatImageView ivBser;

    @NonNull
    public final AppCompatImageView ivVipTitle;

    /**
     * Bound from the id line_1 and typed only as View.
     */
    @NonNull
    public final View line1;

    /**
     * Despite its name this field is a ConstraintLayout; linearLayout3 below is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * ll01Layout to ll04Layout are bound from the ids ll01 to ll04.
     */
    @NonNull
    public final LinearLayout ll01Layout;

    @NonNull
    public final LinearLayout ll02Layout;

    @NonNull
    public final LinearLayout ll03Layout;

    @NonNull
    public final LinearLayout ll04Layout;

    @NonNull
    public final LinearLayout llXxsy;

    /**
     * trialMoney, tryItEveryDay and tryoutText are checked in this order, after llXxsy and before
     * tvConfirmBtn.
     */
    @NonNull
    public final TextView trialMoney;

    @NonNull
    public final TextView tryItEveryDay;

    @NonNull
    public final TextView tryoutText;

    @NonNull
    public final TextView tvConfirmBtn;

    /**
     * Parameters follow the same alphabetical order as the lookups in bind, so a positional swap
     * between two views of the same type would compile and still bind the wrong views.
     */
    public HyDialogPayRetentionBinding(@NonNull FrameLayout vp,
            @NonNull ConstraintLayout clContent, @NonNull LinearLayout confirmBtn,
            @NonNull TextView dailyPrice1, @NonNull TextView dailyPrice2,
            @NonNull TextView dollarMoney1, @NonNull TextView dollarMoney2,
            @NonNull TextView dollarMoney3, @NonNull ImageView imClone,
            @NonNull AppCompatImageView imgStar, @NonNull AppCompatImageView ivBser,
            @NonNull AppCompatImageView ivVipTitle, @NonNull View line1,
            @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout ll01Layout, @NonNull LinearLayout ll02Layout,
            @NonNull LinearLayout ll03Layout, @NonNull LinearLayout ll04Layout,
            @NonNull LinearLayout llXxsy, @NonNull TextView trialMoney,
            @NonNull TextView tryItEveryDay, @NonNull TextView tryoutText,
            @NonNull TextView tvConfirmBtn) {
        this.rootFrame = vp;
        this.clContent = clContent;
        this.confirmBtn = confirmBtn;
        this.dailyPrice1 = dailyPrice1;
        this.dailyPrice2 = dailyPrice2;
        this.dollarMoney1 = dollarMoney1;
        this.dollarMoney2 = dollarMoney2;
        this.dollarMoney3 = dollarMoney3;
        this.imClone = imClone;
        this.imgStar = imgStar;
        this.ivBser = ivBser;
        this.ivVipTitle = ivVipTitle;
        this.line1 = line1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.ll01Layout = ll01Layout;
        this.ll02Layout = ll02Layout;
        this.ll03Layout = ll03Layout;
        this.ll04Layout = ll04Layout;
        this.llXxsy = llXxsy;
        this.trialMoney = trialMoney;
        this.tryItEveryDay = tryItEveryDay;
        this.tryoutText = tryoutText;
        this.tvConfirmBtn = tvConfirmBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root itself, the view inflated from the layout.
        return rootFrame;
    }

    @NonNull
    public static HyDialogPayRetentionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached and its layout params are not taken from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyDialogPayRetentionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value the layout root, which bind requires;
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.hy_dialog_pay_retention, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyDialogPayRetentionBinding bind(@NonNull View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so on a break it still holds the id that failed; a
        // layout missing both iv_bser and ll_xxsy reports iv_bser because it is checked first.
        missingId: {
            id = R.id.cl_content;
            // findChildViewById searches descendants of the root, never the root itself.
            ConstraintLayout clContent = ViewBindings.findChildViewById(view, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            LinearLayout confirmBtn = ViewBindings.findChildViewById(view, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dailyPrice1;
            TextView dailyPrice1 = ViewBindings.findChildViewById(view, id);
            if (dailyPrice1 == null) {
                break missingId;
            }

            id = R.id.dailyPrice2;
            TextView dailyPrice2 = ViewBindings.findChildViewById(view, id);
            if (dailyPrice2 == null) {
                break missingId;
            }

            id = R.id.dollar_money_1;
            TextView dollarMoney1 = ViewBindings.findChildViewById(view, id);
            if (dollarMoney1 == null) {
                break missingId;
            }

            id = R.id.dollar_money_2;
            TextView dollarMoney2 = ViewBindings.findChildViewById(view, id);
            if (dollarMoney2 == null) {
                break missingId;
            }

            id = R.id.dollar_money_3;
            TextView dollarMoney3 = ViewBindings.findChildViewById(view, id);
            if (dollarMoney3 == null) {
                break missingId;
            }

            id = R.id.imClone;
            ImageView imClone = ViewBindings.findChildViewById(view, id);
            if (imClone == null) {
                break missingId;
            }

            id = R.id.imgStar;
            AppCompatImageView imgStar = ViewBindings.findChildViewById(view, id);
            if (imgStar == null) {
                break missingId;
            }

            id = R.id.iv_bser;
            AppCompatImageView ivBser = ViewBindings.findChildViewById(view, id);
            if (ivBser == null) {
                break missingId;
            }

            id = R.id.iv_vip_title;
            AppCompatImageView ivVipTitle = ViewBindings.findChildViewById(view, id);
            if (ivVipTitle == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(view, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll01;
            LinearLayout ll01Layout = ViewBindings.findChildViewById(view, id);
            if (ll01Layout == null) {
                break missingId;
            }

            id = R.id.ll02;
            LinearLayout ll02Layout = ViewBindings.findChildViewById(view, id);
            if (ll02Layout == null) {
                break missingId;
            }

            id = R.id.ll03;
            LinearLayout ll03Layout = ViewBindings.findChildViewById(view, id);
            if (ll03Layout == null) {
                break missingId;
            }

            id = R.id.ll04;
            LinearLayout ll04Layout = ViewBindings.findChildViewById(view, id);
            if (ll04Layout == null) {
                break missingId;
            }

            // ll_xxsy sorts after ll04, so it is checked after the four numbered layouts.
            id = R.id.ll_xxsy;
            LinearLayout llXxsy = ViewBindings.findChildViewById(view, id);
            if (llXxsy == null) {
                break missingId;
            }

            id = R.id.trialMoney;
            TextView trialMoney = ViewBindings.findChildViewById(view, id);
            if (trialMoney == null) {
                break missingId;
            }

            id = R.id.tryItEveryDay;
            TextView tryItEveryDay = ViewBindings.findChildViewById(view, id);
            if (tryItEveryDay == null) {
                break missingId;
            }

            id = R.id.tryoutText;
            TextView tryoutText = ViewBindings.findChildViewById(view, id);
            if (tryoutText == null) {
                break missingId;
            }

            id = R.id.tv_confirmBtn;
            TextView tvConfirmBtn = ViewBindings.findChildViewById(view, id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; the cast requires the root to
            // be a FrameLayout.
            return new HyDialogPayRetentionBinding((FrameLayout) view, clContent, confirmBtn,
                    dailyPrice1, dailyPrice2, dollarMoney1, dollarMoney2, dollarMoney3, imClone,
                    imgStar, ivBser, ivVipTitle, line1, linearLayout2, linearLayout3, ll01Layout,
                    ll02Layout, ll03Layout, ll04Layout, llXxsy, trialMoney, tryItEveryDay,
                    tryoutText, tvConfirmBtn);
        }
        // getResourceName turns the failed integer id into its package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning a partial binding, so every
        // @NonNull field is set on any binding this method returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
