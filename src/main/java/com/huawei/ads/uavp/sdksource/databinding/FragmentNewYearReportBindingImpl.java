/*
 * Implements the new-year report binding. It maps the root LinearLayout and the WebView found by
 * id into the base fields. It observes nothing and binds no expressions, so setV only stores the
 * activity and executeBindings only resets the dirty flags.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public class FragmentNewYearReportBindingImpl extends FragmentNewYearReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the single id lookup puts web_view in slot 1, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public FragmentNewYearReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewYearReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed objects; slot 0 becomes webViewPage and slot 1
        // webView.
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.webViewPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 and asks for a rebind; since executeBindings updates no view, that pass
            // only clears the flags.
            mDirtyFlags = 0x2L;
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
        if (com.huawei.ads.embed.ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity V) {
        // Stores the reference only: no dirty bit, no property notification and no rebind follow.
        this.mV = V;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock, so hasPendingBindings returns false afterwards until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): V
        flag 1 (0x2L): null
    flag mapping end*/
}
