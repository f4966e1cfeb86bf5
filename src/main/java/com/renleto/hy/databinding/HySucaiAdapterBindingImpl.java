/*
 * Binds the hy_sucai_adapter layout, whose views have ids but which declares no data variables or
 * expressions. The constructor collects the layout's views into a five-slot array: slot 0 is the
 * root ConstraintLayout and slots 1 to 4 follow sViewsWithIds. It hands those slots to the
 * parent's fields and then marks itself dirty. The dirty flag is the only state this class
 * changes: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.renleto.hy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;
import com.renleto.hy.view.MovableZoomImageView;

public class HySucaiAdapterBindingImpl extends HySucaiAdapterBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iv_sucai, 1);
		sViewsWithIds.put(R.id.im_change, 2);
		sViewsWithIds.put(R.id.ll_add, 3);
		sViewsWithIds.put(R.id.tv_index, 4);
	}

	@NonNull public final ConstraintLayout rootLayout;

	/**
	 * Starts at -1, which is nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
	 */
	public long mDirtyFlags = -1;

	public HySucaiAdapterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// The 5 is the root slot plus the four ids registered above.
		this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables are declared, so nothing is stored, and true is returned for any
		// variableId.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable field is watched and no change leads to a
		// rebind.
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
			// The flag is set under the lock, but requestRebind() is called outside it.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so executing bindings only clears the dirty
			// state.
			mDirtyFlags = 0;
		}
	}

	public HySucaiAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from parameter order. For example, imChange comes first but is slot
		// 2, while ivSucai is slot 1.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (MovableZoomImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root layout's plain tag after mapping. setRootTag then records this binding
		// on the root view.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Leaves mDirtyFlags at 1, so hasPendingBindings() returns true until the first
		// executeBindings().
		invalidateAll();
	}
}
