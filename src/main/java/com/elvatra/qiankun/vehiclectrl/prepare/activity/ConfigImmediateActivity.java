/*
 * Displays and edits the settings of one immediate departure-preparation plan, taken from the
 * vehicle info currently held by the vehicle-status view model. initView reads the plan and
 * vehicle IDs from the intent and finds the matching plan in the vehicle's plan list. It fills the
 * climate, seat, heater, defrost and cool/heat box switches from that plan, copies the plan into
 * the helper's update request, and decides edit mode, which controls the delete button.
 * initListener wires the navigation icon, the save button and a loading overlay driven by a shared
 * loading map. Back presses route through checkPlanChanged, which compares the stored plan with
 * the edited request before leaving.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

import app.core.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import app.core.ConfigClickHandler;
import app.core.ConfigDialogClickListener;
import app.core.ConfigImmediateViewHolder;
import app.core.ConfigOptions;
import app.core.DialogClickListener3;
import app.core.CommonUtils3;
import app.core.ImmediateDepartureClick;
import app.core.VehicleStatusStore;
import app.core.Logger;
import kotlin.Triple;
import app.core.DeleteDeparturePlanHandler;
import app.core.PrepareHelper;
import app.core.StringConcat;
import app.core.ToastHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * checkPlanChanged reads isEdit, configHelper and departurePlanDetail, and all three are set in
 * initView, so that method gives meaningful results only after initView has run.
 */
public final class ConfigImmediateActivity
        extends BindingActivity<VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Wraps the included config layout and owns the update request that the form edits; it stays
     * null when there is no view binding, so every use below checks for null first.
     */
    public ConfigImmediateViewHolder configHelper;
    /**
     * Boxed from getLongExtra with a default of -1, so it is never null after initView; a missing
     * extra gives -1, which matches only a plan whose ID is -1.
     */
    public Long planId;
    public Long vehicleId;
    /**
     * True when planId names a plan already in the vehicle's list; it shows or hides delete and
     * selects the exit rule in checkPlanChanged.
     */
    public boolean isEdit;
    /**
     * Snapshot of the matched plan as loaded, kept as the baseline that checkPlanChanged compares
     * against the helper's update request; null when no plan matched.
     */
    public DeparturePlanDetail departurePlanDetail;
    public final String logTag;

    static {
        DEFAULT_INDEX = 0;
    }

    public ConfigImmediateActivity() {
        logTag = "ConfigImmediateActivity";
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding binding = this.getViewBinding();
        if (binding != null) {
            this.configHelper = new ConfigImmediateViewHolder(this, binding.configIncluding);
            // Delete starts hidden (8 is View.GONE) and is shown later only when the plan already
            // exists.
            binding.tvDelete.setVisibility(8);
            binding.toolbar.setTitle(R.string.vehicle_ctrl_vehicle_prepare_vehicle_immediately);
        }

        this.planId = intent.getLongExtra("备车计划ID", -1L);
        this.vehicleId = intent.getLongExtra("车辆ID", -1L);
        Logger logger = Logger.INSTANCE;
        String tag = this.logTag;
        logger.log(tag, "[ConfigImmediateActivity] intent getLongExtra planId: " + this.planId + ", default -1");
        VehicleInfo vehicleInfo = VehicleControlManager.INSTANCE.getVehicleStatusViewModel()
                .getVehicleInfoLiveData().getValue();
        // A missing vehicle info only toasts and logs, and execution continues with a null plan:
        // the form stays unfilled, edit mode is off and, when the helper exists, the plan-load
        // error toast also appears below.
        if (vehicleInfo == null) {
            toast(getString(R.string.vehicle_ctrl_vehicle_info_error), 0);
            logger.log(tag, "vehicleInfo == null");
        }

        DeparturePlan departurePlan = vehicleInfo != null ? vehicleInfo.getDeparturePlan() : null;
        Long currentPlanId = this.planId;
        ConfigImmediateViewHolder helper = this.configHelper;
        if (helper != null) {
            if (departurePlan != null) {
                List<DeparturePlanDetail> planList = departurePlan.getDeparturePlanList();
                Intrinsics.checkNotNullExpressionValue(planList, "departurePlan.departurePlanList");
                // Linear search for the first plan whose ID equals planId; Intrinsics.areEqual
                // compares the boxed Longs by value, so distinct Long instances holding the same
                // number still match.
                Iterator<DeparturePlanDetail> iterator = planList.iterator();
                DeparturePlanDetail foundDetail = null;
                while (iterator.hasNext()) {
                    DeparturePlanDetail item = iterator.next();
                    if (Intrinsics.areEqual(item.getPlanId(), currentPlanId)) {
                        foundDetail = item;
                        break;
                    }
                }

                DeparturePlanDetail detail = foundDetail;
                if (detail == null) {
                    Logger.INSTANCE.log(helper.tag, "departurePlanDetail == null");
                } else {
                    // Seeds the working request from the stored plan, so the request starts out
                    // matching the plan that checkPlanChanged later compares it with.
                    CommonUtils3.copyDetailToRequest(helper.updateRequest, detail);
                    VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding configBinding = helper.binding;
                    if (configBinding != null) {
                        PrepareConfigLayout acItem = configBinding.acItem;
                        VehicleConfigManager manager = VehicleConfigManager.INSTANCE;
                        // The supported temperature range comes from the vehicle config, falling
                        // back to DefaultConfigList's range when the config returns null; first
                        // and second serve as the lower and upper bounds.
                        Triple range = manager.vehicleConfig().hvacTempRange();
                        int minTemp = ((Number) (range == null ? DefaultConfigList.INSTANCE.getHvacTempRange() : range)
                                .getFirst()).intValue();
                        Triple range1 = manager.vehicleConfig().hvacTempRange();
                        int maxTemp = ((Number) (range1 == null ? DefaultConfigList.INSTANCE.getHvacTempRange() : range1)
                                .getSecond()).intValue();
                        // AC is shown on only when a target temperature exists and lies inside the
                        // range, both ends inclusive; with bounds 16 and 32, a target of 32
                        // switches it on, while 33 or a null target leaves it off.
                        boolean acOn;
                        if (detail.getTargetTemp() != null) {
                            Number targetTemp = detail.getTargetTemp();
                            Intrinsics.checkNotNullExpressionValue(targetTemp, "departurePlanDetail.targetTemp");
                            int temp = targetTemp.intValue();
                            acOn = minTemp <= temp && temp <= maxTemp;
                        } else {
                            acOn = false;
                        }

                        acItem.setSwitchState(acOn);
                        // The displayed temperature uses PrepareHelper's validated target and
                        // falls back to 250 when that returns null; the helper is called twice,
                        // once for the check and once for the value.
                        acItem.setACTemp(PrepareHelper.getTargetTempIfValid(detail) == null ? Integer.valueOf(250)
                                : PrepareHelper.getTargetTempIfValid(detail));
                        PrepareConfigLayout seatHeatItem = configBinding.seatHeatItem;
                        // Seat heating and ventilation are on when PrepareHelper finds the
                        // matching seat config. Their options come from the same builder, called
                        // with a final true for heating and false for ventilation, and read the
                        // switch state set just before.
                        seatHeatItem.setSwitchState(PrepareHelper.getSeatHeatConfig(detail) != null);
                        PrepareConfigLayout.setConfigDetailsDefault(seatHeatItem,
                                ConfigOptions.seatOptions(detail, seatHeatItem.getSwitchState(), true, true));
                        PrepareConfigLayout seatVentilationItem = configBinding.seatVentilationItem;
                        seatVentilationItem.setSwitchState(PrepareHelper.getSeatVentilationConfig(detail) != null);
                        PrepareConfigLayout.setConfigDetailsDefault(seatVentilationItem,
                                ConfigOptions.seatOptions(detail, seatVentilationItem.getSwitchState(), true, false));
                        PrepareConfigLayout steeringWheelHeatItem = configBinding.steeringWheelHeatItem;
                        steeringWheelHeatItem.setSwitchState(detail.getSteeringWheelHeater());
                        // Level options for the steering-wheel heater are attached only when the
                        // helper reports heat levels as supported; otherwise only the on/off
                        // switch is set.
                        if (helper.isHeatLevelSupported) {
                            steeringWheelHeatItem.setConfigDetails(
                                    ConfigOptions.steeringWheelHeatOptions(detail, steeringWheelHeatItem.getSwitchState()),
                                    SelectMode.SINGLE);
                        }

                        PrepareConfigLayout frontDefrostItem = configBinding.frontDefrostItem;
                        Integer frontDefrost = detail.getFrontDefrost();
                        // Defrost switches are on only for the exact value 1; null or any other
                        // value means off.
                        frontDefrostItem.setSwitchState(frontDefrost != null && frontDefrost.intValue() == 1);
                        PrepareConfigLayout rearDefrostItem = configBinding.rearDefrostItem;
                        Integer rearDefrost = detail.getRearDefrost();
                        rearDefrostItem.setSwitchState(rearDefrost != null && rearDefrost.intValue() == 1);
                        PrepareConfigLayout sideMirrorHeatItem = configBinding.sideMirrorHeatItem;
                        Integer mirrorLevel = detail.getExteriorMirrorHeatLevel();
                        // The mirror heater counts as on for levels 1, 2 or 3; null, 0 or any
                        // other level leaves it off. The getter is re-read for each comparison.
                        sideMirrorHeatItem.setSwitchState(mirrorLevel != null && mirrorLevel.intValue() == 1
                                || (mirrorLevel = detail.getExteriorMirrorHeatLevel()) != null && mirrorLevel.intValue() == 2
                                || (mirrorLevel = detail.getExteriorMirrorHeatLevel()) != null && mirrorLevel.intValue() == 3);
                        PrepareConfigLayout coolHeatBoxItem = configBinding.coolHeatBoxItem;
                        Boolean coolHeatBoxSwitch = detail.getCoolHeatBoxSwitch();
                        // A null cool/heat box flag is treated as off; its options use single
                        // selection, like the steering wheel's.
                        coolHeatBoxItem.setSwitchState(coolHeatBoxSwitch == null ? false : coolHeatBoxSwitch.booleanValue());
                        coolHeatBoxItem.setConfigDetails(
                                ConfigOptions.coolHeatBoxOptions(detail, coolHeatBoxItem.getSwitchState()),
                                SelectMode.SINGLE);
                    }
                }
            } else {
                // Reached when the vehicle info or its departure plan is missing, including the
                // null-vehicle-info case above.
                ToastHelper.showToast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_error, null, 0, 6);
            }
        }

        logger.log(tag, "setButton");
        Collection<DeparturePlanDetail> planCollection;
        // Edit mode needs a non-empty plan list that contains planId. This second scan repeats the
        // earlier lookup because that one ran only when the helper existed.
        if (departurePlan != null && (planCollection = departurePlan.getDeparturePlanList()) != null
                && !planCollection.isEmpty()) {
            List<DeparturePlanDetail> planList = departurePlan.getDeparturePlanList();
            Intrinsics.checkNotNullExpressionValue(planList, "departurePlan.departurePlanList");
            Iterator<DeparturePlanDetail> iterator = planList.iterator();
            DeparturePlanDetail matched = null;
            while (iterator.hasNext()) {
                DeparturePlanDetail item = iterator.next();
                if (Intrinsics.areEqual(item.getPlanId(), currentPlanId)) {
                    matched = item;
                    break;
                }
            }

            if (matched == null) {
                this.isEdit = false;
                binding = this.getViewBinding();
                if (binding != null) {
                    binding.tvDelete.setVisibility(8);
                }
            } else {
                this.isEdit = true;
                binding = this.getViewBinding();
                if (binding != null) {
                    View tvDelete = binding.tvDelete;
                    tvDelete.setVisibility(0);
                    // Only an existing plan gets a delete action, handled by
                    // DeleteDeparturePlanHandler bound to this activity.
                    tvDelete.setOnClickListener(new ClickListenerWrapper2(new DeleteDeparturePlanHandler(this), 1));
                }
            }

            Logger.INSTANCE.log(tag, StringConcat.concatBoolean("havePlan:", this.isEdit));
        } else {
            binding = this.getViewBinding();
            if (binding != null) {
                binding.tvDelete.setVisibility(8);
            }

            this.isEdit = false;
            logger.log(tag, "departurePlan == null || departurePlan.departurePlanList.isNullOrEmpty()");
        }

        // A third lookup stores the matched plan as the change-detection baseline, independent of
        // whether the helper or binding exists; it stays null when planId or the plan is missing.
        DeparturePlan departurePlan1 = vehicleInfo != null ? vehicleInfo.getDeparturePlan() : null;
        Long selectedPlanId = this.planId;
        Logger.INSTANCE.log("PrepareHelper", "getPlanDetail");
        DeparturePlanDetail planDetail = null;
        if (selectedPlanId != null && departurePlan1 != null) {
            List<DeparturePlanDetail> planList = departurePlan1.getDeparturePlanList();
            Intrinsics.checkNotNullExpressionValue(planList, "departurePlan.departurePlanList");
            Iterator<DeparturePlanDetail> iterator = planList.iterator();
            while (iterator.hasNext()) {
                DeparturePlanDetail item = iterator.next();
                if (Intrinsics.areEqual(item.getPlanId(), selectedPlanId)) {
                    planDetail = item;
                    break;
                }
            }
        }

        this.departurePlanDetail = planDetail;
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding binding = this.getViewBinding();
        if (binding != null) {
            View ivNavigation = binding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(ivNavigation, "toolbar.binding.ivNavigation");
            ConfigClickHandler navigationClick = new ConfigClickHandler(this);
            ivNavigation.setOnClickListener(new ClickListenerWrapper2(navigationClick, 1));
            View tvSave = binding.tvSave;
            Intrinsics.checkNotNullExpressionValue(tvSave, "tvSave");
            ImmediateDepartureClick saveClick = new ImmediateDepartureClick(this);
            tvSave.setOnClickListener(new ClickListenerWrapper2(saveClick, 1));
            // The loading overlay follows the shared item-loading map, observed with getBind() as
            // the lifecycle owner, so updates stop with that owner's lifecycle.
            VehicleStatusStore.loadingViewModel.itemLoadingMapLiveData.observe(this.getBind(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    Map value = (Map) o;
                    Intrinsics.checkNotNullParameter(value, "value");
                    // Loading shows if any of these three action keys maps to true;
                    // {"addNowDeparturePlan": true} shows it, while {"addNowDeparturePlan": false,
                    // "other": true} hides it because keys outside the list are ignored.
                    List actionList = CollectionsKt.listOf(new String[]{"updateNowDeparturePlan", "addNowDeparturePlan", "deleteNowDeparturePlan"});
                    boolean isLoading = false;
                    // An empty map means nothing is loading, so isLoading stays false and
                    // hideLoading runs.
                    if (!value.isEmpty()) {
                        Iterator iterator = value.entrySet().iterator();

                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String action = (String) entry.getKey();
                            boolean loading = (Boolean) entry.getValue();
                            if (actionList.contains(action) && loading) {
                                isLoading = true;
                                break;
                            }
                        }
                    }

                    Logger.INSTANCE.log(ConfigImmediateActivity.this.logTag,
                            StringConcat.concatBoolean("loadingViewLiveData onChanged, isLoading: ", isLoading));
                    if (isLoading) {
                        ConfigImmediateActivity.this.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
                    } else {
                        ConfigImmediateActivity.this.hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // The back press does not call super, so the activity closes only through finish() inside
        // checkPlanChanged or through the dialog's listeners.
        this.checkPlanChanged();
    }

    /**
     * Leaves immediately when nothing would be lost, otherwise asks for confirmation. A new plan
     * exits at once when the helper is missing or every item is off. An existing plan exits at
     * once when isPlanChanged finds no difference between departurePlanDetail and the update
     * request. A new plan with any item on, or a changed existing plan, reaches the dialog.
     */
    public final void checkPlanChanged() {
        Logger logger = Logger.INSTANCE;
        String tag = this.logTag;
        logger.log(tag, "checkPlanChanged");
        ConfigImmediateViewHolder helper;
        // Short-circuiting means isAllOff is consulted only for a new plan whose helper exists; an
        // existing plan always goes on to the isPlanChanged check.
        if (this.isEdit || (helper = this.configHelper) == null || helper.isAllOff()) {
            if (!this.isEdit) {
                this.finish();
                return;
            }

            DeparturePlanDetail detail = this.departurePlanDetail;
            ConfigImmediateViewHolder currentHelper = this.configHelper;
            if (!CommonUtils3.isPlanChanged(detail, currentHelper != null ? currentHelper.getUpdateRequest() : null, 0)) {
                this.finish();
                return;
            }
        }

        logger.log(tag, "configImmediateVH configuration has not been saved");
        // The cancel button uses DialogClickListener3 and the confirm button uses
        // ConfigDialogClickListener bound to this activity, so what happens after confirming
        // depends on that listener.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.getBind(),
                Integer.valueOf(com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50));
        dialogBuilder.setMessage("备车方案还未保存，是否退出？", 17);
        dialogBuilder.setButton(-2, "取消", new DialogClickListener3(2));
        dialogBuilder.setButton(-1, "确定", new ConfigDialogClickListener(this, 0));
        dialogBuilder.show();
    }
}
