/*
 * Edits one existing departure plan. initView reads a plan id and a vehicle id from the launching
 * intent and finds the plan with that id in the vehicle info held by the vehicle status view
 * model. It copies that plan into the holder's update request and shows its values on the config
 * items. The same lookup is kept as originalDetail, which checkPlanChanged compares with the
 * holder's update request when the user leaves, asking for confirmation if they differ. The static
 * updatePlan sends the request through the remote control API and marks an "updateDeparturePlan"
 * loading item, which the observer set up in initListener turns into the loading view, as it does
 * for "deleteDeparturePlan".
 */
package com.elvatra.qiankun.vehiclectrl.prepare.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

import app.core.AlertDialogBuilder;
import app.core.AppHolder;
import app.core.ClickListenerWrapper2;
import app.core.CommonUtils3;
import app.core.ConfigOptions;
import app.core.ConfigReserveCallback;
import app.core.ConfigReserveClickListener;
import app.core.DeletePlanClickAction;
import app.core.DialogClickListener3;
import app.core.Logger;
import app.core.ReserveClickListener;
import app.core.PermissionChecker;
import app.core.PrepareHelper;
import app.core.ReserveConfigHolder;
import app.core.SaveClickAction;
import app.core.ToastHelper;
import kotlin.Triple;
import app.core.VehicleStatusStore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class ConfigReserveActivity extends BindingActivity<VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Log tag used by every log call in this class except the plan lookup at the end of initView,
     * which logs under "PrepareHelper".
     */
    public final String tag;
    /**
     * Created in initView only when the view binding exists; it stays null otherwise, so initView
     * skips filling the items and checkPlanChanged passes a null request.
     */
    public ReserveConfigHolder reserveConfigHolder;
    /**
     * Set in initView from the intent; a missing extra gives -1 rather than null, and that id
     * matches a plan only if one really has the id -1.
     */
    public Long planId;
    public Long vehicleId;
    /**
     * Plan detail as found in the vehicle info when the screen opened, or null if it could not be
     * found; it is the baseline for the unsaved-change check on back.
     */
    public DeparturePlanDetail originalDetail;

    public ConfigReserveActivity() {
        tag = "ConfigReserveActivity";
    }

    /**
     * Static entry point that takes the activity explicitly; PermissionChecker.resetRemoteCtrl
     * runs first in every case, and all three values must be non-null or no request is sent.
     */
    public static final void updatePlan(ConfigReserveActivity activity, Long planId, Long vehicleId,
            DeparturePlanRequest updateRequest) {
        PermissionChecker.resetRemoteCtrl();
        // 更新出行计划
        Logger.INSTANCE.log(activity.tag, "updateDeparturePlan");

        // The loading key set below is one of the two keys the observer in initListener watches,
        // so the loading view also follows that item's state after this call.
        if (planId != null && updateRequest != null && vehicleId != null) {
            // 显示加载动画
            activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
            // 设置更新出行计划加载项
            VehicleStatusStore.loadingViewModel.startItemLoading("updateDeparturePlan");

            // 调用API更新出行计划
            ApiFactory.getRemoteCtrlMng().updateDeparturePlan(
                    vehicleId,
                    planId,
                    updateRequest,
                    new ConfigReserveCallback(activity, 1));
        } else {
            int resId = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
            Context context = AppHolder.mApplication;
            String tips;
            // The error text is read through the application context rather than the activity, and
            // the toast gets an empty string when that context has no resources.
            if (context.getResources() == null) {
                tips = "";
            } else {
                tips = AppHolder.mApplication.getString(resId);
            }
            activity.toast(tips, Toast.LENGTH_SHORT);
            // No API call is made on this path, so remote control is enabled again here directly
            // after the reset at the top.
            PermissionChecker.setRemoteCtrlEnable(true);
        }
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.initView(savedInstanceState, intent);

        // 获取从上级页面传过来的参数
        planId = intent.getLongExtra("备车计划ID", -1L);
        vehicleId = intent.getLongExtra("车辆ID", -1L);
        Logger.INSTANCE.log(tag, "[" + "ConfigReserveActivity" + "] " + "intent getLongExtra planId: " + planId
                + ", default -1");

        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding binding = getViewBinding();

        // 设置“删除方案”为可见
        if (binding != null) {
            // Only the delete action is made visible here; its click goes through a
            // DeletePlanClickAction bound to this activity.
            View tvDelete = binding.tvDelete;
            if (tvDelete != null) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(new ClickListenerWrapper2(new DeletePlanClickAction(this), 1));
            }
        }

        // The binding is read again; the holder and the edit title are set only when it is
        // non-null.
        binding = getViewBinding();
        if (binding != null) {
            // 初始化预约配置包装类
            reserveConfigHolder = new ReserveConfigHolder(this, binding.configIncluding);
            binding.toolbar.setTitle(R.string.vehicle_ctrl_vehicle_prepare_vehicle_reserve_edit);
        }

        // 获取车辆出行计划
        VehicleInfo vehicleInfo = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData().getValue();
        if (vehicleInfo == null) {
            toast(getString(R.string.vehicle_ctrl_vehicle_info_error), Toast.LENGTH_SHORT);
        }
        DeparturePlan departurePlan = vehicleInfo != null ? vehicleInfo.getDeparturePlan() : null;

        // 设置预约参数
        Long currentPlanId = planId;
        ReserveConfigHolder holder = reserveConfigHolder;
        // Filling the items needs the holder; without it the method goes straight to the second
        // plan lookup.
        if (holder != null) {

            // Three cases end in the same error toast: no departure plan, a null or empty plan
            // list, or no entry whose id equals planId.
            if (departurePlan == null) {
                ToastHelper.showToast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_error, null, Toast.LENGTH_SHORT, 6);
            } else {
                boolean listNotEmpty = true;
                List<DeparturePlanDetail> departurePlanList = departurePlan.getDeparturePlanList();
                if (departurePlanList == null || departurePlanList.isEmpty()) {
                    listNotEmpty = false;
                }
                if (!listNotEmpty) {
                    ToastHelper.showToast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_error, null, Toast.LENGTH_SHORT, 6);
                } else {
                    List<DeparturePlanDetail> detailList = departurePlan.getDeparturePlanList();
                    DeparturePlanDetail detail = null;
                    // Linear search that stops at the first entry whose plan id equals planId, so
                    // a later entry with a duplicate id is never reached.
                    Iterator<DeparturePlanDetail> it = detailList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            DeparturePlanDetail element = it.next();
                            if (Objects.equals(element.getPlanId(), currentPlanId)) {
                                detail = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    DeparturePlanDetail departurePlanDetail = detail;
                    if (departurePlanDetail == null) {
                        ToastHelper.showToast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_error, null, Toast.LENGTH_SHORT, 6);
                    } else {

                        // Copies the found detail into the holder's update request before any item
                        // is filled, so the request starts from the stored plan.
                        CommonUtils3.copyDetailToRequest(holder.updateRequest, departurePlanDetail);

                        // 设置业务相关的内容
                        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding2 = holder.binding;
                        if (binding2 != null) {
                            // The start time is shown formatted and also stored raw on the holder,
                            // together with the week string.
                            binding2.departureTime.setSubtitle(AppHolder.formatTimeStr(departurePlanDetail.getStartTime()));
                            holder.startTime = (departurePlanDetail.getStartTime());
                            holder.weeks = departurePlanDetail.getWeeks();
                            binding2.departureCycle.setSubtitle(PrepareHelper.getCycleName(departurePlanDetail));
                            String cycle = "";
                            // A one-time plan stores the ONCE number as text, an every-day plan
                            // stores all seven days "1,2,3,4,5,6,7", and any other type stores its
                            // week string. In that last branch both named patterns return the text
                            // they matched, so the result always equals getWeeks(): "6,7" gives
                            // "6,7", "1,3,5" gives "1,3,5", and a null week string gives a null
                            // cycle.
                            if (departurePlanDetail.getPlanType() == DepartureCycleData.ONCE.getNum()) {
                                cycle = String.valueOf(DepartureCycleData.ONCE.getNum());
                            } else if (departurePlanDetail.getPlanType() == DepartureCycleData.EVERYDAY.getNum()) {
                                cycle = "1,2,3,4,5,6,7";
                            } else {
                                String weekday5 = "1,2,3,4,5";
                                cycle = Objects.equals(departurePlanDetail.getWeeks(), weekday5)
                                        ? weekday5
                                        : Objects.equals(departurePlanDetail.getWeeks(), "6,7")
                                                ? "6,7"
                                                : departurePlanDetail.getWeeks();
                            }
                            holder.cycle = (cycle);
                            // A null plan name is shown as the default "预约备车".
                            binding2.planName.setInputContent(departurePlanDetail.getPlanName() != null ? departurePlanDetail.getPlanName() : "预约备车");

                            // 更新空调开关、空调温度、前风挡除霜、后风挡除霜等配置开关状态
                            PrepareConfigLayout acItem = binding2.acItem;
                            VehicleConfigManager manager = VehicleConfigManager.INSTANCE;
                            // The range comes from the vehicle config as a Triple whose first
                            // value is used as the lower bound and whose second is used as the
                            // upper; when the config returns null, the default range is used, and
                            // the config is read once for each bound.
                            Triple range = manager.vehicleConfig().hvacTempRange();
                            int minTemp = ((Number) (range == null ? DefaultConfigList.INSTANCE.getHvacTempRange() : range) // 默认范围
                                    .getFirst()).intValue();
                            Triple range2 = manager.vehicleConfig().hvacTempRange();
                            int maxTemp = ((Number) (range2 == null ? DefaultConfigList.INSTANCE.getHvacTempRange() : range2)
                                    .getSecond()).intValue();
                            // The AC switch is on only when a target temperature exists and lies
                            // inside the range with both bounds included; a null target or one
                            // outside the range leaves it off.
                            acItem.setSwitchState(
                                    (departurePlanDetail.getTargetTemp() != null
                                            && (departurePlanDetail.getTargetTemp().intValue() >= minTemp
                                                    && departurePlanDetail.getTargetTemp().intValue() <= maxTemp))
                                            ? true
                                            : false);
                            // The shown temperature comes from getTargetTempIfValid, called twice,
                            // and falls back to the fixed value 250 when that returns null.
                            acItem.setACTemp(PrepareHelper.getTargetTempIfValid(departurePlanDetail) == null ? Integer.valueOf(250)
                                    : PrepareHelper.getTargetTempIfValid(departurePlanDetail));

                            PrepareConfigLayout frontDefrostItem = binding2.frontDefrostItem;
                            // Both defrost switches are on only for the exact value 1; null or any
                            // other number shows them off.
                            frontDefrostItem.setSwitchState(departurePlanDetail.getFrontDefrost() != null
                                    && departurePlanDetail.getFrontDefrost() == 1);
                            PrepareConfigLayout rearDefrostItem = binding2.rearDefrostItem;
                            rearDefrostItem.setSwitchState(departurePlanDetail.getRearDefrost() != null
                                    && departurePlanDetail.getRearDefrost() == 1);

                            // 后视镜加热状态回显
                            PrepareConfigLayout sideMirrorHeatItem = binding2.sideMirrorHeatItem;
                            // Mirror heating counts as on for levels 1, 2 or 3; null, 0 or any
                            // other level shows the switch off.
                            boolean mirrorHeatEnabled = departurePlanDetail.getExteriorMirrorHeatLevel() != null
                                    && (departurePlanDetail.getExteriorMirrorHeatLevel() == 1
                                            || departurePlanDetail.getExteriorMirrorHeatLevel() == 2
                                            || departurePlanDetail.getExteriorMirrorHeatLevel() == 3);
                            sideMirrorHeatItem.setSwitchState(mirrorHeatEnabled);

                            // 座椅加热功能数据回显
                            PrepareConfigLayout seatHeatItem = binding2.seatHeatItem;
                            // The switch is on when a seat heat config can be read from the
                            // detail; the option list is then built from the switch state just set
                            // and applied as the default details.
                            boolean seatHeatEnabled = PrepareHelper.getSeatHeatConfig(departurePlanDetail) != null;
                            seatHeatItem.setSwitchState(seatHeatEnabled);
                            List<String> seatHeatDetails = ConfigOptions.seatOptions(departurePlanDetail, seatHeatItem.getSwitchState(), false, true);
                            PrepareConfigLayout.setConfigDetailsDefault(seatHeatItem, seatHeatDetails);

                            // 座椅通风功能数据回显
                            PrepareConfigLayout seatVentilationItem = binding2.seatVentilationItem;
                            boolean seatVentEnabled = PrepareHelper.getSeatVentilationConfig(departurePlanDetail) != null;
                            seatVentilationItem.setSwitchState(seatVentEnabled);
                            // Built the same way as for seat heating; the two seatOptions calls
                            // differ only in their last argument.
                            List<String> seatVentDetails = ConfigOptions.seatOptions(
                                    departurePlanDetail,
                                    seatVentilationItem.getSwitchState(),
                                    false,
                                    false
                            );
                            PrepareConfigLayout.setConfigDetailsDefault(seatVentilationItem, seatVentDetails);

                            // 方向盘加热功能数据回显
                            PrepareConfigLayout steeringWheelHeatItem = binding2.steeringWheelHeatItem;
                            // A null steering wheel heater flag shows the switch off.
                            steeringWheelHeatItem.setSwitchState(departurePlanDetail.getSteeringWheelHeater() != null
                                    && departurePlanDetail.getSteeringWheelHeater());
                            // Level options are filled only when the holder reports level support;
                            // otherwise the steering wheel item shows just its switch.
                            if (holder.steeringHeatLevelSupported) {
                                List<String> steeringDetails = ConfigOptions.steeringWheelHeatOptions(
                                        departurePlanDetail,
                                        steeringWheelHeatItem.getSwitchState()
                                );
                                steeringWheelHeatItem.setConfigDetails(steeringDetails, SelectMode.SINGLE);
                            }

                            // 动力电池加热功能数据回显
                            PrepareConfigLayout chargeHeatItem = binding2.chargeHeatItem;
                            // isBatteryHeating returns a Boolean, so null is treated as off.
                            chargeHeatItem.setSwitchState(departurePlanDetail.isBatteryHeating() != null
                                    && departurePlanDetail.isBatteryHeating());

                            // 冷热盒功能数据回显
                            PrepareConfigLayout coolHeatBoxItem = binding2.coolHeatBoxItem;
                            // Like the steering wheel, the cool/heat box gets single-select
                            // options built from its switch state, but here without any support
                            // check.
                            coolHeatBoxItem.setSwitchState(departurePlanDetail.getCoolHeatBoxSwitch() != null
                                    && departurePlanDetail.getCoolHeatBoxSwitch());
                            List<String> coolHeatBoxDetails = ConfigOptions.coolHeatBoxOptions(
                                    departurePlanDetail,
                                    coolHeatBoxItem.getSwitchState()
                            );
                            coolHeatBoxItem.setConfigDetails(coolHeatBoxDetails, SelectMode.SINGLE);
                        }
                    }
                }
            }
        }

        // 获取计划详情
        DeparturePlanDetail detail = null;
        // A second lookup of the same plan, done even when the holder is null or a toast was shown
        // above; it reads the same vehicle info object, so it finds the same entry as the first
        // search, or none.
        DeparturePlan currentPlan = vehicleInfo != null ? vehicleInfo.getDeparturePlan() : null;
        Long targetPlanId = planId;
        Logger.INSTANCE.log("PrepareHelper", "getPlanDetail");
        // If the plan id, the plan or its list is missing, detail stays null and so does
        // originalDetail.
        if (targetPlanId != null && currentPlan != null && currentPlan.getDeparturePlanList() != null) {
            DeparturePlanDetail temp = null;

            List<DeparturePlanDetail> departurePlanList = currentPlan.getDeparturePlanList();
            for (DeparturePlanDetail item : departurePlanList) {
                if (Objects.equals(item.getPlanId(), targetPlanId)) {
                    temp = item;
                    break;
                }
            }
            detail = temp;
        }

        // originalDetail is set last, after the items have been filled.
        originalDetail = detail;
    }

    @Override
    public final void initListener(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        // 初始化监听器
        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding binding = getViewBinding();

        if (binding != null) {
            // 返回按钮
            binding.toolbar.getBinding().ivNavigation.setOnClickListener(new ClickListenerWrapper2(new ReserveClickListener(this), 1));

            // 保存按钮
            binding.tvSave.setOnClickListener(new ClickListenerWrapper2(new SaveClickAction(this), 1));

            // The observer is bound to getBind(), so it stops when that lifecycle ends. It
            // reacts to both delete and update requests.
            VehicleStatusStore.loadingViewModel.itemLoadingMapLiveData.observe(
                getBind(),
                new Observer<Map<String, Boolean>>() {
                    @Override
                    public void onChanged(Map<String, Boolean> value) {
                        // Only these two keys matter; other loading items in the shared map never
                        // show or hide this screen's loading view.
                        List<String> actions = Arrays.asList("deleteDeparturePlan", "updateDeparturePlan");
                        // Loading is true when at least one watched key maps to true. For example
                        // {"deleteDeparturePlan": false, "otherItem": true} gives false and hides
                        // the view, while adding "updateDeparturePlan": true makes it true; an
                        // empty map also hides it.
                        boolean isLoading = !value.isEmpty() &&
                            value.entrySet().stream().anyMatch(
                                new Predicate<Map.Entry<String, Boolean>>() {
                                    @Override
                                    public boolean test(Map.Entry<String, Boolean> entry) {
                                        boolean entryLoading = entry.getValue();
                                        return actions.contains(entry.getKey()) && entryLoading;
                                    }
                                }
                            );

                        Logger.INSTANCE.log(tag, "loadingViewLiveData onChanged, isLoading: " + isLoading);
                        if (isLoading) {
                            // Same loading call as in updatePlan, so the direct call there and
                            // this observer show the same view.
                            showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
                        } else {
                            hideLoading();
                        }
                    }
                }
            );
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through checkPlanChanged,
        // either by its finish() or through the dialog it shows.
        checkPlanChanged();
    }

    public final void checkPlanChanged() {
        Logger.INSTANCE.log(tag, "checkPlanChanged");
        DeparturePlanDetail departurePlanDetail = originalDetail;
        ReserveConfigHolder holder = reserveConfigHolder;
        // With no holder, the request passed to isPlanChanged is null.
        DeparturePlanRequest departurePlanRequest = holder != null
                ? holder.getUpdateRequest()
                : null;

        // 检查是否配置有所更改
        boolean isChanged = CommonUtils3.isPlanChanged(departurePlanDetail, departurePlanRequest, 1);
        // When the comparison reports a change, the screen is not finished here and a dialog with
        // cancel and confirm buttons is shown instead; otherwise finish() closes it at once.
        if (isChanged) {
            Logger.INSTANCE.log(tag, "configReserveVH configuration has not been saved");
            Integer dialogTheme = Integer.valueOf(com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
            // The dialog is built on getBind() with a full-screen alert theme.
            AlertDialogBuilder dialog = new AlertDialogBuilder(getBind(), dialogTheme);
            dialog.setMessage("备车方案还未保存，是否退出？", 17);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                    new DialogClickListener3(4));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                    new ConfigReserveClickListener(this, 0));
            dialog.show();
        } else {
            finish();
        }
    }
}
