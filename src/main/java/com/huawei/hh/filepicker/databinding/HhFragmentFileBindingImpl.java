/*
 * Binds the fragment's file list layout, which has no bindable variables. The static id table
 * tells mapBindings which views to collect into a ten-slot array. The private constructor then
 * casts each slot to the view type the parent constructor expects. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit and only set, test or clear it,
 * because there is no data to write into the views.
 */
package com.huawei.hh.filepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hh.filepicker.R;

public class HhFragmentFileBindingImpl extends HhFragmentFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 9 are filled
        // here, and slot 0 holds the root that the constructor casts to filePage, so the array
        // size passed to mapBindings is 10.
        sViewsWithIds.put(R.id.file_refresh_layout, 1);
        sViewsWithIds.put(R.id.file_refresh_header, 2);
        sViewsWithIds.put(R.id.file_recycler, 3);
        sViewsWithIds.put(R.id.lay_refresh, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.net_work_error, 7);
        sViewsWithIds.put(R.id.txt_empty_net_work_error, 8);
        sViewsWithIds.put(R.id.file_reload, 9);
    }

    public HhFragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns the views indexed by the
        // slots above, ready for the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HhFragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.huawei.hh.filepicker.ui.refresh.header.HHCITHeader) bindings[2]
            , (com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tag on the root view before setRootTag attaches this binding to root.
        this.filePage.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so hasPendingBindings reports true
                // until executeBindings clears it.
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
        // The layout declares no variables, so nothing is stored for any id, and the method still
        // returns true.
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
            // There are no expressions to evaluate, so the pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
