/*
 * Declares the typed holder for the charging settings layout. It exposes one public final
 * reference per widget the layout gives an id, three bindable variables, and static factories that
 * inflate or bind R.layout.fragment_avp_charging_settings through ViewDataBinding. The factories
 * return whatever subclass the data binding runtime maps to that layout.
 * FragmentAvpChargingSettingsBindingImpl in this document fills the view fields from its mapped
 * view array and implements the abstract setters. Callers create a binding with inflate or bind,
 * then pass the fragment and the view model through setV and setVm so views show live values and
 * clicks reach the fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingSettingsVM;
import com.huawei.releaseadssdk.R;

/**
 * Abstract so that the layout-specific subclass supplies dirty tracking, executeBindings and the
 * variable setters; the view fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentAvpChargingSettingsBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnCancelOne;
    public final AppCompatButton btnConfirm;
    public final AppCompatButton btnConfirmOne;
    public final AppCompatTextView btnFastCharge;
    public final AppCompatImageView btnIconCancel;
    public final AppCompatTextView btnSlowCharge;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clChargeRestriction;
    public final ConstraintLayout clChargeTo;
    public final ConstraintLayout clChargingPileType;
    public final ConstraintLayout clExpectCost;
    public final FrameLayout content;
    public final FrameLayout flState;
    public final FrameLayout flTopPanelContainer;
    public final ImageView ivChargeToIcon;
    public final LinearLayout llChargingSettingsBtns;
    public final LinearLayout llChargingSettingsBtnsOne;
    public final RelativeLayout rlChargingTitle;
    public final SeekBar sbProgress;
    public final AppCompatTextView tvChargeExplain;
    public final AppCompatTextView tvCurrentCharge;
    public final AppCompatTextView tvCurrentNum;
    public final AppCompatTextView tvCurrentNumTwo;
    public final TextView tvExpectCost;
    public final AppCompatTextView tvMaxNum;
    public final AppCompatTextView tvRestrictionOne;
    public final TextView tvServiceChargeMsg;

    /**
     * The shown subclass only stores this flag. No expression in its executeBindings reads it, so
     * changing it refreshes no view.
     */
    @Bindable
    public boolean mShowPayPage;

    /**
     * Every click callback in the subclass reads this field at click time and does nothing while
     * it is null.
     */
    @Bindable
    public ChargingSettingsFragment mV;

    /**
     * Supplies the three LiveData charge values. Replacing it through setVm makes the subclass
     * re-read and re-observe all three on the next pass.
     */
    @Bindable
    public ChargingSettingsVM mVm;

    /**
     * Only stores the views handed in. localFieldCount is the number of observable slots the
     * subclass tracks: it passes 3, one per LiveData. The caller decides which mapped view fills
     * each parameter.
     */
    public FragmentAvpChargingSettingsBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton btnCancel, AppCompatButton btnCancelOne, AppCompatButton btnConfirm, AppCompatButton btnConfirmOne, AppCompatTextView btnFastCharge, AppCompatImageView btnIconCancel, AppCompatTextView btnSlowCharge, ConstraintLayout clBottom, ConstraintLayout clChargeRestriction, ConstraintLayout clChargeTo, ConstraintLayout clChargingPileType, ConstraintLayout clExpectCost, FrameLayout content, FrameLayout flState, FrameLayout flTopPanelContainer, ImageView ivChargeToIcon, LinearLayout llChargingSettingsBtns, LinearLayout llChargingSettingsBtnsOne, RelativeLayout rlChargingTitle, SeekBar sbProgress, AppCompatTextView tvChargeExplain, AppCompatTextView tvCurrentCharge, AppCompatTextView tvCurrentNum, AppCompatTextView tvCurrentNumTwo, TextView tvExpectCost, AppCompatTextView tvMaxNum, AppCompatTextView tvRestrictionOne, TextView tvServiceChargeMsg) {
        super(bindingComponent, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCancelOne = btnCancelOne;
        this.btnConfirm = btnConfirm;
        this.btnConfirmOne = btnConfirmOne;
        this.btnFastCharge = btnFastCharge;
        this.btnIconCancel = btnIconCancel;
        this.btnSlowCharge = btnSlowCharge;
        this.clBottom = clBottom;
        this.clChargeRestriction = clChargeRestriction;
        this.clChargeTo = clChargeTo;
        this.clChargingPileType = clChargingPileType;
        this.clExpectCost = clExpectCost;
        this.content = content;
        this.flState = flState;
        this.flTopPanelContainer = flTopPanelContainer;
        this.ivChargeToIcon = ivChargeToIcon;
        this.llChargingSettingsBtns = llChargingSettingsBtns;
        this.llChargingSettingsBtnsOne = llChargingSettingsBtnsOne;
        this.rlChargingTitle = rlChargingTitle;
        this.sbProgress = sbProgress;
        this.tvChargeExplain = tvChargeExplain;
        this.tvCurrentCharge = tvCurrentCharge;
        this.tvCurrentNum = tvCurrentNum;
        this.tvCurrentNumTwo = tvCurrentNumTwo;
        this.tvExpectCost = tvExpectCost;
        this.tvMaxNum = tvMaxNum;
        this.tvRestrictionOne = tvRestrictionOne;
        this.tvServiceChargeMsg = tvServiceChargeMsg;
    }

    /**
     * Binds an already inflated view with the default component set on DataBindingUtil; the view
     * is expected to be the root of fragment_avp_charging_settings.
     */
    public static FragmentAvpChargingSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false the optional parent only supplies layout params, following the
     * usual LayoutInflater rules.
     */
    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the runtime mapping this layout id to a subclass of this type.
     */
    @Deprecated
    public static FragmentAvpChargingSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAvpChargingSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_avp_charging_settings);
    }

    /**
     * Inflates through the runtime so the matching subclass is built and its views are mapped in
     * one step.
     */
    @Deprecated
    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentAvpChargingSettingsBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_avp_charging_settings, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * In the shown subclass this stores the value without marking anything dirty.
     */
    public abstract void setShowPayPage(boolean showPayPage);

    /**
     * Implementations store the fragment that receives click callbacks and request a rebind.
     */
    public abstract void setV(@Nullable ChargingSettingsFragment chargingSettingsFragment);

    /**
     * Implementations store the view model and schedule a pass that re-reads its LiveData.
     */
    public abstract void setVm(@Nullable ChargingSettingsVM chargingSettingsVM);

    /**
     * Inflates with no parent and unattached, so the caller must add the binding's root view
     * itself.
     */
    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless inflate but with an explicit component; params come from no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (FragmentAvpChargingSettingsBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_avp_charging_settings, null, false, bindingComponent);
    }

    /**
     * Each getter returns the last value stored by its setter, with no refresh or copy.
     */
    public boolean getShowPayPage() {
        return this.mShowPayPage;
    }

    @Nullable
    public ChargingSettingsFragment getV() {
        return this.mV;
    }

    @Nullable
    public ChargingSettingsVM getVm() {
        return this.mVm;
    }
}
