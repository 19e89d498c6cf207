/*
 * Each listener passed to accept gets the same stored BasicError through onBusinessError.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;

import java.util.function.Consumer;

/**
 * Hands a poll's business error to each vehicle-data listener; null listeners are skipped.
 */
public final class BusinessErrorConsumer implements Consumer {
    public final BasicError error;
    public final int kind;

    public BusinessErrorConsumer(BasicError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        // A non-null listener of another type throws ClassCastException on the cast.
        if (listener != null) {
            ((VehicleStatusHelper.GetVehicleDataListener) listener).onBusinessError(this.error);
        }
    }
}
