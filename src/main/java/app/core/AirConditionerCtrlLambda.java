/*
 * Toggles remote air conditioning for the current vehicle. It starts the loading indicator for AC
 * control, then reads the cached HVAC info. If the AC status is 1 it sends a close request;
 * otherwise it sends an open request with the stored remote temperature. Both requests report
 * through AirConditionerCallback, which gets a mode flag (0 for close, 1 for open) and wraps the
 * caller's callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AirConditionerCtrlLambda extends Lambda implements Function1 {
    public static final AirConditionerCtrlLambda INSTANCE = new AirConditionerCtrlLambda();

    public AirConditionerCtrlLambda() {
        super(1);
    }

    /**
     * The outcome reaches the caller only through onActionCallback, which must be non-null.
     */
    public final void invoke(BooleanCallback2 onActionCallback) {
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        LoadingViewModel loadingViewModel = VehicleStatusStore.loadingViewModel;
        VehicleStatusStore.loadingViewModel.startLoading(VehicleControlType.AIR_CONDITIONER);
        Logger2 logger2 = Logger2.INSTANCE;
        VehicleInfo.Hvac hvacForTemp = AcRemoteCtrlHelper.hvacInfo;
        logger2.log("ACRemoterCtrlHelper", StringFormatter.format("startCtrlAirSwitch:", hvacForTemp != null ? Integer.valueOf(hvacForTemp.getAcStatus()) : null));
        VehicleInfo.Hvac hvacForTemp2 = AcRemoteCtrlHelper.hvacInfo;
        // Only status 1 counts as on; missing HVAC info or any other status leads to the open
        // request.
        if (hvacForTemp2 != null && hvacForTemp2.getAcStatus() == 1) {
            logger2.log("ACRemoterCtrlHelper", "startCtrlACClose");
            Vehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // The vehicle id falls back to 0 when the live data holds no vehicle.
            long vehicleId = curVehicle != null ? curVehicle.getVehicleId() : 0L;
            ApiFactory.getRemoteCtrlMng().closeAirConditioner(vehicleId, new AirConditionerCallback(0, onActionCallback));
            // Returning here keeps an open request from also being sent after the close.
            return;
        }
        VehicleInfo.Hvac hvacForTemp3 = AcRemoteCtrlHelper.hvacInfo;
        logger2.log("ACRemoterCtrlHelper", StringFormatter.format("startCtrlACOpen ", hvacForTemp3 != null ? Integer.valueOf(hvacForTemp3.getRemoteTemp()) : null));
        Vehicle curVehicle2 = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        long vehicleId2 = curVehicle2 != null ? curVehicle2.getVehicleId() : 0L;
        // The temperature sent comes from AcSettings, not from the HVAC remote temperature logged
        // just above.
        ApiFactory.getRemoteCtrlMng().openAirConditioner(vehicleId2, AcSettings.remoteTemperature, new AirConditionerCallback(1, onActionCallback));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
