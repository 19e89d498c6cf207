/*
 * Concrete binding for wm_component, whose root view is itself the FrameLayout container. No ids
 * need mapping and no variables exist, so rebinding only resets the dirty flag.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WmComponentBindingImpl extends WmComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;



    @Nullable
    private static final SparseIntArray sViewsWithIds = null ;

    /**
     * Starts with all bits set, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public WmComponentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot: index 0 is the root, which becomes wmComponentContainer.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private WmComponentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout)bindings[0] );
        // The container is the root here, so its tag is cleared before setRootTag links this
        // binding to the view.
        this.wmComponentContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }



}
