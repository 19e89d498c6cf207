/*
 * Concrete binding for wm_activity_h5 that resolves the layout's views into slots and passes them
 * to the base class. The layout has no bound variables, so dirty-flag handling is minimal.
 * invalidateAll marks one flag and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.huawei.it.wmbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmbridge.R;

public class WmActivityH5BindingImpl extends WmActivityH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm_h5_bar, 1);
        sViewsWithIds.put(R.id.wm_h5_back_button, 2);
        sViewsWithIds.put(R.id.wm_h5_title, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WmActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WmActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: webView is slot 4, the
        // back button is 2, the bar is 1 and the title is 3.
        super(bindingComponent, root, 0
            , (WebView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // The root LinearLayout is kept here because the base class has no field for it; its tag
        // is cleared before setRootTag runs on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set from its initializer, which runs after
                // super returns; this sets it to 0x1 before the rebind request.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
