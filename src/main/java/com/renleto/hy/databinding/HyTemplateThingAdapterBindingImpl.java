/*
 * Concrete binding for hy_template_thing_adapter that has no variables or expressions, only views
 * found by id. The convenience constructor calls mapBindings with five slots, and the
 * three-argument constructor casts slots 1 to 4 into the parent's fields and slot 0 into
 * rootLayout. Every later rebind only resets mDirtyFlags, because executeBindings has nothing to
 * apply. The dirty flag reads and writes all happen under the instance lock.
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

public class HyTemplateThingAdapterBindingImpl extends HyTemplateThingAdapterBinding {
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
	 * Initial -1 counts as dirty in hasPendingBindings().
	 */
	public long mDirtyFlags = -1;

	public HyTemplateThingAdapterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		// The count 5 covers slot 0 for the root and slots 1 to 4 for the ids above.
		this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Nothing is stored, and any variableId yields true.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so no field change asks for a rebind.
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
			// Sets the flag to 1 under the lock before calling requestRebind() outside it.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only the pending flag is cleared. No view is updated here.
			mDirtyFlags = 0;
		}
	}

	public HyTemplateThingAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts read slots 2, 1, 3 and 4 to match the parameter order imChange, ivSucai,
		// llAdd, tvIndex.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (MovableZoomImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root layout's plain tag after mapping. setRootTag then attaches this binding
		// to root.
		this.rootLayout.setTag(null);

		setRootTag(root);
		// Marks the binding dirty with flag 1 and requests a rebind as its last construction step.
		invalidateAll();
	}
}
