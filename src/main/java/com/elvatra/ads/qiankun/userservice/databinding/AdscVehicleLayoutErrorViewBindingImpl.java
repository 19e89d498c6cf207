/*
 * Keeps the loading and network-error panels in step with a status LiveData reached through
 * vm.model, and forwards clicks on the error panel to the activity. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags under a lock and then ask for a rebind. executeBindings later
 * takes and clears those bits and does only the work they call for. Bit 0x1 is a LiveData change,
 * 0x2 the activity, 0x4 the view model, and 0x8 a full invalidation, which is the only bit that
 * sets the click listener.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ReportViewModel;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ADSReportViewModel;

public class AdscVehicleLayoutErrorViewBindingImpl extends AdscVehicleLayoutErrorViewBinding implements OnClickListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without binding expressions are found by id; 3 and 4 are their slots
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_loading, 3);
        sViewsWithIds.put(R.id.err_loading, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback36;

    public AdscVehicleLayoutErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root FrameLayout, 1 and 2 the loading and error
        // layouts, and 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdscVehicleLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which holds the status
        // LiveData.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.loading.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkError.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // One listener object with source id 1 is built here and reused; _internalCallbackOnClick
        // ignores the id.
        mCallback36 = new CallbackClickListener(this, 1);
        // Forces the first pass to attach the click listener and compute both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x8 falls inside the 0xd mask in
                // executeBindings, so every view update runs anyway.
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
        // Ids 5 and 6 are the same ids passed to notifyPropertyChanged below; any other id returns
        // false.
        if (5 == variableId) {
            setV((ADSReportActivity) variable);
        }
        else if (6 == variableId) {
            setVm((ADSReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable ADSReportActivity V) {
        this.mV = V;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask, so a new activity triggers no view update; the click
            // handler picks up mV on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ADSReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so a new view model makes the next pass read its
            // LiveData again and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 holding the status LiveData registered in
                // executeBindings.
                return onChangeVmGetRequestStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetRequestStatus(MutableLiveData<Integer> VmGetRequestStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmGetRequestStatusInt1 = 0;
        boolean vmGetRequestStatusInt2Int = false;
        BaseViewModel vm = mVm;
        boolean vmGetRequestStatusInt1Int = false;
        int androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt2Int = 0;
        int androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt1Int = 0;

        // 0xd is 0x1|0x4|0x8: a status change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> vmGetRequestStatus3Int2VmGetRequestStatusInt1 = null;

                if (vm != null) {
                    // read vm.model.requestStatus
                    vmGetRequestStatus3Int2VmGetRequestStatusInt1 = ((ReportViewModel) vm.model).pendingCount;
                }

            // Passing null when vm is null drops the observer on the previous LiveData, so that
            // LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, vmGetRequestStatus3Int2VmGetRequestStatusInt1);


                // read vm.model.requestStatus.getValue()
                Integer vmGetRequestStatus2Int1 = null;
                if (vmGetRequestStatus3Int2VmGetRequestStatusInt1 != null) {
                    vmGetRequestStatus2Int1 = vmGetRequestStatus3Int2VmGetRequestStatusInt1.getValue();
                }


            // safeUnbox turns null into 0, so with no view model, no LiveData or no value yet,
            // both panels end up GONE.
            vmGetRequestStatusInt1 = ViewDataBinding.safeUnbox(vmGetRequestStatus2Int1);
            // read vm.model.requestStatus.getValue()==2
            vmGetRequestStatusInt2Int = (vmGetRequestStatusInt1) == (2);
            // read vm.model.requestStatus.getValue()==1
            vmGetRequestStatusInt1Int = (vmGetRequestStatusInt1) == (1);
        if((dirtyFlags & 0xdL) != 0) {
            if(vmGetRequestStatusInt2Int) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(vmGetRequestStatusInt1Int) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read vm.model.requestStatus.getValue()==2 ? View.VISIBLE : View.GONE
            androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt2Int = ((vmGetRequestStatusInt2Int) ? (View.VISIBLE) : (View.GONE));
            // read vm.model.requestStatus.getValue()==1 ? View.VISIBLE : View.GONE
            androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt1Int = ((vmGetRequestStatusInt1Int) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loading.setVisibility(androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt1Int);
            this.networkError.setVisibility(androidDatabindingAdapterVisibilityBooleanTrueVisibleGoneVmGetRequestStatusInt2Int);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, since mCallback36 is final and never changes.
            this.networkError.setOnClickListener(mCallback36);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ADSReportActivity v = mV;
        boolean vJavaLangObjectNull = false;

        // With no activity set a click does nothing; otherwise it reloads the report data with a
        // null argument.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {
            v.loadReportData(null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model.requestStatus
        flag 1 (0x2L): v
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): requestStatus != 1 ? View.GONE
        flag 5 (0x20L): requestStatus == 1 ? View.VISIBLE
        flag 6 (0x40L): requestStatus != 2 ? View.GONE
        flag 7 (0x80L): requestStatus == 2 ? View.VISIBLE
    flag mapping end*/
}
