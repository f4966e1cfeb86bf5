/*
 * Declares typed references to nineteen views of the activity_hy_template_thing_video layout,
 * together with the static entry points that create a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. Both paths go through the library, which builds the concrete subclass, and
 * that subclass passes its views into the constructor here. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.ui.layout.UILinearLayout;

/**
 * Stays abstract: ActivityHyTemplateThingVideoBindingImpl supplies the binding logic and fills
 * these fields from its slot array.
 */
public abstract class ActivityHyTemplateThingVideoBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, so a binding always points at the
     * views of the tree it was built from; a new inflation needs a new binding.
     */
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imgAddCleanArea;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final ImageView imgSingle;
    @NonNull
    public final ImageView imgVideoPlay;
    @NonNull
    public final LinearLayout nextLayout;
    @NonNull
    public final UILinearLayout replaceSingleImage;
    @NonNull
    public final UIFrameLayout singleLayout;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvDouCoinsNum;
    @NonNull
    public final TextView tvPlayText;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final ConstraintLayout videoEditLayout;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final View viewDivider;

    /**
     * The int goes to ViewDataBinding as the number of observed local fields, and the subclass
     * passes 0. Callers must match parameters by position, because several share a type: there are
     * five ImageViews and five TextViews, so swapping two of them still compiles but binds the
     * wrong view.
     */
    public ActivityHyTemplateThingVideoBinding(Object bindingComponent, View parent, int index,
            FrameLayout bottomLayout,
            ConstraintLayout contentLayout,
            ImageView imgAddCleanArea,
            ImageView imgBack,
            ImageView imgPreview,
            ImageView imgSingle,
            ImageView imgVideoPlay,
            LinearLayout nextLayout,
            UILinearLayout replaceSingleImage,
            UIFrameLayout singleLayout,
            FrameLayout titleLayout,
            TextView tvDouCoinsNum,
            TextView tvPlayText,
            TextView tvTitleName,
            TextView tvVideoTime,
            TextView tvWarning,
            ConstraintLayout videoEditLayout,
            ProgressBar videoProgress,
            View viewDivider) {
        super(bindingComponent, parent, index);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.imgAddCleanArea = imgAddCleanArea;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.imgSingle = imgSingle;
        this.imgVideoPlay = imgVideoPlay;
        this.nextLayout = nextLayout;
        this.replaceSingleImage = replaceSingleImage;
        this.singleLayout = singleLayout;
        this.titleLayout = titleLayout;
        this.tvDouCoinsNum = tvDouCoinsNum;
        this.tvPlayText = tvPlayText;
        this.tvTitleName = tvTitleName;
        this.tvVideoTime = tvVideoTime;
        this.tvWarning = tvWarning;
        this.videoEditLayout = videoEditLayout;
        this.videoProgress = videoProgress;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ActivityHyTemplateThingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Takes whatever component DataBindingUtil holds as default, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateThingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent goes to the inflater, so with true the new layout is added to root. The
        // binding returned is the one the library creates for the inflated layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_thing_video, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityHyTemplateThingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHyTemplateThingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout's root gets no layout params from a parent and stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_thing_video, null, false, bindingComponent);
    }

    public static ActivityHyTemplateThingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHyTemplateThingVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of this layout, because the library picks the
        // binding class from the layout id passed here.
        return (ActivityHyTemplateThingVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hy_template_thing_video);
    }
}
