/*
 * Binds the 3D AR walking-navigation layout. The route info is reached through the view model mVm,
 * its view action and that action's SvsHumanPathInfo LiveData, whose current value fills the
 * direction icon, the tip text and the remaining distance and time with their units. Back-button
 * clicks go through one SourceClickListener to the ArNaviFragment mV. Pending work is kept as bits
 * in mDirtyFlags under the object's lock: bit 1 for a LiveData change, bit 2 for setV, bit 4 for
 * setVm and bit 8 for a full invalidation. executeBindings consumes and clears these bits.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment;

public class ComponentCalcSvsPathNavi3dBindingImpl extends ComponentCalcSvsPathNavi3dBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView remainWalkInfoDistanceView;
    @NonNull
    private final AppCompatTextView remainWalkInfoDistanceUnitView;
    @NonNull
    private final AppCompatTextView remainWalkInfoTimeView;
    @NonNull
    private final AppCompatTextView remainWalkInfoTimeUnitView;
    @NonNull
    private final LinearLayout backButtonLayout;
    /**
     * A single listener for the back button; it is created with source id 1, which the click
     * callback does not check.
     */
    @Nullable
    private final android.view.View.OnClickListener arNaviBackCallback;
    private long mDirtyFlags;

    public ComponentCalcSvsPathNavi3dBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots, indexes 0 through 7, one per bound view; sViewsWithIds is null because
        // every view here is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComponentCalcSvsPathNavi3dBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The one local field, slot 0, is the path-info LiveData; slot 6 becomes arnaviDetail and
        // slot 1 arnaviDirection.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this value with the
        // full-invalidation bit 8 alone.
        this.mDirtyFlags = -1L;
        this.arnaviDetail.setTag(null);
        this.arnaviDirection.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainWalkInfoDistanceView = (AppCompatTextView) bindings[2];
        this.remainWalkInfoDistanceView.setTag(null);
        this.remainWalkInfoDistanceUnitView = (AppCompatTextView) bindings[3];
        this.remainWalkInfoDistanceUnitView.setTag(null);
        this.remainWalkInfoTimeView = (AppCompatTextView) bindings[4];
        this.remainWalkInfoTimeView.setTag(null);
        this.remainWalkInfoTimeUnitView = (AppCompatTextView) bindings[5];
        this.remainWalkInfoTimeUnitView.setTag(null);
        this.backButtonLayout = (LinearLayout) bindings[7];
        this.backButtonLayout.setTag(null);
        setRootTag(root);
        this.arNaviBackCallback = new SourceClickListener(this, 1);
        // Schedules the first pass, so the listener is attached and the views are set before any
        // variable is assigned.
        invalidateAll();
    }

    /**
     * Only a notification for all properties (ViewBindingIds._all) sets bit 1 and returns true,
     * which makes the base class schedule a rebind; any other id returns false.
     */
    private boolean onChangeVmViewActionSvsHumanPathInfo(MainLiveData<SvsHumanPathInfo> data, int bindId) {
        if (bindId != ViewBindingIds._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * listen callback
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mV is read at click time, so a fragment set later is still reached; with no fragment the
        // click is dropped.
        ArNaviFragment viewModel = this.mV;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock keeps changes flagged during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseUAvpViewModel viewModel = this.mVm;
        long dirtyFlags1;
        SvsHumanPathInfo svsHumanPathInfoGetValue = null;
        LiveData<SvsHumanPathInfo> vmViewActionSvsHumanPathInfo = null;
        String remainWalkInfoTime = null;
        String remainWalkInfoTimeUnit = null;
        String remainNaviTips = null;
        String remainWalkInfoDistance = null;
        String remainWalkInfoDistanceUnit = null;
        int directionImageSrc = 0;
        // Mask 13 covers bits 1, 4 and 8 but not bit 2. So after setV alone the flags are 2, 2 &
        // 13 is 0, and the pass updates no views and attaches no listener; it only clears the bit.
        dirtyFlags1 = dirtyFlags & 13L;
        if (dirtyFlags1 != 0L) {
            // A null view model, a null view action or a null LiveData all end with null
            // registered on slot 0, so no LiveData is observed and the views get the default
            // values.
            NaviViewModel vmViewAction = null;
            if (viewModel != null) {
                vmViewAction = viewModel.getViewAction();
            }
            if (vmViewAction != null) {
                vmViewActionSvsHumanPathInfo = vmViewAction.getSvsHumanPathInfo();
            }
            updateLiveDataRegistration(0, vmViewActionSvsHumanPathInfo);
            if (vmViewActionSvsHumanPathInfo != null) {
                svsHumanPathInfoGetValue = vmViewActionSvsHumanPathInfo.getValue();
            }
        }
        if (dirtyFlags1 != 0) {
            // With no current value, every text stays null and the direction image id stays 0.
            if (svsHumanPathInfoGetValue != null) {
                remainNaviTips = svsHumanPathInfoGetValue.getRemainNaviTips();
                remainWalkInfoTimeUnit = svsHumanPathInfoGetValue.getRemainWalkInfoTimeUnit();
                directionImageSrc = svsHumanPathInfoGetValue.getRemainNaviIcon();
                remainWalkInfoTime = svsHumanPathInfoGetValue.getRemainWalkInfoTime();
                remainWalkInfoDistance = svsHumanPathInfoGetValue.getRemainWalkInfoDistance();
                remainWalkInfoDistanceUnit = svsHumanPathInfoGetValue.getRemainWalkInfoDistanceUnit();
            }
        }
        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.arnaviDetail, remainNaviTips);
            this.arnaviDirection.setImageResource(directionImageSrc);
            TextViewBindingAdapter.setText(this.remainWalkInfoDistanceView, remainWalkInfoDistance);
            TextViewBindingAdapter.setText(this.remainWalkInfoDistanceUnitView, remainWalkInfoDistanceUnit);
            TextViewBindingAdapter.setText(this.remainWalkInfoTimeView, remainWalkInfoTime);
            TextViewBindingAdapter.setText(this.remainWalkInfoTimeUnitView, remainWalkInfoTimeUnit);
        }
        // Only a full invalidation attaches the listener; a fragment change needs none because the
        // click handler reads mV at click time.
        if ((dirtyFlags & 8L) != 0L) {
            this.backButtonLayout.setOnClickListener(this.arNaviBackCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is left set, but mask 13 includes it, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmViewActionSvsHumanPathInfo((MainLiveData<SvsHumanPathInfo>) object, bindId);
            default:
                return false;
        }
    }

    @Override
    public void setV(@Nullable ArNaviFragment arNaviFragment) {
        this.mV = arNaviFragment;
        synchronized (this) {
            // Bit 2 lies outside both masks, so setting the fragment never changes the views on
            // its own.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BaseUAvpViewModel viewModel) {
        this.mVm = viewModel;
        synchronized (this) {
            // Bit 4 lies inside mask 13, so a new view model makes the next pass walk the LiveData
            // chain again and re-register it.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int bindId, @Nullable Object object) {
        // Returns true only for ViewBindingIds.v and ViewBindingIds.vm; any other id returns false
        // and leaves the binding unchanged.
        boolean result = true;
        if (ViewBindingIds.v == bindId) {
            setV((ArNaviFragment) object);
        } else if (ViewBindingIds.vm == bindId) {
            setVm((BaseUAvpViewModel) object);
        } else {
            result = false;
        }
        return result;
    }

    static {
        // This block runs at class initialization, before any constructor, so mapBindings sees
        // both fields set even though the block comes last in the class.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
