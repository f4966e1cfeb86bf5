/*
 * Binds one inflated layout: a LinearLayout at the top and one TextView that must exist inside it.
 * inflate creates the tree and hands it to bind, which looks the TextView up by ID, throws if it
 * is absent, and wraps both views. bind can also be called on a tree inflated elsewhere, as long
 * as it has the same shape.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

@SuppressWarnings("unused")
public final class HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Set once in the constructor; bind only builds a holder after it has found this view, so
     * callers can use it without checks.
     */
    @NonNull
    public final TextView textView;

    public HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding(@NonNull LinearLayout root,
                                                                      @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the tree gets no LayoutParams from a
        // parent until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding inflate(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup root,
                                                                                     boolean attachToRoot) {
        View view = inflater.inflate(R.layout.huanying_com_renleto_hy_huanying_vgxvlab26_activity_vabvjc2, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_text_ttqhbf;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // A missing ID ends binding with a NullPointerException rather than leaving textView null.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HuanyingComRenletoHyHuanyingVgxvlab26ActivityVabvjc2Binding((LinearLayout) rootView, textView);
    }
}
