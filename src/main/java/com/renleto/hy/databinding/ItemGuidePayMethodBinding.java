/*
 * Holds typed references to the views of the item_guide_pay_method layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view that already holds that layout. bind searches
 * for each child by ID in a fixed order and throws at the first one that is absent, so a binding
 * it returns has every field filled.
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

import com.renleto.hy.R;

public final class ItemGuidePayMethodBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind fills it by casting the view it receives, so that view has
     * to be a ConstraintLayout or the cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout calBack;
    @NonNull
    public final TextView symbol;
    @NonNull
    public final TextView tvLabs;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    public ItemGuidePayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calBack, @NonNull TextView symbol, @NonNull TextView tvLabs, @NonNull TextView tvMoney, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.calBack = calBack;
        this.symbol = symbol;
        this.tvLabs = tvLabs;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuidePayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidePayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params and root
        // is always the layout's own root; attaching is done separately so bind sees that root
        // either way.
        View root = inflater.inflate(R.layout.item_guide_pay_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidePayMethodBinding bind(@NonNull View rootView) {
        // id moves forward before each search, so when one returns null it still holds that
        // child's ID; if symbol is absent, for example, the exception names symbol and tvLabs is
        // never searched.
        int id = R.id.calBack;
        ConstraintLayout calBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.calBack);
        if (calBack != null) {
            id = R.id.symbol;
            TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbol);
            if (symbol != null) {
                id = R.id.tvLabs;
                TextView tvLabs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabs);
                if (tvLabs != null) {
                    id = R.id.tvMoney;
                    TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoney);
                    if (tvMoney != null) {
                        id = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            return new ItemGuidePayMethodBinding((ConstraintLayout) rootView, calBack, symbol, tvLabs, tvMoney, tvName);
                        }
                    }
                }
            }
        }
        // Reached only after a failed search; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
