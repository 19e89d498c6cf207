/*
 * Binds the voc screen layout to a view model and an activity. The constructor maps sixteen views,
 * creates five click listeners and marks everything dirty. executeBindings later reads the dirty
 * bits, observes the vocCount and vocReqStatus LiveData of vm.model, and pushes the count text and
 * three visibility states to the views. setVm, setV and the LiveData callbacks routed through
 * onFieldChange only set bits in mDirtyFlags or request a rebind, so the views change only when
 * executeBindings runs. Clicks arrive in _internalCallbackOnClick with a numeric source id and
 * lead to going back, a help web page, or a reload of the count and first list page.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.VocCountViewModel;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.ui.activities.ShowWebActivity;

/**
 * Implements OnClickListener$Listener so that the CallbackClickListener instances built in the
 * constructor can be given this object.
 */
public class AdscVehicleActivityVocNewBindingImpl extends AdscVehicleActivityVocNewBinding implements OnClickListener$Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 9 to 15 in the bindings
        // array, and slots 0 to 8 hold the tagged views. That is why mapBindings is asked for 16
        // slots, and the casts in the private constructor must use the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_loading, 9);
        sViewsWithIds.put(R.id.err_loading, 10);
        sViewsWithIds.put(R.id.act_voc_tv_title, 11);
        sViewsWithIds.put(R.id.act_voc_tv_advices, 12);
        sViewsWithIds.put(R.id.tl_voc_tab, 13);
        sViewsWithIds.put(R.id.vp_voc_content_page, 14);
        sViewsWithIds.put(R.id.pb_voc_loading, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public AdscVehicleActivityVocNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivityVocNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.model.vocCount and slot 1
        // for vm.model.vocReqStatus. These match the ids passed to updateLiveDataRegistration and
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Each bound view's tag is cleared once mapping is done, and setRootTag then stores this
        // binding on root.
        this.actVocIvBack.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.networkError.setTag(null);
        this.vocTvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new CallbackClickListener(this, 5);
        mCallback25 = new CallbackClickListener(this, 3);
        mCallback23 = new CallbackClickListener(this, 1);
        mCallback26 = new CallbackClickListener(this, 4);
        mCallback24 = new CallbackClickListener(this, 2);
        // This runs after the listener fields are assigned, because the first executeBindings
        // attaches them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every mask tested in executeBindings (0x17, 0x15, 0x16 and
                // 0x10) includes it, so one pass recomputes the count and the visibilities and
                // also reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. The field starts with all bits set, invalidateAll
            // in the constructor replaces that with 0x10, and executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel Vm) {
        // Stores vm and sets bit 0x4, which is in both 0x15 and 0x16. The next executeBindings
        // then re-reads both LiveData fields from the new vm and moves the observers to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity V) {
        // No branch in executeBindings tests bit 0x8. The click handlers read the stored value at
        // click time, so a new value takes effect without any view being rebound.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result means
        // a dirty bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetVocCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetVocReqStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetVocCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmGetVocCount, int fieldId) {
        // Only fieldId 0 sets bit 0x1 (count changed); any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetVocReqStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGetVocReqStatus, int fieldId) {
        // Only fieldId 0 sets bit 0x2 (status changed); any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetVocCountGetValue = null;
        java.lang.Integer vmGetVocReqStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGetVocCount = null;
        com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmGetVocReqStatus = null;
        int vmGetVocReqStatusSafeUnbox = 0;
        boolean vmGetVocReqStatusInt1 = false;
        boolean vmGetVocReqStatusInt2 = false;
        boolean vmGetVocReqStatusInt3 = false;
        int vmGetVocReqStatusInt1ViewVISIBLEViewGONE = 0;
        int vmGetVocReqStatusInt2ViewVISIBLEViewGONE = 0;
        int vmGetVocReqStatusInt3ViewVISIBLEViewGONE = 0;

        // 0x17 covers every bit that needs vm data plus the full refresh. When only 0x8 is set,
        // nothing below runs.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the count changed, vm was replaced, or a full refresh is due.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.model.vocCount
                            vmGetVocCount = vm.model.vocCount;
                        }
                        // Registration runs even when vm is null, so slot 0 always follows the
                        // current vm, including when it is swapped or cleared.
                        updateLiveDataRegistration(0, vmGetVocCount);

                        if (vmGetVocCount != null) {
                            // read vm.model.vocCount.getValue()
                            vmGetVocCountGetValue = vmGetVocCount.getValue();
                        }
            }
            // 0x16 means the status changed, vm was replaced, or a full refresh is due.
            if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.model.vocReqStatus
                            vmGetVocReqStatus = vm.model.vocReqStatus;
                        }
                        updateLiveDataRegistration(1, vmGetVocReqStatus);

                        if (vmGetVocReqStatus != null) {
                            // read vm.model.vocReqStatus.getValue()
                            vmGetVocReqStatusGetValue = vmGetVocReqStatus.getValue();
                        }


                        // safeUnbox turns a null status into 0. A null status comes from a null
                        // vm, a null LiveData or no value yet. Since 0 matches none of 1, 2 or 3,
                        // all three status views end up GONE.
                        vmGetVocReqStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmGetVocReqStatusGetValue);
                        // Each status shows exactly one view: 1 shows loading, 2 shows
                        // networkError, and 3 shows mboundView5. For example, status 2 gives
                        // loading GONE, mboundView5 GONE and networkError VISIBLE.
                        vmGetVocReqStatusInt3 = vmGetVocReqStatusSafeUnbox == 3;
                        vmGetVocReqStatusInt1 = vmGetVocReqStatusSafeUnbox == 1;
                        vmGetVocReqStatusInt2 = vmGetVocReqStatusSafeUnbox == 2;
                        if((dirtyFlags & 0x16L) != 0) {
                            if(vmGetVocReqStatusInt3) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x16L) != 0) {
                            if(vmGetVocReqStatusInt1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x16L) != 0) {
                            if(vmGetVocReqStatusInt2) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // These are computed only inside this branch and otherwise stay 0,
                            // which equals VISIBLE. They are applied only under the same 0x16
                            // test, so those unset zeros never reach a view.
                            vmGetVocReqStatusInt3ViewVISIBLEViewGONE = ((vmGetVocReqStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            vmGetVocReqStatusInt1ViewVISIBLEViewGONE = ((vmGetVocReqStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            vmGetVocReqStatusInt2ViewVISIBLEViewGONE = ((vmGetVocReqStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh, since the listener fields never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback26 and mCallback23 go back, mCallback24 and mCallback27 open the web page,
            // and mCallback25 on networkError reloads.
            this.actVocIvBack.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback27);
            this.networkError.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.loading.setVisibility(vmGetVocReqStatusInt1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmGetVocReqStatusInt3ViewVISIBLEViewGONE);
            this.networkError.setVisibility(vmGetVocReqStatusInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // vocTvCount receives whatever string vocCount holds, including null when vm, the
            // LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vocTvCount, vmGetVocCountGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case returns early when the value stored by setV is null, so clicks before setV is
        // called, or after it is set to null, do nothing.
        switch(sourceId) {
            case 1: {

                // Cases 1 and 4 both call onBackPressed. The value is read into a BaseActivity
                // local, so only that base type's method is used.
                com.elvatra.ads.qiankun.userservice.common.base.BaseActivity v = mV;
                if (!(v != null)) {
                    return;
                }
                v.onBackPressed();
                break;
            }
            case 5: {

                // Cases 5 and 2 launch ShowWebActivity the same way, with the
                // SMART_DRIVING_FEEDBACK_QUESTION port and a string resource looked up through
                // ResourceUtils.
                com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity v = mV;
                if (!(v != null)) {
                    return;
                }
                ShowWebActivity.launch(v, CommonPort.SMART_DRIVING_FEEDBACK_QUESTION,
                        ResourceUtils.getString(R.string.adsc_vehicle_ads_smart_drive_feedback_common_question));
                break;
            }
            case 2: {

                com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity v = mV;
                if (!(v != null)) {
                    return;
                }
                ShowWebActivity.launch(v, CommonPort.SMART_DRIVING_FEEDBACK_QUESTION,
                        ResourceUtils.getString(R.string.adsc_vehicle_ads_smart_drive_feedback_common_question));
                break;
            }
            case 3: {
                // reload: clear the cached results, then request the count and the first page again

                com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity v = mV;
                if (!(v != null)) {
                    return;
                }
                // Both LiveData values are changed with setValue, which LiveData requires on the
                // main thread. A click callback runs there.
                VocCountViewModel vocModel = v.viewModel.model;
                vocModel.vocList.setValue(null);
                vocModel.vocPage.setValue(null);
                v.viewModel.requestVocCount(v.car);
                v.viewModel.requestVocList(v.car, 0);
                break;
            }
            case 4: {

                com.elvatra.ads.qiankun.userservice.common.base.BaseActivity v = mV;
                if (!(v != null)) {
                    return;
                }
                v.onBackPressed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vocCount
        flag 1 (0x2L): vm.vocReqStatus
        flag 2 (0x4L): vm
        flag 3 (0x8L): v
        flag 4 (0x10L): null
        flag 5 (0x20L): vocReqStatus != 3
        flag 6 (0x40L): vocReqStatus == 3
        flag 7 (0x80L): vocReqStatus != 1
        flag 8 (0x100L): vocReqStatus == 1
        flag 9 (0x200L): vocReqStatus != 2
        flag 10 (0x400L): vocReqStatus == 2
    flag mapping end*/
}
