/*
 * Implements the item_collection_0 binding for a layout that declares no binding variables, so it
 * only locates views and never writes values into them. The constructor has mapBindings fill a
 * 12-slot array, then hands the slots to the abstract parent, wrapping each included sub-layout's
 * root in its own binding. mDirtyFlags is the only mutable state and is read and written under the
 * instance lock. invalidateAll marks it dirty and asks for a rebind, and executeBindings clears
 * it, so hasPendingBindings reports true only between those two calls.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.huawei.releaseadssdk.R;

public class ItemCollection0BindingImpl extends ItemCollection0Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array filled by mapBindings; slots 0 and 1, the root
     * and the FlexboxLayout, have no entry here and are found through their view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of 0 means nothing to rebind; any other value means a rebind is due.
     */
    private long mDirtyFlags;
    @NonNull
    private final FlexboxLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.item_default_tag, 2);
        sViewsWithIds.put(R.id.item_pickup_point_tag, 3);
        sViewsWithIds.put(R.id.item_recommend_tag, 4);
        sViewsWithIds.put(R.id.item_mechanical_tag, 5);
        sViewsWithIds.put(R.id.item_charge_tag, 6);
        sViewsWithIds.put(R.id.item_floor_info, 7);
        sViewsWithIds.put(R.id.item_spot_number, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_button, 11);
    }

    public ItemCollection0BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the slot count, one past the highest index used in sViewsWithIds, which is 11.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemCollection0BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // An included binding is created only when its root was found in its slot; otherwise null
        // is passed for that field.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], boundViews[6] != null ? FrequentPlaceItemTagChargeBinding.bind((View) boundViews[6]) : null, boundViews[2] != null ? FrequentPlaceItemTagDefaultBinding.bind((View) boundViews[2]) : null, boundViews[7] != null ? FrequentPlaceItemFloorBinding.bind((View) boundViews[7]) : null, boundViews[5] != null ? FrequentPlaceItemTagMechanicalBinding.bind((View) boundViews[5]) : null, boundViews[3] != null ? FrequentPlaceItemPickupBinding.bind((View) boundViews[3]) : null, boundViews[4] != null ? FrequentPlaceItemTagRecommendBinding.bind((View) boundViews[4]) : null, boundViews[8] != null ? FrequentPlaceItemSpotNumberBinding.bind((View) boundViews[8]) : null, (AppCompatImageView) boundViews[9], (AppCompatTextView) boundViews[11], (AppCompatTextView) boundViews[10]);
        this.mDirtyFlags = -1L;
        // After mapping, the tags that marked these views for lookup are no longer needed and are
        // cleared.
        this.conRoot.setTag(null);
        this.mboundView1 = (FlexboxLayout) boundViews[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than calling executeBindings directly, so several invalidations
            // before the next frame cost a single pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and the return value still reports the
        // call as handled for every variableId.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a localFieldCount of 0 there are no observed fields, so no change ever needs a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag only; there are no expressions to evaluate or views to update.
            this.mDirtyFlags = 0;
        }
    }
}
