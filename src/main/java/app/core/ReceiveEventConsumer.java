/*
 * Consumer bound to a vehicle VIN that, for event type 0, forwards that VIN to the given
 * ReceiveVehicleEventListener's onEvent.
 */
package app.core;

import com.huawei.business.remotecontrol.api.VehicleStatusHelper;

import java.util.function.Consumer;

public final class ReceiveEventConsumer implements Consumer {
    public final String vin;
    public final int receiveEventType;

    @Override // java.util.function.Consumer
    public final void accept(Object receiveVehicleEventListener) {
        int i = this.receiveEventType;
        String str = this.vin;
        switch (i) {
            case 0:
                ((VehicleStatusHelper.ReceiveVehicleEventListener) receiveVehicleEventListener).onEvent(str);
                return;
            default:
                java.util.Objects.requireNonNull(receiveVehicleEventListener);
                throw null;
        }
    }

    /**
     * The type is fixed at construction, so one instance always takes the same branch.
     */
    public ReceiveEventConsumer(String vin, int receiveEventType) {
        this.receiveEventType = receiveEventType;
        this.vin = vin;
    }
}
