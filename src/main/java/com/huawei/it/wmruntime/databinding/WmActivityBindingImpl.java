/*
 * Concrete binding for wm_activity. It maps the layout's views into an array, hands the
 * FrameLayout to the parent class and keeps the root LinearLayout. It has no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public class WmActivityBindingImpl extends WmActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 in the bindings array holds the view with id wm_activity_container.
        sViewsWithIds.put(R.id.wm_activity_container, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WmActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: index 0 is the root view and index 1 is the container listed in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private WmActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout)bindings[1] );
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind right after construction.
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
