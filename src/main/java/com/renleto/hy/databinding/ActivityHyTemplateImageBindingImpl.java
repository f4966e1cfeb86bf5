/*
 * Binds the template image activity layout, which declares no variables, to a root view. The
 * constructor runs mapBindings once to build a slot array, then passes the views and the three
 * included layout bindings (bottom bar, preview overlay, title bar) to the superclass. Most
 * lifecycle calls are forwarded to the three includes: invalidation, pending checks, lifecycle
 * owner and execution. The includes share one bit mask in mDirtyFlags. Bits 0 to 2 mark an include
 * that reported a whole change, and bit 3 marks a full invalidation. executeBindings clears the
 * mask and runs each include's pending bindings; none of this layout's own views are bound.
 */
package com.renleto.hy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.BR;
import com.renleto.hy.R;

public class ActivityHyTemplateImageBindingImpl extends ActivityHyTemplateImageBinding  {

    /**
     * Describes the three layouts included directly under the root (slot 0), placing their
     * bindings in slots 1, 2 and 3 of the slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the slot array length: slot 0 is the root, slots 1 to 3 are includes and
        // slots 4 to 7 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_template_bottom_bar", "layout_template_preview_overlay", "layout_template_title_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_template_bottom_bar,
                R.layout.layout_template_preview_overlay,
                R.layout.layout_template_title_bar});
        // Maps each view id to its slot, so mapBindings stores, for example, imagePreview at index
        // 5; the constructor's casts rely on these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.imagePreview, 5);
        sViewsWithIds.put(R.id.videoPreview, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHyTemplateImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and fills an 8-entry array using sIncludes and
        // sViewsWithIds; the three-argument constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityHyTemplateImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include: 0 titleBar, 1
        // previewOverlay, 2 bottomBar, matching onFieldChange. The arguments follow the superclass
        // parameter order, so the slot numbers jump.
        super(bindingComponent, root, 3
            , (com.renleto.hy.databinding.LayoutTemplateBottomBarBinding) bindings[1]
            , (com.renleto.hy.ui.layout.UIFrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renleto.hy.databinding.LayoutTemplateTitleBarBinding) bindings[3]
            , (com.renleto.hy.view.video.EmptyListControlVideo) bindings[6]
            );
        // Registers each include as contained in this binding so that its rebinds are tied to this
        // parent.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.previewOverlay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to recognise the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Associates this binding with root, so a later bind lookup on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any per-include bits that were already set; the includes
                // get their own invalidation below.
                this.mDirtyFlags = 0x8L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        this.bottomBar.invalidateAll();
        this.previewOverlay.invalidateAll();
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero own flag, such as 0x8 after invalidateAll, returns true without asking
            // the includes. The includes are checked outside the lock, in the order bottom bar,
            // overlay, title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.previewOverlay.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to each include, so observers inside them follow the same lifecycle
        // as this binding.
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.previewOverlay.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0, 1 and 2 line up with flag bits 0x1, 0x2 and 0x4. An unknown id
        // returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.renleto.hy.databinding.LayoutTemplateTitleBarBinding) object, fieldId);
            case 1 :
                return onPreviewOverlayChanged((com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding) object, fieldId);
            case 2 :
                return onBottomBarChanged((com.renleto.hy.databinding.LayoutTemplateBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(com.renleto.hy.databinding.LayoutTemplateTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1 and asks for a rebind; any
            // specific field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public final boolean onPreviewOverlayChanged(com.renleto.hy.databinding.LayoutTemplatePreviewOverlayBinding PreviewOverlay, int fieldId) {
        switch (fieldId) {
            // Same rule as the title bar, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public final boolean onBottomBarChanged(com.renleto.hy.databinding.LayoutTemplateBottomBarBinding BottomBar, int fieldId) {
        switch (fieldId) {
            // Same rule again, using bit 0x4.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives during the
            // pass sets a bit again and leaves a new pending binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
        executeBindingsOn(previewOverlay);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): previewOverlay
        flag 2 (0x4L): bottomBar
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
