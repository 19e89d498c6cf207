/*
 * Concrete binding for the loading layout. It maps the root, the loading indicator and the
 * divider, observes no fields and binds no expressions. Its dirty flags therefore only record that
 * a bind is due, and executeBindings just clears them. The host is stored for getHost callers but
 * triggers no rebind.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public class ComponentCalcSvsPathLoadingBindingImpl extends ComponentCalcSvsPathLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The two child views are found by id at binding indices 1
        // and 2, with the root at 0.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_loading, 1);
        sViewsWithIds.put(R.id.cl_park_v_line, 2);
    }

    
    /**
     * After construction only bit 2 is used, marking a pending full invalidation, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    
    public ComponentCalcSvsPathLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsPathLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0, (View) bindings[2], (HwLoadingProgressView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewBindingIds.host != variableId) {
            return false;
        }
        setHost((BottomPanelLayout) variable);
        return true;
    }

    @Override
    public void setHost(@Nullable BottomPanelLayout host) {
        this.mHost = host;
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout depends on bindable values, so binding only clears the pending
        // flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
