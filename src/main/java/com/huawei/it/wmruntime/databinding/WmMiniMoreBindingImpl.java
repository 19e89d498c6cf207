/*
 * Binds the wm_mini_more layout to WmMiniMoreBinding's fields and records whether a rebind is
 * pending. A static table assigns eleven ids to slots 1 to 11, and mapBindings fills a twelve-slot
 * array whose slot 0 is the root. The private constructor casts slots into the base fields in
 * parameter order and keeps the root LinearLayout itself. Since the layout has no variables or
 * observable fields, the dirty flag set by invalidateAll and cleared by executeBindings is the
 * only state.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

// @formatter:off
public class WmMiniMoreBindingImpl extends WmMiniMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids plus the root in slot 0 give the array length of 12 used in the constructor
        // below.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleBarName, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.poweredBy, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.serOwners, 7);
        sViewsWithIds.put(R.id.lastUpdateDate, 8);
        sViewsWithIds.put(R.id.versionName, 9);
        sViewsWithIds.put(R.id.size, 10);
        sViewsWithIds.put(R.id.serFrom, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WmMiniMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WmMiniMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, info is the third parameter but
        // reads slot 6, and serFrom is seventh but reads slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root before setRootTag attaches the binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind after the lock is released, so the request does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id or value, including null, without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
// @formatter:on
