/*
 * Builds the binding for the template video layout from its view tree and keeps three included
 * layout bindings in step with its own state. mapBindings fills six slots: the root, one binding
 * per include, and two plain views. The constructor registers each include as contained, then
 * calls invalidateAll. Invalidation, pending checks, lifecycle owner and execution are forwarded
 * to the includes. A property change in an include sets that include's bit in mDirtyFlags and
 * returns true, so the outer binding rebinds.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public class ActivityHyTemplateVideoBindingImpl extends ActivityHyTemplateVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the 6 given to mapBindings. setIncludes on slot 0 says the includes are
        // children of the root, and their bindings go to slots 1, 2 and 3 in the order of the
        // names: bottom bar 1, preview overlay 2, title bar 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_template_bottom_bar", "layout_template_preview_overlay", "layout_template_title_bar"},
            new int[] {1, 2, 3},
            new int[] {com.renleto.hy.R.layout.layout_template_bottom_bar, com.renleto.hy.R.layout.layout_template_preview_overlay, com.renleto.hy.R.layout.layout_template_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain id views follow the include slots, at 4 and 5.
        sViewsWithIds.put(R.id.imgTempBg, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyTemplateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHyTemplateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include. Their ids in
        // onFieldChange run in a different order from the slots: title bar 0, preview overlay 1,
        // bottom bar 2.
        super(bindingComponent, root, 3
            , (com.renleto.hy.databinding.LayoutTemplateBottomBarBinding) bindings[1]
            , (com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.renleto.hy.databinding.LayoutTemplateTitleBarBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Marks each include as contained, so a rebind request from an include is routed to this
        // binding and both run in the same pass.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.previewOverlay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-binding flag; bits 0x1, 0x2 and 0x4 are kept for
                // changes reported by the includes.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so all four bindings are pending after this call.
        bottomBar.invalidateAll();
        previewOverlay.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; any one with work makes the
        // answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (previewOverlay.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so each include observes with the lifecycle of this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        previewOverlay.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id assigned at construction; an unknown id returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.renleto.hy.databinding.LayoutTemplateTitleBarBinding) object, fieldId);
            case 1 :
                return onChangePreviewOverlay((com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding) object, fieldId);
            case 2 :
                return onChangeBottomBar((com.renleto.hy.databinding.LayoutTemplateBottomBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    public final boolean onChangeTitleBar(com.renleto.hy.databinding.LayoutTemplateTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change, id 0, counts: flags at 0 become 0x1 and true is returned, so
        // a rebind is requested. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewOverlay(com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding PreviewOverlay, int fieldId) {
        // Same rule as the title bar, with bit 0x2: flags at 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(com.renleto.hy.databinding.LayoutTemplateBottomBarBinding BottomBar, int fieldId) {
        // Same rule with bit 0x4: flags at 0x3 become 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the bits, so they are just reset. The includes then run at once
            // through executeBindingsOn instead of waiting for their own frame.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(bottomBar);
        ViewDataBinding.executeBindingsOn(previewOverlay);
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): previewOverlay
        flag 2 (0x4L): bottomBar
        flag 3 (0x8L): null
    flag mapping end*/
}
