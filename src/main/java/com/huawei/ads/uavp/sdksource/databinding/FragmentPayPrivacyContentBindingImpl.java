/*
 * Binds a layout holding a back frame, a DdiButton, a LinearLayout and a WebView, and exposes them
 * as fields of the superclass. The layout declares no bindable variables or observable fields. The
 * binding cycle therefore only sets and clears a single dirty bit, and executeBindings never
 * touches the views.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

public class FragmentPayPrivacyContentBindingImpl extends FragmentPayPrivacyContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root
        // ConstraintLayout, so the ids take slots 1 to 4, which is why mapBindings is given a size
        // of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_privacy_fl_back, 1);
        sViewsWithIds.put(R.id.pay_privacy_ddi, 2);
        sViewsWithIds.put(R.id.ll_webview, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPayPrivacyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPayPrivacyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. The casts follow
        // the superclass constructor's parameter order, not slot order; for example, slot 3 (the
        // LinearLayout) comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (DdiButton) bindings[2]
            , (FrameLayout) bindings[1]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only this one flag bit, which executeBindings simply
                // clears.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
