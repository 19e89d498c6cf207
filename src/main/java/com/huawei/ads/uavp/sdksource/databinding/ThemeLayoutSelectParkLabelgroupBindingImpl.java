/*
 * Binds three option views inside a CancelledRadioGroup to a click listener, a show-charge flag
 * and an enabled flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears the bits under the instance lock and updates only
 * the views whose bit, or the full-rebind bit 0x8, is set. The constructor calls invalidateAll
 * last, so the first pass also writes the fixed integer tags on the three options.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;

public class ThemeLayoutSelectParkLabelgroupBindingImpl extends ThemeLayoutSelectParkLabelgroupBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes
        = null;
    @Nullable private static final SparseIntArray sViewsWithIds
        = null;

    @NonNull private final CancelledRadioGroup cancelledRadioGroup;

    /**
     * Bits are 0x1 for the click listener, 0x2 for showChargeView, 0x4 for enabled and 0x8 for a
     * full rebind. The mask is guarded by this instance's lock, and any non-zero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ThemeLayoutSelectParkLabelgroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array. Index 0 is the radio
        // group and indexes 1 to 3 are the option views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThemeLayoutSelectParkLabelgroupBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[3], 
            (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[1], 
            (com.huawei.ads.uavp.uavpbase.widget.CollectTextView) bindings[2]);
        this.cancelledRadioGroup = (com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup) bindings[0];
        // Each view's layout tag is cleared once it has been mapped, so the only tags left on the
        // options are the integers that executeBindings writes.
        this.cancelledRadioGroup.setTag(null);
        this.rbCharge.setTag(null);
        this.rbElevator.setTag(null);
        this.rbStair.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole mask, including the initial -1, with only the
                // full-rebind bit, so the next pass writes every binding.
                mDirtyFlags = 0x8L;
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
        // Only the three known ids return true. A null or non-Boolean value for showChargeView or
        // enabled fails on the cast or on unboxing.
        if (com.huawei.ads.embed.ViewBindingIds.onCollectTagClick == variableId) {
            setOnCollectTagClick((View.OnClickListener) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.showChargeView == variableId) {
            setShowChargeView((boolean) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCollectTagClick(@Nullable View.OnClickListener OnCollectTagClick) {
        this.mOnCollectTagClick = OnCollectTagClick;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a pass stays set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.onCollectTagClick);
        super.requestRebind();
    }
    @Override
    public void setShowChargeView(boolean showChargeView) {
        this.mShowChargeView = showChargeView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.showChargeView);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onCollectTagClick = mOnCollectTagClick;
        boolean showChargeView = mShowChargeView;
        boolean enabled = mEnabled;
        // flag 0x8 marks a full rebind
        long showChargeViewDirty = dirtyFlags & 0xaL;
        long enabledDirty = dirtyFlags & 0xcL;

        // Example: after setEnabled(false) alone the mask is 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are
        // both zero, so only the three setEnabled calls run. After invalidateAll the mask is 0x8
        // and every block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cancelledRadioGroup.setOnClickChanged(onCollectTagClick);
        }
        if (showChargeViewDirty != 0) {
            com.huawei.ads.embed.BindingAdapterUtil.setVisibleGone(this.rbCharge, showChargeView);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rbCharge.setTag(Integer.valueOf(1));
            this.rbElevator.setTag(Integer.valueOf(2));
            this.rbStair.setTag(Integer.valueOf(3));
        }
        if (enabledDirty != 0) {
            this.rbCharge.setEnabled(enabled);
            this.rbElevator.setEnabled(enabled);
            this.rbStair.setEnabled(enabled);
        }
    }
}
