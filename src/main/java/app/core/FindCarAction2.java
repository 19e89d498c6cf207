/*
 * One-argument function that starts a find-car command for the current vehicle and reports through
 * the given callback. The isSupRkeSearchCar flag, fixed at construction, and the live connection
 * status choose between the digital key manager and the remote control API. invoke(Object) casts
 * its argument to BooleanCallback2 and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FindCarAction2 extends Lambda implements Function1 {
    final boolean isSupRkeSearchCar;

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }

    public void invoke(final BooleanCallback2 onActionCallback) {
        // A null callback throws here, before any command is sent.
        Intrinsics.checkNotNullParameter(onActionCallback, "onActionCallback");
        // Connected (status 2) with search-car support: go through the digital key, otherwise the remote control service
        if (2 == VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getConnectStatus() && isSupRkeSearchCar) {
            // Digital-key path: the command carries status 2, and its callback is wrapped in a
            // BleControlCallback with the extra arguments 2 and 3.
            FlashHonkAction callback = new FlashHonkAction(onActionCallback);
            Logger2.logger.info("BleRKEHelper", StringFormatter.concatInt("controlFindCar, status: ", 2));
            DigitalKeyManager.Companion.getInstance().controlFindCar(2, new BleControlCallback(2, callback, 3));
        } else {
            Logger2.logger.info("RemoteCtrlHelper", StringFormatter.concatInt("[startSearchCar] type: ", 1));
            // With no current vehicle, vehicle id 0 is sent to searchCar.
            Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            long vehicleId = value != null ? value.getVehicleId() : 0L;
            // On the remote path, the command type 1 also goes into RemoteCtrlCallback along with
            // the caller's callback.
            ApiFactory.getRemoteCtrlMng().searchCar(vehicleId, 1, new RemoteCtrlCallback(onActionCallback, 1, 1));
        }
    }

    public FindCarAction2(boolean z) {
        super(1);
        this.isSupRkeSearchCar = z;
    }
}
