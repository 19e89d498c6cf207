/*
 * Declares the typed view handles and three bindable variables for the order details layout,
 * leaving the setters abstract for a generated subclass. Callers get an instance from inflate,
 * which builds the views from R.layout.fragment_order_details, or from bind on a view tree already
 * inflated from that layout; both paths end in the data binding library with the same layout id.
 * The constructor only stores what the subclass mapped, so each field's value depends on that
 * subclass passing views in the right slot order. Views are read through the public fields, and
 * the three variables through their getters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsViewModel;
import com.huawei.releaseadssdk.R;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    /**
     * The three button fields hold binding objects of included layouts rather than views; reach
     * their inner views through each binding's own fields.
     */
    @NonNull
    public final ComponentSinglePrimaryButtonBinding btRefresh;

    @NonNull
    public final ComponentSinglePrimaryButtonBinding btnPayDelete;

    @NonNull
    public final ComponentPrimaryButtonBinding btnPayOrder;

    @NonNull
    public final ConstraintLayout clOrderDetail;

    @NonNull
    public final LinearLayout clOrderInfo;

    @NonNull
    public final ConstraintLayout clParkingStatusTitle;

    @NonNull
    public final ConstraintLayout clParkingStatusTitle2;

    /**
     * A ConstraintLayout Barrier positions other views relative to the edge of the views it
     * references and draws nothing itself.
     */
    @NonNull
    public final Barrier clParkingStatusTitles;

    @NonNull
    public final TextView flAbout;

    @NonNull
    public final DdiButton flOrderDetailsDdi;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivIcGoManager;

    @NonNull
    public final AppCompatImageView ivIcGoManager2;

    @NonNull
    public final AppCompatTextView llOrderPayed;

    @NonNull
    public final LinearLayout orderBottomBtnLr;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RelativeLayout rlUnSupportedLicense;

    @NonNull
    public final TextView tvCarrier;

    @NonNull
    public final TextView tvContentCarrier;

    @NonNull
    public final AppCompatImageView tvContentCopyIcon;

    @NonNull
    public final TextView tvContentDescription;

    @NonNull
    public final TextView tvContentDescriptionTwo;

    @NonNull
    public final TextView tvContentDuration;

    @NonNull
    public final TextView tvContentFee;

    @NonNull
    public final TextView tvContentIntime;

    @NonNull
    public final TextView tvContentLicense;

    @NonNull
    public final TextView tvContentOrderCode;

    @NonNull
    public final TextView tvContentOrderTime;

    @NonNull
    public final TextView tvContentOuttime;

    @NonNull
    public final AppCompatTextView tvParkingFee;

    @NonNull
    public final AppCompatTextView tvParkingName;

    @NonNull
    public final TextView tvParkingName2;

    @NonNull
    public final AppCompatTextView tvParkingStatus;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvSubTitleName;

    @NonNull
    public final ImageView tvSupportLotImg;

    @NonNull
    public final TextView tvTitleCarrier;

    @NonNull
    public final TextView tvTitleDescription;

    @NonNull
    public final TextView tvTitleDuration;

    @NonNull
    public final TextView tvTitleFee;

    @NonNull
    public final TextView tvTitleIntime;

    @NonNull
    public final TextView tvTitleLicense;

    @NonNull
    public final TextView tvTitleOrderCode;

    @NonNull
    public final TextView tvTitleOrderTime;

    @NonNull
    public final TextView tvTitleOuttime;

    @NonNull
    public final TextView tvUnSupportedContentLicense;

    @NonNull
    public final TextView tvUnSupportedTitleLicense;

    /**
     * The three bindable variables stay null until a setter runs; assigning these public fields
     * directly bypasses whatever the subclass setter does on a change.
     */
    @Bindable
    public OrderDetailsFragment mV;

    @Bindable
    public OrderDetailsViewModel mVm;

    @Bindable
    public BaseUAvpViewModel mHostVm;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its observable field
     * tracking by it. The other arguments are stored unchanged in the order given, so swapping two
     * arguments of the same type, such as two TextViews, would bind the wrong view without any
     * error.
     */
    public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentSinglePrimaryButtonBinding btRefresh, ComponentSinglePrimaryButtonBinding btnPayDelete, ComponentPrimaryButtonBinding btnPayOrder, ConstraintLayout clOrderDetail, LinearLayout clOrderInfo, ConstraintLayout clParkingStatusTitle, ConstraintLayout clParkingStatusTitle2, Barrier clParkingStatusTitles, TextView flAbout, DdiButton flOrderDetailsDdi, AppCompatImageView ivBack, AppCompatImageView ivIcGoManager, AppCompatImageView ivIcGoManager2, AppCompatTextView llOrderPayed, LinearLayout orderBottomBtnLr, RelativeLayout rlTitleBar, RelativeLayout rlUnSupportedLicense, TextView tvCarrier, TextView tvContentCarrier, AppCompatImageView tvContentCopyIcon, TextView tvContentDescription, TextView tvContentDescriptionTwo, TextView tvContentDuration, TextView tvContentFee, TextView tvContentIntime, TextView tvContentLicense, TextView tvContentOrderCode, TextView tvContentOrderTime, TextView tvContentOuttime, AppCompatTextView tvParkingFee, AppCompatTextView tvParkingName, TextView tvParkingName2, AppCompatTextView tvParkingStatus, TextView tvPay, TextView tvSubTitleName, ImageView tvSupportLotImg, TextView tvTitleCarrier, TextView tvTitleDescription, TextView tvTitleDuration, TextView tvTitleFee, TextView tvTitleIntime, TextView tvTitleLicense, TextView tvTitleOrderCode, TextView tvTitleOrderTime, TextView tvTitleOuttime, TextView tvUnSupportedContentLicense, TextView tvUnSupportedTitleLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRefresh = btRefresh;
        this.btnPayDelete = btnPayDelete;
        this.btnPayOrder = btnPayOrder;
        this.clOrderDetail = clOrderDetail;
        this.clOrderInfo = clOrderInfo;
        this.clParkingStatusTitle = clParkingStatusTitle;
        this.clParkingStatusTitle2 = clParkingStatusTitle2;
        this.clParkingStatusTitles = clParkingStatusTitles;
        this.flAbout = flAbout;
        this.flOrderDetailsDdi = flOrderDetailsDdi;
        this.ivBack = ivBack;
        this.ivIcGoManager = ivIcGoManager;
        this.ivIcGoManager2 = ivIcGoManager2;
        this.llOrderPayed = llOrderPayed;
        this.orderBottomBtnLr = orderBottomBtnLr;
        this.rlTitleBar = rlTitleBar;
        this.rlUnSupportedLicense = rlUnSupportedLicense;
        this.tvCarrier = tvCarrier;
        this.tvContentCarrier = tvContentCarrier;
        this.tvContentCopyIcon = tvContentCopyIcon;
        this.tvContentDescription = tvContentDescription;
        this.tvContentDescriptionTwo = tvContentDescriptionTwo;
        this.tvContentDuration = tvContentDuration;
        this.tvContentFee = tvContentFee;
        this.tvContentIntime = tvContentIntime;
        this.tvContentLicense = tvContentLicense;
        this.tvContentOrderCode = tvContentOrderCode;
        this.tvContentOrderTime = tvContentOrderTime;
        this.tvContentOuttime = tvContentOuttime;
        this.tvParkingFee = tvParkingFee;
        this.tvParkingName = tvParkingName;
        this.tvParkingName2 = tvParkingName2;
        this.tvParkingStatus = tvParkingStatus;
        this.tvPay = tvPay;
        this.tvSubTitleName = tvSubTitleName;
        this.tvSupportLotImg = tvSupportLotImg;
        this.tvTitleCarrier = tvTitleCarrier;
        this.tvTitleDescription = tvTitleDescription;
        this.tvTitleDuration = tvTitleDuration;
        this.tvTitleFee = tvTitleFee;
        this.tvTitleIntime = tvTitleIntime;
        this.tvTitleLicense = tvTitleLicense;
        this.tvTitleOrderCode = tvTitleOrderCode;
        this.tvTitleOrderTime = tvTitleOrderTime;
        this.tvTitleOuttime = tvTitleOuttime;
        this.tvUnSupportedContentLicense = tvUnSupportedContentLicense;
        this.tvUnSupportedTitleLicense = tvUnSupportedTitleLicense;
    }

    public abstract void setV(@Nullable OrderDetailsFragment v);

    /**
     * Returns the stored field as is; nothing here guarantees setV has run.
     */
    @Nullable
    public OrderDetailsFragment getV() {
        return mV;
    }

    public abstract void setVm(@Nullable OrderDetailsViewModel vm);

    @Nullable
    public OrderDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Typed with the base view model class, so any BaseUAvpViewModel subclass can be passed.
     */
    public abstract void setHostVm(@Nullable BaseUAvpViewModel hostVm);

    @Nullable
    public BaseUAvpViewModel getHostVm() {
        return mHostVm;
    }

    /**
     * Uses the library's default component; attachToRoot true adds the inflated tree to root,
     * while false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the library creates the binding class that belongs to this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_order_details, using the default
     * component.
     */
    public static FragmentOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and forwarded as is; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent here.
     */
    @Deprecated
    public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the given view.
        return (FragmentOrderDetailsBinding) bind(component, view, R.layout.fragment_order_details);
    }
}
