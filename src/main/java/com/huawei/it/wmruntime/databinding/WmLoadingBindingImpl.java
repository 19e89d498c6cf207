/*
 * Connects the views of the wm_loading layout to the fields of WmLoadingBinding and tracks whether
 * a binding pass is still due. The public constructor has mapBindings fill a six-slot array using
 * the id table below. The private constructor then casts those slots into the base fields. The
 * layout has no variables or observable fields, so a dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

// @formatter:off
public class WmLoadingBindingImpl extends WmLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 and slot 0 holds the root, which is why mapBindings is asked for
        // an array of length 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm_loading, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.wm_progress, 3);
        sViewsWithIds.put(R.id.wm_load_msg, 4);
        sViewsWithIds.put(R.id.wm_load_local, 5);
    }

    public WmLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WmLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts follow the base constructor's parameter order,
        // not slot order: slot 2 goes first, and the root LinearLayout from slot 0 goes fourth.
        super(bindingComponent, root, 0
            , (com.huawei.hh.tools.view.roundedimageview.HHRoundedImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.huawei.it.wmruntime.view.WmLoadingProgressBar) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then stores the
        // binding on the root.
        this.wmLoadRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole, since Java does not promise that a plain long
        // write is atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
