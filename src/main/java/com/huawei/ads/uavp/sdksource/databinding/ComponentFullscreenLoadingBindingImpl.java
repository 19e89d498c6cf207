/*
 * Connects a LifecycleOwner variable to the loading progress view of the full-screen loading
 * layout. setLoadingLifecycle and invalidateAll record change bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits. If the lifecycle
 * bit (0x1) or the full-refresh bit (0x2) is set, it passes the current owner to
 * hwsLoading.setLoadingLifeCycle. The layout tracks no observable fields, so only
 * setLoadingLifecycle, setVariable and invalidateAll cause binding work.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;

/**
 * ComponentFullscreenLoading binding implementation.
 */
public class ComponentFullscreenLoadingBindingImpl extends ComponentFullscreenLoadingBinding {
    /**
     * Both are null: the layout has no included layouts and no views found only by ID, so
     * mapBindings fills slots from the tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentFullscreenLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 is the progress
        // view, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private ComponentFullscreenLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (HwLoadingProgressView) bindings[1]
            );
        // Tags are cleared after mapBindings has used them. invalidateAll runs last, so the first
        // rebind happens only after every view field is assigned.
        this.hwsLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, because 0x2 alone is inside the 0x3 mask that
                // executeBindings tests, which forces the owner to be pushed again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ViewBindingIds.loadingLifecycle == variableId) {
            // A value of another type throws ClassCastException here. An unknown ID changes
            // nothing and returns false.
            setLoadingLifecycle((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingLifecycle(@Nullable androidx.lifecycle.LifecycleOwner LoadingLifecycle) {
        this.mLoadingLifecycle = LoadingLifecycle;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings uses to swap the bits out, so a
            // change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewBindingIds.loadingLifecycle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then zeroed inside the lock; any bit set after this point
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner loadingLifecycle = mLoadingLifecycle;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null owner, when the variable was never set or was cleared, is passed through
            // unchanged.
            this.hwsLoading.setLoadingLifeCycle(loadingLifecycle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLifecycle
        flag 1 (0x2L): null
    flag mapping end*/
}
