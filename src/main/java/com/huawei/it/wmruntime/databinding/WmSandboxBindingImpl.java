/*
 * Binds the sandbox layout's views to typed fields without evaluating any binding expressions. The
 * public constructor maps the inflated view tree into an eight-slot array, and the private
 * constructor casts each slot into the parent binding's fields. The dirty-flag methods only track
 * whether a rebind is pending: invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports true between the two.
 */
package com.huawei.it.wmruntime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.view.WmLoading;
import com.huawei.it.wmruntime.view.WmTitleBar;
import com.huawei.it.wmruntime.view.WmWatermark;

public class WmSandboxBindingImpl extends WmSandboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root FrameLayout,
        // which has no entry here, so ids 1 to 7 plus the root need eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm_title_bar, 1);
        sViewsWithIds.put(R.id.wm_webview, 2);
        sViewsWithIds.put(R.id.wm_url_no_permission, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.wm_watermark, 6);
        sViewsWithIds.put(R.id.wm_loading, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public WmSandboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, placing each id-bearing view by
        // the slot in sViewsWithIds; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WmSandboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above, for example slot 5 (btn_back) becomes the
        // first TextView; a changed id or view type fails here with a ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (WmLoading) bindings[7]
            , (WmTitleBar) bindings[1]
            , (FrameLayout) bindings[3]
            , (WmWatermark) bindings[6]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on root so it can
        // later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has a single flag bit, and any nonzero value counts as pending.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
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
            // With no expressions to evaluate, a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
