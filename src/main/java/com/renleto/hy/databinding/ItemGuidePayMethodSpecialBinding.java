/*
 * Holds typed references to the eleven views of the item_guide_pay_method_special layout: a
 * ConstraintLayout root, two nested ConstraintLayouts, one ImageView and seven TextViews. An
 * instance is made by inflate, which builds the layout and passes its root to bind, or by bind
 * directly on a view already holding this layout. bind finds the ten children in a fixed order and
 * throws at the first missing one, so any instance it returns has no null field.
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

public final class ItemGuidePayMethodSpecialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout calBack;
    @NonNull
    public final ImageView imHot;
    @NonNull
    public final ConstraintLayout imLabs;
    /**
     * Set from the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView symbol;
    @NonNull
    public final TextView tvLabs;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsg1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginal;

    public ItemGuidePayMethodSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calBack, @NonNull ImageView imHot, @NonNull ConstraintLayout imLabs, @NonNull TextView symbol, @NonNull TextView tvLabs, @NonNull TextView tvMoney, @NonNull TextView tvMsg, @NonNull TextView tvMsg1, @NonNull TextView tvName, @NonNull TextView tvOriginal) {
        this.rootView = rootView;
        this.calBack = calBack;
        this.imHot = imHot;
        this.imLabs = imLabs;
        this.symbol = symbol;
        this.tvLabs = tvLabs;
        this.tvMoney = tvMoney;
        this.tvMsg = tvMsg;
        this.tvMsg1 = tvMsg1;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuidePayMethodSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidePayMethodSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so root is the layout's own root and the
        // parent only shapes its layout params; attaching is then done by hand when asked for.
        View root = inflater.inflate(R.layout.item_guide_pay_method_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidePayMethodSpecialBinding bind(@NonNull View rootView) {
        // The ten searches go calBack, imHot, imLabs, symbol, tvLabs, tvMoney, tvMsg, tvMsg1,
        // tvName, tvOriginal, with id set just before each one. If tvMoney and tvName are both
        // missing, id still holds tvMoney when the chain stops, so that is the only name reported.
        int id = R.id.calBack;
        ConstraintLayout calBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.calBack);
        if (calBack != null) {
            id = R.id.imHot;
            ImageView imHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imHot);
            if (imHot != null) {
                id = R.id.imLabs;
                ConstraintLayout imLabs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.imLabs);
                if (imLabs != null) {
                    id = R.id.symbol;
                    TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbol);
                    if (symbol != null) {
                        id = R.id.tvLabs;
                        TextView tvLabs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabs);
                        if (tvLabs != null) {
                            id = R.id.tvMoney;
                            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoney);
                            if (tvMoney != null) {
                                id = R.id.tvMsg;
                                TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMsg);
                                if (tvMsg != null) {
                                    id = R.id.tvMsg1;
                                    TextView tvMsg1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMsg1);
                                    if (tvMsg1 != null) {
                                        id = R.id.tvName;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                        if (tvName != null) {
                                            id = R.id.tvOriginal;
                                            TextView tvOriginal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOriginal);
                                            if (tvOriginal != null) {
                                                // All ten children were found; the root cast throws
                                                // ClassCastException if the given view is not a
                                                // ConstraintLayout.
                                                return new ItemGuidePayMethodSpecialBinding((ConstraintLayout) rootView, calBack, imHot, imLabs, symbol, tvLabs, tvMoney, tvMsg, tvMsg1, tvName, tvOriginal);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null result; getResourceName converts the held ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
