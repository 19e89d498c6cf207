/*
 * Concrete binding for the scale bar layout that only locates its three views and tracks no
 * variables. invalidateAll sets the dirty mask and executeBindings clears it, applying nothing
 * else.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.viewcommon.uavpmap.widget.RulerView;
import com.huawei.releaseadssdk.R;

public class ScaleBarViewBindingImpl extends ScaleBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots: the logo at 1 and the ruler at 2. Slot 0 is the
        // root, found through its tag, which gives mapBindings its count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scale_logo, 1);
        sViewsWithIds.put(R.id.ruler_view, 2);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until invalidateAll sets the single all bit, 1.
     */
    private long mDirtyFlags = -1L;

    public ScaleBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScaleBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RulerView) bindings[2]
        );
        // Only the root's tag is cleared, because it is the only view located by tag.
        this.llScaleBarRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // With no variables, a rebind only clears the mask, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
