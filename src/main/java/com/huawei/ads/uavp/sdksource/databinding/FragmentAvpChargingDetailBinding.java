/*
 * Declares the view references and bindable variables for the fragment_avp_charging_detail layout,
 * along with static factories that inflate or attach a binding for it. Every inflate and bind
 * variant ends in ViewDataBinding.inflateInternal or bind with that layout id, which the
 * data-binding library turns into an instance of a concrete subclass. That subclass's constructor
 * hands the located views to this class, which stores them in public final fields. The three
 * variables mV, mHostVm and mVm are readable through getters. Their setters are abstract, so the
 * subclass can pair storing a value with its own dirty-state bookkeeping and rebind request.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;

/**
 * Callers reach views directly through these public final fields. Each is assigned once in the
 * constructor and never changed afterwards.
 */
public abstract class FragmentAvpChargingDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancelAppoint;

    @NonNull
    public final AppCompatButton btnCharingExit;

    @NonNull
    public final AppCompatTextView btnCharingExitIcon;

    @NonNull
    public final AppCompatButton btnOnBack;

    @NonNull
    public final AppCompatImageView chargeStateImg;

    @NonNull
    public final ConstraintLayout clChargingInfo;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ConstraintLayout flChargeDetail;

    @NonNull
    public final FrameLayout flState;

    @NonNull
    public final FrameLayout flTopPanelContainer;

    @NonNull
    public final AppCompatImageView icChargedAmount;

    @NonNull
    public final AppCompatImageView icChargedTime;

    @NonNull
    public final AppCompatImageView icRemainingTime;

    @NonNull
    public final AppCompatImageView icTotalCost;

    @NonNull
    public final LinearLayout llChargedAmountCombine;

    @NonNull
    public final LinearLayout llChargedTimeCombine;

    @NonNull
    public final LinearLayout llChargingInfoLine1;

    @NonNull
    public final LinearLayout llChargingInfoLine2;

    @NonNull
    public final LinearLayout llChargingLocation;

    /**
     * This field is typed as a text view, not a layout.
     */
    @NonNull
    public final AppCompatTextView llInfoFloor;

    @NonNull
    public final LinearLayoutCompat llInfoTips1;

    @NonNull
    public final LinearLayout llRemainingTimeCombine;

    @NonNull
    public final LinearLayout llTotalCostCombine;

    @NonNull
    public final LinearLayout llTvChargedAmount;

    @NonNull
    public final LinearLayout llTvChargedAmountValue;

    @NonNull
    public final LinearLayout llTvChargedTime;

    @NonNull
    public final LinearLayout llTvRemainingTime;

    @NonNull
    public final LinearLayout llTvTotalCost;

    @NonNull
    public final View spline1;

    @NonNull
    public final View spline2;

    @NonNull
    public final View spline3;

    /**
     * This field is an image view, not a text view.
     */
    @NonNull
    public final AppCompatImageView tvChargeSpotAutoType;

    @NonNull
    public final AppCompatTextView tvChargeSpotType;

    @NonNull
    public final AppCompatTextView tvChargedAmountNum;

    /**
     * This field is a LinearLayout container; the two text views follow as tvChargingStatus1 and
     * tvChargingStatus2.
     */
    @NonNull
    public final LinearLayout tvChargingStatus;

    @NonNull
    public final AppCompatTextView tvChargingStatus1;

    @NonNull
    public final AppCompatTextView tvChargingStatus2;

    @NonNull
    public final AppCompatTextView tvChargingTime;

    @NonNull
    public final AppCompatTextView tvChargingTips1;

    @NonNull
    public final AppCompatTextView tvRemainingTime;

    @NonNull
    public final AppCompatTextView tvTotalCost;

    /**
     * A subclass assigns this in setV. getV returns whatever was last stored here, which is null
     * until then.
     */
    @Bindable
    public ChargingDetailFragment mV;

    /**
     * Stored by the subclass's setHostVm and read back through getHostVm.
     */
    @Bindable
    public BaseUAvpViewModel mHostVm;

    /**
     * Stored by the subclass's setVm and read back through getVm; it is null until set.
     */
    @Bindable
    public ChargingDetailVM mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views arrive positionally, so a view added to the layout needs a parameter here in a
     * matching position and a matching assignment below.
     */
    public FragmentAvpChargingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnCancelAppoint
        , AppCompatButton btnCharingExit
        , AppCompatTextView btnCharingExitIcon
        , AppCompatButton btnOnBack
        , AppCompatImageView chargeStateImg
        , ConstraintLayout clChargingInfo
        , ConstraintLayout clContent
        , FrameLayout content
        , ConstraintLayout flChargeDetail
        , FrameLayout flState
        , FrameLayout flTopPanelContainer
        , AppCompatImageView icChargedAmount
        , AppCompatImageView icChargedTime
        , AppCompatImageView icRemainingTime
        , AppCompatImageView icTotalCost
        , LinearLayout llChargedAmountCombine
        , LinearLayout llChargedTimeCombine
        , LinearLayout llChargingInfoLine1
        , LinearLayout llChargingInfoLine2
        , LinearLayout llChargingLocation
        , AppCompatTextView llInfoFloor
        , LinearLayoutCompat llInfoTips1
        , LinearLayout llRemainingTimeCombine
        , LinearLayout llTotalCostCombine
        , LinearLayout llTvChargedAmount
        , LinearLayout llTvChargedAmountValue
        , LinearLayout llTvChargedTime
        , LinearLayout llTvRemainingTime
        , LinearLayout llTvTotalCost
        , View spline1
        , View spline2
        , View spline3
        , AppCompatImageView tvChargeSpotAutoType
        , AppCompatTextView tvChargeSpotType
        , AppCompatTextView tvChargedAmountNum
        , LinearLayout tvChargingStatus
        , AppCompatTextView tvChargingStatus1
        , AppCompatTextView tvChargingStatus2
        , AppCompatTextView tvChargingTime
        , AppCompatTextView tvChargingTips1
        , AppCompatTextView tvRemainingTime
        , AppCompatTextView tvTotalCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelAppoint = btnCancelAppoint;
        this.btnCharingExit = btnCharingExit;
        this.btnCharingExitIcon = btnCharingExitIcon;
        this.btnOnBack = btnOnBack;
        this.chargeStateImg = chargeStateImg;
        this.clChargingInfo = clChargingInfo;
        this.clContent = clContent;
        this.content = content;
        this.flChargeDetail = flChargeDetail;
        this.flState = flState;
        this.flTopPanelContainer = flTopPanelContainer;
        this.icChargedAmount = icChargedAmount;
        this.icChargedTime = icChargedTime;
        this.icRemainingTime = icRemainingTime;
        this.icTotalCost = icTotalCost;
        this.llChargedAmountCombine = llChargedAmountCombine;
        this.llChargedTimeCombine = llChargedTimeCombine;
        this.llChargingInfoLine1 = llChargingInfoLine1;
        this.llChargingInfoLine2 = llChargingInfoLine2;
        this.llChargingLocation = llChargingLocation;
        this.llInfoFloor = llInfoFloor;
        this.llInfoTips1 = llInfoTips1;
        this.llRemainingTimeCombine = llRemainingTimeCombine;
        this.llTotalCostCombine = llTotalCostCombine;
        this.llTvChargedAmount = llTvChargedAmount;
        this.llTvChargedAmountValue = llTvChargedAmountValue;
        this.llTvChargedTime = llTvChargedTime;
        this.llTvRemainingTime = llTvRemainingTime;
        this.llTvTotalCost = llTvTotalCost;
        this.spline1 = spline1;
        this.spline2 = spline2;
        this.spline3 = spline3;
        this.tvChargeSpotAutoType = tvChargeSpotAutoType;
        this.tvChargeSpotType = tvChargeSpotType;
        this.tvChargedAmountNum = tvChargedAmountNum;
        this.tvChargingStatus = tvChargingStatus;
        this.tvChargingStatus1 = tvChargingStatus1;
        this.tvChargingStatus2 = tvChargingStatus2;
        this.tvChargingTime = tvChargingTime;
        this.tvChargingTips1 = tvChargingTips1;
        this.tvRemainingTime = tvRemainingTime;
        this.tvTotalCost = tvTotalCost;
    }

    /**
     * Abstract so that each setter's dirty marking and rebind request live in the subclass that
     * owns the flags.
     */
    public abstract void setV(@Nullable ChargingDetailFragment V);

    @Nullable
    public ChargingDetailFragment getV() {
        return mV;
    }

    public abstract void setHostVm(@Nullable BaseUAvpViewModel HostVm);

    @Nullable
    public BaseUAvpViewModel getHostVm() {
        return mHostVm;
    }

    public abstract void setVm(@Nullable ChargingDetailVM Vm);

    @Nullable
    public ChargingDetailVM getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component. root supplies layout params, and with attachToRoot
     * true the inflated view is also added to root.
     */
    @NonNull
    public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAvpChargingDetailBinding>inflateInternal(inflater, com.huawei.releaseadssdk.R.layout.fragment_avp_charging_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout params until a container adds it.
     */
    @NonNull
    public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAvpChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false flag mean the result is detached and carries no parent layout
        // params.
        return ViewDataBinding.<FragmentAvpChargingDetailBinding>inflateInternal(inflater, com.huawei.releaseadssdk.R.layout.fragment_avp_charging_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated. The view must be the root of this layout, because
     * the library resolves the binding through the layout id.
     */
    public static FragmentAvpChargingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAvpChargingDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library returning the binding class registered for
        // fragment_avp_charging_detail.
        return (FragmentAvpChargingDetailBinding)bind(bindingComponent, view, com.huawei.releaseadssdk.R.layout.fragment_avp_charging_detail);
    }
}
