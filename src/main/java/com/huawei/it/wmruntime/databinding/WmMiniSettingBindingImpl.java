/*
 * Binds the wm_mini_setting layout to WmMiniSettingBinding's fields and tracks whether a rebind is
 * pending. Seven ids take slots 1 to 7, and mapBindings fills an eight-slot array whose slot 0
 * holds the root. The private constructor casts slots into the base fields in parameter order and
 * keeps the root, a FrameLayout, itself. No variables or observable fields exist, so invalidateAll
 * and executeBindings only set and clear the dirty flag.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

// @formatter:off
public class WmMiniSettingBindingImpl extends WmMiniSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table holds seven ids, and the root in slot 0 makes eight, the length passed to
        // mapBindings.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.accessLayout, 2);
        sViewsWithIds.put(R.id.accessName, 3);
        sViewsWithIds.put(R.id.accessListView, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.emptyName, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WmMiniSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WmMiniSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, accessLayout, the first parameter, reads slot 2, while back, the fourth
        // parameter, reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Unlike the other screens, the root here is cast to FrameLayout, so the layout's root
        // element must be one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both the all-ones start value and 0x1 report true.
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
        // With zero observed fields, no change can mark this binding dirty.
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
