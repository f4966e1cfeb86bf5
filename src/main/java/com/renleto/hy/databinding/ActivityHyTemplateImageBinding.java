/*
 * Gives typed access to the activity_hy_template_image layout: an ImageView, a RecyclerView, an
 * EmptyListControlVideo player and a UIFrameLayout. It also holds three LayoutTemplate...Binding
 * objects for the bottom bar, preview overlay and title bar. The inflate overloads inflate the
 * layout and let the data binding library create the concrete subclass, while bind wraps a tree
 * already inflated from it. The constructor stores every argument once in a final field.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.video.EmptyListControlVideo;

/**
 * CLASS activity_hy_template_image.xml
 */
public abstract class ActivityHyTemplateImageBinding extends ViewDataBinding {
    /**
     * Held as a LayoutTemplateBottomBarBinding rather than as a View; previewOverlay and titleBar
     * are held the same way, each with its own binding type.
     */
    @NonNull
    public final LayoutTemplateBottomBarBinding bottomBar;

    @NonNull
    public final UIFrameLayout frameLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LayoutTemplatePreviewOverlayBinding previewOverlay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTemplateTitleBarBinding titleBar;

    @NonNull
    public final EmptyListControlVideo videoPlayer;

    /**
     * Assigns each argument as given; the subclass decides which located views and nested objects
     * fill them. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityHyTemplateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTemplateBottomBarBinding bottomBar, UIFrameLayout frameLayout, ImageView image,
            LayoutTemplatePreviewOverlayBinding previewOverlay, RecyclerView recyclerView,
            LayoutTemplateTitleBarBinding titleBar, EmptyListControlVideo videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.frameLayout = frameLayout;
        this.image = image;
        this.previewOverlay = previewOverlay;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityHyTemplateImageBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return inflate(layoutInflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateImageBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHyTemplateImageBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_template_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHyTemplateImageBinding inflate(@NonNull LayoutInflater layoutInflator) {
        return inflate(layoutInflator, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateImageBinding inflate(@NonNull LayoutInflater layoutInflator, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached, and its layout_ attributes
        // yield no LayoutParams until the caller adds it to a hierarchy.
        return (ActivityHyTemplateImageBinding)ViewDataBinding.inflateInternal(layoutInflator, R.layout.activity_hy_template_image, null, false, component);
    }

    public static ActivityHyTemplateImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyTemplateImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from this layout; the cast relies on the library mapping
        // this layout id to this binding class.
        return (ActivityHyTemplateImageBinding)bind(component, view, R.layout.activity_hy_template_image);
    }
}
