/*
 * Creates a new reserved departure plan. initView takes the vehicle id from the intent, wraps the
 * included config section in a ReserveConfigHolder, hides the delete button and seeds defaults.
 * initListener wires the back and save buttons and ties the loading overlay to the shared
 * "addDeparturePlan" flag. submitDeparturePlan checks its inputs, marks that key as loading and
 * sends the request, so the observer shows the overlay. Hardware back goes through
 * checkPlanChanged, which closes at once only for an untouched plan and otherwise asks first.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;

import app.core.AlertDialogBuilder;
import app.core.AppHolder;
import app.core.BuildPlanClickAction;
import app.core.ClickListenerWrapper2;
import app.core.ControlCallback2;
import app.core.DialogClickListener3;
import app.core.ExitConfirmClick;
import app.core.ListUtils;
import kotlin.collections.CollectionsKt;
import app.core.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.core.PermissionChecker;
import app.core.ReservePlanClick;
import app.core.ReserveConfigHolder;
import app.core.VehicleStatusStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BuildReservePlanActivity extends BindingActivity<VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until initView runs with a binding; each use below checks for null first.
     */
    public ReserveConfigHolder configHelper;
    public Long vehicleId;
    public final String logTag = "BuildReservePlanActivity";

    /**
     * Static, so it takes the activity explicitly. PermissionChecker.resetRemoteCtrl is called
     * before anything else. A null id or request gives an error toast, re-enables remote control
     * and returns without a request. Otherwise it shows the overlay, registers the loading key and
     * passes the request to the remote-control manager, with a ControlCallback2 bound to this
     * activity.
     */
    public static final void submitDeparturePlan(BuildReservePlanActivity buildReservePlanActivity, Long l, DeparturePlanRequest departurePlanRequest) {
        PermissionChecker.resetRemoteCtrl();
        Logger2.INSTANCE.log(buildReservePlanActivity.logTag, "addDeparturePlan");
        if (l == null || departurePlanRequest == null) {
            int vehicle_ctrl_vehicle_prepare_get_plan_req_error = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
            Context context = AppHolder.mApplication;
            // throwUninitializedPropertyAccessException always throws, so nothing after it runs
            // when the application context is unset.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            String message;
            // Without resources the toast text falls back to an empty message instead of a lookup.
            if (context.getResources() == null) {
                message = "";
            } else {
                Context context2 = AppHolder.mApplication;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                message = context2.getString(vehicle_ctrl_vehicle_prepare_get_plan_req_error);
            }
            buildReservePlanActivity.toast(message, 0);
            // Re-enabled only on this early exit; the request path below does not re-enable it
            // here.
            PermissionChecker.setRemoteCtrlEnable(true);
            return;
        }
        BaseView.State baseView$State = BaseView.State.REFRESH;
        buildReservePlanActivity.showLoading(baseView$State, "正在加载...", true, false, true);
        // This key must match the one the initListener observer looks for, or the overlay would
        // not follow this request.
        VehicleStatusStore.loadingViewModel.startItemLoading("addDeparturePlan");
        ApiFactory.getRemoteCtrlMng().addDeparturePlan(l, departurePlanRequest, new ControlCallback2(buildReservePlanActivity, 2));
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View view = viewBinding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            view.setOnClickListener(new ClickListenerWrapper2(new ReservePlanClick(this), 1));
            View view2 = viewBinding.tvSave;
            Intrinsics.checkNotNullExpressionValue(view2, "tvSave");
            view2.setOnClickListener(new ClickListenerWrapper2(new BuildPlanClickAction(this), 1));
            // Show the loading view while the add-plan request is in progress
            VehicleStatusStore.loadingViewModel.itemLoadingMapLiveData.observe(getBind_2(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Map<String, Boolean> map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "value");
                    List loadingKeys = CollectionsKt.listOf("addDeparturePlan");
                    boolean z = false;
                    // An empty map leaves the flag false, which hides the overlay; e.g.
                    // {addDeparturePlan=true} shows it and {addDeparturePlan=false} hides it.
                    if (!map.isEmpty()) {
                        Map<String, Boolean> value = map;
                        Iterator<Map.Entry<String, Boolean>> it = value.entrySet().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Map.Entry<String, Boolean> entry = it.next();
                            String key = entry.getKey();
                            if (entry.getValue().booleanValue() && loadingKeys.contains(key)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // The computed flag is logged before acting on it.
                    Logger2.INSTANCE.log(BuildReservePlanActivity.this.logTag, ListUtils.concat("loadingViewLiveData onChanged, isLoading: ", z));
                    if (z) {
                        BaseView.State baseView$State = BaseView.State.REFRESH;
                        BuildReservePlanActivity.this.showLoading(baseView$State, "正在加载...", true, false, true);
                        return;
                    }
                    BuildReservePlanActivity.this.hideLoading();
                }
            });
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        // A missing extra yields -1, which is stored boxed. The extra name is the literal string
        // here and must match the one the caller uses.
        this.vehicleId = Long.valueOf(intent.getLongExtra("车辆ID", -1L));
        Logger2.INSTANCE.log(this.logTag, "[BuildReservePlanActivity] intent getLongExtra vehicleId, default -1");
        VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            ReserveConfigHolder reserveConfigHolder = new ReserveConfigHolder(this, viewBinding.configIncluding);
            this.configHelper = reserveConfigHolder;
            // 8 is View.GONE: a plan that is still being created has nothing to delete.
            viewBinding.tvDelete.setVisibility(8);
            viewBinding.toolbar.setTitle(R.string.vehicle_ctrl_vehicle_prepare_vehicle_reserve_new);
        }
        // The field is read back, so the defaults below are skipped when the binding was null and
        // no holder was created.
        ReserveConfigHolder reserveConfigHolder2 = this.configHelper;
        if (reserveConfigHolder2 != null) {
            VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding vehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding = reserveConfigHolder2.binding;
            if (vehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding != null) {
                // The subtitle shows the formatted time, while startTime keeps the raw default
                // string for later use.
                vehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding.departureTime.setSubtitle(AppHolder.formatTimeStr(reserveConfigHolder2.defaultStartTime));
                String str = reserveConfigHolder2.defaultStartTime;
                reserveConfigHolder2.startTime = str;
                vehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding.departureCycle.setSubtitle(DepartureCycleData.ONCE.getCycleName());
                // cycle stores ONCE's number as a string, not its display name.
                reserveConfigHolder2.cycle = String.valueOf(DepartureCycleData.ONCE.getNum());
                vehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding.acItem.setACTemp(250);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes the screen directly; closing happens only
        // through checkPlanChanged's paths.
        checkPlanChanged();
    }

    public final void checkPlanChanged() {
        Logger2.INSTANCE.log(this.logTag, "checkPlanChanged");
        ReserveConfigHolder reserveConfigHolder = this.configHelper;
        // Finishes silently only when the name is empty and every switch is off; a null
        // configHelper, or any other state, falls through to the confirm dialog.
        if (reserveConfigHolder != null && reserveConfigHolder.isPlanNameEmpty()) {
            ReserveConfigHolder reserveConfigHolder2 = this.configHelper;
            if (reserveConfigHolder2 != null && reserveConfigHolder2.isAllSwitchesOff()) {
                finish();
                return;
            }
        }
        Logger2.INSTANCE.log(this.logTag, "configReserveVH configuration has not been saved");
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getBind_2(), Integer.valueOf(com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50));
        alertDialogBuilder.setMessage("备车方案还未保存，是否退出？", 17);
        // -2 and -1 match DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, giving cancel and
        // confirm buttons; exiting is left to the confirm button's ExitConfirmClick.
        alertDialogBuilder.setButton(-2, "取消", new DialogClickListener3(0));
        alertDialogBuilder.setButton(-1, "确定", new ExitConfirmClick(this, 0));
        alertDialogBuilder.show();
    }
}
