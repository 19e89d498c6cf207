/*
 * Concrete binding for the select-direction layout that keeps the root radio group's click
 * listener and the turn image in step with mOnSwitchBtnClick and mIsTurnRight. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock, notifies property observers and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. The bits are 0x1 for the listener, 0x2 for the turn flag and 0x4 for a full
 * refresh.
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

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.releaseadssdk.R;

public class ThemeLayoutSelectDirectionLabelgroupBindingImpl extends ThemeLayoutSelectDirectionLabelgroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CancelledRadioGroup boundRadioGroup;
    @NonNull
    private final ImageView boundImageView;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rb_left_pose, 2);
    }
        
    public ThemeLayoutSelectDirectionLabelgroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into three slots, which is the number of entries the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeLayoutSelectDirectionLabelgroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
            );
        this.boundRadioGroup = (com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup) bindings[0];
        this.boundRadioGroup.setTag(null);
        this.boundImageView = (ImageView) bindings[1];
        this.boundImageView.setTag(null);
        // Once the views are captured their tags are cleared, and setRootTag records this binding
        // on the root view.
        setRootTag(root);
        // Schedules the first executeBindings, so the listener and drawable are applied from the
        // initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x6 and 0x5), so every bound
                // view is refreshed.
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
        // Ids this layout does not use return false; a null value for isTurnRight throws
        // NullPointerException when it is unboxed.
        if (com.huawei.ads.embed.ViewBindingIds.onSwitchBtnClick == variableId) {
            setOnSwitchBtnClick((android.view.View.OnClickListener) variable);
        }
        else if (com.huawei.ads.embed.ViewBindingIds.isTurnRight == variableId) {
            setIsTurnRight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSwitchBtnClick(@Nullable android.view.View.OnClickListener OnSwitchBtnClick) {
        this.mOnSwitchBtnClick = OnSwitchBtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.onSwitchBtnClick);
        super.requestRebind();
    }
    @Override
    public void setIsTurnRight(boolean IsTurnRight) {
        this.mIsTurnRight = IsTurnRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.huawei.ads.embed.ViewBindingIds.isTurnRight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onSwitchBtnClick = mOnSwitchBtnClick;
        boolean isTurnRight = mIsTurnRight;
        android.graphics.drawable.Drawable androidAppCompatResourcesGetDrawableBoundImageViewContextIsTurnRightDrawablePngVpdVehicleTurnRightDrawablePngVpdVehicleTurnLeft = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (isTurnRight) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Example: after only setIsTurnRight(true), dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero,
        // png_vpd_vehicle_turn_right is loaded through the image view's context. Since 0x2 & 0x5
        // is zero, the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (isTurnRight) {
                androidAppCompatResourcesGetDrawableBoundImageViewContextIsTurnRightDrawablePngVpdVehicleTurnRightDrawablePngVpdVehicleTurnLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundImageView.getContext(), R.drawable.png_vpd_vehicle_turn_right);
            }
            else {
                androidAppCompatResourcesGetDrawableBoundImageViewContextIsTurnRightDrawablePngVpdVehicleTurnRightDrawablePngVpdVehicleTurnLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundImageView.getContext(), R.drawable.png_vpd_vehicle_turn_left);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is applied as well, which removes any earlier click listener from
            // the group.
            this.boundRadioGroup.setOnClickListener(onSwitchBtnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundImageView, androidAppCompatResourcesGetDrawableBoundImageViewContextIsTurnRightDrawablePngVpdVehicleTurnRightDrawablePngVpdVehicleTurnLeft);
        }
    }
}
