/*
 * Holds typed references to the thirteen views of the item_guide_pay_method_special2 layout: a
 * ConstraintLayout root, a StrokeConstraint, a nested ConstraintLayout, two ImageViews, a
 * LinearLayoutCompat and seven TextViews. Callers get an instance through inflate, which builds
 * the layout and hands its root to bind, or by calling bind on an existing view of this layout.
 * bind resolves the twelve children one by one and stops with an exception at the first that
 * cannot be found, so any binding it returns carries all of them.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public final class ItemGuidePayMethodSpecial2Binding implements ViewBinding {
    /**
     * Typed as the app's StrokeConstraint view; if the view found under this ID is another type,
     * the cast in bind throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final StrokeConstraint calBack;
    @NonNull
    public final ImageView imHot;
    @NonNull
    public final ConstraintLayout imLabs;
    @NonNull
    public final ImageView imStar;
    /**
     * A LinearLayoutCompat; the cast in bind fails the same way if the layout puts a different
     * view type under this ID.
     */
    @NonNull
    public final LinearLayoutCompat llMoney;
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns it.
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

    public ItemGuidePayMethodSpecial2Binding(@NonNull ConstraintLayout rootView, @NonNull StrokeConstraint calBack, @NonNull ImageView imHot, @NonNull ConstraintLayout imLabs, @NonNull ImageView imStar, @NonNull LinearLayoutCompat llMoney, @NonNull TextView symbol, @NonNull TextView tvLabs, @NonNull TextView tvMoney, @NonNull TextView tvMsg, @NonNull TextView tvMsg1, @NonNull TextView tvName, @NonNull TextView tvOriginal) {
        this.rootView = rootView;
        this.calBack = calBack;
        this.imHot = imHot;
        this.imLabs = imLabs;
        this.imStar = imStar;
        this.llMoney = llMoney;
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
    public static ItemGuidePayMethodSpecial2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root gets no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidePayMethodSpecial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root pointing at the layout's own root, with
        // the parent used only for layout params; attaching afterwards gives the same result while
        // bind still receives that root.
        View root = inflater.inflate(R.layout.item_guide_pay_method_special2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidePayMethodSpecial2Binding bind(@NonNull View rootView) {
        // The twelve searches run in this order: calBack, imHot, imLabs, imStar, llMoney, symbol,
        // tvLabs, tvMoney, tvMsg, tvMsg1, tvName, tvOriginal. id is updated before each search, so
        // only the first missing child is reported; if imStar and tvMsg are both absent, the
        // message names imStar and nothing after it is searched.
        int id = R.id.calBack;
        StrokeConstraint calBack = (StrokeConstraint) ViewBindings.findChildViewById(rootView, R.id.calBack);
        if (calBack != null) {
            id = R.id.imHot;
            ImageView imHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imHot);
            if (imHot != null) {
                id = R.id.imLabs;
                ConstraintLayout imLabs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.imLabs);
                if (imLabs != null) {
                    id = R.id.imStar;
                    ImageView imStar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imStar);
                    if (imStar != null) {
                        id = R.id.llMoney;
                        LinearLayoutCompat llMoney = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llMoney);
                        if (llMoney != null) {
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
                                                        // Every search succeeded; casting rootView here
                                                        // means a root of any other type throws
                                                        // ClassCastException even though all children were
                                                        // found.
                                                        return new ItemGuidePayMethodSpecial2Binding((ConstraintLayout) rootView, calBack, imHot, imLabs, imStar, llMoney, symbol, tvLabs, tvMoney, tvMsg, tvMsg1, tvName, tvOriginal);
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
            }
        }
        // Reached only when a search returned null; getResourceName turns the ID left in id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
