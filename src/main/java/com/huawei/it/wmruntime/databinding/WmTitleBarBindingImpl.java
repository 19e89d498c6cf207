/*
 * Binds the title bar's seven id-bearing views plus the root LinearLayout to the typed fields of
 * WmTitleBarBinding, with no expressions to evaluate. The public constructor maps the view tree
 * into an eight-slot array, and the private one casts the slots into the parent's fields. The
 * dirty flag only records that a rebind was requested until executeBindings clears it.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;

public class WmTitleBarBindingImpl extends WmTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array; the root takes slot 0 and is not listed, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wmNavBarLeft, 1);
        sViewsWithIds.put(R.id.wmNavBarArrowBack, 2);
        sViewsWithIds.put(R.id.wmNavBarTitle, 3);
        sViewsWithIds.put(R.id.wmNavBarRightContainer, 4);
        sViewsWithIds.put(R.id.wmNavBarMore, 5);
        sViewsWithIds.put(R.id.wmNavBarViewDivider, 6);
        sViewsWithIds.put(R.id.wmNavBarClose, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WmTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WmTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: slot 2
        // (wmNavBarArrowBack) comes first and slot 7 (wmNavBarClose) second, so mixing up slots
        // assigns the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a pending rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and ignored.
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
            // Only the flag is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
