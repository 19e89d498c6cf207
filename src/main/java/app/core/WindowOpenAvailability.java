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
 * Click of the window popup's open item: starts the window loading state, then opens the windows
 * over the Bluetooth key or the remote service.
 */
public final class WindowOpenAvailability extends Lambda implements Function1 {
    final boolean supportRke;
    final AirCycleViewHolder item;

    public WindowOpenAvailability(boolean supportRke, AirCycleViewHolder item) {
        super(1);
        this.supportRke = supportRke;
        this.item = item;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        VehicleStatusStore.INSTANCE.startAction(RemoteCtrlName.WINDOW);
        // Use the Bluetooth key when connected and supported, otherwise the remote control service
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2 && this.supportRke) {
            Logger2.INSTANCE.info("BleRKEHelper", "controlWindow, type: " + 4);
            // Type 4 lowers the windows.
            DigitalKeyManager.Companion.getInstance().controlWindow(4, new WindowRkeCallback(new WindowOpenAction2(this.item, onActionCallback)));
        } else {
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[startCtrlWindow] isOpen: true");
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // With no current vehicle the request is still sent, using id 0.
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            ApiFactory.getRemoteCtrlMng().updateWindowStatus(vehicleId, true,
                    new ControlCallback2(new WindowOpenCallback(this.item, onActionCallback), 4));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
