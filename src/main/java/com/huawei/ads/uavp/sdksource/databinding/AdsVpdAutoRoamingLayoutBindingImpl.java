/*
 * Concrete binding for the auto-roaming card. It maps the root and two text views into a
 * three-slot array and passes them to the base class. The host is stored, but no expression reads
 * it. executeBindings therefore has nothing to write and only clears the flags set by
 * invalidateAll. After construction, mDirtyFlags is read and written only under the object lock.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.widget.AutoRoamingCard;
import com.huawei.releaseadssdk.R;

public class AdsVpdAutoRoamingLayoutBindingImpl extends AdsVpdAutoRoamingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title goes to slot 1 and the subtitle to slot 2. Slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_vpd_auto_roam_title, 1);
        sViewsWithIds.put(R.id.ads_vpd_auto_roam_subtitle, 2);
    }

    public AdsVpdAutoRoamingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdsVpdAutoRoamingLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes the subtitle first, so slot 2 is passed before slot 1.
        // Swapping them would put each view in the other's field.
        super(bindingComponent, root, 0
              , (TextView) bindings[2]
              , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules a pass, and that pass then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every other id. A value that is not an AutoRoamingCard throws
        // ClassCastException.
        if (ViewBindingIds.host == variableId) {
            setHost((AutoRoamingCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable AutoRoamingCard Host) {
        // Sets no flag and requests no rebind, so this has no visible effect by itself.
        this.mHost = Host;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
