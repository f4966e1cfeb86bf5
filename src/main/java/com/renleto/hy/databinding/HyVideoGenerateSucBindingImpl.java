/*
 * Binds hy_video_generate_suc, which has six id-bearing views and no data variables or
 * expressions. mapBindings produces seven slots, with the root ConstraintLayout in slot 0 and ids
 * in slots 1 to 6 as registered in sViewsWithIds. The three-argument constructor casts those slots
 * into the parent's fields in a different order and then invalidates. mDirtyFlags is the only
 * state that changes, and all reads and writes in hasPendingBindings, invalidateAll and
 * executeBindings are locked.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.ui.layout.UIFrameLayout;
import com.renleto.hy.view.ScaleVideoViewNew;

public class HyVideoGenerateSucBindingImpl extends HyVideoGenerateSucBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_bottom, 1);
		sViewsWithIds.put(R.id.go_record, 2);
		sViewsWithIds.put(R.id.fl, 3);
		sViewsWithIds.put(R.id.video, 4);
		sViewsWithIds.put(R.id.tv_loading, 5);
		sViewsWithIds.put(R.id.ll_save_suc, 6);
	}

	@NonNull public final ConstraintLayout rootLayout;

	/**
	 * Starts at -1, so hasPendingBindings() is true before the first executeBindings().
	 */
	public long mDirtyFlags = -1;

	public HyVideoGenerateSucBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// 7 is one root slot plus the six ids above.
		this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables are declared, so any id returns true and nothing is kept.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so false is returned.
		return false;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The flag write is locked, but the requestRebind() call is not.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so only the flag is reset.
			mDirtyFlags = 0;
		}
	}

	public HyVideoGenerateSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Parameter order differs from slot order: flContainer is slot 3, goRecord is slot 2,
		// llBottom is slot 1, llSaveSuc is slot 6, tvLoading is slot 5 and video is slot 4.
		super(bindingComponent, root, 0, (UIFrameLayout) bindings[3], (UIFrameLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5], (ScaleVideoViewNew) bindings[4]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		// Removes the root layout's plain tag. setRootTag then ties this binding to root.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Ends construction with the flag at 1 and a rebind requested.
		invalidateAll();
	}
}
