/*
 * Zero-argument function object that starts a cloud live session through SentrySDKManager for the
 * stored context, passing null and the current vehicle value, then returns Unit.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CloudLiveStarter extends Lambda implements ValueSupplier3 {
    public CloudLiveStarter(Context context) {
        super(0);
        this.context = context;
    }

    final Context context;

    @Override
    public final Object invoke() {
        SentrySDKManager sentrySDKManager = SentrySDKManager.INSTANCE;
        // The vehicle is read from the live data when invoke runs, not when this object is built.
        sentrySDKManager.startCloudLive(this.context, null,
                CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue());
        return Unit.INSTANCE;
    }
}
