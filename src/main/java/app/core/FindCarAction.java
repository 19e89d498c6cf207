/*
 * Starts the find-car flash-and-honk command and first marks FLASH_HONK as loading in a shared
 * store. It sends the command over the Bluetooth digital key when the connect status is 2 and the
 * vehicle supports that path. Otherwise it uses the remote control service with the current
 * vehicle id. In both routes the caller's callback is wrapped so the command result reaches it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FindCarAction extends Lambda implements Function1 {
    /**
     * Whether the vehicle supports the Bluetooth find-car path; fixed at construction.
     */
    final boolean isSupRkeSearchCar;

    public FindCarAction(boolean z) {
        super(1);
        this.isSupRkeSearchCar = z;
    }

    public final void invoke(BooleanCallback2 onActionCallback) {
        LoadingViewModel loadingViewModel = VehicleStatusStore.loadingViewModel;
        VehicleStatusStore.loadingViewModel.startLoading(VehicleControlType.FLASH_HONK);
        // Use the Bluetooth key when connected and supported, otherwise the remote control service
        if (VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() == 2 && this.isSupRkeSearchCar) {
            FlashHonkAction flashHonkAction = new FlashHonkAction(onActionCallback);
            Logger2.INSTANCE.info("BleRKEHelper", "controlFindCar, status: " + 1);
            DigitalKeyManager.Companion.getInstance().controlFindCar(1, new BleControlCallback(1, flashHonkAction, 3));
        } else {
            Logger2.INSTANCE.info("RemoteCtrlHelper", "[startSearchCar] type: " + 3);
            // With no current vehicle, id 0 is sent instead of aborting the request.
            Vehicle vehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            ApiFactory.getRemoteCtrlMng().searchCar(vehicleId, 3, new RemoteCtrlCallback(onActionCallback, 3, 1));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }
}
