/*
 * Gives typed access to the views of the activity_hy_login layout: phone and verification code
 * inputs with their rows, a send-code label, a login control, and an agreement row with a select
 * icon and privacy text. It also covers the close and iv3 image views and the title and welcome
 * texts. Instances come from the inflate overloads or from bind on an already inflated tree. The
 * subclass locates every view and passes each one to the constructor, which stores it in a final
 * field.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.view.StrokeTextView;

/**
 * CLASS activity_hy_login.xml
 */
public abstract class ActivityHyLoginBinding extends ViewDataBinding {
    /**
     * Not the root view: the subclass fills it from slot 5, the view with id R.id.cl_form, and
     * keeps the actual root separately as rootLayout2.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText phoneNumEdit;

    @NonNull
    public final EditText verifyCodeEdit;

    @NonNull
    public final Flow agreeFlow;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView privacyText;

    /**
     * A LinearLayout rather than a TextView, taken from slot 11, the view with id R.id.tv_login.
     */
    @NonNull
    public final LinearLayout tvLogin;

    /**
     * Taken from slot 4, the view with id R.id.tv_login_a.
     */
    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Typed as StrokeTextView, taken from slot 3, the view with id R.id.tv_wel.
     */
    @NonNull
    public final StrokeTextView welcomeText;

    /**
     * Parameters follow the field order, not the slot order the subclass uses. For example,
     * phoneNumEdit arrives from slot 7 and ivClose from slot 1. Adding a view means updating
     * both lists.
     */
    public ActivityHyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, EditText phoneNumEdit, EditText verifyCodeEdit, Flow agreeFlow, AppCompatImageView iv3,
            AppCompatImageView ivClose, ImageView ivSelect, LinearLayout codeLayout, LinearLayout phoneLayout,
            TextView privacyText, LinearLayout tvLogin, TextView loginTitle, TextView tvSendCode,
            StrokeTextView welcomeText) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.phoneNumEdit = phoneNumEdit;
        this.verifyCodeEdit = verifyCodeEdit;
        this.agreeFlow = agreeFlow;
        this.iv3 = iv3;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.codeLayout = codeLayout;
        this.phoneLayout = phoneLayout;
        this.privacyText = privacyText;
        this.tvLogin = tvLogin;
        this.loginTitle = loginTitle;
        this.tvSendCode = tvSendCode;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static ActivityHyLoginBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyLoginBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R is written with its package because this class does not import it; the id is the same
        // activity_hy_login layout resource.
        return (ActivityHyLoginBinding)ViewDataBinding.inflateInternal(layoutInflator, com.renleto.hy.R.layout.activity_hy_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHyLoginBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyLoginBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object component) {
        // No parent is given, so the returned root is detached, and its layout_ attributes yield
        // no LayoutParams until it is added to a hierarchy.
        return (ActivityHyLoginBinding)ViewDataBinding.inflateInternal(layoutInflator, com.renleto.hy.R.layout.activity_hy_login, null, false, component);
    }

    public static ActivityHyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from activity_hy_login; the cast relies on the library
        // mapping that layout id to this binding class.
        return (ActivityHyLoginBinding)bind(component, view, com.renleto.hy.R.layout.activity_hy_login);
    }
}
