/*
 * Holds typed references to the views of the parking layout, plus two bindable variables: a
 * ParkingRightViewModel and the ParkingActivity. Screen code reaches widgets through these fields
 * instead of looking them up by id. An instance comes from one of the static inflate or bind
 * factories, all of which hand R.layout.adsc_vehicle_activity_parking to ViewDataBinding, using
 * the default binding component unless one is given. The constructor receives every view once and
 * stores it in a final field, after which setVm and setV supply the data that the layout's
 * expressions read.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.ParkingRightViewModel;

/**
 * Being abstract, this type cannot be created with new; callers obtain it from the static
 * factories and work with it through this type, while the runtime instance supplies the variable
 * setters.
 */
public abstract class AdscVehicleActivityParkingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actParkingContactList;

    @NonNull
    public final ConstraintLayout actParkingInfoList;

    @NonNull
    public final ConstraintLayout actParkingInputInfoList;

    @NonNull
    public final AppCompatImageView actParkingIvAttention;

    @NonNull
    public final AppCompatImageView actParkingIvBack;

    @NonNull
    public final AppCompatImageView actParkingIvContactTitle;

    @NonNull
    public final AppCompatImageView actParkingIvContactUs;

    @NonNull
    public final AppCompatImageView actParkingIvInfoTitle;

    @NonNull
    public final AppCompatImageView actParkingIvPhone;

    @NonNull
    public final AppCompatImageView actParkingIvWechatHelper;

    @NonNull
    public final AppCompatImageView actParkingIvWechatQrcode;

    @NonNull
    public final ConstraintLayout actParkingLayoutGetRight;

    @NonNull
    public final LinearLayout actParkingRightList;

    @NonNull
    public final AppCompatTextView actParkingTvAttentionTitle;

    @NonNull
    public final AppCompatTextView actParkingTvCheckInfoTitle;

    @NonNull
    public final AppCompatTextView actParkingTvContactTitle;

    @NonNull
    public final AppCompatTextView actParkingTvContactUs;

    @NonNull
    public final AppCompatTextView actParkingTvContactUsTitle;

    @NonNull
    public final AppCompatTextView actParkingTvContentTitle;

    /**
     * Declared as a plain TextView, unlike the AppCompatTextView fields around it, so only
     * TextView methods are reachable through this field without a cast.
     */
    @NonNull
    public final TextView actParkingTvGetRight;

    @NonNull
    public final AppCompatTextView actParkingTvInfoStatusAfterTimeTitle;

    @NonNull
    public final AppCompatTextView actParkingTvInfoStatusBeforeTimeTitle;

    @NonNull
    public final AppCompatTextView actParkingTvInfoStatusInTimeTitle;

    @NonNull
    public final AppCompatTextView actParkingTvInfoTitle;

    @NonNull
    public final AppCompatTextView actParkingTvLawCheck;

    @NonNull
    public final AppCompatTextView actParkingTvPhone;

    @NonNull
    public final AppCompatTextView actParkingTvTitle;

    @NonNull
    public final AppCompatTextView actParkingTvWechatHelper;

    @NonNull
    public final AppCompatTextView actParkingTvWechatHelperTitle;

    @NonNull
    public final AppCompatTextView actSaveImgNoticeTv;

    @NonNull
    public final ProgressBar commLoading;

    /**
     * Typed only as View, so code using it can rely on base View methods such as visibility and
     * nothing more specific.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final AppCompatImageView errIneligible;

    @NonNull
    public final AppCompatImageView errLoading;

    @NonNull
    public final AppCompatImageView errVpd;

    /**
     * networkError and networkLoading are LinearLayout containers, so showing or hiding either one
     * affects every view nested inside it.
     */
    @NonNull
    public final LinearLayout networkError;

    @NonNull
    public final LinearLayout networkLoading;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ScrollView svParking;

    @NonNull
    public final AppCompatTextView tvIneligible;

    @NonNull
    public final AppCompatTextView tvParkingRecord;

    @NonNull
    public final AppCompatTextView tvVpd;

    @NonNull
    public final ConstraintLayout vcehicleLlLicensePlate;

    @NonNull
    public final AppCompatTextView vehicleAiParkingTvTitle;

    @NonNull
    public final AppCompatTextView vehicleGuardSafeTvTitle;

    @NonNull
    public final AppCompatTextView vehicleMeicalTvTitle;

    @NonNull
    public final AppCompatImageView vehicleParkingRightCardBg;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvGuardTime;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvGuardTimeTitle;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvPlate;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvPlateTitle;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvVin;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInfoTvVinTitle;

    @NonNull
    public final AppCompatImageView vehicleParkingRightInputInfoIvSwitchPhoneShow;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvErrorMessage;

    /**
     * The plate text is spread over eight separate fields, numbered 01 to 08, rather than an
     * array, so code that fills or clears them must touch each field by name.
     */
    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate01;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate02;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate03;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate04;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate05;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate06;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate07;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate08;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvPhone;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvPhoneTitle;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoTvPlateTitle;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoVin;

    @NonNull
    public final AppCompatTextView vehicleParkingRightInputInfoVinTitle;

    @NonNull
    public final AppCompatTextView vehicleTaxiTvTitle;

    @Bindable
    protected ParkingRightViewModel mVm;

    /**
     * Second bindable variable, exposed through getV and setV under the name v; it holds the
     * ParkingActivity that the layout's expressions can refer to.
     */
    @Bindable
    protected ParkingActivity mV;

    /**
     * Returns mVm as it currently stands; it stays null until a setter assigns it, so callers must
     * handle null.
     */
    @Nullable
    public ParkingRightViewModel getVm()
    {
        return mVm;
    }

    /**
     * Abstract, so the runtime binding class decides how the new model is stored and when bound
     * expressions are re-evaluated; null is accepted.
     */
    public abstract void setVm(@Nullable ParkingRightViewModel vm);

    @Nullable
    public ParkingActivity getV()
    {
        return mV;
    }

    /**
     * Abstract for the same reason as setVm; passing null clears the activity reference the layout
     * can read.
     */
    public abstract void setV(@Nullable ParkingActivity v);

    /**
     * Takes every view in the same order as the field declarations. The values are stored exactly
     * as given, without checks, so the caller must pass the matching view for each parameter.
     */
    public AdscVehicleActivityParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout actParkingContactList, ConstraintLayout actParkingInfoList,
            ConstraintLayout actParkingInputInfoList, AppCompatImageView actParkingIvAttention,
            AppCompatImageView actParkingIvBack, AppCompatImageView actParkingIvContactTitle,
            AppCompatImageView actParkingIvContactUs, AppCompatImageView actParkingIvInfoTitle,
            AppCompatImageView actParkingIvPhone, AppCompatImageView actParkingIvWechatHelper,
            AppCompatImageView actParkingIvWechatQrcode, ConstraintLayout actParkingLayoutGetRight,
            LinearLayout actParkingRightList, AppCompatTextView actParkingTvAttentionTitle,
            AppCompatTextView actParkingTvCheckInfoTitle, AppCompatTextView actParkingTvContactTitle,
            AppCompatTextView actParkingTvContactUs, AppCompatTextView actParkingTvContactUsTitle,
            AppCompatTextView actParkingTvContentTitle, TextView actParkingTvGetRight,
            AppCompatTextView actParkingTvInfoStatusAfterTimeTitle,
            AppCompatTextView actParkingTvInfoStatusBeforeTimeTitle,
            AppCompatTextView actParkingTvInfoStatusInTimeTitle, AppCompatTextView actParkingTvInfoTitle,
            AppCompatTextView actParkingTvLawCheck, AppCompatTextView actParkingTvPhone,
            AppCompatTextView actParkingTvTitle, AppCompatTextView actParkingTvWechatHelper,
            AppCompatTextView actParkingTvWechatHelperTitle, AppCompatTextView actSaveImgNoticeTv,
            ProgressBar commLoading, View dot, AppCompatImageView errIneligible, AppCompatImageView errLoading,
            AppCompatImageView errVpd, LinearLayout networkError, LinearLayout networkLoading,
            RelativeLayout rlTitle, ScrollView svParking, AppCompatTextView tvIneligible,
            AppCompatTextView tvParkingRecord, AppCompatTextView tvVpd, ConstraintLayout vcehicleLlLicensePlate,
            AppCompatTextView vehicleAiParkingTvTitle, AppCompatTextView vehicleGuardSafeTvTitle,
            AppCompatTextView vehicleMeicalTvTitle, AppCompatImageView vehicleParkingRightCardBg,
            AppCompatTextView vehicleParkingRightInfoTvGuardTime,
            AppCompatTextView vehicleParkingRightInfoTvGuardTimeTitle,
            AppCompatTextView vehicleParkingRightInfoTvPlate,
            AppCompatTextView vehicleParkingRightInfoTvPlateTitle,
            AppCompatTextView vehicleParkingRightInfoTvVin,
            AppCompatTextView vehicleParkingRightInfoTvVinTitle,
            AppCompatImageView vehicleParkingRightInputInfoIvSwitchPhoneShow,
            AppCompatTextView vehicleParkingRightInputInfoTvErrorMessage,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate01,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate02,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate03,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate04,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate05,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate06,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate07,
            AppCompatTextView vehicleParkingRightInputInfoTvLicensePlate08,
            AppCompatTextView vehicleParkingRightInputInfoTvPhone,
            AppCompatTextView vehicleParkingRightInputInfoTvPhoneTitle,
            AppCompatTextView vehicleParkingRightInputInfoTvPlateTitle,
            AppCompatTextView vehicleParkingRightInputInfoVin,
            AppCompatTextView vehicleParkingRightInputInfoVinTitle,
            AppCompatTextView vehicleTaxiTvTitle)
    {
        // The base constructor has to run first. It records the binding component, the root view
        // and _localFieldCount, the number of observable local fields for which the base class
        // keeps listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its same-named field. Since the fields are
        // blank finals, this is the only place they can be set, and leaving one out would not
        // compile.
        this.actParkingContactList = actParkingContactList;
        this.actParkingInfoList = actParkingInfoList;
        this.actParkingInputInfoList = actParkingInputInfoList;
        this.actParkingIvAttention = actParkingIvAttention;
        this.actParkingIvBack = actParkingIvBack;
        this.actParkingIvContactTitle = actParkingIvContactTitle;
        this.actParkingIvContactUs = actParkingIvContactUs;
        this.actParkingIvInfoTitle = actParkingIvInfoTitle;
        this.actParkingIvPhone = actParkingIvPhone;
        this.actParkingIvWechatHelper = actParkingIvWechatHelper;
        this.actParkingIvWechatQrcode = actParkingIvWechatQrcode;
        this.actParkingLayoutGetRight = actParkingLayoutGetRight;
        this.actParkingRightList = actParkingRightList;
        this.actParkingTvAttentionTitle = actParkingTvAttentionTitle;
        this.actParkingTvCheckInfoTitle = actParkingTvCheckInfoTitle;
        this.actParkingTvContactTitle = actParkingTvContactTitle;
        this.actParkingTvContactUs = actParkingTvContactUs;
        this.actParkingTvContactUsTitle = actParkingTvContactUsTitle;
        this.actParkingTvContentTitle = actParkingTvContentTitle;
        this.actParkingTvGetRight = actParkingTvGetRight;
        this.actParkingTvInfoStatusAfterTimeTitle = actParkingTvInfoStatusAfterTimeTitle;
        this.actParkingTvInfoStatusBeforeTimeTitle = actParkingTvInfoStatusBeforeTimeTitle;
        this.actParkingTvInfoStatusInTimeTitle = actParkingTvInfoStatusInTimeTitle;
        this.actParkingTvInfoTitle = actParkingTvInfoTitle;
        this.actParkingTvLawCheck = actParkingTvLawCheck;
        this.actParkingTvPhone = actParkingTvPhone;
        this.actParkingTvTitle = actParkingTvTitle;
        this.actParkingTvWechatHelper = actParkingTvWechatHelper;
        this.actParkingTvWechatHelperTitle = actParkingTvWechatHelperTitle;
        this.actSaveImgNoticeTv = actSaveImgNoticeTv;
        this.commLoading = commLoading;
        this.dot = dot;
        this.errIneligible = errIneligible;
        this.errLoading = errLoading;
        this.errVpd = errVpd;
        this.networkError = networkError;
        this.networkLoading = networkLoading;
        this.rlTitle = rlTitle;
        this.svParking = svParking;
        this.tvIneligible = tvIneligible;
        this.tvParkingRecord = tvParkingRecord;
        this.tvVpd = tvVpd;
        this.vcehicleLlLicensePlate = vcehicleLlLicensePlate;
        this.vehicleAiParkingTvTitle = vehicleAiParkingTvTitle;
        this.vehicleGuardSafeTvTitle = vehicleGuardSafeTvTitle;
        this.vehicleMeicalTvTitle = vehicleMeicalTvTitle;
        this.vehicleParkingRightCardBg = vehicleParkingRightCardBg;
        this.vehicleParkingRightInfoTvGuardTime = vehicleParkingRightInfoTvGuardTime;
        this.vehicleParkingRightInfoTvGuardTimeTitle = vehicleParkingRightInfoTvGuardTimeTitle;
        this.vehicleParkingRightInfoTvPlate = vehicleParkingRightInfoTvPlate;
        this.vehicleParkingRightInfoTvPlateTitle = vehicleParkingRightInfoTvPlateTitle;
        this.vehicleParkingRightInfoTvVin = vehicleParkingRightInfoTvVin;
        this.vehicleParkingRightInfoTvVinTitle = vehicleParkingRightInfoTvVinTitle;
        this.vehicleParkingRightInputInfoIvSwitchPhoneShow = vehicleParkingRightInputInfoIvSwitchPhoneShow;
        this.vehicleParkingRightInputInfoTvErrorMessage = vehicleParkingRightInputInfoTvErrorMessage;
        this.vehicleParkingRightInputInfoTvLicensePlate01 = vehicleParkingRightInputInfoTvLicensePlate01;
        this.vehicleParkingRightInputInfoTvLicensePlate02 = vehicleParkingRightInputInfoTvLicensePlate02;
        this.vehicleParkingRightInputInfoTvLicensePlate03 = vehicleParkingRightInputInfoTvLicensePlate03;
        this.vehicleParkingRightInputInfoTvLicensePlate04 = vehicleParkingRightInputInfoTvLicensePlate04;
        this.vehicleParkingRightInputInfoTvLicensePlate05 = vehicleParkingRightInputInfoTvLicensePlate05;
        this.vehicleParkingRightInputInfoTvLicensePlate06 = vehicleParkingRightInputInfoTvLicensePlate06;
        this.vehicleParkingRightInputInfoTvLicensePlate07 = vehicleParkingRightInputInfoTvLicensePlate07;
        this.vehicleParkingRightInputInfoTvLicensePlate08 = vehicleParkingRightInputInfoTvLicensePlate08;
        this.vehicleParkingRightInputInfoTvPhone = vehicleParkingRightInputInfoTvPhone;
        this.vehicleParkingRightInputInfoTvPhoneTitle = vehicleParkingRightInputInfoTvPhoneTitle;
        this.vehicleParkingRightInputInfoTvPlateTitle = vehicleParkingRightInputInfoTvPlateTitle;
        this.vehicleParkingRightInputInfoVin = vehicleParkingRightInputInfoVin;
        this.vehicleParkingRightInputInfoVinTitle = vehicleParkingRightInputInfoVinTitle;
        this.vehicleTaxiTvTitle = vehicleTaxiTvTitle;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component. Because
     * there is no parent, the root view's layout_ attributes are not resolved against a container;
     * use the three-argument form when one is known.
     */
    @NonNull
    public static AdscVehicleActivityParkingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view, which should be the root of
     * adsc_vehicle_activity_parking, by delegating to the two-argument bind with the default
     * component.
     */
    public static AdscVehicleActivityParkingBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static AdscVehicleActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        // Fixes the parent to null and attachToRoot to false, then casts the result of
        // inflateInternal. The cast relies on the layout id mapping to this binding type.
        return (AdscVehicleActivityParkingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_parking, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdscVehicleActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component)
    {
        // Forwards root, attachToRoot and component unchanged, so this is the common path for the
        // three-argument inflate.
        return (AdscVehicleActivityParkingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_parking, root, attachToRoot, component);
    }

    @Deprecated
    public static AdscVehicleActivityParkingBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view. The cast
        // assumes the view belongs to adsc_vehicle_activity_parking.
        return (AdscVehicleActivityParkingBinding)ViewDataBinding.bind(component, view, R.layout.adsc_vehicle_activity_parking);
    }
}
