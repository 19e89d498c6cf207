/*
 * Consumer that, in mode 0, reports the stored throwable to a vehicle data listener as a network
 * error. Any other mode makes no listener call. mode and cause are fixed at construction.
 */
package app.core;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionDto.Payload;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;

import java.util.function.Consumer;

public final class VehicleDataErrorConsumer
        implements Consumer {
    public final Throwable cause;
    public final int mode;


    public VehicleDataErrorConsumer(Throwable throwable, int mode) {
        this.mode = mode;
        cause = throwable;
    }


    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0: {
                // The cast runs before the null check. A null argument passes the cast and is then
                // skipped without error.
                VehicleStatusHelper.GetVehicleDataListener listener = (VehicleStatusHelper.GetVehicleDataListener) object;
                if (listener != null) {
                    listener.onNetworkError(cause);
                }
                break;
            }
            default: {
                Payload payload = (Payload)object;
                break;
            }
        }
    }
}
