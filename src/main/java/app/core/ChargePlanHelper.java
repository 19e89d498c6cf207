/*
 * Sends a timed charge plan for the current vehicle to the remote-control manager. It resets the
 * remote-control permission state, logs, and fills a ChargePlanRequest from the caller's times and
 * target state of charge plus fixed settings. It then shows a loading state on the activity and
 * records the call in VehicleStatusStore before sending. The reply goes to a SentryCallback
 * holding the activity, the switch and 4.
 */
package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.jvm.internal.Intrinsics;

//充电计划
public abstract class ChargePlanHelper {
    public static void addChargePlan(String startTime, String endTime, int endSoc, BindingActivity context, final HwSwitch switchTimer) {
        // switchTimer is not checked here and is passed to the callback as given, so it may be
        // null.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(context, "context");

        PermissionChecker.resetRemoteCtrl();
        Logger2 logger = Logger2.INSTANCE;
        logger.log("ChargeHelper", "addChargePlan");
        final ChargePlanRequest plan = new ChargePlanRequest();
        plan.setPlanType(1);
        plan.setStartTime(startTime);
        plan.setEndTime(endTime);
        plan.setValid(true);
        plan.setChargeToSoc(endSoc);
        plan.setStartSwitch(1);
        plan.setEndSwitch(1);
        plan.setTimeFormat(1);
        plan.setTimeZone(AppHolder.getTimeZoneString());
        context.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.record("addChargePlan");
        IRemoteCtrlManager remoteCtrlMng = ApiFactory.getRemoteCtrlMng();
        Vehicle currentVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        // If no vehicle is selected, id 0 is sent instead of aborting.
        long vehicleId = currentVehicle == null ? 0L : currentVehicle.getVehicleId();
        remoteCtrlMng.addChargePlan(vehicleId, plan, new SentryCallback(context, switchTimer, 4));
    }
}
