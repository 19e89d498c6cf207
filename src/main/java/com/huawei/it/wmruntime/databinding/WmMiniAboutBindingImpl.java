/*
 * Binds the wm_mini_about layout to the fields of WmMiniAboutBinding and keeps a dirty flag for
 * pending rebinds. A static table gives each of ten view ids a slot, and mapBindings fills an
 * eleven-slot array from the inflated root. The private constructor casts the slots into the base
 * fields and keeps the root LinearLayout itself. No variables or observable fields exist, so the
 * only state is the flag: invalidateAll raises it and executeBindings clears it.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

// @formatter:off
public class WmMiniAboutBindingImpl extends WmMiniAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 go to ids and slot 0 is the root, so the array length passed to
        // mapBindings is 11.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.poweredBy, 6);
        sViewsWithIds.put(R.id.dept, 7);
        sViewsWithIds.put(R.id.serFrom, 8);
        sViewsWithIds.put(R.id.lastUpdateDate, 9);
        sViewsWithIds.put(R.id.more, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WmMiniAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WmMiniAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. For example, back comes from slot 1 and dept from
        // slot 7, because dept is the second parameter but the seventh id in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is held here as a LinearLayout, because no base field takes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this class uses, replacing the all-ones start
                // value.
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
        // Nothing is stored, and every variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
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
