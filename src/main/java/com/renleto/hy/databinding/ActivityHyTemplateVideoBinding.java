/*
 * Declares the fields of the activity_hy_template_video layout. Three of them are bindings of
 * included layouts (bottom bar, preview overlay and title bar), not views, and they sit alongside
 * a rounded background image and a ViewPager2. The static inflate and bind overloads create the
 * binding for this layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;

public abstract class ActivityHyTemplateVideoBinding extends ViewDataBinding {
    /**
     * An included layout is held as its own binding object, so its views are reached through that
     * binding's fields. The subclass forwards invalidation, lifecycle and execution to these
     * three.
     */
    @NonNull
    public final LayoutTemplateBottomBarBinding bottomBar;
    @NonNull
    public final LayoutTemplatePreviewOverlayBinding previewOverlay;
    @NonNull
    public final RoundedImageView imgTempBg;
    @NonNull
    public final LayoutTemplateTitleBarBinding titleBar;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The int becomes the observed-field count; the subclass passes 3, one per included binding.
     */
    public ActivityHyTemplateVideoBinding(Object bindingComponent, View parent, int index,
        LayoutTemplateBottomBarBinding bottomBar, LayoutTemplatePreviewOverlayBinding previewOverlay,
        RoundedImageView imgTempBg, LayoutTemplateTitleBarBinding titleBar, ViewPager2 viewPager2) {
        super(bindingComponent, parent, index);
        this.bottomBar = bottomBar;
        this.previewOverlay = previewOverlay;
        this.imgTempBg = imgTempBg;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityHyTemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes to the inflater, so true adds the inflated layout to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHyTemplateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout params are not resolved against a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_video, null, false, component);
    }

    public static ActivityHyTemplateVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyTemplateVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, since the library picks the
        // binding class from the layout id.
        return (ActivityHyTemplateVideoBinding) ViewDataBinding.bind(component, view, R.layout.activity_hy_template_video);
    }
}
