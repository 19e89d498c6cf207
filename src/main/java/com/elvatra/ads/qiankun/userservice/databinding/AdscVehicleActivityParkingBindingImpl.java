/*
 * Binds the parking-right screen's views to a ParkingRightViewModel and routes their clicks to a
 * ParkingActivity. Calling setVm or setV, or a change in one of eight observed LiveData values,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads only the LiveData whose bits are dirty, re-registers them by index, and sets
 * visibility and text on the matching views. Most panels show only when their own flag and
 * isNetworkAvailable are both true, so the network value is read whenever any combined flag is
 * true. Each clickable view holds a numbered CallbackClickListener, and _internalCallbackOnClick
 * uses that number to pick an action on the current activity.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.elvatra.ads.qiankun.userservice.CallbackClickListener;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ParkingRightViewModel2;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.SafeLiveData;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus;
import com.elvatra.ads.qiankun.userservice.generated.callback.OnClickListener$Listener;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingRightRecordActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener$Listener so the fifteen CallbackClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own number.
 */
public class AdscVehicleActivityParkingBindingImpl extends AdscVehicleActivityParkingBinding implements OnClickListener$Listener {

    /**
     * Null, so mapBindings resolves every view from this one layout, with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that no binding expression touches to their slots 33 to 71 in the
        // bindings array; the lower slots are found through the layout tags the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.err_loading, 33);
        sViewsWithIds.put(R.id.comm_loading, 34);
        sViewsWithIds.put(R.id.rl_title, 35);
        sViewsWithIds.put(R.id.act_parking_tv_title, 36);
        sViewsWithIds.put(R.id.vehicle_parking_right_card_bg, 37);
        sViewsWithIds.put(R.id.act_parking_right_list, 38);
        sViewsWithIds.put(R.id.vehicle_ai_parking_tv_title, 39);
        sViewsWithIds.put(R.id.vehicle_guard_safe_tv_title, 40);
        sViewsWithIds.put(R.id.vehicle_taxi_tv_title, 41);
        sViewsWithIds.put(R.id.vehicle_meical_tv_title, 42);
        sViewsWithIds.put(R.id.act_parking_tv_content_title, 43);
        sViewsWithIds.put(R.id.act_parking_iv_attention, 44);
        sViewsWithIds.put(R.id.act_parking_tv_attention_title, 45);
        sViewsWithIds.put(R.id.act_parking_iv_info_title, 46);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_plate_title, 47);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_vin_title, 48);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_guard_time_title, 49);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_plate_title, 50);
        sViewsWithIds.put(R.id.vcehicle_ll_license_plate, 51);
        sViewsWithIds.put(R.id.dot, 52);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_error_message, 53);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_phone_title, 54);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_vin_title, 55);
        sViewsWithIds.put(R.id.act_parking_iv_contact_title, 56);
        sViewsWithIds.put(R.id.act_parking_tv_contact_title, 57);
        sViewsWithIds.put(R.id.act_parking_contact_list, 58);
        sViewsWithIds.put(R.id.act_parking_iv_contact_us, 59);
        sViewsWithIds.put(R.id.act_parking_tv_contact_us_title, 60);
        sViewsWithIds.put(R.id.act_parking_tv_contact_us, 61);
        sViewsWithIds.put(R.id.act_parking_iv_wechat_helper, 62);
        sViewsWithIds.put(R.id.act_parking_tv_wechat_helper_title, 63);
        sViewsWithIds.put(R.id.act_parking_tv_wechat_helper, 64);
        sViewsWithIds.put(R.id.act_parking_iv_wechat_qrcode, 65);
        sViewsWithIds.put(R.id.act_save_img_notice_tv, 66);
        sViewsWithIds.put(R.id.act_parking_tv_law_check, 67);
        sViewsWithIds.put(R.id.err_vpd, 68);
        sViewsWithIds.put(R.id.tv_vpd, 69);
        sViewsWithIds.put(R.id.err_ineligible, 70);
        sViewsWithIds.put(R.id.tv_ineligible, 71);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 29 of the bindings array; executeBindings shows it only while the right status equals
     * AVAILABLE_AFTER_VPD and the network is available.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    /**
     * Slot 30 of the bindings array; executeBindings shows it only while isIneligible and the
     * network are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout inputCardLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback15;
    /**
     * Each callbackN is a CallbackClickListener built with number N, so a click on its view
     * reaches _internalCallbackOnClick with sourceId N; numbers 3 to 10 select plate cells 0 to 7.
     */
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback9;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback13;
    @Nullable
    private final android.view.View.OnClickListener callback8;
    @Nullable
    private final android.view.View.OnClickListener callback14;
    @Nullable
    private final android.view.View.OnClickListener callback7;
    @Nullable
    private final android.view.View.OnClickListener callback11;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback12;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback10;
    @Nullable
    private final android.view.View.OnClickListener callback3;

    /**
     * mapBindings walks the root into a 72-slot array, indices 0 to 71, which the private
     * constructor takes apart into typed fields.
     */
    public AdscVehicleActivityParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private AdscVehicleActivityParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed LiveData fields, matching registration indices 0 to 7 in
        // executeBindings and onFieldChange; the other arguments pass each view slot to the base
        // class in its field order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.ProgressBar) bindings[34]
            , (android.view.View) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // once binding is set up.
        this.actParkingInfoList.setTag(null);
        this.actParkingInputInfoList.setTag(null);
        this.actParkingIvBack.setTag(null);
        this.actParkingIvPhone.setTag(null);
        this.actParkingLayoutGetRight.setTag(null);
        this.actParkingTvCheckInfoTitle.setTag(null);
        this.actParkingTvGetRight.setTag(null);
        this.actParkingTvInfoStatusAfterTimeTitle.setTag(null);
        this.actParkingTvInfoStatusBeforeTimeTitle.setTag(null);
        this.actParkingTvInfoStatusInTimeTitle.setTag(null);
        this.actParkingTvInfoTitle.setTag(null);
        this.actParkingTvPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.cardLayout.setTag(null);
        this.inputCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.inputCardLayout.setTag(null);
        this.networkError.setTag(null);
        this.networkLoading.setTag(null);
        this.svParking.setTag(null);
        this.tvParkingRecord.setTag(null);
        this.vehicleParkingRightInfoTvGuardTime.setTag(null);
        this.vehicleParkingRightInfoTvPlate.setTag(null);
        this.vehicleParkingRightInfoTvVin.setTag(null);
        this.vehicleParkingRightInputInfoIvSwitchPhoneShow.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate01.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate02.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate03.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate04.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate05.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate06.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate07.setTag(null);
        this.vehicleParkingRightInputInfoTvLicensePlate08.setTag(null);
        this.vehicleParkingRightInputInfoTvPhone.setTag(null);
        this.vehicleParkingRightInputInfoVin.setTag(null);
        // Tags the root so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        callback15 = new CallbackClickListener(this, 15);
        callback2 = new CallbackClickListener(this, 2);
        callback9 = new CallbackClickListener(this, 9);
        callback1 = new CallbackClickListener(this, 1);
        callback13 = new CallbackClickListener(this, 13);
        callback8 = new CallbackClickListener(this, 8);
        callback14 = new CallbackClickListener(this, 14);
        callback7 = new CallbackClickListener(this, 7);
        callback11 = new CallbackClickListener(this, 11);
        callback6 = new CallbackClickListener(this, 6);
        callback12 = new CallbackClickListener(this, 12);
        callback5 = new CallbackClickListener(this, 5);
        callback4 = new CallbackClickListener(this, 4);
        callback10 = new CallbackClickListener(this, 10);
        callback3 = new CallbackClickListener(this, 3);
        // Forces the first full bind, which is also the pass that attaches these listeners to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (6 == variableId) {
            setVm((com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel) variable);
        }
        else if (5 == variableId) {
            setV((com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetIsShowCardView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetParkingRightFreeInfo((androidx.lifecycle.LiveData<com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo>) object, fieldId);
            case 2 :
                return onChangeVmGetIsShowBuyButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsNetworkAvailable((com.elvatra.ads.qiankun.userservice.SafeLiveData) object, fieldId);
            case 4 :
                return onChangeVmGetIsShowSystemError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmGetIsShowParkingRightRecords((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmGetIsRequestParkingRightFreeInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmGetParkingRightCardStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetIsShowCardView(androidx.lifecycle.LiveData<java.lang.Boolean> VmGetIsShowCardView, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value itself; any other id is ignored
        // and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmGetParkingRightFreeInfo(androidx.lifecycle.LiveData<com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo> VmGetParkingRightFreeInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmGetIsShowBuyButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmGetIsShowBuyButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmIsNetworkAvailable(com.elvatra.ads.qiankun.userservice.SafeLiveData VmIsNetworkAvailable, int fieldId) {
        // Bit 0x8 lies in every combined mask (0x509, 0x50c, 0x518, 0x528, 0x548, 0x588) as well
        // as 0x508, so a network change recomputes every panel that depends on it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmGetIsShowSystemError(androidx.lifecycle.LiveData<java.lang.Boolean> VmGetIsShowSystemError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmGetIsShowParkingRightRecords(androidx.lifecycle.LiveData<java.lang.Boolean> VmGetIsShowParkingRightRecords, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmGetIsRequestParkingRightFreeInfo(androidx.lifecycle.LiveData<java.lang.Boolean> VmGetIsRequestParkingRightFreeInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmGetParkingRightCardStatus(androidx.lifecycle.LiveData<java.lang.Integer> VmGetParkingRightCardStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass works on one instance even if setVm runs meanwhile.
        ParkingRightViewModel vm = mVm;
        LiveData vmIsNetworkAvailable = null;
        java.lang.Boolean vmIsNetworkAvailableGetValue = null;
        boolean vmIsNetworkAvailableBoolean = false;
        boolean vmGetIsShowCardViewBoolean = false;
        boolean vmGetIsShowBuyButtonBoolean = false;
        boolean vmGetIsShowSystemErrorBoolean = false;
        boolean vmGetIsShowParkingRightRecordsBoolean = false;
        boolean vmGetIsRequestParkingRightFreeInfoBoolean = false;
        boolean vmGetParkingRightCardStatusAvailableAfterVpd = false;
        java.lang.String vmGetParkingRightFreeInfoDate = null;
        java.lang.String vmGetParkingRightFreeInfoLicensePlateFormat = null;
        java.lang.String vmGetParkingRightFreeInfoVin = null;
        // Visibility locals start at 0, which is View.VISIBLE, and flags start at false. Each
        // local is applied only under the same mask that computed it.
        int statusInTimeVisibility = 0;
        int statusAfterTimeVisibility = 0;
        int checkInfoTitleVisibility = 0;
        int statusBeforeTimeVisibility = 0;
        int infoVisibility = 0;
        int inputInfoListVisibility = 0;
        int networkErrorVisibility = 0;

        // 0x5ff covers the eight field bits, the vm bit and the invalidate bit, but not the v bit
        // 0x200.
        if ((dirtyFlags & 0x5ffL) != 0) {

            if ((dirtyFlags & 0x509L) != 0) {
                LiveData vmGetIsShowCardView = null;
                if (vm != null) {
                    // read vm.model.isShowCardView: canApply, which refreshState sets for a right that can be
                    // claimed now or is claimed (the page's content), not for an ineligible one or one after VPD
                    vmGetIsShowCardView = vm.model.canApply;
                }
                // Registering at index 0 observes this LiveData, so a later change comes back
                // through onFieldChange. Passing null when vm is null drops the old observation.
                updateLiveDataRegistration(0, vmGetIsShowCardView);

                // safeUnbox turns a null LiveData or a null value into false.
                vmGetIsShowCardViewBoolean = ViewDataBinding.safeUnbox(vmGetIsShowCardView != null ? (java.lang.Boolean) vmGetIsShowCardView.getValue() : null);
            if((dirtyFlags & 0x509L) != 0) {
                if(vmGetIsShowCardViewBoolean) {
                        // These high bits record which branch was taken. The true-branch bits are
                        // collected in the mask that decides, below, whether the network value
                        // must be read again.
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                }
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData vmGetParkingRightFreeInfo = null;
                if (vm != null) {
                    // read vm.model.freeInfo
                    vmGetParkingRightFreeInfo = vm.model.freeInfo;
                }
                updateLiveDataRegistration(1, vmGetParkingRightFreeInfo);

                ParkingRightFreeVo vmGetParkingRightFreeInfoGetValue = null;
                if (vmGetParkingRightFreeInfo != null) {
                    vmGetParkingRightFreeInfoGetValue = (ParkingRightFreeVo) vmGetParkingRightFreeInfo.getValue();
                }

                // With no freeInfo value the status stays 0 and the date, VIN and plate strings
                // stay null. The views then show the check-info title and empty texts.
                int vmGetParkingRightFreeInfoStatus = 0;
                if (vmGetParkingRightFreeInfoGetValue != null) {
                    vmGetParkingRightFreeInfoDate = vmGetParkingRightFreeInfoGetValue.getDate();
                    vmGetParkingRightFreeInfoStatus = vmGetParkingRightFreeInfoGetValue.getStatus();
                    vmGetParkingRightFreeInfoVin = vmGetParkingRightFreeInfoGetValue.getVin();
                    vmGetParkingRightFreeInfoLicensePlateFormat = vmGetParkingRightFreeInfoGetValue.getLicensePlateFormat();
                }

                // Worked example: status 2 shows only the in-time title, and because 2 > 0 it also
                // shows the info list and info title. Status 0 shows only the check-info title.
                // Status 4 shows the info list with no status title at all.
                boolean vmGetParkingRightFreeInfoStatusInt2 = vmGetParkingRightFreeInfoStatus == 2;
                boolean vmGetParkingRightFreeInfoStatusInt3 = vmGetParkingRightFreeInfoStatus == 3;
                boolean vmGetParkingRightFreeInfoStatusInt0 = vmGetParkingRightFreeInfoStatus == 0;
                boolean vmGetParkingRightFreeInfoStatusInt1 = vmGetParkingRightFreeInfoStatus == 1;
                boolean vmGetParkingRightFreeInfoStatusAbove0 = vmGetParkingRightFreeInfoStatus > 0;
            if((dirtyFlags & 0x502L) != 0) {
                if(vmGetParkingRightFreeInfoStatusInt2) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x502L) != 0) {
                if(vmGetParkingRightFreeInfoStatusInt3) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x502L) != 0) {
                if(vmGetParkingRightFreeInfoStatusInt0) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x502L) != 0) {
                if(vmGetParkingRightFreeInfoStatusInt1) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x502L) != 0) {
                if(vmGetParkingRightFreeInfoStatusAbove0) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                statusInTimeVisibility = vmGetParkingRightFreeInfoStatusInt2 ? View.VISIBLE : View.GONE;
                statusAfterTimeVisibility = vmGetParkingRightFreeInfoStatusInt3 ? View.VISIBLE : View.GONE;
                checkInfoTitleVisibility = vmGetParkingRightFreeInfoStatusInt0 ? View.VISIBLE : View.GONE;
                statusBeforeTimeVisibility = vmGetParkingRightFreeInfoStatusInt1 ? View.VISIBLE : View.GONE;
                infoVisibility = vmGetParkingRightFreeInfoStatusAbove0 ? View.VISIBLE : View.GONE;
                }
            if ((dirtyFlags & 0x50cL) != 0) {
                LiveData vmGetIsShowBuyButton = null;
                if (vm != null) {
                    // read vm.model.isShowBuyButton: isExpired, which refreshState sets only while the right
                    // can be claimed (none used, or the used one expired, and the card status available)
                    vmGetIsShowBuyButton = vm.model.isExpired;
                }
                updateLiveDataRegistration(2, vmGetIsShowBuyButton);

                // isExpired read as false hides the get-right layout below. When its own bit or
                // the vm bit is dirty, it also hides the input info list.
                vmGetIsShowBuyButtonBoolean = ViewDataBinding.safeUnbox(vmGetIsShowBuyButton != null ? (java.lang.Boolean) vmGetIsShowBuyButton.getValue() : null);
            if((dirtyFlags & 0x504L) != 0) {
                if(vmGetIsShowBuyButtonBoolean) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50cL) != 0) {
                if(vmGetIsShowBuyButtonBoolean) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                // The list is hidden only when this pass covers the 0x504 bits. If only the
                // network bit brought the code here, the local keeps VISIBLE, but it is not
                // applied, because the view update uses the same 0x504 mask.
                if ((dirtyFlags & 0x504L) != 0 && !vmGetIsShowBuyButtonBoolean) {
                    inputInfoListVisibility = View.GONE;
                } else {
                    inputInfoListVisibility = View.VISIBLE;
                }
                }
            if ((dirtyFlags & 0x508L) != 0) {

                if (vm != null) {
                    // read vm.isNetworkAvailable, which logs its value
                    Log.i("ParkingRightViewModel", "isNetworkAvailable:" + String.valueOf((Object) vm.isNetworkAvailable.getValue()));
                    vmIsNetworkAvailable = vm.isNetworkAvailable;
                }
                updateLiveDataRegistration(3, vmIsNetworkAvailable);

                if (vmIsNetworkAvailable != null) {
                    vmIsNetworkAvailableGetValue = (java.lang.Boolean) vmIsNetworkAvailable.getValue();
                }

                // Unlike the other panels, the network error view shows when the value is false or
                // absent, so a null vm leaves it visible.
                vmIsNetworkAvailableBoolean = ViewDataBinding.safeUnbox(vmIsNetworkAvailableGetValue);
            if((dirtyFlags & 0x508L) != 0) {
                if(vmIsNetworkAvailableBoolean) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                networkErrorVisibility = vmIsNetworkAvailableBoolean ? View.GONE : View.VISIBLE;
                }
            if ((dirtyFlags & 0x518L) != 0) {
                LiveData vmGetIsShowSystemError = null;
                if (vm != null) {
                    // read vm.model.isIneligible
                    vmGetIsShowSystemError = vm.model.isIneligible;
                }
                updateLiveDataRegistration(4, vmGetIsShowSystemError);

                vmGetIsShowSystemErrorBoolean = ViewDataBinding.safeUnbox(vmGetIsShowSystemError != null ? (java.lang.Boolean) vmGetIsShowSystemError.getValue() : null);
            if((dirtyFlags & 0x518L) != 0) {
                if(vmGetIsShowSystemErrorBoolean) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                }
            if ((dirtyFlags & 0x528L) != 0) {
                LiveData vmGetIsShowParkingRightRecords = null;
                if (vm != null) {
                    // read vm.model.isShowParkingRightRecords
                    vmGetIsShowParkingRightRecords = vm.model.hasMultipleRights;
                }
                updateLiveDataRegistration(5, vmGetIsShowParkingRightRecords);

                vmGetIsShowParkingRightRecordsBoolean = ViewDataBinding.safeUnbox(vmGetIsShowParkingRightRecords != null ? (java.lang.Boolean) vmGetIsShowParkingRightRecords.getValue() : null);
            if((dirtyFlags & 0x528L) != 0) {
                if(vmGetIsShowParkingRightRecordsBoolean) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                }
            if ((dirtyFlags & 0x548L) != 0) {
                LiveData vmGetIsRequestParkingRightFreeInfo = null;
                if (vm != null) {
                    // read vm.model.canClaim
                    vmGetIsRequestParkingRightFreeInfo = vm.model.canClaim;
                }
                updateLiveDataRegistration(6, vmGetIsRequestParkingRightFreeInfo);

                vmGetIsRequestParkingRightFreeInfoBoolean = ViewDataBinding.safeUnbox(vmGetIsRequestParkingRightFreeInfo != null ? (java.lang.Boolean) vmGetIsRequestParkingRightFreeInfo.getValue() : null);
            if((dirtyFlags & 0x548L) != 0) {
                if(vmGetIsRequestParkingRightFreeInfoBoolean) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                }
            if ((dirtyFlags & 0x588L) != 0) {
                LiveData vmGetParkingRightCardStatus = null;
                if (vm != null) {
                    // read vm.model.rightStatus
                    vmGetParkingRightCardStatus = vm.model.rightStatus;
                }
                updateLiveDataRegistration(7, vmGetParkingRightCardStatus);

                Object vmGetParkingRightCardStatusGetValue = null;
                if (vmGetParkingRightCardStatus != null) {
                    vmGetParkingRightCardStatusGetValue = (java.lang.Integer) vmGetParkingRightCardStatus.getValue();
                }

                // Only the AVAILABLE_AFTER_VPD status counts here; a null status or any other
                // value leaves the card hidden.
                vmGetParkingRightCardStatusAvailableAfterVpd = vmGetParkingRightCardStatusGetValue == ParkingRightStatus.AVAILABLE_AFTER_VPD;
            if((dirtyFlags & 0x588L) != 0) {
                if(vmGetParkingRightCardStatusAvailableAfterVpd) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                }
        }
        // the network state is also needed when one of the combined conditions above is true
        if ((dirtyFlags & 0x1045500000000L) != 0) {

                // Worked example: if only canApply becomes true, the dirty bits are 0x1, so the
                // 0x508 block above is skipped. This reread is what lets showContent combine true
                // with the real network value instead of the default false.
                if (vm != null) {
                    Log.i("ParkingRightViewModel", "isNetworkAvailable:" + String.valueOf((Object) vm.isNetworkAvailable.getValue()));
                    vmIsNetworkAvailable = vm.isNetworkAvailable;
                }
                updateLiveDataRegistration(3, vmIsNetworkAvailable);

                // When vm is null the LiveData is null, so the value falls back to the earlier
                // read, which is then null too, and the result is false.
                vmIsNetworkAvailableBoolean = ViewDataBinding.safeUnbox(vmIsNetworkAvailable != null ? (java.lang.Boolean) vmIsNetworkAvailable.getValue() : vmIsNetworkAvailableGetValue);
        if((dirtyFlags & 0x508L) != 0) {
            if(vmIsNetworkAvailableBoolean) {
                    dirtyFlags |= 0x100000000000L;
            } else {
                    dirtyFlags |= 0x80000000000L;
            }
        }
            }

        int cardLayoutVisibility = 0;
        if ((dirtyFlags & 0x588L) != 0) {
            // Each panel below needs both its own flag and the network to be true. With no network
            // they all hide and only networkError shows.
            boolean showCard = vmGetParkingRightCardStatusAvailableAfterVpd && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x588L) != 0) {
                if(showCard) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            cardLayoutVisibility = showCard ? View.VISIBLE : View.GONE;
        }
        int parkingRecordVisibility = 0;
        if ((dirtyFlags & 0x528L) != 0) {
            boolean showRecords = vmGetIsShowParkingRightRecordsBoolean && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x528L) != 0) {
                if(showRecords) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            parkingRecordVisibility = showRecords ? View.VISIBLE : View.GONE;
        }
        int svParkingVisibility = 0;
        if ((dirtyFlags & 0x509L) != 0) {
            // Worked example: canApply true with the network false gives showContent false, so the
            // scroll view is GONE while networkError is VISIBLE.
            boolean showContent = vmGetIsShowCardViewBoolean && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x509L) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            svParkingVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        int networkLoadingVisibility = 0;
        if ((dirtyFlags & 0x548L) != 0) {
            // networkLoading follows canClaim rather than a loading flag of its own.
            boolean showLoading = vmGetIsRequestParkingRightFreeInfoBoolean && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x548L) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            networkLoadingVisibility = showLoading ? View.VISIBLE : View.GONE;
        }
        int inputCardLayoutVisibility = 0;
        if ((dirtyFlags & 0x518L) != 0) {
            // inputCardLayout follows isIneligible.
            boolean showInputCard = vmGetIsShowSystemErrorBoolean && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x518L) != 0) {
                if(showInputCard) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            inputCardLayoutVisibility = showInputCard ? View.VISIBLE : View.GONE;
        }
        int getRightLayoutVisibility = 0;
        if ((dirtyFlags & 0x50cL) != 0) {
            // The get-right layout follows isExpired, the same flag that drives the input info
            // list.
            boolean showGetRight = vmGetIsShowBuyButtonBoolean && vmIsNetworkAvailableBoolean;
            if((dirtyFlags & 0x50cL) != 0) {
                if(showGetRight) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            getRightLayoutVisibility = showGetRight ? View.VISIBLE : View.GONE;
        }

        // Each view update repeats the mask that computed its value, so a view is touched only in
        // passes where that value was recomputed.
        if ((dirtyFlags & 0x502L) != 0) {
            this.actParkingInfoList.setVisibility(infoVisibility);
            this.actParkingTvCheckInfoTitle.setVisibility(checkInfoTitleVisibility);
            this.actParkingTvInfoStatusAfterTimeTitle.setVisibility(statusAfterTimeVisibility);
            this.actParkingTvInfoStatusBeforeTimeTitle.setVisibility(statusBeforeTimeVisibility);
            this.actParkingTvInfoStatusInTimeTitle.setVisibility(statusInTimeVisibility);
            this.actParkingTvInfoTitle.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvGuardTime, vmGetParkingRightFreeInfoDate);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvPlate, vmGetParkingRightFreeInfoLicensePlateFormat);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvVin, vmGetParkingRightFreeInfoVin);
            // The same VIN is written to both the info card and the input card.
            TextViewBindingAdapter.setText(this.vehicleParkingRightInputInfoVin, vmGetParkingRightFreeInfoVin);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.actParkingInputInfoList.setVisibility(inputInfoListVisibility);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x400L) != 0) {
            this.actParkingIvBack.setOnClickListener(callback1);
            this.actParkingIvPhone.setOnClickListener(callback13);
            this.actParkingTvGetRight.setOnClickListener(callback15);
            this.actParkingTvPhone.setOnClickListener(callback14);
            this.tvParkingRecord.setOnClickListener(callback2);
            this.vehicleParkingRightInputInfoIvSwitchPhoneShow.setOnClickListener(callback12);
            this.vehicleParkingRightInputInfoTvLicensePlate01.setOnClickListener(callback3);
            this.vehicleParkingRightInputInfoTvLicensePlate02.setOnClickListener(callback4);
            this.vehicleParkingRightInputInfoTvLicensePlate03.setOnClickListener(callback5);
            this.vehicleParkingRightInputInfoTvLicensePlate04.setOnClickListener(callback6);
            this.vehicleParkingRightInputInfoTvLicensePlate05.setOnClickListener(callback7);
            this.vehicleParkingRightInputInfoTvLicensePlate06.setOnClickListener(callback8);
            this.vehicleParkingRightInputInfoTvLicensePlate07.setOnClickListener(callback9);
            this.vehicleParkingRightInputInfoTvLicensePlate08.setOnClickListener(callback10);
            this.vehicleParkingRightInputInfoTvPhone.setOnClickListener(callback11);
        }
        if ((dirtyFlags & 0x50cL) != 0) {
            this.actParkingLayoutGetRight.setVisibility(getRightLayoutVisibility);
        }
        if ((dirtyFlags & 0x588L) != 0) {
            this.cardLayout.setVisibility(cardLayoutVisibility);
        }
        if ((dirtyFlags & 0x518L) != 0) {
            this.inputCardLayout.setVisibility(inputCardLayoutVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.networkError.setVisibility(networkErrorVisibility);
        }
        if ((dirtyFlags & 0x548L) != 0) {
            this.networkLoading.setVisibility(networkLoadingVisibility);
        }
        if ((dirtyFlags & 0x509L) != 0) {
            this.svParking.setVisibility(svParkingVisibility);
        }
        if ((dirtyFlags & 0x528L) != 0) {
            this.tvParkingRecord.setVisibility(parkingRecordVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mV is read at click time, so the activity set most recently handles the click.
        ParkingActivity v = mV;

        switch(sourceId) {
            case 15: {
                if (v != null) {
                    Log.i("ParkingActivity", "onGetRight");
                    // Checks run in this order: flag 0 must be true, flags 1 and 2 must be false,
                    // then freeInfo must hold a non-empty VIN. Only then does the confirm dialog
                    // open, and each failed check posts its own toast and stops.
                    boolean[] plateValidity = v.mEnableGetRights;
                    if (plateValidity[0]) {
                        if (!plateValidity[1] && !plateValidity[2]) {
                            BaseViewModel viewModel = v.mParkingRightViewModel;
                            if (viewModel != null && ((ParkingRightViewModel2) viewModel.model).freeInfo.getValue() != null
                                    && !TextUtils.isEmpty(v.mParkingRightViewModel.model.freeInfo.getValue().getVin())) {
                                DialogFragment claimDialog = v.mClaimDialog;
                                // the confirm dialog is already showing
                                if (claimDialog != null && claimDialog.getDialog() != null) {
                                    break;
                                }
                                Log.i("ParkingActivity", "onShowComfirmDialog");
                                // The plate number is rebuilt on each claim from the non-empty
                                // cells in order, so cells {"A", "", "B"} give "AB", before
                                // showConfirmDialog is called.
                                v.mPlateNo = "";
                                StringBuilder builder = new StringBuilder();
                                String[] plateChars = v.mLicensePlateNo;
                                int plateCharsLength = plateChars.length;
                                for (int i = 0; i < plateCharsLength; i++) {
                                    String plateChar = plateChars[i];
                                    if (!TextUtils.isEmpty(plateChar)) {
                                        builder.append(plateChar);
                                    }
                                }
                                v.mPlateNo = builder.toString();
                                v.showConfirmDialog();
                                break;
                            }
                            // Reached when the view model, its freeInfo value or the VIN is absent
                            // or empty.
                            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_claim_unknow_error));
                            break;
                        }
                        // Reached when flag 0 holds but flag 1 or flag 2 is set.
                        ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_license_plate_error));
                        break;
                    }

                    // some characters entered means a wrong plate, none means an incomplete one
                    String[] plateChars = v.mLicensePlateNo;
                    int plateCharsLength = plateChars.length;
                    int i2 = 0;
                    while (true) {
                        // The loop stops at the first non-empty cell; reaching the end means every
                        // cell was empty.
                        if (i2 >= plateCharsLength) {
                            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_license_plate_complete_error));
                            break;
                        }
                        if (!TextUtils.isEmpty(plateChars[i2])) {
                            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_vehicle_parking_right_license_plate_error));
                            break;
                        }
                        i2++;
                    }
                }
                break;
            }
            case 2: {
                if (v != null) {
                    // A null list only logs and opens nothing; otherwise the list is cast to
                    // ArrayList and handed to ParkingRightRecordActivity.launch with this
                    // activity.
                    List freeInfoList = (List) v.mParkingRightViewModel.model.freeInfoList.getValue();
                    if (freeInfoList == null) {
                        Log.i("ParkingActivity", "goParkingRightRecord null");
                        break;
                    }
                    ParkingRightRecordActivity.launch(v, (ArrayList) freeInfoList);
                }
                break;
            }
            case 9: {
                if (v != null) {
                    // Listener 9 sits on the seventh plate cell, hence index 6; the other plate
                    // cases follow the same offset of three.
                    v.selectPlateIndex(6);
                }
                break;
            }
            case 1: {
                if (v != null) {
                    v.onBackPressed();
                }
                break;
            }
            case 13: {
                if (v != null) {
                    // The number comes from a string resource through this icon's resources; case
                    // 14 does the same through the phone text view.
                    v.showMakeCallDialog(actParkingIvPhone.getResources().getString(R.string.adsc_vehicle_parking_right_contact_phone_number));
                }
                break;
            }
            case 8: {
                if (v != null) {
                    v.selectPlateIndex(5);
                }
                break;
            }
            case 14: {
                if (v != null) {
                    v.showMakeCallDialog(actParkingTvPhone.getResources().getString(R.string.adsc_vehicle_parking_right_contact_phone_number));
                }
                break;
            }
            case 7: {
                if (v != null) {
                    v.selectPlateIndex(4);
                }
                break;
            }
            case 11: {
                if (v != null) {
                    // Cases 11 and 12 share this action, one from the phone text and one from the
                    // switch icon.
                    v.togglePhoneVisibility();
                }
                break;
            }
            case 6: {
                if (v != null) {
                    v.selectPlateIndex(3);
                }
                break;
            }
            case 12: {
                if (v != null) {
                    v.togglePhoneVisibility();
                }
                break;
            }
            case 5: {
                if (v != null) {
                    v.selectPlateIndex(2);
                }
                break;
            }
            case 4: {
                if (v != null) {
                    v.selectPlateIndex(1);
                }
                break;
            }
            case 10: {
                if (v != null) {
                    // Listener 10 sits on the eighth and last plate cell, index 7.
                    v.selectPlateIndex(7);
                }
                break;
            }
            case 3: {
                if (v != null) {
                    // Listener 3 sits on the first plate cell, index 0.
                    v.selectPlateIndex(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
