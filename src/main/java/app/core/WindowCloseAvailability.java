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
 * Click of the window popup's close item: starts the window loading state, then closes the windows
 * over the Bluetooth key or the remote service.
 */
public final class WindowCloseAvailability extends Lambda implements Function1 {
    final boolean supportRke;
    final AirCycleViewHolder item;

    public WindowCloseAvailability(boolean supportRke, AirCycleViewHolder item) {
        super(1);
        this.supportRke = supportRke;
        this.item = item;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        VehicleStatusStore.INSTANCE.startAction(RemoteCtrlName.WINDOW);
        // Use the Bluetooth key when connected and supported, otherwise the remote control service
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2 && this.supportRke) {
            Logger2.INSTANCE.info("BleRKEHelper", "controlWindow, type: " + 3);
            // Type 3 raises the windows.
            DigitalKeyManager.Companion.getInstance().controlWindow(3, new WindowRkeCallback(new WindowCloseCallback(this.item, onActionCallback)));
        } else {
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[startCtrlWindow] isOpen: false");
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            // With no current vehicle the request is still sent, using id 0.
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            ApiFactory.getRemoteCtrlMng().updateWindowStatus(vehicleId, false,
                    new ControlCallback2(new WindowCloseRemoteCallback(this.item, onActionCallback), 4));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
