/*
 * Click handler that submits the immediate departure plan of ConfigImmediateActivity, updating it
 * when isEdit is true and adding it otherwise. Both branches build the request from configHelper
 * and call PermissionChecker.resetRemoteCtrl. Each then either rejects the click with a toast, or
 * shows a loading state, records the operation name in VehicleStatusStore and sends the request
 * with a DeparturePlanCallback. Every path that sends no request calls setRemoteCtrlEnable(true)
 * before returning; the sending path does not call it here.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ImmediateDepartureClick extends Lambda implements Function1 {
    final ConfigImmediateActivity activity;

    public ImmediateDepartureClick(ConfigImmediateActivity configImmediateActivity) {
        super(1);
        this.activity = configImmediateActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ConfigImmediateActivity activity = this.activity;
        boolean hasPlan = activity.isEdit;
        String logTag = activity.logTag;
        String message = "";
        // isEdit chooses update versus add; only the add branch fills the request and logs it as
        // JSON before use.
        if (hasPlan) {
            Long vehicleId = activity.vehicleId;
            ConfigImmediateViewHolder configImmediateViewHolder = activity.configHelper;
            DeparturePlanRequest departurePlanRequest;
            if (configImmediateViewHolder != null) {
                // A missing configHelper leaves the request null, which later takes the
                // error-toast branch.
                departurePlanRequest = configImmediateViewHolder.getUpdateRequest();
            } else {
                departurePlanRequest = null;
            }
            // This is called before any validation, so the branches below that send nothing must
            // restore the gate with setRemoteCtrlEnable(true).
            PermissionChecker.resetRemoteCtrl();
            Logger2.INSTANCE.info(logTag, "updateNowDeparturePlan");
            if (vehicleId != null && departurePlanRequest != null) {
                ConfigImmediateViewHolder currentViewHolder = activity.configHelper;
                // When every option in the holder is off there is nothing to submit, so the
                // empty-plan toast is shown instead of a request.
                if (currentViewHolder != null && currentViewHolder.isAllOff()) {
                    activity.toast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_empty, 0);
                    PermissionChecker.setRemoteCtrlEnable(true);
                } else {
                    activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
                    VehicleStatusStore.INSTANCE.record("updateNowDeparturePlan");
                    // Mode 2 tells DeparturePlanCallback this was an update. The add path below
                    // passes 0.
                    ApiFactory.getRemoteCtrlMng().updateNowDeparturePlan(vehicleId, departurePlanRequest, new DeparturePlanCallback(this.activity, 2));
                }
            } else {
                // When the vehicle id or the request is missing, the request-error text is read
                // through the application context and shown as a toast.
                int errorRes = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
                Context mApplication = AppHolder.mApplication;
                // AppHolder.mApplication must be set before any click reaches here; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (mApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                // If the application has no resources, message keeps its initial value and that is
                // what the toast shows.
                if (mApplication.getResources() != null) {
                    Context mApplication2 = AppHolder.mApplication;
                    if (mApplication2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    message = mApplication2.getString(errorRes);
                    Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
                }
                activity.toast(message, 0);
                PermissionChecker.setRemoteCtrlEnable(true);
            }
        } else {
            Long vehicleId = activity.vehicleId;
            ConfigImmediateViewHolder configImmediateViewHolder = activity.configHelper;
            DeparturePlanRequest departurePlanRequest;
            if (configImmediateViewHolder != null) {
                // The add request is the holder's planRequest object. It is passed to fillRequest
                // and then logged as JSON before being sent.
                departurePlanRequest = configImmediateViewHolder.planRequest;
                configImmediateViewHolder.fillRequest(departurePlanRequest);
                Logger2.INSTANCE.info(configImmediateViewHolder.tag, StringFormatter.concat("getAddRequest, addPlanReq: ", new Gson().toJson(departurePlanRequest)));
            } else {
                departurePlanRequest = null;
            }
            PermissionChecker.resetRemoteCtrl();
            Logger2.INSTANCE.info(logTag, "addNowDeparturePlan");
            // Validation mirrors the update branch: the vehicle id and the request must both be
            // present, and an all-off holder is rejected.
            if (vehicleId != null && departurePlanRequest != null) {
                ConfigImmediateViewHolder currentViewHolder = activity.configHelper;
                if (currentViewHolder != null && currentViewHolder.isAllOff()) {
                    activity.toast(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_empty, 0);
                    PermissionChecker.setRemoteCtrlEnable(true);
                } else {
                    activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
                    VehicleStatusStore.INSTANCE.record("addNowDeparturePlan");
                    ApiFactory.getRemoteCtrlMng().addNowDeparturePlan(vehicleId, departurePlanRequest, new DeparturePlanCallback(this.activity, 0));
                }
            } else {
                // Error handling is the same as on the update path: a request-error toast, and the
                // gate is re-enabled.
                int errorRes = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
                Context mApplication = AppHolder.mApplication;
                if (mApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                if (mApplication.getResources() != null) {
                    Context mApplication2 = AppHolder.mApplication;
                    if (mApplication2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    message = mApplication2.getString(errorRes);
                    Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
                }
                activity.toast(message, 0);
                PermissionChecker.setRemoteCtrlEnable(true);
            }
        }
    }
}
