/*
 * Concrete binding for hh_activity_file: it locates each view by id once, casts it into the typed
 * fields of the abstract parent and keeps a single dirty bit. The layout has no variables or
 * observed fields, so the rebind cycle is minimal. invalidateAll marks the bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether that has happened
 * yet. The public constructor builds the bindings array that the private one consumes.
 */
package com.huawei.hh.filepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hh.filepicker.R;

public class HhActivityFileBindingImpl extends HhActivityFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids here take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_title, 1);
        sViewsWithIds.put(R.id.file_back, 2);
        sViewsWithIds.put(R.id.file_manager_hint, 3);
        sViewsWithIds.put(R.id.file_tab, 4);
        sViewsWithIds.put(R.id.file_search, 5);
        sViewsWithIds.put(R.id.file_tab_header, 6);
        sViewsWithIds.put(R.id.file_bottom, 7);
        sViewsWithIds.put(R.id.file_selected, 8);
        sViewsWithIds.put(R.id.file_size, 9);
        sViewsWithIds.put(R.id.file_upload, 10);
        sViewsWithIds.put(R.id.file_bottom_line, 11);
        sViewsWithIds.put(R.id.file_container, 12);
        sViewsWithIds.put(R.id.app_container, 13);
        sViewsWithIds.put(R.id.file_type, 14);
        sViewsWithIds.put(R.id.file_type_file, 15);
        sViewsWithIds.put(R.id.file_type_app, 16);
    }

    public HhActivityFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 mapped ids. A new id in the layout
        // needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HhActivityFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds. For example, fileTypeApp takes
        // bindings[16] and fileTypeFile takes bindings[15], the reverse of their parameter order,
        // because slots follow the id table rather than the parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root view so
        // that later lookups on that view find this instance.
        this.fileRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 1 is the only bit this binding uses.
                mDirtyFlags = 1;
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

    /**
     * The layout declares no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of zero there are no observed fields whose
        // changes need reporting.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so running bindings only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
