package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click of the window popup's ventilation item: starts the window loading state, then sets the
 * windows to the ventilation gap over the Bluetooth key or the remote service.
 */
public final class WindowVentilationAvailability extends Lambda implements Function1 {
    final boolean supportRke;

    public WindowVentilationAvailability(boolean supportRke) {
        super(1);
        this.supportRke = supportRke;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        VehicleStatusStore.INSTANCE.startAction(RemoteCtrlName.WINDOW);
        // Use the Bluetooth key when connected and supported, otherwise the remote control service
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2 && this.supportRke) {
            Logger2.INSTANCE.info("BleRKEHelper", "controlWindow, type: " + 5);
            // Type 5 is the window vent command.
            DigitalKeyManager.Companion.getInstance().controlWindow(5, new WindowRkeCallback(new ActionCallbackLambda4(onActionCallback)));
        } else {
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[startCtrlWindow] ventilation");
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // With no current vehicle the request is still sent, using id 0.
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            // Opening with vent mode 1 asks the service for the ventilation gap.
            ApiFactory.getRemoteCtrlMng().updateWindowStatus(vehicleId, true, 1, new ControlCallback2(new ActionCallbackLambda2(onActionCallback), 4));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
