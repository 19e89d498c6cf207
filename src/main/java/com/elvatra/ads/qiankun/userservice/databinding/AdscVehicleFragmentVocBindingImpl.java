/*
 * Concrete binding for the voc list layout. The static table puts rv_voc_list in slot 1, and the
 * constructor gives that slot to the superclass and keeps the root ConstraintLayout from slot 0.
 * The two variable setters only store their values, and executeBindings only clears the dirty
 * flags, so a binding pass changes no view.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.R;

public class AdscVehicleFragmentVocBindingImpl extends AdscVehicleFragmentVocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only mapped view; slot 0 holds the root.
        sViewsWithIds.put(R.id.rv_voc_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdscVehicleFragmentVocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root and slot 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdscVehicleFragmentVocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of OR-ing, and executeBindings clears it
                // again.
                mDirtyFlags = 0x4L;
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
        // Id 1 is cast to AppViewModel and id 5 to VocListFragment. Any other id returns false.
        if (1 == variableId) {
            setAppVm((com.elvatra.ads.qiankun.userservice.common.base.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppVm(@Nullable com.elvatra.ads.qiankun.userservice.common.base.AppViewModel AppVm) {
        // Only stores the value: it sets no dirty bit and schedules no rebind. setV below behaves
        // the same way.
        this.mAppVm = AppVm;
    }
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment V) {
        this.mV = V;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppVm
        flag 1 (0x2L): V
        flag 2 (0x4L): null
    flag mapping end*/
}
