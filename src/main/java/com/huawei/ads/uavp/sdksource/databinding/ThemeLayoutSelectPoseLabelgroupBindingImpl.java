/*
 * Drives the pose label group's views from a click listener and an enabled flag.
 * setOnPreferPoseClick and setEnabled store the value, set bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the mask under the instance lock and updates
 * only the affected views. Only bit 0x4, which invalidateAll sets, writes the integer tags 0, 1
 * and 2 on the left, middle and right options, so the constructor calls invalidateAll last.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;

public class ThemeLayoutSelectPoseLabelgroupBindingImpl extends ThemeLayoutSelectPoseLabelgroupBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes
        = null;
    @Nullable private static final SparseIntArray sViewsWithIds
        = null;

    @NonNull private final CancelledRadioGroup cancelledRadioGroup;
    @NonNull private final CollectTextView labelView2;
    @NonNull private final CollectTextView labelView4;
    @NonNull private final CollectTextView labelView6;

    /**
     * Any non-zero value means a rebind is pending. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ThemeLayoutSelectPoseLabelgroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Seven views are collected: the radio group at index 0, the three LinearLayout options at
        // indexes 1, 3 and 5, and a CollectTextView at each of indexes 2, 4 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThemeLayoutSelectPoseLabelgroupBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], 
            (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[5]);
        this.cancelledRadioGroup = (com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup) bindings[0];
        // Each view's layout tag is cleared once it has been mapped, which leaves the option tags
        // for executeBindings to set.
        this.cancelledRadioGroup.setTag(null);
        this.labelView2 = (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[2];
        this.labelView2.setTag(null);
        this.labelView4 = (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[4];
        this.labelView4.setTag(null);
        this.labelView6 = (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[6];
        this.labelView6.setTag(null);
        this.rbLeftPose.setTag(null);
        this.rbMiddlePose.setTag(null);
        this.rbRightPose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.huawei.ads.embed.ViewBindingIds.onPreferPoseClick == variableId) {
            setOnPreferPoseClick((View.OnClickListener) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.enabled == variableId) {
            // A null or non-Boolean value fails on the cast. Any id other than the two handled
            // ones returns false and changes nothing.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPreferPoseClick(@Nullable View.OnClickListener OnPreferPoseClick) {
        this.mOnPreferPoseClick = OnPreferPoseClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.onPreferPoseClick);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // base constructor, so nothing here marks bindings dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onPreferPoseClick = mOnPreferPoseClick;
        boolean enabled = mEnabled;
        // flag 0x4 marks a full rebind
        long enabledDirty = dirtyFlags & 0x6L;

        // Example: setOnPreferPoseClick alone leaves the mask at 0x1, so only this block runs,
        // because 0x1 & 0x6 and 0x1 & 0x4 are both zero. setEnabled alone leaves 0x2, which
        // reaches only the label calls.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelledRadioGroup.setOnClickChanged(onPreferPoseClick);
        }
        if (enabledDirty != 0) {
            // The enabled state goes to the CollectTextView labels, not to the LinearLayout
            // options.
            this.labelView2.setEnabled(enabled);
            this.labelView4.setEnabled(enabled);
            this.labelView6.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rbLeftPose.setTag(Integer.valueOf(0));
            this.rbMiddlePose.setTag(Integer.valueOf(1));
            this.rbRightPose.setTag(Integer.valueOf(2));
        }
    }
}
