/*
 * Charge management screen. initView builds one view holder per section binding, shows each
 * optional section (limit, battery insulation, delay power-off) whose config id appears in the
 * charge config, and observes charge and vehicle status LiveData. initListener wires the toolbar
 * navigation icon, the reservation time picker and an observer on the shared loading map. The
 * holders receive this activity, and fields such as charge, chargeStatus and selectedIndex are
 * public, so code outside this class can read and set them.
 */
package com.elvatra.qiankun.vehiclectrl.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.business.basebiz.bean.Charge;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeAlertBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeBatteryInsulationBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeDelayPowerOffBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeInfoBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeLimitBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeManagementBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeModelBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;
import com.elvatra.qiankun.vehiclectrl.charge.constant.ChargeConstant$ChargeStatus;

import app.core.Logger2;
import app.core.ChargeReserveHolder;
import app.core.FunctionObserver;
import app.core.ObjectHolder;
import app.core.ObjectPair;
import app.core.ChargeDelayViewHolder;
import app.core.BatteryInsulationViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.core.MapUtils;
import app.core.ClickListenerWrapper2;
import app.core.LogUtils2;
import app.core.ChargeInfoViewHolder;
import app.core.ChargeLimitHolder;
import app.core.FinishOnClickLambda;
import app.core.ReserveTimeClickListener;
import app.core.VehicleStatusStore;
import app.core.ChargeUpdateCallback;
import app.core.ChargeDelayPowerOffUpdate;
import app.core.ChargeModelHolder;

import java.util.List;
import java.util.Map;

public final class ChargeManagementActivity extends BindingActivity<VehicleCtrlLayoutChargeManagementBinding> {
    /**
     * Each holder stays null until initView runs with a binding, and stays null for good if there
     * is no binding.
     */
    public ObjectHolder alertViewHolder;
    public ChargeModelHolder chargeModelViewHolder;
    public ChargeInfoViewHolder chargeInfoViewHolder;
    public ChargeLimitHolder chargeLimitViewHolder;
    public BatteryInsulationViewHolder batteryInsulationViewHolder;
    public ChargeReserveHolder chargeReserveViewHolder;
    public ChargeDelayViewHolder delayPowerOffViewHolder;
    public int selectedIndex;
    public Charge charge;
    public final String TAG = "ChargeManagementActivity";
    public ChargeConstant$ChargeStatus chargeStatus = ChargeConstant$ChargeStatus.INITIAL_VALUE;

    /**
     * Everything here depends on the view binding; without one, no listener or observer is
     * attached. The loading observer is tied to the owner returned by getBind_2(), so it stops
     * with that lifecycle.
     */
    @Override // com.elvatra.qiankun.base.mvvm.BindingActivity
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        VehicleCtrlLayoutChargeManagementBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View ivNavigation = viewBinding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(ivNavigation, "toolbar.binding.ivNavigation");
            ivNavigation.setOnClickListener(new ClickListenerWrapper2(
                    new FinishOnClickLambda(this), 1));
            View llTimePicker = viewBinding.chargeReserve.llTimePicker;
            Intrinsics.checkNotNullExpressionValue(llTimePicker, "chargeReserve.llTimePicker");
            llTimePicker.setOnClickListener(new ClickListenerWrapper2(
                    new ReserveTimeClickListener(this), 1));
            VehicleStatusStore.loadingViewModel.itemLoadingMapLiveData.observe(this.getBind_2(),
                    new ChargeManagementActivity$initListener$1$3(this));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        VehicleCtrlLayoutChargeManagementBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The alert holder is a generic ObjectHolder that keeps the binding in store and a
            // label in delegate. The alert row starts hidden.
            VehicleCtrlLayoutChargeAlertBinding chargeAlert = viewBinding.chargeAlert;
            ObjectHolder objectHolder = new ObjectHolder();
            objectHolder.store = chargeAlert;
            objectHolder.delegate = "ChargeAlertVH";
            if (chargeAlert != null) {
                chargeAlert.llAlert.setVisibility(View.GONE);
            }
            this.alertViewHolder = objectHolder;
            VehicleCtrlLayoutChargeModelBinding chargeModel = viewBinding.chargeModel;
            this.chargeModelViewHolder = new ChargeModelHolder(this, chargeModel);
            VehicleCtrlLayoutChargeInfoBinding chargeInfo = viewBinding.chargeInfo;
            this.chargeInfoViewHolder = new ChargeInfoViewHolder(this, chargeInfo);
            VehicleCtrlLayoutChargeLimitBinding chargeLimit = viewBinding.chargeLimit;
            this.chargeLimitViewHolder = new ChargeLimitHolder(this, chargeLimit);
            VehicleCtrlLayoutChargeBatteryInsulationBinding batteryInsulation = viewBinding.batteryInsulation;
            this.batteryInsulationViewHolder = new BatteryInsulationViewHolder(this, batteryInsulation);
            VehicleCtrlLayoutChargeReserveBinding chargeReserve = viewBinding.chargeReserve;
            this.chargeReserveViewHolder = new ChargeReserveHolder(this, chargeReserve);
            VehicleCtrlLayoutChargeDelayPowerOffBinding chargeDelayPowerOff = viewBinding.chargeDelayPowerOff;
            this.delayPowerOffViewHolder = new ChargeDelayViewHolder(this, chargeDelayPowerOff);
        }
        // Config ids for the three optional sections; no other section is looked up here. If the
        // binding was null, the holders put in this map are null as well.
        Map viewHolderMap = MapUtils.mapOfPairs(
                new ObjectPair("1302", this.chargeLimitViewHolder),
                new ObjectPair("1305", this.batteryInsulationViewHolder),
                new ObjectPair("1304", this.delayPowerOffViewHolder));
        List<String> configList = VehicleConfigManager.INSTANCE.vehicleConfig().chargeConfig();
        // A null config falls back to the default charge list.
        if (configList == null) {
            configList = DefaultConfigList.INSTANCE.getChargeConfig();
        }
        // Each id can only make a section visible and never hides one, so the result also depends
        // on each section's initial visibility. Unknown ids are ignored. For example, a config of
        // ["1302", "1304"] shows the limit and delay power-off sections and leaves battery
        // insulation as the layout set it.
        for (String str : configList) {
            Logger2 logger2 = Logger2.INSTANCE;
            String tag = this.TAG;
            // The whole list is logged on each pass, once per entry.
            String strC = LogUtils2.concatListString("myConfigList: ", configList);
            String[] strArr = {strC};
            logger2.infoArgs(tag, strArr);
            Object viewHolder = viewHolderMap.get(str);
            if (viewHolder != null) {
                // The section is matched by holder type, then its root is fetched again from the
                // current binding rather than from the holder.
                if (viewHolder instanceof ChargeLimitHolder) {
                    VehicleCtrlLayoutChargeManagementBinding binding8 = getViewBinding();
                    VehicleCtrlLayoutChargeLimitBinding binding7;
                    View viewRoot = (binding8 == null || (binding7 = binding8.chargeLimit) == null) ? null : binding7.getRoot();
                    if (viewRoot != null) {
                        viewRoot.setVisibility(View.VISIBLE);
                    }
                }
                if (viewHolder instanceof ChargeDelayViewHolder) {
                    VehicleCtrlLayoutChargeManagementBinding binding9 = getViewBinding();
                    VehicleCtrlLayoutChargeDelayPowerOffBinding binding6;
                    View viewRoot2 = (binding9 == null || (binding6 = binding9.chargeDelayPowerOff) == null) ? null : binding6.getRoot();
                    if (viewRoot2 != null) {
                        viewRoot2.setVisibility(View.VISIBLE);
                    }
                }
                if (viewHolder instanceof BatteryInsulationViewHolder) {
                    VehicleCtrlLayoutChargeManagementBinding binding10 = getViewBinding();
                    VehicleCtrlLayoutChargeBatteryInsulationBinding binding5;
                    View viewRoot3 = (binding10 == null || (binding5 = binding10.batteryInsulation) == null) ? null : binding5.getRoot();
                    if (viewRoot3 != null) {
                        viewRoot3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Both observers are added even when there was no binding, and both are tied to the
        // getBind_2() lifecycle owner.
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getChargeLiveData().observe(this.getBind_2(),
                new FunctionObserver(new ChargeUpdateCallback(this), 6));
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleStatusLiveData().observe(this.getBind_2(),
                new FunctionObserver(new ChargeDelayPowerOffUpdate(this), 6));
    }
}
