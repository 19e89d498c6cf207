/*
 * Binds a charging-detail layout to a charging view model (vm), a host view model (hostVm) and the
 * fragment (v). It pushes LiveData values and fragment-computed strings, drawables and visibility
 * flags into the views. Each of the eleven observed LiveData sources and each of the three
 * variables owns one bit in mDirtyFlags, and bit 0x4000 stands for a full refresh. Setters and
 * onFieldChange only set bits and request a rebind; executeBindings then takes and clears the bits
 * under the object lock, re-reads only the sources whose masks meet them and writes only the
 * affected views. Clicks on the three buttons come back through _internalCallbackOnClick and are
 * passed on to the fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.embed.SourceClickListener;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

/**
 * Implements ClickCallback so the three SourceClickListener instances built in the constructor can
 * hand clicks back here, tagged with the numeric id each was created with.
 */
public class FragmentAvpChargingDetailBindingImpl extends FragmentAvpChargingDetailBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 45 of the array that mapBindings fills; these views have no
     * binding expressions and are located by id, while slots 0 to 20 hold the views located
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor: for example
        // fl_top_panel_container lands in slot 21, which is passed to the superclass as a
        // FrameLayout.
        sViewsWithIds.put(R.id.fl_top_panel_container, 21);
        sViewsWithIds.put(R.id.fl_state, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.cl_content, 24);
        sViewsWithIds.put(R.id.tv_charging_status, 25);
        sViewsWithIds.put(R.id.ll_charging_info_line1, 26);
        sViewsWithIds.put(R.id.ll_charged_amount_combine, 27);
        sViewsWithIds.put(R.id.ic_charged_amount, 28);
        sViewsWithIds.put(R.id.ll_tv_charged_amount, 29);
        sViewsWithIds.put(R.id.ll_tv_charged_amount_value, 30);
        sViewsWithIds.put(R.id.spline_1, 31);
        sViewsWithIds.put(R.id.ll_charged_time_combine, 32);
        sViewsWithIds.put(R.id.ic_charged_time, 33);
        sViewsWithIds.put(R.id.ll_tv_charged_time, 34);
        sViewsWithIds.put(R.id.spline_3, 35);
        sViewsWithIds.put(R.id.ll_charging_info_line2, 36);
        sViewsWithIds.put(R.id.ll_remaining_time_combine, 37);
        sViewsWithIds.put(R.id.ic_remaining_time, 38);
        sViewsWithIds.put(R.id.ll_tv_remaining_time, 39);
        sViewsWithIds.put(R.id.spline_2, 40);
        sViewsWithIds.put(R.id.ll_total_cost_combine, 41);
        sViewsWithIds.put(R.id.ic_total_cost, 42);
        sViewsWithIds.put(R.id.ll_tv_total_cost, 43);
        sViewsWithIds.put(R.id.ll_charging_location, 44);
        sViewsWithIds.put(R.id.ll_info_tips1, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views kept only in this subclass, taken from slots 13, 14 and 18; the other bound views
     * arrive through the superclass constructor.
     */
    @NonNull
    private final AppCompatTextView tvChargeSpotMac;
    @NonNull
    private final AppCompatTextView tvChargeSpotOperationTime;
    @NonNull
    private final LinearLayout llTerminateArea;
    /**
     * Created once in the constructor and attached only on a full refresh. They read mV at click
     * time, so replacing the fragment needs no reattachment.
     */
    @Nullable
    private final View.OnClickListener terminateClickListener;
    @Nullable
    private final View.OnClickListener cancelAppointClickListener;
    @Nullable
    private final View.OnClickListener onBackClickListener;
    /**
     * Bits 0x1 to 0x400 belong to LiveData field ids 0 to 10 (bit = 1 << id), 0x800 to vm, 0x1000
     * to hostVm, 0x2000 to v and 0x4000 to a full refresh. The all-ones start value is replaced by
     * invalidateAll in the constructor. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAvpChargingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // 46 is the total number of view slots, 0 to 45, that mapBindings fills from the inflated
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentAvpChargingDetailBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, matching field ids 0 to 10 handled by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11, (androidx.appcompat.widget.AppCompatButton) bindings[19],
                (androidx.appcompat.widget.AppCompatButton) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatButton) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (android.widget.FrameLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.FrameLayout) bindings[22], (android.widget.FrameLayout) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[28],
                (androidx.appcompat.widget.AppCompatImageView) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[38], (androidx.appcompat.widget.AppCompatImageView) bindings[42],
                (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[44], (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[45], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[41],
                (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[43], (android.view.View) bindings[31],
                (android.view.View) bindings[40], (android.view.View) bindings[35], (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.LinearLayout) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        // Clears the tags that mapBindings used to find the bound views, so they do not stay on
        // the views after binding.
        this.btnCancelAppoint.setTag(null);
        this.btnCharingExit.setTag(null);
        this.btnCharingExitIcon.setTag(null);
        this.btnOnBack.setTag(null);
        this.chargeStateImg.setTag(null);
        this.clChargingInfo.setTag(null);
        this.flChargeDetail.setTag(null);
        this.llInfoFloor.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChargeSpotMac = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvChargeSpotMac.setTag(null);
        this.tvChargeSpotOperationTime = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvChargeSpotOperationTime.setTag(null);
        this.llTerminateArea = (android.widget.LinearLayout) bindings[18];
        this.llTerminateArea.setTag(null);
        this.tvChargeSpotAutoType.setTag(null);
        this.tvChargeSpotType.setTag(null);
        this.tvChargedAmountNum.setTag(null);
        this.tvChargingStatus1.setTag(null);
        this.tvChargingStatus2.setTag(null);
        this.tvChargingTime.setTag(null);
        this.tvChargingTips1.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvTotalCost.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        onBackClickListener = new SourceClickListener(this, 3);
        cancelAppointClickListener = new SourceClickListener(this, 2);
        terminateClickListener = new SourceClickListener(this, 1);
        // Schedules the first full pass; until it runs, no view shows model data and no click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Assigns only the full-refresh bit rather than OR-ing it in. That is enough because every
     * mask tested in executeBindings contains 0x4000, so the next pass re-reads every source and
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row usually end in one pass.
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings, which clears all of them at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. An id this layout does not declare returns
     * false and changes nothing; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewBindingIds.vm == variableId) {
            setVm((com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM) variable);
        }
        else if (ViewBindingIds.hostVm == variableId) {
            setHostVm((com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel) variable);
        }
        else if (ViewBindingIds.v == variableId) {
            setV((com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800, so the pass started by requestRebind reads the
     * new value. Bit 0x800 is in every mask that reads vm's LiveData, so each registration moves
     * to the new model's instances, or is dropped when the model is null.
     */
    @Override
    public void setVm(@Nullable com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(ViewBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 re-runs the host block and, through mask 0x7c20, the texts that combine the
     * station result with vm's target data.
     */
    @Override
    public void setHostVm(@Nullable com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel HostVm) {
        this.mHostVm = HostVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ViewBindingIds.hostVm);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in every mask of the fragment-derived block, so a new or null fragment
     * recomputes all of its values; with null they fall back to false and null.
     */
    @Override
    public void setV(@Nullable ChargingDetailFragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(ViewBindingIds.v);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes, where the id is the first
     * argument passed to updateLiveDataRegistration for that source. Returns true only when a
     * dirty bit was set, which lets the library schedule a rebind; ids outside 0 to 10 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast assumes the field id was registered only with the LiveData type its
                // reader in executeBindings passes.
                return onChangeVmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetChargingLastState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsTerminateButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmChargedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSoc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmChargeSpotTargetData((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.embed.TargetData>) object, fieldId);
            case 6 :
                return onChangeHostVmIsShowChargeDetail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRemainingTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmWaitNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHostVmCurrentChargeStationRes((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId _all; any other id is ignored and returns false. Every
     * handler below follows the same pattern with its own bit.
     */
    private boolean onChangeVmButtonText(MutableLiveData<String> VmButtonText, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetChargingLastState(LiveData<Integer> VmGetChargingLastState, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTerminateButtonEnable(MutableLiveData<Boolean> VmIsTerminateButtonEnable, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargedTime(LiveData<String> VmChargedTime, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoc(MutableLiveData<String> VmSoc, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargeSpotTargetData(MainLiveData<TargetData> VmChargeSpotTargetData, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 6 is the host model's flag. Its bit 0x40 is the only one left out of mask 0x7fbf,
     * so it triggers only the host block and the container visibility.
     */
    private boolean onChangeHostVmIsShowChargeDetail(LiveData<Boolean> HostVmIsShowChargeDetail, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(LiveData<String> VmRemainingTime, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(LiveData<String> VmPrice, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitNum(LiveData<String> VmWaitNum, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is inside mask 0x7c22, so a new station result also re-reads vm's target data,
     * which the fragment combines with the station to build the operation time and station text.
     */
    private boolean onChangeHostVmCurrentChargeStationRes(MainLiveData<AvpChargeStationRes> HostVmCurrentChargeStationRes, int fieldId) {
        if (fieldId == ViewBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so changes made during the pass set fresh bits
     * for the next one. It then evaluates in three stages (vm LiveData, hostVm LiveData,
     * fragment-derived values) and finally writes the views. Each view write uses a mask covered
     * by the masks of every value it uses, so a view is never written with a default that was not
     * recomputed in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the three variables so a setter running meanwhile cannot swap them
        // partway through the pass.
        ChargingDetailVM vm = mVm;
        BaseUAvpViewModel hostVm = mHostVm;
        ChargingDetailFragment v = mV;
        String vmButtonTextGetValue = null;
        // When a model, its LiveData or the fragment is null, these defaults (false, 0, 0f, null)
        // are what the views receive.
        boolean terminateAreaVisible = false;
        boolean exitButtonsVisible = false;
        int safeUnboxVmGetChargingLastState = 0;
        float btnCharingExitAlpha = 0f;
        String vmChargedTimeGetValue = null;
        String vmSocGetValue = null;
        TargetData vmChargeSpotTargetDataGetValue = null;
        String vmRemainingTimeGetValue = null;
        String vmPriceGetValue = null;
        String vmWaitNumGetValue = null;
        AvpChargeStationRes hostVmCurrentChargeStationResGetValue = null;
        int flChargeDetailVisibility = 0;
        boolean showChargingInfo = false;
        String detailTitleText = null;
        String chargeSpotOperationTime = null;
        String stationAndSpotText = null;
        String chargeSpotInfoText = null;
        boolean chargeSpotWithMac = false;
        Drawable spotTypeDrawable = null;
        String isFastSpot = null;
        boolean chargeSpotInfoNotEmpty = false;
        String detailSubTitleText = null;
        Drawable exitIconDrawable = null;
        Drawable chargeStateDrawable = null;

        // 0x7fbf is every bit up to 0x4000 except 0x40, the host's show-detail flag, which needs
        // nothing from vm.
        if ((dirtyFlags & 0x7fbfL) != 0) {
                // Mask 0x6801 includes v's bit because the button text also feeds v.isSummonStr,
                // which picks the icon drawable.
                if ((dirtyFlags & 0x6801L) != 0) {
                    MutableLiveData<String> vmButtonText = null;
                    if(vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    // Registering the current instance, or null, replaces whatever was observed
                    // under field id 0, so a new vm moves the observer to its LiveData.
                    updateLiveDataRegistration(0, vmButtonText);

                    if (vmButtonText != null) {
                        // read vm.buttonText.getValue()
                        vmButtonTextGetValue = vmButtonText.getValue();
                    }
                }
                // The state is also re-read when target data (0x20) or the wait count (0x200)
                // change, because getChargeStateImg and updateDetailSubTitleText take it together
                // with those values.
                if((dirtyFlags & 0x6a22L) != 0) {
                    LiveData<Integer> vmGetChargingLastState = null;
                    if(vm != null) {
                        // read vm.getChargingLastState()
                        vmGetChargingLastState = vm.getChargingLastState();
                    }
                    updateLiveDataRegistration(1, vmGetChargingLastState);

                    // safeUnbox turns a missing model or null value into 0, so with no state yet
                    // the exit buttons are marked visible and the terminate area is not.
                    safeUnboxVmGetChargingLastState = ViewDataBinding.safeUnbox(vmGetChargingLastState != null ? vmGetChargingLastState.getValue() : null);

                    if ((dirtyFlags & 0x4802L) != 0) {
                        // state 2 shows the terminate area, any other state the exit buttons
                        exitButtonsVisible = safeUnboxVmGetChargingLastState != 2;
                        terminateAreaVisible = safeUnboxVmGetChargingLastState == 2;
                    }
                }
                if((dirtyFlags & 0x4804L) != 0) {
                    MutableLiveData<Boolean> vmIsTerminateButtonEnable = null;
                    if(vm != null) {
                        // read vm.isTerminateButtonEnable
                        vmIsTerminateButtonEnable = vm.getIsTerminateButtonEnable();
                    }
                    updateLiveDataRegistration(2, vmIsTerminateButtonEnable);

                    // A missing LiveData or null value unboxes to false, which gives the exit
                    // button an alpha of 0.5.
                    boolean terminateButtonEnable = ViewDataBinding.safeUnbox(vmIsTerminateButtonEnable != null ? vmIsTerminateButtonEnable.getValue() : null);
                    if((dirtyFlags & 0x4804L) != 0) {
                        if(terminateButtonEnable) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read vm.isTerminateButtonEnable.getValue() ? 1.0f : 0.5f
                    btnCharingExitAlpha = terminateButtonEnable ? 1.0f : 0.5f;
                }
                if((dirtyFlags & 0x4808L) != 0) {
                    LiveData<String> vmChargedTime = null;
                    if(vm != null) {
                        // read vm.chargedTime
                        vmChargedTime = vm.getChargedTime();
                    }
                    updateLiveDataRegistration(3, vmChargedTime);

                    if (vmChargedTime != null) {
                        // read vm.chargedTime.getValue()
                        vmChargedTimeGetValue = vmChargedTime.getValue();
                    }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                    MutableLiveData<String> vmSoc = null;
                    if(vm != null) {
                        // read vm.soc
                        vmSoc = vm.getSoc();
                    }
                    updateLiveDataRegistration(4, vmSoc);

                    if (vmSoc != null) {
                        // read vm.soc.getValue()
                        vmSocGetValue = vmSoc.getValue();
                    }
                }
                // 0x7c22 also covers both hostVm bits and the station result (0x400), because the
                // operation time and station text need the target data together with the station.
                if((dirtyFlags & 0x7c22L) != 0) {
                    MainLiveData<TargetData> vmChargeSpotTargetData = null;
                    if(vm != null) {
                        // read vm.getChargeSpotTargetData()
                        vmChargeSpotTargetData = vm.getChargeSpotTargetData();
                    }
                    updateLiveDataRegistration(5, vmChargeSpotTargetData);

                    if (vmChargeSpotTargetData != null) {
                        // read vm.getChargeSpotTargetData().getValue()
                        vmChargeSpotTargetDataGetValue = vmChargeSpotTargetData.getValue();
                    }
                }
                if((dirtyFlags & 0x4880L) != 0) {
                    LiveData<String> vmRemainingTime = null;
                    if(vm != null) {
                        // read vm.remainingTime
                        vmRemainingTime = vm.getRemainingTime();
                    }
                    updateLiveDataRegistration(7, vmRemainingTime);

                    if (vmRemainingTime != null) {
                        // read vm.remainingTime.getValue()
                        vmRemainingTimeGetValue = vmRemainingTime.getValue();
                    }
                }
                if((dirtyFlags & 0x4900L) != 0) {
                    LiveData<String> price = null;
                    if(vm != null) {
                        // read vm.price
                        price = vm.getPrice();
                    }
                    updateLiveDataRegistration(8, price);

                    if (price != null) {
                        // read vm.price.getValue()
                        vmPriceGetValue = price.getValue();
                    }
                }
                // Example: when only the wait count changes, dirtyFlags is 0x200. It passes 0x6a22
                // and 0x6a02, so the state and the wait count are both read, and at the end only
                // tvChargingStatus2 is rewritten.
                if((dirtyFlags & 0x6a02L) != 0) {
                    LiveData<String> waitNum = null;
                    if(vm != null) {
                        // read vm.waitNum
                        waitNum = vm.getWaitNum();
                    }
                    updateLiveDataRegistration(9, waitNum);

                    if (waitNum != null) {
                        // read vm.waitNum.getValue()
                        vmWaitNumGetValue = waitNum.getValue();
                    }
                }
        }
        // 0x7c60 covers the host flag, the station result and every bit whose dependents combine
        // the station with vm's target data.
        if((dirtyFlags & 0x7c60L) != 0) {
                if((dirtyFlags & 0x5040L) != 0) {
                    LiveData<Boolean> hostVmIsShowChargeDetail = null;
                    if(hostVm != null) {
                        // read hostVm.isShowChargeDetail
                        hostVmIsShowChargeDetail = hostVm.getIsShowChargeDetail();
                    }
                    // Field id 6 belongs to hostVm, so replacing the host model moves this
                    // observer to the new model's LiveData.
                    updateLiveDataRegistration(6, hostVmIsShowChargeDetail);

                    // Null unboxes to false, so the detail container stays GONE until the host
                    // model reports true.
                    boolean showChargeDetail = ViewDataBinding.safeUnbox(hostVmIsShowChargeDetail != null ? hostVmIsShowChargeDetail.getValue() : null);
                    if((dirtyFlags & 0x5040L) != 0) {
                        if(showChargeDetail) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read hostVm.isShowChargeDetail.getValue() ? View.VISIBLE : View.GONE
                    flChargeDetailVisibility = showChargeDetail ? View.VISIBLE : View.GONE;
                }
                if((dirtyFlags & 0x7c20L) != 0) {
                    MainLiveData<AvpChargeStationRes> currentChargeStationRes = null;
                    if(hostVm != null) {
                        // read hostVm.currentChargeStationRes
                        currentChargeStationRes = hostVm.getCurrentChargeStationRes();
                    }
                    updateLiveDataRegistration(10, currentChargeStationRes);

                    if (currentChargeStationRes != null) {
                        // read hostVm.currentChargeStationRes.getValue()
                        hostVmCurrentChargeStationResGetValue = currentChargeStationRes.getValue();
                    }
                }
        }
        // Fragment helpers receive the plain values read above, not the LiveData. They are skipped
        // when v is null, leaving the defaults.
        if((dirtyFlags & 0x7e23L) != 0) {
                if((dirtyFlags & 0x6802L) != 0) {
                    if(v != null) {
                        showChargingInfo = v.isShowChargingInfo(safeUnboxVmGetChargingLastState);
                        detailTitleText = v.updateDetailTitleText(safeUnboxVmGetChargingLastState);
                    }
                }
                // Both texts take the station result and the spot target data; either one is null
                // when its model, LiveData or value is absent.
                if((dirtyFlags & 0x7c20L) != 0) {
                    if(v != null) {
                        chargeSpotOperationTime = v.getChargeSpotOperationTime(hostVmCurrentChargeStationResGetValue, vmChargeSpotTargetDataGetValue);
                        stationAndSpotText = v.getStationAndSpotText(hostVmCurrentChargeStationResGetValue, vmChargeSpotTargetDataGetValue);
                    }
                }
                if((dirtyFlags & 0x6820L) != 0) {
                    if(v != null) {
                        chargeSpotInfoText = v.getChargeSpotInfoText(vmChargeSpotTargetDataGetValue);
                        chargeSpotWithMac = v.isChargeSpotWithMac(vmChargeSpotTargetDataGetValue);
                        spotTypeDrawable = v.getSpotTypeDrawable(vmChargeSpotTargetDataGetValue);
                        isFastSpot = v.getIsFastSpot(vmChargeSpotTargetDataGetValue);
                    }
                    // Runs even when v is null, in which case it tests the null default.
                    chargeSpotInfoNotEmpty = ValidationUtils.isNotEmpty(chargeSpotInfoText);
                }
                if((dirtyFlags & 0x6a02L) != 0) {
                    if(v != null) {
                        detailSubTitleText = v.updateDetailSubTitleText(safeUnboxVmGetChargingLastState, vmWaitNumGetValue);
                    }
                }
                if((dirtyFlags & 0x6801L) != 0) {
                    // summonStr stays false when v is null, so the finish icon is chosen;
                    // otherwise the summon icon is used whenever v.isSummonStr accepts the current
                    // button text.
                    boolean summonStr = false;
                    if(v != null) {
                        // read V.isSummonStr(vm.buttonText.getValue())
                        summonStr = v.isSummonStr(vmButtonTextGetValue);
                    }
                    if((dirtyFlags & 0x6801L) != 0) {
                        if(summonStr) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // Drawables are loaded with the button's own context so they resolve against
                    // that view's theme.
                    exitIconDrawable = summonStr ? AppCompatResources.getDrawable(btnCharingExitIcon.getContext(), R.drawable.svg_ic_charge_summon_btn) : AppCompatResources.getDrawable(btnCharingExitIcon.getContext(), R.drawable.svg_ic_charge_finish_btn);
                }
                if((dirtyFlags & 0x6822L) != 0) {
                    if(v != null) {
                        // Needs both state and target data, so mask 0x6822 joins their bits with
                        // vm, v and full refresh.
                        chargeStateDrawable = v.getChargeStateImg(safeUnboxVmGetChargingLastState, vmChargeSpotTargetDataGetValue);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Set only on a full refresh; with no full refresh after construction the buttons keep
            // the same listeners.
            this.btnCancelAppoint.setOnClickListener(cancelAppointClickListener);
            this.btnCharingExit.setOnClickListener(terminateClickListener);
            this.btnOnBack.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            // View.setAlpha exists only from API 11.
            if(getBuildSdkInt() >= 11) {
                this.btnCharingExit.setAlpha(btnCharingExitAlpha);
            }
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            // The terminate area and both exit buttons take complementary flags from the same
            // state, so they switch in one pass.
            BindingAdapterUtil.setVisibleGone(this.btnCharingExit, exitButtonsVisible);
            BindingAdapterUtil.setVisibleGone(this.btnCharingExitIcon, exitButtonsVisible);
            BindingAdapterUtil.setVisibleGone(this.llTerminateArea, terminateAreaVisible);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.btnCharingExitIcon, vmButtonTextGetValue);
        }
        // Uses the wider mask 0x6801 because the icon also depends on v, while the text write
        // above needs only 0x4801.
        if ((dirtyFlags & 0x6801L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnCharingExitIcon, exitIconDrawable);
        }
        if ((dirtyFlags & 0x6822L) != 0) {
            ViewBindingAdapter.setBackground(this.chargeStateImg, chargeStateDrawable);
        }
        if ((dirtyFlags & 0x6802L) != 0) {
            BindingAdapterUtil.setVisibleGone(this.clChargingInfo, showChargingInfo);
            TextViewBindingAdapter.setText(this.tvChargingStatus1, detailTitleText);
        }
        // Unlike the other visibility writes, this one passes View.VISIBLE or View.GONE straight
        // from the computed int.
        if ((dirtyFlags & 0x5040L) != 0) {
            this.flChargeDetail.setVisibility(flChargeDetailVisibility);
        }
        if ((dirtyFlags & 0x6820L) != 0) {
            // The same string both fills llInfoFloor and decides its visibility through
            // chargeSpotInfoNotEmpty.
            TextViewBindingAdapter.setText(this.llInfoFloor, chargeSpotInfoText);
            BindingAdapterUtil.setVisibleGone(this.llInfoFloor, chargeSpotInfoNotEmpty);
            BindingAdapterUtil.setVisibleGone(this.tvChargeSpotMac, chargeSpotWithMac);
            ImageViewBindingAdapter.setImageDrawable(this.tvChargeSpotAutoType, spotTypeDrawable);
            TextViewBindingAdapter.setText(this.tvChargeSpotType, isFastSpot);
        }
        // Guarded by 0x7c20, so a change to the station result, the target data or any of the
        // three variables refreshes both texts.
        if ((dirtyFlags & 0x7c20L) != 0) {
            TextViewBindingAdapter.setText(this.tvChargeSpotOperationTime, chargeSpotOperationTime);
            TextViewBindingAdapter.setText(this.tvChargingTips1, stationAndSpotText);
        }
        // Each single-value text from here on is written only when its own LiveData bit, vm's bit
        // or the full-refresh bit is dirty, and the string is shown as the model holds it.
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.tvChargedAmountNum, vmSocGetValue);
        }
        // Mask 0x6a02 matches the inputs of updateDetailSubTitleText: state, wait count, vm, v and
        // full refresh.
        if ((dirtyFlags & 0x6a02L) != 0) {
            TextViewBindingAdapter.setText(this.tvChargingStatus2, detailSubTitleText);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            TextViewBindingAdapter.setText(this.tvChargingTime, vmChargedTimeGetValue);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemainingTime, vmRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCost, vmPriceGetValue);
        }
    }
    /**
     * Receives clicks from the SourceClickListener instances, where sourceId is the id each was
     * created with. Any id other than 1 to 3 does nothing.
     */
    @Override
    // listener callbacks
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v
                com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = (v) != (null);
                // Reading mV into a local means the null check and the call see the same fragment
                // even if setV runs meanwhile. A click arriving while no fragment is set is
                // dropped.
                if (vJavaLangObjectNull) {
                    v.onTerminateChargeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v
                com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.showCancelDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment v = mV;
                // v != null
                boolean vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.onBackPressed();
                }
                break;
            }
        }
    }
}
