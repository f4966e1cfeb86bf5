/*
 * Gives typed access to the views of the activity_hy_splash layout: a hand image, two
 * StrokeTextView texts named t1Text and t2Text, and a privacy section holding privacy text, an
 * agree row and disagree text. The inflate overloads inflate the layout and let the data binding
 * library create the concrete subclass, and bind wraps a tree already inflated from it. The
 * constructor stores each view it receives once.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeTextView;

/**
 * CLASS activity_hy_splash.xml
 */
public abstract class ActivityHySplashBinding extends ViewDataBinding {
    /**
     * Not the root view: the subclass fills it from slot 4, the view with id R.id.cl_privacy, and
     * keeps the root itself as its own rootLayout.
     */
    @NonNull
    public final ConstraintLayout privacyLayout;

    @NonNull
    public final AppCompatImageView handIcon;

    /**
     * A LinearLayout rather than a TextView, taken from slot 6, the view with id R.id.ll_agree.
     */
    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final TextView disagreeText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final StrokeTextView t1Text;

    @NonNull
    public final StrokeTextView t2Text;

    /**
     * Arguments follow the field order, not the slot order. For example, handIcon comes from slot
     * 1 and privacyLayout from slot 4, so reordering here means reordering the subclass call too.
     */
    public ActivityHySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout privacyLayout, AppCompatImageView handIcon, LinearLayout agreeLayout, TextView disagreeText,
            TextView privacyText, StrokeTextView t1Text, StrokeTextView t2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyLayout = privacyLayout;
        this.handIcon = handIcon;
        this.agreeLayout = agreeLayout;
        this.disagreeText = disagreeText;
        this.privacyText = privacyText;
        this.t1Text = t1Text;
        this.t2Text = t2Text;
    }

    @NonNull
    public static ActivityHySplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHySplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies
        // LayoutParams for the inflated root view.
        return (ActivityHySplashBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHySplashBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHySplashBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object component) {
        return (ActivityHySplashBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_splash, null, false, component);
    }

    public static ActivityHySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree of this layout; the cast relies on the library mapping this
        // layout id to this binding class.
        return (ActivityHySplashBinding)bind(component, view, R.layout.activity_hy_splash);
    }
}
