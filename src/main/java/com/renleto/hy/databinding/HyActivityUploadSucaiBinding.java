/*
 * Declares typed handles to eight views of the hy_activity_upload_sucai layout and the static
 * entry points that create a binding for it, either by inflating the layout or by attaching to a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its component-taking twin, which passes the
 * layout id to ViewDataBinding. A subclass such as HyActivityUploadSucaiBindingImpl resolves the
 * views and fills the final fields through the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.MovableZoomImageView;

public abstract class HyActivityUploadSucaiBinding extends ViewDataBinding {

    @NonNull
    public final UIFrameLayout fmSingle;
    @NonNull
    public final ImageView imChange;
    /**
     * Holds a nested binding for the included layout, not a plain view, so that layout's children
     * are reached through it.
     */
    @NonNull
    public final ViewMakeItNowBinding include;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final MovableZoomImageView ivSucai;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vHead;

    public HyActivityUploadSucaiBinding
	(
	Object bindingComponent,
	View root,
	int i,
	UIFrameLayout fmSingle,
	ImageView imChange,
	ViewMakeItNowBinding include,
	ImageView ivClose,
	MovableZoomImageView ivSucai,
	RecyclerView rv,
	TextView tvTitle,
	View vHead
	) {
        // The third argument is the number of observed fields passed on to ViewDataBinding;
        // HyActivityUploadSucaiBindingImpl passes 0.
        super(bindingComponent, root, i);
        this.fmSingle = fmSingle;
        this.imChange = imChange;
        this.include = include;
        this.ivClose = ivClose;
        this.ivSucai = ivSucai;
        this.rv = rv;
        this.tvTitle = tvTitle;
        this.vHead = vHead;
    }

    @NonNull
    public static HyActivityUploadSucaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @Deprecated
    @NonNull
    public static HyActivityUploadSucaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the root is returned detached for the caller to
        // place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hy_activity_upload_sucai, null, false, bindingComponent);
    } public static HyActivityUploadSucaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated
    public static HyActivityUploadSucaiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects ViewDataBinding to return the binding registered for this layout id.
        return (HyActivityUploadSucaiBinding)bind(bindingComponent, view, R.layout.hy_activity_upload_sucai);
    }
    @NonNull
    public static HyActivityUploadSucaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    } @Deprecated
    @NonNull
    public static HyActivityUploadSucaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hy_activity_upload_sucai, parent, attachToParent, bindingComponent);
    }
}
