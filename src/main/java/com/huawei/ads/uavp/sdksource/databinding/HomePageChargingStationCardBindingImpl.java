/*
 * Concrete binding for the charging station card. Construction maps the two tagged views, wraps
 * this object in a ChargeStationClickAdapter as the item-click listener and marks everything
 * dirty, so the first executeBindings installs that listener on rvList. A click then comes back
 * through _internalCallbackOnItemColClick, which forwards the station to whatever view model is
 * set at that moment. mDirtyFlags is shared between the setters and executeBindings and is guarded
 * by synchronizing on this.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.embed.ChargeStationClickAdapter;
import com.huawei.ads.embed.ChargeStationClickListener2;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.ChargeStationSheetCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

public class HomePageChargingStationCardBindingImpl extends HomePageChargingStationCardBinding implements ChargeStationClickAdapter.adsGive {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final ChargeStationClickListener2 mCallback61;
    /**
     * Bit 1 marks a view model change and bit 4 a full invalidation; executeBindings acts only on
     * bit 4.
     */
    private long mDirtyFlags;

    public HomePageChargingStationCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the number of views mapBindings collects: objArr[0] is the container and objArr[1]
        // the list widget, matching the superclass constructor order.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private HomePageChargingStationCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (ChargeStationSheetCollectionWidget) objArr[1]);
        this.mDirtyFlags = -1;
        this.chargeStationCardContainer.setTag(null);
        this.rvList.setTag(null);
        setRootTag(view);
        // The listener is created once here and reused; it holds this binding and routes clicks
        // back through the adsGive callback below.
        this.mCallback61 = new ChargeStationClickAdapter(this, 1);
        invalidateAll();
    }

    @Override // com.huawei.ads.embed.ChargeStationClickAdapter.adsGive
    public final void _internalCallbackOnItemColClick(int i, AvpChargeStationRes avpChargeStationRes) {
        // The view model is read at click time, so setVm need not reattach the listener; with no
        // view model set, the click is dropped.
        BaseUAvpViewModel baseUAvpViewModel = this.mVm;
        if (baseUAvpViewModel != null) {
            baseUAvpViewModel.selectChargeStationItem(avpChargeStationRes);
        }
    }

    /* access modifiers changed from: protected */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent setter either lands in
            // this pass or leaves its bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 4, so the first pass installs mCallback61.
        // A later setVm leaves the flags at 1, and 1 & 4 is 0, so that pass only clears them.
        if ((j & 4) != 0) {
            this.rvList.setOnItemColClickListener(this.mCallback61);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /* access modifiers changed from: protected */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is registered, so no change notification ever requests a rebind.
        return false;
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.HomePageChargingStationCardBinding
    public void setHost(@Nullable HomePageChargingStationCard homePageChargingStationCard) {
        // This sets no dirty bit and requests no rebind, because nothing in executeBindings uses
        // the host.
        this.mHost = homePageChargingStationCard;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (ViewBindingIds.vm == i) {
            setVm((BaseUAvpViewModel) obj);
        } else if (ViewBindingIds.host != i) {
            // Any id other than vm or host is reported as unknown by returning false.
            return false;
        } else {
            setHost((HomePageChargingStationCard) obj);
        }
        return true;
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.HomePageChargingStationCardBinding
    public void setVm(@Nullable BaseUAvpViewModel baseUAvpViewModel) {
        this.mVm = baseUAvpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
}
