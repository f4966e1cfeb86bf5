/*
 * Binds hy_video_generate_loading, a layout with two id-bearing views and no data expressions.
 * mapBindings fills a three-slot array, with slot 0 for the root ConstraintLayout, slot 1 for
 * circleProgress and slot 2 for go_record. The constructor passes those slots to the parent and
 * then calls invalidateAll. The only changing state is mDirtyFlags, which is guarded by the
 * instance lock in all three methods that touch it.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.renleto.hy.R;

public class HyVideoGenerateLoadingBindingImpl extends HyVideoGenerateLoadingBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.circleProgress, 1);
		sViewsWithIds.put(R.id.go_record, 2);
	}

	@NonNull public final ConstraintLayout rootLayout;

	/**
	 * -1 means dirty to hasPendingBindings() until executeBindings() sets 0.
	 */
	public long mDirtyFlags = -1;

	public HyVideoGenerateLoadingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// The 3 is the root slot plus the two ids above.
		this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables exist, so the value is ignored and true is returned.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0, there is nothing to observe and false is returned.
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
			// The lock covers only the flag write. requestRebind() runs after the lock is released.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// There are no expressions to run, so this only marks the binding clean.
			mDirtyFlags = 0;
		}
	}

	public HyVideoGenerateLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Here slot order matches parameter order: 1 is circleProgress and 2 is goRecord.
		super(bindingComponent, root, 0, (CircularProgressBar) bindings[1], (LinearLayout) bindings[2]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		// Drops the root layout's plain tag. setRootTag then stores this binding on root.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Sets the flag to 1 and requests a rebind as the last construction step.
		invalidateAll();
	}
}
